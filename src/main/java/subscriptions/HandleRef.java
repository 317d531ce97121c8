package subscriptions;

import androidx.lifecycle.e0_2;

/** A subscription's handle: its id, the holder of its endpoint and what runs on attaching it. */
public final class HandleRef {
    public Integer id;
    public e0_2 holder;
    public Runnable onAttach;

    public Integer id() {
        return id;
    }
}
