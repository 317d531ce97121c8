package rtsp;

import android.os.Handler;
import android.os.Looper;

import collect.FrozenMap;

/** Keeps a playing session alive: each run sends OPTIONS and posts the next run after the interval. */
public final class KeepAliveTimer implements Runnable {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean started;
    private final RtspSession session;
    private final long intervalMs;

    public KeepAliveTimer(RtspSession session, long intervalMs) {
        this.session = session;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        session.sender.sendRequest(session.sender.buildRequest(4, session.sessionId, FrozenMap.EMPTY, session.uri));
        handler.postDelayed(this, intervalMs);
    }
}
