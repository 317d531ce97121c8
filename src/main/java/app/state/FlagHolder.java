/*
 * Wraps one AtomicBoolean, false by default or set by the constructor, shared between threads.
 */
package app.state;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holds a thread-safe boolean flag. */
public final class FlagHolder {
	public final AtomicBoolean flag;

	public FlagHolder() {
		this.flag = new AtomicBoolean(false);
	}

	public FlagHolder(boolean initial) {
		this.flag = new AtomicBoolean(initial);
	}
}
