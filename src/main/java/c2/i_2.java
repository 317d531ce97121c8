package c2;

/** Runs a block on the stored data and hands out the state it delegates to. */
public interface i_2 {
    Object emit(y8.p_2 block, r8.g_2 completion);

    j9.g_2 getDelegate();
}
