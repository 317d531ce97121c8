package i0;

/** Holds the lens facing that {@code addLensFacing} collects. */
public final class m1_2 {
    public final int lensFacing;

    public m1_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
