package pipeline;

/** Reads the name of a state; no state gives "null". */
public final class StateNames {
    private StateNames() {
    }

    public static String nameOf(Enum state) {
        return state == null ? "null" : state.name();
    }
}
