package pipeline;

import java.util.ArrayList;
import java.util.List;

/** The state of a camera source: whether it is active, its current value and its entries. */
public final class SourceState {
    public final Object lock = new Object();
    public boolean active;
    public Object current;
    public int count;
    public final List entries = new ArrayList();
}
