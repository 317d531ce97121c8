package g8;

/** Holds the value source an event channel streams. */
public final class y_2 {
    public final f6.d0_2 a;

    public y_2(f6.d0_2 a) {
        this.a = a;
    }
}
