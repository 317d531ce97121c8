package codec;

import android.media.MediaFormat;

/** Runnable that delivers one codec event to a callback, selected by its kind. */
public final class FormatEvent implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public FormatEvent(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((OutputCallback) target).onOutputFormatChanged((MediaFormat) payload);
                break;
        }
    }
}
