package i0;

/** Holds the lens facing that {@code addLensFacing} collects. */
public final class LensFacingFilter {
    public final int lensFacing;

    public LensFacingFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
