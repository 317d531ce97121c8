// Stand-in for the controller that drives the media codec: keeps the error it is handed.
package codec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CodecController {
    public String tag = "CodecController";
    public final Object lock = new Object();
    public CodecState state = CodecState.CONFIGURED;
    public final List sinkEntries = new ArrayList();
    public final List pendingCallbacks = new ArrayList();
    public OutputCallback callback;
    public Executor callbackExecutor;
    public Throwable error;

    public void handleError(int code, String message, Throwable error) {
        this.error = error;
    }
}
