package rtsp;

import android.net.Uri;
import android.util.SparseArray;

import androidx.datastore.preferences.protobuf.RtspPlaybackException;

import collect.FrozenList;
import collect.FrozenMap;

import exchange.RtspExchange;

import reply.ReplyHolder;

import util.MediaUtil;

/**
 * One RTSP session with a server. state is -1 before the description, 0 while setting up, 1 ready
 * and 2 playing. Messages from the server go to handler.
 */
public final class RtspSession {
    public final String userAgent;
    public final RtspListener listener;
    public final PlaybackListener playback;
    public final ByteSink connection;
    public final RtspExchange sender = new RtspExchange(0, null, this);
    public final SparseArray pendingRequests = new SparseArray();
    public final ReplyHolder handler = new ReplyHolder(this);
    public Uri uri;
    public TransportRef transportRef;
    public AuthInfo authInfo;
    public boolean authRetried;
    public int state = -1;
    public String sessionId;
    public long sessionTimeoutMs = 60_000;
    public long seekPosition = MediaUtil.TIME_UNSET;
    public KeepAliveTimer keepAliveTimer;
    public FrozenList tracks;
    public int setupCount;

    public RtspSession(Uri uri, String userAgent, RtspListener listener, PlaybackListener playback, ByteSink connection) {
        this.uri = uri;
        this.userAgent = userAgent;
        this.listener = listener;
        this.playback = playback;
        this.connection = connection;
        connection.session = this;
        this.transportRef = RtspParser.parseUserInfo(uri);
    }

    public static void notifyError(RtspSession session, RtspPlaybackException error) {
        session.listener.onError(error.getMessage(), error);
    }

    /** Sends SETUP for the next track not set up yet (interleaved on this connection), or PLAY when none is left. */
    public void continueSetup() {
        if (setupCount < tracks.size()) {
            String transport = "RTP/AVP/TCP;unicast;interleaved=" + 2 * setupCount + "-" + (2 * setupCount + 1);
            Uri track = (Uri) tracks.get(setupCount++);
            sender.sendRequest(sender.buildRequest(10, sessionId, FrozenMap.fromPairs(1, new Object[]{"Transport", transport}, null), track));
        } else {
            sender.sendRequest(sender.buildRequest(6, sessionId, FrozenMap.fromPairs(1, new Object[]{"Range", "npt=0.000-"}, null), uri));
        }
    }
}
