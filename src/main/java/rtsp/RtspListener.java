package rtsp;

/** Told of the session's failures; the library's caller hands it in. */
public interface RtspListener {
    void onError(String message, Throwable cause);
}
