package camera;

/** Reads the position of a state; no state gives -1. */
public final class StateUtil {
    private StateUtil() {
    }

    public static int ordinal(Enum state) {
        return state == null ? -1 : state.ordinal();
    }
}
