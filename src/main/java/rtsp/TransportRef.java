package rtsp;

/** The credentials from a URI's user info. */
public final class TransportRef {
    public final String username;
    public final String password;

    public TransportRef(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
