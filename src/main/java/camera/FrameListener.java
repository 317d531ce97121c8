package camera;

/** Receives frame events. */
public interface FrameListener {
    void onEvent(FrameEvent event);
}
