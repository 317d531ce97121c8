package metering;

/** What a recording meters: its audio amplitude. */
public final class RecordingState {
    public double audioAmplitude;
}
