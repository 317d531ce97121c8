// Stand-in for a camera device's control, which takes the flash mode.
package i0;

import java.util.ArrayList;
import java.util.List;

/** Keeps each flash mode applied to the camera. */
public final class CameraControl {
    public final List<Integer> flashModes = new ArrayList<>();

    public void setFlashMode(int flashMode) {
        flashModes.add(flashMode);
    }
}
