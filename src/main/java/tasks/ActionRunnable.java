package tasks;

import codec.CodecHandle;

/** Runnable that performs one action on its target, selected by its kind. */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                // Later callbacks through the handle are only logged.
                ((CodecHandle) target).reset = true;
                break;
        }
    }
}
