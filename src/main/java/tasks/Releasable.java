package tasks;

/** Something that is released once it is no longer used. */
public interface Releasable {
    void release();
}
