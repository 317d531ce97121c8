package handlers;

import messages.Message;

/** Handles the messages of a session. */
public interface SessionHandler {
    void handleMessage(Message message);
}
