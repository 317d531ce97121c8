package y8;

/** A function of two arguments. */
public interface p_2 {
    Object invoke(Object first, Object second);
}
