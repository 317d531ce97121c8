package r8;

/** The continuation of a call that runs a block; nothing suspends, so nothing is resumed through it. */
public interface g_2 {
}
