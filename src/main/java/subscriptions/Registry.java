package subscriptions;

import java.util.HashMap;
import java.util.HashSet;

/** Keeps subscriptions pending or active, and the live ones by their handle's id. */
public final class Registry {
    public final HashSet<Subscription> pending = new HashSet<>();
    public final HashSet<Subscription> active = new HashSet<>();
    public final HashMap<Integer, Subscription> byId = new HashMap<>();

    /** Lists the subscription by its id while its endpoint is active. */
    public synchronized void refresh(Subscription subscription) {
        HandleRef handle = subscription.handle;
        if (handle != null && handle.id() != null && handle.holder != null
                && ((Endpoint) handle.holder.target).isActive()) {
            byId.put(handle.id(), subscription);
        }
    }
}
