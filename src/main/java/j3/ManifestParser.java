package j3;

import android.net.Uri;

import java.io.IOException;

/** Parses an XML manifest read from a stream. */
public interface ManifestParser {
    Object parseXml(Uri uri, n2.PassThroughInputStream input) throws IOException;
}
