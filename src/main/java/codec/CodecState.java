package codec;

/** The states of a codec controller, in the order the code numbers them. */
public enum CodecState {
    CONFIGURED, STARTED, PAUSED, STOPPING, PENDING_START, PENDING_RESTART, PENDING_RELEASE, ERROR, RELEASED
}
