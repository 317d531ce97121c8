package rtsp;

/** A Session header: the session id and its timeout. */
public final class SessionInfo {
    public final String sessionId;
    public final long timeoutMs;

    public SessionInfo(String sessionId, long timeoutMs) {
        this.sessionId = sessionId;
        this.timeoutMs = timeoutMs;
    }
}
