package n2;

import java.io.FilterInputStream;
import java.io.InputStream;

/** An InputStream reading through to the one the caller gives. */
public final class j_2 extends FilterInputStream {
    public j_2(InputStream in) {
        super(in);
    }
}
