package app.dispatch;

/** Holds the reply of one Flutter method call. */
public final class ChannelHandler {
    public w7.q_2 result;
}
