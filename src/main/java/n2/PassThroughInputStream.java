package n2;

import java.io.FilterInputStream;
import java.io.InputStream;

/** An InputStream reading through to the one the caller gives. */
public final class PassThroughInputStream extends FilterInputStream {
    public PassThroughInputStream(InputStream in) {
        super(in);
    }
}
