/*
 * Drives an RTSP session under Robolectric by feeding it server text and checking the exact bytes
 * it writes back. Each session writes through a ByteSink into an in-memory buffer, and written
 * drains that buffer, so each assertion sees only what the latest steps sent. Requests go out
 * through the session's sender with the next CSeq number. Replies are pushed through the session's
 * handler by a dispatch task run on the test thread, so every exchange happens in call order.
 * Errors and the play start land in fields that the tests then inspect.
 */
package rtsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.e0_2;

import app.dispatch.DispatchTask;

import collect.FrozenList;
import collect.FrozenMap;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RtspTest {
    /**
     * Request text up to the CSeq value; tests append the number, any Session header and the
     * closing blank line.
     */
    private static final String OPTIONS = "OPTIONS rtsp://host/live RTSP/1.0\r\nUser-Agent: ua\r\nCSeq: ";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * One entry per error callback: the message, plus a space and the cause's simple class name
     * when a cause is given.
     */
    private final List<String> reported = new ArrayList<>();
    private FrozenList rtpInfos;
    /**
     * Stays -1 until the play-start callback runs, so a test can show that it never ran.
     */
    private long startUs = -1;

    /**
     * The sink runs each write with Runnable::run on the caller's thread, so a request is already
     * in out when send returns.
     */
    private RtspSession session(String uri) {
        return new RtspSession(Uri.parse(uri), "ua",
                (message, cause) -> reported.add(message + (cause == null ? "" : " " + cause.getClass().getSimpleName())),
                (start, infos) -> {
                    startUs = start;
                    rtpInfos = infos;
                }, new ByteSink(out, Runnable::run));
    }

    /**
     * Headers come as alternating name and value, so the pair count is half the array length; the
     * request uses the session's current id and URI.
     */
    private static void send(RtspSession s, int method, String... headers) {
        s.sender.sendRequest(s.sender.buildRequest(method, s.sessionId, FrozenMap.fromPairs(headers.length / 2, headers, null), s.uri));
    }

    /**
     * Splitting with limit -1 keeps trailing empty strings, so "a\n\n" gives "a", "", "" and the
     * blank line that ends the headers reaches the handler.
     */
    private static void receive(RtspSession s, String message) {
        new DispatchTask(3, s.handler, FrozenList.copyOf(Arrays.asList(message.split("\n", -1)))).run();
    }

    private String written() {
        String text = out.toString(StandardCharsets.UTF_8);
        out.reset();
        return text;
    }

    @Test
    public void headers() {
        e0_2 builder = new e0_2(2);
        // Known names are matched without case and stored in a fixed spelling (cseq becomes CSeq),
        // the line with no colon is dropped, and a repeated WWW-Authenticate keeps both values in
        // order.
        builder.putHeaders(Arrays.asList("cseq: 7", "Session: ab:1", "WWW-AUTHENTICATE: Basic realm=\"a\"", "no colon", "X-Own: 1"));
        builder.putHeader(" www-authenticate ", " Digest realm=\"b\" ");
        ResponseHeaders headers = new ResponseHeaders(builder);
        assertEquals("7", headers.get("CSEQ"));
        assertEquals("ab:1", headers.get("session"));
        assertEquals(Arrays.asList("Basic realm=\"a\"", "Digest realm=\"b\""), headers.values.get("WWW-Authenticate"));
        assertEquals(Arrays.asList("CSeq", "Session", "WWW-Authenticate", "X-Own"), headers.values.map.keySet());
        // X-Own is stored as written, yet the lower-case lookup finds nothing.
        assertEquals(null, headers.get("x-own"));
        assertEquals(Arrays.asList("User-Agent", "CSeq"), new ResponseHeaders(new e0_2(5, "ua", null)).values.map.keySet());
    }

    @Test
    public void handleMessage() {
        RtspSession s = session("rtsp://host/live");
        // Method 4 goes out as OPTIONS with CSeq 0 and no Session header, since no session id
        // exists yet.
        send(s, 4);
        assertEquals(OPTIONS + "0\r\n\r\n", written());
        // Public lists DESCRIBE, so the reply leads straight to a DESCRIBE with the next CSeq.
        receive(s, "RTSP/1.0 200 OK\nCSeq: 0\nPublic: OPTIONS, DESCRIBE, SETUP, PLAY\n\n");
        assertEquals("DESCRIBE rtsp://host/live RTSP/1.0\r\nUser-Agent: ua\r\nCSeq: 1\r\nAccept: application/sdp\r\n\r\n", written());
        // Control v is relative and resolves under the request URI; the absolute audio control is
        // kept. Only the first track's SETUP goes out now.
        receive(s, "RTSP/1.0 200 OK\nCSeq: 1\n\nv=0\nm=video 0 RTP/AVP 96\na=control:v\nm=audio 0 RTP/AVP 0\na=control:rtsp://host/a");
        assertEquals("SETUP rtsp://host/live/v RTSP/1.0\r\nUser-Agent: ua\r\nCSeq: 2\r\n"
                + "Transport: RTP/AVP/TCP;unicast;interleaved=0-1\r\n\r\n", written());
        // The session id is taken as abc without its timeout parameter, and the second SETUP moves
        // on to channels 2-3.
        receive(s, "RTSP/1.0 200 OK\nCSeq: 2\nSession: abc;timeout=20\nTransport: RTP/AVP/TCP;interleaved=0-1\n\n");
        assertEquals("SETUP rtsp://host/a RTSP/1.0\r\nUser-Agent: ua\r\nCSeq: 3\r\nSession: abc\r\n"
                + "Transport: RTP/AVP/TCP;unicast;interleaved=2-3\r\n\r\n", written());
        receive(s, "RTSP/1.0 200 OK\nCSeq: 3\nSession: abc;timeout=20\nTransport: RTP/AVP/TCP;interleaved=2-3\n\n");
        assertEquals("PLAY rtsp://host/live RTSP/1.0\r\nUser-Agent: ua\r\nCSeq: 4\r\nSession: abc\r\nRange: npt=0.000-\r\n\r\n", written());
        receive(s, "RTSP/1.0 200 OK\nCSeq: 4\nRange: npt=0:01:02.5-\nRTP-Info: url=v;seq=5;rtptime=9,url=rtsp://host/a\n\n");
        // npt=0:01:02.5 is 0 h, 1 min and 2.5 s, 62.5 s in all, so the start is 62,500,000
        // microseconds.
        assertEquals(62_500_000, startUs);
        RtpInfoParser info = (RtpInfoParser) rtpInfos.get(0);
        // Size 2 shows that the second entry, which has only a url, is kept too.
        assertEquals(Arrays.asList("rtsp://host/live/v", 5, 9L, 2), Arrays.asList(info.uri.toString(), info.seq, info.rtpTime, rtpInfos.size()));
        assertEquals("", written());
        // Advancing the main looper by 10 s makes the session send a keep-alive OPTIONS with CSeq
        // 5 and the session id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(OPTIONS + "5\r\nSession: abc\r\n\r\n", written());
        // Method 5 takes CSeq 6; its text is discarded, so only the reply's effect on state is
        // checked.
        send(s, 5);
        written();
        receive(s, "RTSP/1.0 200 OK\nCSeq: 6\n\n");
        assertEquals(1, s.state);
        // A request from the server gets a 405 that echoes its CSeq 9 and the session id.
        receive(s, "GET_PARAMETER rtsp://host/live RTSP/1.0\nCSeq: 9\n\n");
        assertEquals("RTSP/1.0 405 Method Not Allowed\r\nUser-Agent: ua\r\nCSeq: 9\r\nSession: abc\r\n\r\n", written());
        // The counter ends one past the peer's CSeq 9, not at 7 after the session's own last
        // request.
        assertEquals(10, s.sender.number);
        assertEquals(List.of(), reported);
    }

    @Test
    public void handleMessageDescribeBase() {
        RtspSession s = session("rtsp://cam.example/media.amp");
        send(s, 2);
        send(s, 2);
        written();
        String tracks = "\n\nm=video 0 RTP/AVP 96\na=control:trackID=1\nm=audio 0 RTP/AVP 0\na=control:trackID=2";
        // With both headers present, Content-Base wins and trackID=1 is appended to it, port
        // included.
        receive(s, "RTSP/1.0 200 OK\nCSeq: 0\nContent-Base: rtsp://cam.example:554/axis-media/media.amp/\nContent-Location: rtsp://x/" + tracks);
        assertEquals("SETUP rtsp://cam.example:554/axis-media/media.amp/trackID=1 RTSP/1.0\r\nUser-Agent: ua\r\nCSeq: 2\r\n"
                + "Transport: RTP/AVP/TCP;unicast;interleaved=0-1\r\n\r\n", written());
        // Without Content-Base, Content-Location becomes the base.
        receive(s, "RTSP/1.0 200 OK\nCSeq: 1\nContent-Location: rtsp://cam.example/loc/" + tracks);
        assertEquals("SETUP rtsp://cam.example/loc/trackID=1 RTSP/1.0\r\nUser-Agent: ua\r\nCSeq: 3\r\n"
                + "Transport: RTP/AVP/TCP;unicast;interleaved=0-1\r\n\r\n", written());
    }

    @Test
    public void writeMessageBytes() {
        // Lines are joined with CRLF, the empty line becomes the blank separator, the last line
        // gets no terminator, and é survives UTF-8.
        new ByteSink(out, Runnable::run).send(Arrays.asList("PLAY * RTSP/1.0", "CSeq: 1", "", "é"));
        assertEquals("PLAY * RTSP/1.0\r\nCSeq: 1\r\n\r\né", written());
    }

    @Test
    public void handleMessageUnauthorized() {
        // Credentials sit in the URI's user part but never appear in the request line.
        RtspSession s = session("rtsp://u:p@host/live");
        send(s, 4);
        assertEquals(OPTIONS + "0\r\n\r\n", written());
        // Given both challenges, the session picks Digest and resends the request with CSeq 1.
        receive(s, "RTSP/1.0 401 Unauthorized\nCSeq: 0\nWWW-Authenticate: Basic realm=\"r\"\nWWW-Authenticate: Digest realm=\"r\", nonce=\"n\"\n\n");
        assertEquals(OPTIONS + "1\r\nAuthorization: Digest username=\"u\", realm=\"r\", nonce=\"n\", uri=\"rtsp://host/live\", "
                + "response=\"0e286435cea78e7a8fa9423252f094ef\"\r\n\r\n", written());
        // A second 401 to the retried request is reported rather than retried, giving the first
        // entry in reported.
        receive(s, "RTSP/1.0 401 Unauthorized\nCSeq: 1\nWWW-Authenticate: Basic realm=\"r\"\n\n");
        RtspSession basic = session("rtsp://u:p@host/live");
        send(basic, 4);
        written();
        receive(basic, "RTSP/1.0 401 Unauthorized\nCSeq: 0\nWWW-Authenticate: Basic realm=\"r\"\n\n");
        assertEquals(OPTIONS + "1\r\nAuthorization: Basic dTpw\r\n\r\n", written());
        RtspSession anonymous = session("rtsp://host/live");
        send(anonymous, 4);
        written();
        // With no credentials in the URI, nothing is resent and the 401 is reported, giving the
        // second entry.
        receive(anonymous, "RTSP/1.0 401 Unauthorized\nCSeq: 0\nWWW-Authenticate: Basic realm=\"r\"\n\n");
        assertEquals("", written());
        assertEquals(List.of("OPTIONS 401 RtspPlaybackException", "OPTIONS 401 RtspPlaybackException"), reported);
    }

    @Test
    public void handleMessageUnsupportedTransport() {
        RtspSession s = session("rtsp://host/live");
        send(s, 10, "Transport", "RTP/AVP;unicast;client_port=5000-5001");
        send(s, 10, "Transport", "RTP/AVP/TCP;unicast;interleaved=0-1");
        receive(s, "RTSP/1.0 461 Unsupported Transport\nCSeq: 0\n\n");
        receive(s, "RTSP/1.0 461 Unsupported Transport\nCSeq: 1\n\n");
        // The same 461 status gives TransportException for the UDP request but
        // RtspPlaybackException for the interleaved one.
        assertEquals(List.of("SETUP 461 TransportException", "SETUP 461 RtspPlaybackException"), reported);
    }

    @Test
    public void handleMessageRedirect() {
        RtspSession s = session("rtsp://host/live");
        // State is forced to 2 so the test can see a redirect reset it to 0.
        s.state = 2;
        send(s, 4);
        send(s, 4);
        written();
        // A 302 sends a DESCRIBE to the new location; the user part is stripped from the URI and
        // kept as username and password.
        receive(s, "RTSP/1.0 302 Found\nCSeq: 0\nLocation: rtsp://v:w@other/x\n\n");
        assertEquals("DESCRIBE rtsp://other/x RTSP/1.0\r\nUser-Agent: ua\r\nCSeq: 2\r\nAccept: application/sdp\r\n\r\n", written());
        assertEquals(Arrays.asList(0, "v", "w"), Arrays.asList(s.state, s.transportRef.username, s.transportRef.password));
        // A 301 with no Location header sends nothing and is reported without a cause.
        receive(s, "RTSP/1.0 301 Moved\nCSeq: 1\n\n");
        assertEquals("", written());
        assertEquals(List.of("Redirection without new location."), reported);
    }

    @Test
    public void handleMessageRedirectSetup() {
        RtspSession s = session("rtsp://host/live");
        send(s, 2);
        String tracks = "\n\nm=video 0 RTP/AVP 96\na=control:v\nm=audio 0 RTP/AVP 0\na=control:a";
        receive(s, "RTSP/1.0 200 OK\nCSeq: 0" + tracks);
        receive(s, "RTSP/1.0 302 Found\nCSeq: 1\nLocation: rtsp://other/x\n\n");
        receive(s, "RTSP/1.0 200 OK\nCSeq: 2" + tracks);
        // Each request ends with a blank line and split drops trailing empty strings, so the last
        // element is the final request.
        String[] sent = written().split("\r\n\r\n");
        assertEquals("SETUP rtsp://other/x/v RTSP/1.0\r\nUser-Agent: ua\r\nCSeq: 3\r\n"
                + "Transport: RTP/AVP/TCP;unicast;interleaved=0-1", sent[sent.length - 1]);
    }

    @Test
    public void handleMessageNothingToPlay() {
        RtspSession s = session("rtsp://host/live");
        send(s, 4);
        send(s, 2);
        written();
        receive(s, "RTSP/1.0 200 OK\nCSeq: 0\nPublic: OPTIONS, SETUP\n\n");
        // The only media line has no control attribute, so no SETUP is sent and the problem is
        // reported with a cause.
        receive(s, "RTSP/1.0 200 OK\nCSeq: 1\n\nv=0\nm=video 0 RTP/AVP 96");
        assertEquals("", written());
        assertEquals(List.of("DESCRIBE not supported.", "No playable track. RtspPlaybackException"), reported);
    }

    @Test
    public void handleMessageOutOfTurn() {
        RtspSession s = session("rtsp://host/live");
        send(s, 6);
        written();
        // No request carries CSeq 7, so this reply is ignored without error.
        receive(s, "RTSP/1.0 200 OK\nCSeq: 7\n\n");
        assertThrows(IllegalStateException.class, () -> receive(s, "RTSP/1.0 200 OK\nCSeq: 0\n\n"));
        // After that throw, the same reply is ignored like an unknown number: nothing is written,
        // reported or played.
        receive(s, "RTSP/1.0 200 OK\nCSeq: 0\n\n");
        assertEquals(-1, startUs);
        assertEquals("", written());
        assertEquals(List.of(), reported);
    }
}
