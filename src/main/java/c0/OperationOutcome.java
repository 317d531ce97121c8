package c0;

/** The outcome that a camera operation reports to the caller. */
public final class OperationOutcome {
}
