package j3;

import android.net.Uri;

import java.io.IOException;

/** Parses an XML manifest read from a stream. */
public interface q_2 {
    Object parseXml(Uri uri, n2.j_2 input) throws IOException;
}
