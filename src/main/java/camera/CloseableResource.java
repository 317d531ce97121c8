package camera;

/** A resource that is closed when no longer needed. */
public interface CloseableResource {
    void close();
}
