package audio;

import codec.ListenerRegistry;

/** Captures audio from a stream into the buffers of its provider, and tracks its amplitude. */
public final class AudioCapture {
    public AudioState state = AudioState.CONFIGURED;
    public ListenerRegistry bufferProvider;
    public final AudioStream audioStream = new AudioStream();
    public SerialDispatcher dispatcher;
    public double audioAmplitude;

    public void setBufferProvider(ListenerRegistry provider) {
        bufferProvider = provider;
    }

    public void resetState() {
        audioAmplitude = 0;
    }

    public void setState(int ordinal) {
        state = AudioState.values()[ordinal];
    }
}
