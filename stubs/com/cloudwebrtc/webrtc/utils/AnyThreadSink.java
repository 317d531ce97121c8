// Stand-in for the WebRTC plugin's event sink that may be sent to from any thread.
package com.cloudwebrtc.webrtc.utils;

public class AnyThreadSink {
    public w7.g_2 sink;

    public static void a(AnyThreadSink sink, Object event) {
        sink.sink.success(event);
    }
}
