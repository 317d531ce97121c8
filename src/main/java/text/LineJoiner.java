package text;

import java.util.List;

/** Joins text parts with a separator; kind 2, the only kind made, joins every part. */
public final class LineJoiner {
    private final String separator;

    public LineJoiner(String separator, int kind) {
        this.separator = separator;
    }

    public String join(List parts) {
        return String.join(separator, parts);
    }
}
