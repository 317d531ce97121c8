// Stand-in for the Flutter engine's callback on a texture surface's life.
package io.flutter.view;

/** Told when a surface becomes available and when it is cleaned up. */
public interface q_2 {
    void onSurfaceAvailable();

    void onSurfaceCleanup();
}
