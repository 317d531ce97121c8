// Stand-in for the audio output devices: each kind of device is its own class.
package com.cloudwebrtc.webrtc.audio;

public class AudioDevice {
    public static class Speakerphone extends AudioDevice {
    }

    public static class Earpiece extends AudioDevice {
    }
}
