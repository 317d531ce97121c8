package reply;

import android.net.Uri;

import androidx.datastore.preferences.protobuf.RtspPlaybackException;

import collect.FrozenList;

import rtsp.ResponseHeaders;
import rtsp.RtspSession;
import rtsp.SdpBody;

/**
 * A reply and its handler: a method call's reply (result), a session's handler of server
 * messages (session), or a DESCRIBE reply (kind 4, the only reply kind made: its headers and sdp).
 */
public final class ReplyHolder {
    public w7.q_2 result;
    public RtspSession session;
    public SdpBody sdp;
    public ResponseHeaders headers;

    public ReplyHolder(w7.q_2 result) {
        this.result = result;
    }

    public ReplyHolder(RtspSession session) {
        this.session = session;
    }

    public ReplyHolder(ResponseHeaders headers, SdpBody sdp, int kind, boolean unused) {
        this.headers = headers;
        this.sdp = sdp;
    }

    /**
     * Sets up the described tracks one by one from the first, or reports that there is none. Their
     * control URLs are resolved against the Content-Base, else the Content-Location, else the
     * session's URI (RFC 2326, C.1.1).
     */
    public void handleReply(ReplyHolder reply) {
        String base = reply.headers.get("Content-Base");
        if (base == null) {
            base = reply.headers.get("Content-Location");
        }
        FrozenList tracks = reply.sdp.tracks(base == null ? session.uri : Uri.parse(base));
        if (tracks.isEmpty()) {
            RtspSession.notifyError(session, new RtspPlaybackException("No playable track."));
            return;
        }
        if (session.state == -1) {
            session.state = 0;
        }
        session.tracks = tracks;
        session.setupCount = 0;
        session.continueSetup();
    }

    /** A PAUSE was acknowledged: the session is ready again. */
    public void handleAck() {
        session.state = 1;
    }
}
