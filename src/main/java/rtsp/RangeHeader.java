/*
 * Parses the normal-play-time start of an RTSP Range header into milliseconds and rejects any
 * other form with a ProtocolException.
 */
package rtsp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parsing.ProtocolException;

/** A Range header's npt= start, in ms. */
public final class RangeHeader {
    public static final RangeHeader DEFAULT = new RangeHeader(0);
    private static final Pattern NPT = Pattern.compile("npt=\\s?(now|[\\d:.]+)\\s?-.*");

    public final long start;

    private RangeHeader(long start) {
        this.start = start;
    }

    /** Reads "now" as 0, and seconds or h:m:s. */
    public static RangeHeader parse(String value) throws ProtocolException {
        Matcher matcher = NPT.matcher(value);
        if (!matcher.matches()) {
            throw ProtocolException.create("Unsupported Range header: " + value, null);
        }
        double seconds = 0;
        if (!matcher.group(1).equals("now")) {
            for (String part : matcher.group(1).split(":")) {
                // Each colon-separated part multiplies the running total by 60, so "1:02:03.5"
                // gives 3723.5 s, which becomes 3723500 ms.
                seconds = seconds * 60 + Double.parseDouble(part);
            }
        }
        // The cast truncates any fraction of a millisecond toward zero.
        return new RangeHeader((long) (seconds * 1000));
    }
}
