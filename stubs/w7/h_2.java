// Stand-in for the Flutter engine's event sink: keeps every event it is sent, in order.
package w7;

import java.util.ArrayList;
import java.util.List;

public class h_2 implements g_2 {
    public final List<Object> events = new ArrayList<>();

    @Override
    public void success(Object event) {
        events.add(event);
    }
}
