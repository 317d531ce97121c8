package c2;

/** The state before anything was read; {@link #INSTANCE} is its only instance. */
public final class UnInitialized extends State {
    public static final UnInitialized INSTANCE = new UnInitialized();

    private UnInitialized() {
        super(-1);
    }
}
