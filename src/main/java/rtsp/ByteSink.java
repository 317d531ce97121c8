package rtsp;

import app.dispatch.DispatchTask;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executor;

import text.LineJoiner;

/** The session's connection: messages are written to output on executor. */
public final class ByteSink {
    public final OutputStream output;
    private final Executor executor;
    /** The session this connection belongs to, told when a write fails; RtspSession sets it. */
    public RtspSession session;

    public ByteSink(OutputStream output, Executor executor) {
        this.output = output;
        this.executor = executor;
    }

    /** Joins the lines with CRLF and writes them as UTF-8. */
    public void send(List lines) {
        byte[] bytes = new LineJoiner(RtspParser.LINE_SEPARATOR, 2).join(lines).getBytes(StandardCharsets.UTF_8);
        executor.execute(new DispatchTask(this, bytes, lines));
    }
}
