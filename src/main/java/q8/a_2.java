package q8;

/** The marker a call returns when it has not finished. */
public enum a_2 {
    COROUTINE_SUSPENDED
}
