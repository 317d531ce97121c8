package codec;

import java.util.HashMap;
import java.util.Map;

/** Buffer provider that keeps its observers, each with the executor to notify it on. */
public final class ListenerRegistry {
    public final Map observers = new HashMap();
}
