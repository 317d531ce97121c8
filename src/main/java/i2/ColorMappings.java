/*
 * Translates colour codes from a stream's metadata into MediaFormat constants through two
 * switches, where -1 marks a code with no MediaFormat counterpart.
 */
package i2;

import android.media.MediaFormat;

/** Maps ISO/IEC 23091-2 colour codes to android.media.MediaFormat's colour values, -1 for none. */
public final class ColorMappings {
    private ColorMappings() {
    }

    /** Colour primaries to a COLOR_STANDARD_* value. */
    public static int colorStandard(int primaries) {
        // Codes 6 and 7 both map to the NTSC standard, and any unlisted code, such as 2, falls
        // through to -1.
        switch (primaries) {
            case 1:
                return MediaFormat.COLOR_STANDARD_BT709;
            case 5:
                return MediaFormat.COLOR_STANDARD_BT601_PAL;
            case 6:
            case 7:
                return MediaFormat.COLOR_STANDARD_BT601_NTSC;
            case 9:
                return MediaFormat.COLOR_STANDARD_BT2020;
            default:
                return -1;
        }
    }

    /** Transfer characteristics to a COLOR_TRANSFER_* value. */
    public static int colorTransfer(int transfer) {
        // Four codes (1, 6, 14 and 15) share the SDR video curve, so 14 and 15 give the same
        // result.
        switch (transfer) {
            case 1:
            case 6:
            case 14:
            case 15:
                return MediaFormat.COLOR_TRANSFER_SDR_VIDEO;
            case 8:
                return MediaFormat.COLOR_TRANSFER_LINEAR;
            case 16:
                return MediaFormat.COLOR_TRANSFER_ST2084;
            case 18:
                return MediaFormat.COLOR_TRANSFER_HLG;
            default:
                return -1;
        }
    }
}
