package recorder;

import consumers.ErrorSink;
import metering.RecordingState;

/** A recorder's state, and where its audio-source errors go. */
public final class RecorderTarget {
    public RecordingState recorder;
    public ErrorSink errorConsumer;
}
