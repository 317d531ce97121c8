package rtsp;

import androidx.lifecycle.e0_2;

import collect.FrozenList;
import collect.FrozenListBuilder;
import collect.FrozenMap;
import collect.FrozenMultimap;

import java.util.LinkedHashMap;
import java.util.Map;

/** A frozen set of RTSP headers; the RFC 2326 names are read under any spelling, other names as written. */
public final class ResponseHeaders {
    // The headers of RFC 2326 in their standard spelling.
    private static final String[] NAMES = ("Accept Accept-Encoding Accept-Language Allow Authorization Bandwidth"
            + " Blocksize Cache-Control Conference Connection Content-Base Content-Encoding Content-Language"
            + " Content-Length Content-Location Content-Type CSeq Date Expires From If-Modified-Since Last-Modified"
            + " Location Proxy-Authenticate Proxy-Require Public Range Referer Require Retry-After RTP-Info Scale"
            + " Session Server Speed Timestamp Transport Unsupported User-Agent Via WWW-Authenticate").split(" ");

    public final FrozenMultimap values;

    /** Freezes the header builder's values. */
    public ResponseHeaders(e0_2 builder) {
        Map building = ((p7.HeaderSetBuilder) builder.target).values;
        Map frozen = new LinkedHashMap();
        if (building != null) {
            for (Object name : building.keySet()) {
                frozen.put(name, ((FrozenListBuilder) building.get(name)).build());
            }
        }
        this.values = new FrozenMultimap(new FrozenMap(frozen));
    }

    /** A standard header name in its standard spelling, whatever its case; any other name as given. */
    public static String canonicalName(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }

    /** The first value of the header, null when it is absent. */
    public String get(String name) {
        FrozenList list = values.get(canonicalName(name));
        return list.isEmpty() ? null : (String) list.get(0);
    }
}
