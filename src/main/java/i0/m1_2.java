package i0;

/** A camera filter that keeps the cameras of one lens facing. */
public final class m1_2 {
    public final int lensFacing;

    public m1_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
