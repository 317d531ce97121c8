package subscriptions;

/** A subscription with its handle, and what runs when it changes. */
public final class Subscription {
    public HandleRef handle;
    public Runnable onChange;
}
