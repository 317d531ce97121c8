/*
 * Declares the single callback through which notifications reach an implementer.
 */
package observers;

import events.Notification;

/** Receives notifications. */
public interface Observer {
    void onNotification(Notification event);
}
