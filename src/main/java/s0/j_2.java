package s0;

/** Work to run once a camera operation has succeeded. */
public interface j_2 {
    void run();
}
