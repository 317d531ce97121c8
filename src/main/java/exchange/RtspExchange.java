package exchange;

import android.net.Uri;

import androidx.lifecycle.e0_2;

import collect.FrozenMap;

import java.util.ArrayList;
import java.util.List;

import rtsp.PendingRequest;
import rtsp.ResponseHeaders;
import rtsp.RtspParser;
import rtsp.RtspSession;

/**
 * One side of an RTSP exchange. As the session's sender, number is the next CSeq and extra the
 * session; as a response, number is the status, extra the body.
 */
public final class RtspExchange {
    public int number;
    public final ResponseHeaders headers;
    public final Object extra;
    private PendingRequest lastRequest;

    public RtspExchange(int number, ResponseHeaders headers, Object extra) {
        this.number = number;
        this.headers = headers;
        this.extra = extra;
    }

    /** A request with the next CSeq, signed once the session holds a challenge and credentials. */
    public PendingRequest buildRequest(int method, String sessionId, FrozenMap extraHeaders, Uri uri) {
        RtspSession session = (RtspSession) extra;
        // Credentials never go on the wire in the URI.
        String userInfo = uri.getEncodedUserInfo();
        Uri target = userInfo == null ? uri : Uri.parse(uri.toString().replace(userInfo + "@", ""));
        e0_2 builder = new e0_2(number++, session.userAgent, sessionId);
        for (Object name : extraHeaders.keySet()) {
            builder.putHeader((String) name, (String) extraHeaders.get(name));
        }
        if (session.authInfo != null && session.transportRef != null) {
            builder.putHeader("Authorization", session.authInfo.header(session.transportRef, method, target.toString()));
        }
        return new PendingRequest(method, target, new ResponseHeaders(builder), extraHeaders);
    }

    /** Records the request under its CSeq and writes it to the session's connection. */
    public void sendRequest(PendingRequest request) {
        RtspSession session = (RtspSession) extra;
        session.pendingRequests.put(Integer.parseInt(request.headers.get("CSeq")), request);
        lastRequest = request;
        List lines = new ArrayList();
        lines.add(RtspParser.methodName(request.method) + " " + request.uri + " RTSP/1.0");
        for (Object name : request.headers.values.map.keySet()) {
            for (Object value : request.headers.values.get(name)) {
                lines.add(name + ": " + value);
            }
        }
        // The blank line that ends the headers, then an empty body.
        lines.add("");
        lines.add("");
        session.connection.send(lines);
    }

    public void retryLastRequest() {
        sendRequest(buildRequest(lastRequest.method, ((RtspSession) extra).sessionId, lastRequest.extra, lastRequest.uri));
    }
}
