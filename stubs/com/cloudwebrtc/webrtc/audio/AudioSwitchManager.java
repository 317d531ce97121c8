// Stand-in for the WebRTC plugin's audio-output switch, choosing among its available devices.
package com.cloudwebrtc.webrtc.audio;

import java.util.List;

public class AudioSwitchManager {
    public List<AudioDevice> availableDevices;
    public AudioDevice selectedDevice;

    /** Selects the first available device of the given class. */
    public static void a(AudioSwitchManager manager, Class deviceClass) {
        for (AudioDevice device : manager.availableDevices) {
            if (deviceClass.isInstance(device)) {
                manager.selectedDevice = device;
                return;
            }
        }
    }
}
