package p8;

/** The continuation handed along with a call; nothing suspends, so nothing is resumed through it. */
public interface c {
}
