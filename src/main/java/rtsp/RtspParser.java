package rtsp;

import android.net.Uri;

import camera.Checks;

import collect.FrozenList;
import collect.FrozenListBuilder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parsing.ProtocolException;

/** The RTSP text format of RFC 2326: start lines, method names and the values of structured headers. */
public final class RtspParser {
    public static final Pattern STATUS_LINE_PATTERN = Pattern.compile("RTSP/1\\.0 (\\d+) (.*)");
    public static final Pattern REQUEST_LINE_PATTERN = Pattern.compile("([A-Z_]+) (\\S+) RTSP/1\\.0");
    public static final String LINE_SEPARATOR = "\r\n";

    // Method n is at index n - 1.
    private static final List METHODS = Arrays.asList("ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS",
            "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN");
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern AUTH_PARAM = Pattern.compile("(\\w+)=(?:\"([^\"]*)\"|([^,\\s]*))");

    private RtspParser() {
    }

    public static String methodName(int method) {
        return (String) METHODS.get(method - 1);
    }

    public static int parseMethod(String name) {
        int method = METHODS.indexOf(name) + 1;
        Checks.checkArgument(method > 0);
        return method;
    }

    /** The methods a Public header lists; none when it is absent. */
    public static FrozenList parsePublicHeader(String value) {
        FrozenListBuilder methods = new FrozenListBuilder(12);
        if (value != null) {
            for (String name : value.split(",")) {
                methods.add(parseMethod(name.trim()));
            }
        }
        return methods.build();
    }

    /** A Session header's id and timeout; 60 s when it gives none. */
    public static SessionInfo parseSessionHeader(String value) throws ProtocolException {
        Matcher matcher = SESSION.matcher(value);
        if (!matcher.matches()) {
            throw ProtocolException.create("Malformed Session header: " + value, null);
        }
        String timeout = matcher.group(2);
        return new SessionInfo(matcher.group(1), timeout == null ? 60_000 : Long.parseLong(timeout) * 1000);
    }

    /** A WWW-Authenticate value: Basic needs a realm, Digest a realm and a nonce. */
    public static AuthInfo parseAuthHeader(String value) throws ProtocolException {
        String schemeName = value.trim().split(" ", 2)[0];
        int scheme = schemeName.equalsIgnoreCase("Basic") ? 1 : schemeName.equalsIgnoreCase("Digest") ? 2 : 0;
        Map<String, String> params = new HashMap<>();
        Matcher matcher = AUTH_PARAM.matcher(value);
        while (matcher.find()) {
            params.put(matcher.group(1).toLowerCase(Locale.US), matcher.group(2) != null ? matcher.group(2) : matcher.group(3));
        }
        String realm = params.get("realm");
        String nonce = params.get("nonce");
        if (scheme == 0 || realm == null || (scheme == 2 && nonce == null)) {
            throw ProtocolException.create("Malformed WWW-Authenticate header: " + value, null);
        }
        return new AuthInfo(scheme, realm, nonce, params.get("opaque"));
    }

    /** The credentials in a URI's user info, null without it. */
    public static TransportRef parseUserInfo(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null) {
            return null;
        }
        String[] parts = userInfo.split(":", 2);
        return new TransportRef(parts[0], parts.length > 1 ? parts[1] : "");
    }

    /** A control URL: an absolute one as it is, "*" the base itself, any other appended to the base's path. */
    static Uri resolve(Uri base, String control) {
        Uri uri = Uri.parse(control);
        if (uri.isAbsolute()) {
            return uri;
        }
        return control.equals("*") ? base : base.buildUpon().appendEncodedPath(control).build();
    }
}
