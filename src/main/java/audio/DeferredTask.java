package audio;

/** Runnable that performs one deferred action on its target, selected by its kind. */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((SerialDispatcher) target).resource.close();
                break;
        }
    }
}
