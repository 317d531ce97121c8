package g0;

/** The result of resolving a feature group. */
public interface e_2 {
}
