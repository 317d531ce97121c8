package codec;

import android.media.MediaFormat;

/** Receives the codec's output format changes. */
public interface OutputCallback {
    void onOutputFormatChanged(MediaFormat format);
}
