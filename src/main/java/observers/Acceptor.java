package observers;

import util.ValueSink;

/** Receives the states it is handed. */
public interface Acceptor extends ValueSink {
}
