// Stand-in for the microphone's audio stream: only knows whether it was stopped.
package audio;

import java.util.concurrent.atomic.AtomicBoolean;

public class AudioStream {
    public final AtomicBoolean stopped = new AtomicBoolean();
}
