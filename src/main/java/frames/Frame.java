package frames;

/** One frame of a reply, carrying its value. */
public final class Frame {
    public Object value;
}
