package c2;

/** A state holding data read at its version. */
public final class Data extends State {
    public Data(int version) {
        super(version);
    }
}
