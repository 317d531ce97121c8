package g1;

import java.util.concurrent.Executor;

/** The video encoder: {@code q} gives presentation times, {@code h} runs its work. */
public final class VideoEncoder {
    public final TimeSource q = new TimeSource();

    public final Executor h;

    public final Codec codec;

    public VideoEncoder(Codec codec, Executor h) {
        this.codec = codec;
        this.h = h;
    }

    /** Reports an encoding error with its code: 1 for a codec error, 0 for any other. */
    public void b(int code, String message, Throwable cause) {
        this.codec.onError(code, message, cause);
    }
}
