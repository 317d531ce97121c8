// Stand-in for the Flutter engine's stream handler of an event channel.
package w7;

public interface i_2 {
    void onListen(Object arguments, g_2 events);

    void onCancel(Object arguments);
}
