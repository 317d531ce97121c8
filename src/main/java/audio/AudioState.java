package audio;

/** The states of an audio capture, in the order the code numbers them. */
public enum AudioState {
    CONFIGURED, STARTED, RELEASED, STOPPED
}
