package s0;

/** Work to run once a camera operation has succeeded. */
public interface SuccessAction {
    void run();
}
