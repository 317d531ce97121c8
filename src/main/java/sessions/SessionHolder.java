package sessions;

/** A capture session that is released once, under its lock. */
public final class SessionHolder {
    public final Object lock = new Object();
    public boolean released;
    public SessionOwner owner;
}
