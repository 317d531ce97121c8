package camera;

import android.os.HandlerThread;

import codec.Resources;

import java.util.concurrent.Executor;

/** A camera's runtime: its resources, its executor and its handler thread. */
public final class CameraRuntime {
    public Resources resources;
    public Executor executor;
    public HandlerThread handlerThread;
}
