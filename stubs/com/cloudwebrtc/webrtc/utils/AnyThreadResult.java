// Stand-in for the WebRTC plugin's method-call reply that may be answered from any thread.
package com.cloudwebrtc.webrtc.utils;

public class AnyThreadResult {
    public w7.q_2 result;

    public static void b(AnyThreadResult reply, Object value) {
        reply.result.success(value);
    }
}
