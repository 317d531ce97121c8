package l2;

/** Shared media constants; a_3 is the pattern between a header's name and its value. */
public final class f0_2 {
    public static final String a_3 = ":\\s?";

    private f0_2() {
    }
}
