package example;

import android.net.Uri;

import app.dispatch.DispatchTask;

import collect.FrozenList;
import collect.FrozenMap;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rtsp.ByteSink;
import rtsp.RtspSession;

/** What a caller does: open an RTSP session, send OPTIONS, hand it the server's reply, see the DESCRIBE it sends. */
@RunWith(RobolectricTestRunner.class)
public class UsageExample {
    @Test
    public void run() {
        ByteArrayOutputStream connection = new ByteArrayOutputStream();
        RtspSession session = new RtspSession(Uri.parse("rtsp://camera.local/stream"), "example/1.0",
                (message, cause) -> System.out.println("error: " + message),
                (startUs, rtpInfos) -> System.out.println("playing from " + startUs + " us"),
                new ByteSink(connection, Runnable::run));

        session.sender.sendRequest(session.sender.buildRequest(4, null, FrozenMap.EMPTY, session.uri));
        System.out.println("Sent:\n" + connection.toString(StandardCharsets.UTF_8));
        connection.reset();

        // The server's answer, one line per element, as read off the connection.
        FrozenList reply = FrozenList.copyOf(Arrays.asList(
                "RTSP/1.0 200 OK", "CSeq: 0", "Public: OPTIONS, DESCRIBE, SETUP, PLAY, TEARDOWN", "", ""));
        new DispatchTask(3, session.handler, reply).run();
        System.out.println("Sent in answer:\n" + connection.toString(StandardCharsets.UTF_8));
    }
}
