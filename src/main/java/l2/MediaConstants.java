package l2;

/** Shared media constants; HEADER_SEPARATOR is the pattern between a header's name and its value. */
public final class MediaConstants {
    public static final String HEADER_SEPARATOR = ":\\s?";

    private MediaConstants() {
    }
}
