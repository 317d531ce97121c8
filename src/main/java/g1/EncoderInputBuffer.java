package g1;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An input buffer of the encoder. {@code f} is set once it is submitted, and {@code d} completes
 * then, or fails with the codec's error.
 */
public final class EncoderInputBuffer {
    public final Codec codec;

    public final AtomicBoolean f = new AtomicBoolean();

    public final CompletableFuture<Void> d = new CompletableFuture<>();

    public long presentationTimeUs;

    /** Set by the encoder's buffer callback just before it submits the buffer. */
    public boolean h;

    public EncoderInputBuffer(Codec codec) {
        this.codec = codec;
    }

    public void b(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    /** Submits the buffer to the codec. */
    public void c() {
        if (!this.f.compareAndSet(false, true)) {
            org.webrtc.Failures.illegalState("The buffer is submitted or canceled.");
        }
        try {
            this.codec.queue(this);
            this.d.complete(null);
        } catch (RuntimeException e) {
            this.d.completeExceptionally(e);
        }
    }
}
