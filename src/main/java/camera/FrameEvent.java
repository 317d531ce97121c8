package camera;

/** An event about a camera frame. */
public class FrameEvent {
}
