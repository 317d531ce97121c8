// Stand-in for the Flutter engine's event sink of an event channel.
package w7;

public interface g_2 {
    void success(Object event);
}
