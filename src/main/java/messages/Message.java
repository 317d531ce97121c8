package messages;

/** A message for a session handler. */
public class Message {
}
