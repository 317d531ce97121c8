package events;

/** A notification delivered to observers. */
public class Notification {
}
