package app.dispatch;

/** Handles one Flutter method call and keeps the reply that its outcome goes to. */
public final class ChannelHandler {
    public w7.q_2 result;
}
