package subscriptions;

/** What a subscription delivers to; it receives only while active. */
public interface Endpoint {
    boolean isActive();
}
