/*
 * Runs one small deferred action chosen by an integer kind, so that a caller can post a single
 * Runnable to an executor or handler. Each branch of run() casts target and payload to the types
 * its kind expects, so whoever builds the task must pair the kind with matching objects. The
 * largest branch handles one received RTSP message. A response is matched to its pending request
 * by CSeq and moves the session through authentication retries, redirects, description, setup and
 * playback start. An incoming request is answered with a 405 reply. Other kinds deliver results to
 * sinks, write bytes, complete futures, tear down camera and audio resources, update subscription
 * registries and forward codec callbacks according to the controller state.
 */
package app.dispatch;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;

import androidx.datastore.preferences.protobuf.RtspPlaybackException;
import androidx.lifecycle.e0_2;

import events.Notification;

import rtsp.ByteSink;
import rtsp.KeepAliveTimer;
import rtsp.PendingRequest;
import rtsp.RangeHeader;
import rtsp.ResponseHeaders;
import rtsp.RtpInfoParser;
import rtsp.RtspListener;
import rtsp.RtspParser;
import rtsp.RtspSession;
import rtsp.SdpBody;
import rtsp.SessionInfo;
import rtsp.TransportException;
import rtsp.TransportRef;

import futures.Completer;
import futures.FutureUtils;

import camera.CameraRuntime;
import camera.CaptureState;
import camera.Checks;
import camera.CloseableResource;
import camera.FrameEvent;
import camera.FrameListener;
import camera.ShutdownExecutor;
import camera.StateUtil;
import camera.StreamState;

import audio.AudioCapture;
import audio.AudioSourceException;
import audio.DeferredTask;
import audio.SerialDispatcher;

import com.cloudwebrtc.webrtc.audio.AudioSwitchManager;
import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;

import subscriptions.Endpoint;
import subscriptions.HandleRef;
import subscriptions.Registry;
import subscriptions.Subscription;

import handlers.SessionHandler;

import reply.ReplyHolder;

import codec.CodecController;
import codec.CodecHandle;
import codec.FormatEvent;
import codec.ListenerRegistry;
import codec.OutputCallback;
import codec.Resources;
import codec.SinkEntry;

import jobs.CancelJob;
import jobs.Cancellable;

import observers.Acceptor;
import observers.Observer;

import parsing.ProtocolException;

import results.ResultCallback;

import messages.Message;

import org.webrtc.Failures;

import collect.ArrayFrozenList;
import collect.FrozenList;
import collect.FrozenListBuilder;
import collect.FrozenMap;
import collect.FrozenMultimap;

import sessions.SessionHolder;

import frames.Frame;

import tasks.ActionRunnable;
import tasks.Releasable;

import exchange.RtspExchange;

import util.MediaUtil;
import util.ValueSink;

import text.LineJoiner;

import pipeline.PresenceSource;
import pipeline.SourceState;
import pipeline.StateNames;

import lazy.LazyHolder;

import pending.FutureHolder;

import outcomes.Outcome;

import consumers.ErrorSink;

import recorder.RecorderTarget;

import metering.RecordingState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Runnable that performs one of several small deferred actions, selected by its kind. */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch that run() takes. The ByteSink constructor fixes it at 4, while the
     * general constructor accepts any value. Values outside 0 to 28 fall to the default branch,
     * which treats target as a CodecHandle and payload as a MediaFormat.
     */
    public final int kind;
    /**
     * The object the chosen action works on. Its real type depends on kind and is cast without a
     * check inside run().
     */
    public final Object target;
    /**
     * The argument for the action, such as bytes, an exception, a callback or a format. It may be
     * null only where the branch allows it, as for the second resource in kind 8.
     */
    public final Object payload;

    /**
     * Builds a write task (kind 4) that sends payload through the sink's output stream. The extra
     * list is accepted but not stored.
     */
    public DispatchTask(ByteSink target, byte[] payload, List extra) {
        this.kind = 4;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case reads target and payload as the types that kind was built with, so a
        // mismatched pair fails at the cast with ClassCastException.
        switch (this.kind) {
            case 0: {
                ReplyHolder holder0 = (ReplyHolder) this.target;
                byte[] bytes0 = (byte[]) this.payload;
                w7.q_2 sink0 = (w7.q_2) holder0.result;
                // A null result sink means no one is waiting, so the bytes are dropped.
                if (sink0 != null) {
                    sink0.success(bytes0);
                }
                break;
            }
            case 1: {
                ChannelHandler handler1 = (ChannelHandler) this.target;
                Frame frame0 = (Frame) this.payload;
                w7.q_2 sink1 = (w7.q_2) handler1.result;
                // The frame's value is delivered as a success only when a result sink is set.
                if (sink1 != null) {
                    sink1.success(frame0.value);
                }
                break;
            }
            case 2: {
                ChannelHandler handler2 = (ChannelHandler) this.target;
                Throwable ex0 = (Exception) this.payload;
                w7.q_2 sink2 = (w7.q_2) handler2.result;
                if (sink2 != null) {
                    // The exception is reported with code "-1" and its message, and the exception
                    // object itself is passed as the third argument.
                    sink2.error("-1", ex0.getMessage(), ex0);
                }
                break;
            }
            case 3: {
                ReplyHolder holder1 = (ReplyHolder) this.target;
                // The payload is one complete RTSP message already split into lines. Its first
                // line decides whether it is a response from the peer or a request from the peer.
                FrozenList lines = (FrozenList) this.payload;
                RtspSession session = (RtspSession) holder1.session;
                // Forces a NullPointerException at this point if the holder has no session, before
                // any session field is read.
                session.getClass();
                RtspExchange sender = session.sender;
                SparseArray requests = session.pendingRequests;
                Pattern statusPattern = RtspParser.STATUS_LINE_PATTERN;
                // A first line that matches the status-line pattern is a response. Any other first
                // line must match the request-line pattern in the else branch, or checkArgument
                // throws.
                if (statusPattern.matcher((CharSequence) lines.get(0)).matches()) {
                    Matcher statusMatcher = statusPattern.matcher((CharSequence) lines.get(0));
                    Checks.checkArgument(statusMatcher.matches());
                    String statusText = statusMatcher.group(1);
                    statusText.getClass();
                    int statusCode = Integer.parseInt(statusText);
                    // The first empty line ends the header block, and it must come after the first
                    // line. For example, lines [status, "CSeq: 3", "", body] give headerEnd 2,
                    // headers from index 1 only and the body from index 3 on.
                    int headerEnd = lines.indexOf("");
                    Checks.checkArgument(headerEnd > 0);
                    List headerLines = lines.subList(1, headerEnd);
                    e0_2 headersBuilder = new e0_2(2);
                    headersBuilder.putHeaders(headerLines);
                    ResponseHeaders headers = new ResponseHeaders(headersBuilder);
                    String separator = RtspParser.LINE_SEPARATOR;
                    // Everything after the blank line is rejoined with the protocol line separator
                    // to form the body. The method-2 success branch parses this body as SDP.
                    String message = new LineJoiner(separator, 2).join(lines.subList(headerEnd + 1, lines.size()));
                    String cseqText = headers.get("CSeq");
                    cseqText.getClass();
                    // CSeq links the response to the request sent earlier. A missing CSeq header
                    // throws NullPointerException at getClass.
                    int cseq = Integer.parseInt(cseqText);
                    RtspListener listener = session.listener;
                    PendingRequest pendingRequest = (PendingRequest) requests.get(cseq);
                    // A response whose CSeq has no pending entry is ignored. A matched entry is
                    // removed first, so a second response with the same CSeq is dropped.
                    if (pendingRequest != null) {
                        requests.remove(cseq);
                        int method = pendingRequest.method;
                        Exception failure;
                        try {
                            // Every non-200 status is handled inside this block. None of them
                            // reaches the per-method success switch below.
                            if (statusCode != 200) {
                                if (statusCode == 401) {
                                    // A 401 is retried only once, and only when credentials are
                                    // stored. The auth info comes from the WWW-Authenticate values
                                    // and the last request is resent. A second 401, or one with no
                                    // credentials, is reported as an error.
                                    if (session.transportRef != null && !session.authRetried) {
                                        FrozenList authHeaders = headers.values.get(ResponseHeaders.canonicalName("WWW-Authenticate"));
                                        if (authHeaders.isEmpty()) {
                                            throw ProtocolException.create("Missing WWW-Authenticate header in a 401 response.", null);
                                        }
                                        // Parses each WWW-Authenticate value in turn and stops at
                                        // the first whose scheme is 2. When no value has that
                                        // scheme, authInfo ends up as the last value parsed.
                                        for (int i = 0; i < authHeaders.size()
                                                && (session.authInfo = RtspParser.parseAuthHeader((String) authHeaders.get(i))).scheme != 2; i++) {}
                                        sender.retryLastRequest();
                                        // Set after the resend, so the next 401 on this session
                                        // falls through to notifyError.
                                        session.authRetried = true;
                                        return;
                                    }
                                    String formattedSequence = RtspParser.methodName(method) + " " + statusCode;
                                    // A 401 that cannot be retried is reported as the method name
                                    // followed by the status, for example "<method> 401".
                                    RtspSession.notifyError(session, new RtspPlaybackException(formattedSequence));
                                } else if (statusCode == 461) {
                                    String formattedSequence1 = RtspParser.methodName(method) + " " + statusCode;
                                    // The Transport header of the original request decides the
                                    // error type. A request without that header throws
                                    // NullPointerException at getClass.
                                    String transport = pendingRequest.headers.get("Transport");
                                    transport.getClass();
                                    // TransportException is used only for a method-10 request
                                    // whose Transport header lacks "TCP". Every other 461 is
                                    // reported as RtspPlaybackException.
                                    RtspSession.notifyError(session, method == 10 && !transport.contains("TCP")
                                            ? new TransportException(formattedSequence1)
                                            : new RtspPlaybackException(formattedSequence1));
                                } else if (statusCode == 301 || statusCode == 302) {
                                    // A redirect resets the session to state 0 unless it is
                                    // already -1. It then sends a new method-2 request that
                                    // accepts application/sdp to the Location URI.
                                    if (session.state != -1) {
                                        session.state = 0;
                                    }
                                    String newLocation = headers.get("Location");
                                    if (newLocation == null) {
                                        listener.onError("Redirection without new location.", null);
                                    } else {
                                        Uri uri0 = Uri.parse(newLocation);
                                        session.uri = uri0;
                                        // Credentials embedded in the new URI replace the stored
                                        // ones. If the URI has none, the previous transportRef is
                                        // kept.
                                        TransportRef transportRef0 = RtspParser.parseUserInfo(uri0);
                                        if (transportRef0 != null) {
                                            session.transportRef = transportRef0;
                                        }
                                        Uri redirectUri = session.uri;
                                        String sessionId = session.sessionId;
                                        sender.getClass();
                                        sender.sendRequest(sender.buildRequest(2, sessionId,
                                                FrozenMap.fromPairs(1, new Object[]{"Accept", "application/sdp"}, null), redirectUri));
                                    }
                                } else {
                                    String formattedSequence2 = RtspParser.methodName(method) + " " + statusCode;
                                    RtspSession.notifyError(session, new RtspPlaybackException(formattedSequence2));
                                }
                                return;
                            }
                            // On a 200, the methods listed first need no follow-up. Methods 2, 4,
                            // 5, 6 and 10 update the session, and any other method throws
                            // IllegalStateException.
                            switch (method) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    return;
                                case 2: {
                                    SdpBody parsedSdp = SdpBody.parse(message);
                                    // The parsed SDP body and the response headers are wrapped
                                    // together and handed back to the holder.
                                    ReplyHolder replyHolder = new ReplyHolder(headers, parsedSdp, 4, false);
                                    holder1.handleReply(replyHolder);
                                    return;
                                }
                                case 4: {
                                    String publicHeader = headers.get("Public");
                                    FrozenList supportedMethods = FrozenList.copyOf(RtspParser.parsePublicHeader(publicHeader));
                                    // Once a keep-alive timer exists the session is past this
                                    // step, so no new description request is sent.
                                    if (session.keepAliveTimer != null) {
                                        return;
                                    }
                                    // An empty Public list is taken as permission to send the
                                    // request. Only a non-empty list that lacks method 2 stops the
                                    // session with an error.
                                    if (!supportedMethods.isEmpty() && !supportedMethods.contains(2)) {
                                        listener.onError("DESCRIBE not supported.", null);
                                        return;
                                    }
                                    Uri describeUri = session.uri;
                                    String sessionId = session.sessionId;
                                    sender.getClass();
                                    sender.sendRequest(sender.buildRequest(2, sessionId,
                                            FrozenMap.fromPairs(1, new Object[]{"Accept", "application/sdp"}, null), describeUri));
                                    return;
                                }
                                case 5:
                                    holder1.handleAck();
                                    return;
                                case 6: {
                                    String startRange = headers.get("Range");
                                    // Without a Range header the default range is used. Its start,
                                    // converted to microseconds, becomes the reported playback
                                    // start.
                                    RangeHeader rangeHeader = startRange == null ? RangeHeader.DEFAULT : RangeHeader.parse(startRange);
                                    FrozenList rtpInfos;
                                    try {
                                        String rtpInfo = headers.get("RTP-Info");
                                        if (rtpInfo == null) {
                                            rtpInfos = ArrayFrozenList.EMPTY;
                                        } else {
                                            rtpInfos = RtpInfoParser.parse(session.uri, rtpInfo);
                                        }
                                    } catch (ProtocolException protocolException) {
                                        rtpInfos = ArrayFrozenList.EMPTY;
                                    }
                                    FrozenList rtpInfoParsed = FrozenList.copyOf(rtpInfos);
                                    int currentState = session.state;
                                    // Playback may only be reported from state 1 or 2. Any other
                                    // state fails checkState before state is set to 2.
                                    Checks.checkState(currentState == 1 || currentState == 2);
                                    session.state = 2;
                                    if (session.keepAliveTimer == null) {
                                        // The keep-alive fires at half the session timeout. For
                                        // example, a 60000 ms timeout gives a 30000 ms interval.
                                        // The timer is created once and kept for later responses.
                                        long keepAliveIntervalMs = session.sessionTimeoutMs / 2L;
                                        KeepAliveTimer keepAliveTimer = new KeepAliveTimer(session, keepAliveIntervalMs);
                                        session.keepAliveTimer = keepAliveTimer;
                                        // The started flag keeps the timer from being posted
                                        // twice.
                                        if (!keepAliveTimer.started) {
                                            keepAliveTimer.started = true;
                                            keepAliveTimer.handler.postDelayed(keepAliveTimer, keepAliveIntervalMs);
                                        }
                                    }
                                    // Resets seekPosition to this fixed marker value before
                                    // playback start is reported.
                                    session.seekPosition = -9223372036854775807L;
                                    session.playback.onPlaybackStarted(MediaUtil.toMicros(rangeHeader.start), rtpInfoParsed);
                                    return;
                                }
                                case 10: {
                                    String sessionHeader = headers.get("Session");
                                    String transportHeader = headers.get("Transport");
                                    // Both headers are required. A missing one becomes a
                                    // ProtocolException, which the catch below reports through
                                    // notifyError.
                                    if (sessionHeader == null || transportHeader == null) {
                                        throw ProtocolException.create("Missing mandatory session or transport header", null);
                                    }
                                    SessionInfo sessionInfo = RtspParser.parseSessionHeader(sessionHeader);
                                    // This response may not be handled in state -1. Otherwise the
                                    // session moves to state 1, stores the server's session id and
                                    // timeout, and continues with the next setup step.
                                    Checks.checkState(session.state != -1);
                                    session.state = 1;
                                    session.sessionId = (String) sessionInfo.sessionId;
                                    session.sessionTimeoutMs = sessionInfo.timeoutMs;
                                    session.continueSetup();
                                    return;
                                }
                                default:
                                    throw new IllegalStateException();
                            }
                        } catch (ProtocolException protocolException) {
                            failure = protocolException;
                        } catch (IllegalArgumentException illegalArgumentException) {
                            failure = illegalArgumentException;
                        }
                        // Protocol and argument failures from any branch above are wrapped in
                        // RtspPlaybackException and reported to the session.
                        RtspSession.notifyError(session, new RtspPlaybackException(failure));
                    }
                } else {
                    // An incoming request is checked for its request line, URI, headers and CSeq.
                    // It is always answered with status 405, built from its CSeq, the user agent
                    // and the session id.
                    Matcher requestMatcher = RtspParser.REQUEST_LINE_PATTERN.matcher((CharSequence) lines.get(0));
                    Checks.checkArgument(requestMatcher.matches());
                    String methodText = requestMatcher.group(1);
                    methodText.getClass();
                    // Parsed only for validation. The result is discarded, as are the parsed URI
                    // and the joined body.
                    RtspParser.parseMethod(methodText);
                    String uriText = requestMatcher.group(2);
                    uriText.getClass();
                    Uri.parse(uriText);
                    int headerEnd = lines.indexOf("");
                    Checks.checkArgument(headerEnd > 0);
                    List headerLines = lines.subList(1, headerEnd);
                    e0_2 headersBuilder = new e0_2(2);
                    headersBuilder.putHeaders(headerLines);
                    ResponseHeaders requestHeaders = new ResponseHeaders(headersBuilder);
                    String separator = RtspParser.LINE_SEPARATOR;
                    new LineJoiner(separator, 2).join(lines.subList(headerEnd + 1, lines.size()));
                    String cseqText = requestHeaders.get("CSeq");
                    cseqText.getClass();
                    int cseq = Integer.parseInt(cseqText);
                    RtspSession owner = (RtspSession) sender.extra;
                    String userAgent = owner.userAgent;
                    String sessionId = owner.sessionId;
                    e0_2 responseHeadersBuilder = new e0_2(cseq, userAgent, sessionId);
                    ResponseHeaders updatedHeaders = new ResponseHeaders(responseHeadersBuilder);
                    RtspExchange response = new RtspExchange(405, updatedHeaders, "");
                    ResponseHeaders responseHeaders = (ResponseHeaders) response.headers;
                    int statusCode = response.number;
                    // The reply must carry a CSeq header, otherwise checkArgument throws.
                    Checks.checkArgument(responseHeaders.get("CSeq") != null);
                    FrozenListBuilder messageBuilder = new FrozenListBuilder(4);
                    String reasonPhrase = null;
                    // Maps the status to its reason phrase. Only the listed codes get a phrase.
                    switch (statusCode) {
                        case 200:
                            reasonPhrase = "OK";
                            break;
                        case 461:
                            reasonPhrase = "Unsupported Transport";
                            break;
                        case 500:
                            reasonPhrase = "Internal Server Error";
                            break;
                        case 505:
                            reasonPhrase = "RTSP Version Not Supported";
                            break;
                        case 301:
                            reasonPhrase = "Move Permanently";
                            break;
                        case 302:
                            reasonPhrase = "Move Temporarily";
                            break;
                        case 400:
                            reasonPhrase = "Bad Request";
                            break;
                        case 401:
                            reasonPhrase = "Unauthorized";
                            break;
                        case 404:
                            reasonPhrase = "Not Found";
                            break;
                        case 405:
                            reasonPhrase = "Method Not Allowed";
                            break;
                        case 454:
                            reasonPhrase = "Session Not Found";
                            break;
                        case 455:
                            reasonPhrase = "Method Not Valid In This State";
                            break;
                        case 456:
                            reasonPhrase = "Header Field Not Valid";
                            break;
                        case 457:
                            reasonPhrase = "Invalid Range";
                            break;
                        default:
                            Failures.illegalState();
                            break;
                    }
                    FrozenList assembledMessage = null;
                    // Serializes the reply in this order: the status line, one "name: value" line
                    // per header value, an empty line, then the body.
                    if (reasonPhrase != null) {
                        messageBuilder.add("RTSP/1.0 " + statusCode + " " + reasonPhrase);
                        FrozenMultimap headerValues = responseHeaders.values;
                        Iterator entriesIterator = headerValues.map.keySet().frozenIterator();
                        while (entriesIterator.hasNext()) {
                            String headerName = (String) entriesIterator.next();
                            FrozenList valueList = headerValues.get(headerName);
                            // A header with several values produces one line per value. For
                            // example, two values under one name give two lines.
                            for (int lineIndex = 0; lineIndex < valueList.size(); lineIndex++) {
                                Object[] formatArgs = {headerName, valueList.get(lineIndex)};
                                messageBuilder.add(String.format(Locale.US, "%s: %s", formatArgs));
                            }
                        }
                        messageBuilder.add("");
                        messageBuilder.add((String) response.extra);
                        assembledMessage = messageBuilder.build();
                    }
                    owner.connection.send(assembledMessage);
                    // Keeps sender.number at least one above the peer's CSeq. For example, a peer
                    // CSeq of 7 with a counter of 5 sets the counter to 8.
                    int lastSequence = sender.number;
                    cseq++;
                    sender.number = Math.max(lastSequence, cseq);
                }
                break;
            }
            case 4: {
                ByteSink byteSink = (ByteSink) this.target;
                byte[] utf8Bytes = (byte[]) this.payload;
                byteSink.getClass();
                try {
                    // A failed write, such as on a connection the peer closed, is reported to the
                    // session's listener.
                    byteSink.output.write(utf8Bytes);
                } catch (Exception exception) {
                    RtspSession.notifyError(byteSink.session, new RtspPlaybackException(exception));
                }
                break;
            }
            case 5: {
                FutureHolder futureHolder = (FutureHolder) this.target;
                Completer completer = (Completer) this.payload;
                try {
                    // Waits on the held value through get(), then completes the completer with
                    // that outcome. Interruption or an execution failure fails the completer
                    // instead.
                    FutureUtils.complete((Outcome) futureHolder.get(), completer);
                } catch (InterruptedException interruptedException) {
                    FutureUtils.fail(interruptedException, completer);
                } catch (ExecutionException executionException) {
                    FutureUtils.fail(executionException, completer);
                }
                break;
            }
            case 6: {
                CaptureState captureState = (CaptureState) this.target;
                ((Acceptor) this.payload).accept(captureState);
                break;
            }
            case 7: {
                CameraRuntime cameraRuntime = (CameraRuntime) this.target;
                ResultCallback userCallback = (ResultCallback) this.payload;
                Resources resources = cameraRuntime.resources;
                // closed is set atomically, so resource teardown runs at most once even if this
                // task runs again. The thread shutdown and the callback below still run every
                // time.
                if (!((AtomicBoolean) resources.closed).getAndSet(true)) {
                    SourceState sourceState = (SourceState) resources.sourceState;
                    sourceState.getClass();
                    sourceState.active = false;
                    // The source's state is reset under its own lock, so the reset is not
                    // interleaved with other code holding that lock.
                    synchronized (sourceState.lock) {
                        sourceState.current = null;
                        sourceState.count = 0;
                        sourceState.entries.clear();
                    }
                    PresenceSource presenceSource = (PresenceSource) resources.presenceSource;
                    presenceSource.getClass();
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet lets only one caller cancel and clear the collection job.
                    if (((AtomicBoolean) presenceSource.collecting).compareAndSet(true, false)) {
                        Cancellable cancelJob = (CancelJob) presenceSource.collectJob;
                        if (cancelJob != null) {
                            cancelJob.cancel(null);
                        }
                        presenceSource.collectJob = null;
                    }
                    // The session is released only if it was ever created, so teardown does not
                    // build it just to release it.
                    if (((LazyHolder) resources.lazySession).isInitialized()) {
                        SessionHolder sessionHolder = (SessionHolder) ((LazyHolder) resources.lazySession).getValue();
                        synchronized (sessionHolder.lock) {
                            // Releasing an already released session throws.
                            if (sessionHolder.released) {
                                throw new IllegalStateException("Check failed.");
                            }
                            ((Releasable) sessionHolder.owner.current.get()).release();
                            sessionHolder.released = true;
                        }
                    }
                }
                // The handler thread and its executor are torn down only when the runtime has a
                // handler thread.
                if (cameraRuntime.handlerThread != null) {
                    Executor executionBackend = cameraRuntime.executor;
                    // Only a ShutdownExecutor is shut down. The isShutdown check and the shutdown
                    // happen under its lock.
                    if (executionBackend instanceof ShutdownExecutor) {
                        ShutdownExecutor shutdownExecutor = (ShutdownExecutor) executionBackend;
                        Object lockObject = shutdownExecutor.lock;
                        synchronized (lockObject) {
                            if (!shutdownExecutor.delegate.isShutdown()) {
                                shutdownExecutor.delegate.shutdown();
                            }
                        }
                    }
                    cameraRuntime.handlerThread.quit();
                }
                // Completion is signalled after teardown. An exception thrown earlier skips this
                // call.
                userCallback.set(null);
                break;
            }
            case 8: {
                CloseableResource current = (CloseableResource) this.target;
                CloseableResource nextResource = (CloseableResource) this.payload;
                // Closes the current resource, then the optional next one. If the first close
                // throws, the second is not closed.
                current.close();
                if (nextResource != null) {
                    nextResource.close();
                }
                break;
            }
            case 9: {
                StreamState streamState = (StreamState) this.target;
                ((Acceptor) this.payload).accept(streamState);
                break;
            }
            case 10:
                ((FrameListener) this.target).onEvent((FrameEvent) this.payload);
                break;
            case 11: {
                AudioCapture audioCapture0 = (AudioCapture) this.target;
                ListenerRegistry provider0 = (ListenerRegistry) this.payload;
                int stateIndex = StateUtil.ordinal(audioCapture0.state);
                // Ordinals 0 and 1 swap the provider only when it differs. Ordinal 2 calls
                // Failures.assertionFailed.
                // Any other state is left alone.
                if (stateIndex != 0 && stateIndex != 1) {
                    if (stateIndex == 2) {
                        Failures.assertionFailed("AudioSource is released");
                    }
                } else if (audioCapture0.bufferProvider != provider0) {
                    audioCapture0.setBufferProvider(provider0);
                }
                break;
            }
            case 12: {
                AudioCapture audioCapture = (AudioCapture) this.target;
                ResultCallback stopCallback = (ResultCallback) this.payload;
                audioCapture.getClass();
                try {
                    int stateIndex = StateUtil.ordinal(audioCapture.state);
                    // Only states 0 and 1 are stopped. The provider is detached, the stream is
                    // marked stopped, the dispatcher is closed with a final deferred task, and the
                    // state is set to 3. Other states just complete the callback.
                    if (stateIndex == 0 || stateIndex == 1) {
                        audioCapture.setBufferProvider(null);
                        audioCapture.audioStream.stopped.getAndSet(true);
                        SerialDispatcher dispatcher = audioCapture.dispatcher;
                        // closed is flipped atomically, so the closing task is queued only once.
                        if (!dispatcher.closed.getAndSet(true)) {
                            dispatcher.executor.execute(new DeferredTask(dispatcher, 3));
                        }
                        audioCapture.resetState();
                        audioCapture.setState(3);
                    }
                    stopCallback.set(null);
                } catch (Throwable throwable) {
                    stopCallback.setException(throwable);
                }
                break;
            }
            case 13: {
                AudioCapture audioCapture1 = (AudioCapture) this.target;
                RecorderTarget recorderConfig = (RecorderTarget) this.payload;
                double amplitude = audioCapture1.audioAmplitude;
                ((RecordingState) recorderConfig.recorder).audioAmplitude = amplitude;
                break;
            }
            case 14: {
                RecorderTarget recorderTarget = (RecorderTarget) this.target;
                Throwable throwable = (Throwable) this.payload;
                recorderTarget.getClass();
                Checks.warn("Recorder", "Error occurred after audio source started.", throwable);
                // Every error is logged, but only an AudioSourceException is passed on to the
                // error consumer.
                if (throwable instanceof AudioSourceException) {
                    ((ErrorSink) recorderTarget.errorConsumer).accept(throwable);
                }
                break;
            }
            case 15:
                AudioSwitchManager.a((AudioSwitchManager) this.target, (Class) this.payload);
                break;
            case 16:
                AnyThreadResult.b((AnyThreadResult) this.target, this.payload);
                break;
            case 17:
                AnyThreadSink.a((AnyThreadSink) this.target, this.payload);
                break;
            case 18: {
                Subscription subscription = (Subscription) this.target;
                HandleRef handle = (HandleRef) this.payload;
                subscription.getClass();
                // The handle's attach hook runs before the handle is stored. onChange runs last,
                // after the new handle is in place.
                handle.onAttach.run();
                subscription.handle = handle;
                subscription.onChange.run();
                break;
            }
            case 19: {
                Registry registry = (Registry) this.target;
                Subscription entry = (Subscription) this.payload;
                synchronized (registry) {
                    // The active set is copied before the entry is added, so every subscription
                    // that was active before the change is refreshed afterwards.
                    HashSet<Subscription> snapshotSubscriptionSet = new HashSet<>((HashSet<Subscription>) registry.active);
                    ((HashSet) registry.pending).remove(entry);
                    ((HashSet) registry.active).add(entry);
                    HandleRef entryHandle = entry.handle;
                    e0_2 handleHolder;
                    // When the entry's handle, its holder or its endpoint is missing or inactive,
                    // the handle's id is removed from byId.
                    if (entryHandle == null || (handleHolder = entryHandle.holder) == null
                            || !((Endpoint) handleHolder.target).isActive()) {
                        HandleRef entryHandleRef = entry.handle;
                        Integer handleId = null;
                        if ((entryHandleRef != null ? entryHandleRef.id() : null) != null) {
                            HashMap idMap = (HashMap) registry.byId;
                            HandleRef entryHandle1 = entry.handle;
                            idMap.remove(entryHandle1 != null ? entryHandle1.id() : handleId);
                        }
                    }
                    // The entry and the snapshot subscriptions are all refreshed while the
                    // registry lock is held.
                    registry.refresh(entry);
                    for (Subscription snapshotSubscription : snapshotSubscriptionSet) {
                        registry.refresh(snapshotSubscription);
                    }
                }
                break;
            }
            case 20:
                ((ValueSink) this.target).accept(this.payload);
                break;
            case 21: {
                SessionHandler sessionHandler = (SessionHandler) this.target;
                Message message = (Message) this.payload;
                sessionHandler.handleMessage(message);
                break;
            }
            case 22: {
                CodecController codecController0 = (CodecController) this.target;
                SinkEntry sinkEntry = (SinkEntry) this.payload;
                codecController0.sinkEntries.remove(sinkEntry);
                break;
            }
            case 23: {
                Executor callbackExecutor = (Executor) this.target;
                CodecHandle targetHandle = (CodecHandle) this.payload;
                Objects.requireNonNull(targetHandle);
                // The handle is posted to the callback executor as an action of kind 12.
                // requireNonNull fails on the calling thread rather than on the executor thread.
                callbackExecutor.execute(new ActionRunnable(12, targetHandle));
                break;
            }
            case 24: {
                CodecController codecController1 = (CodecController) this.target;
                ResultCallback pendingCallback = (ResultCallback) this.payload;
                codecController1.pendingCallbacks.remove(pendingCallback);
                break;
            }
            case 25: {
                Map.Entry listenerEntry = (Map.Entry) this.target;
                Notification event = (Notification) this.payload;
                ((Observer) listenerEntry.getKey()).onNotification(event);
                break;
            }
            case 26: {
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
                Observer observer = (Observer) this.payload;
                Map observerMap = listenerRegistry.observers;
                // A null observer throws at this point, before the map is touched.
                observer.getClass();
                observerMap.remove(observer);
                break;
            }
            case 27:
                ((Observer) this.target).onNotification((Notification) this.payload);
                break;
            case 28: {
                CodecHandle handle0 = (CodecHandle) this.target;
                Throwable codecException = (MediaCodec.CodecException) this.payload;
                CodecController controller0 = handle0.controller;
                // Codec errors are forwarded only in states 1 to 6. States 0, 7 and 8 ignore them,
                // and any other state goes to Failures.illegalState.
                switch (StateUtil.ordinal(controller0.state)) {
                    case 0:
                    case 7:
                    case 8:
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // The codec's message and exception are forwarded with error code 1.
                        controller0.handleError(1, codecException.getMessage(), codecException);
                        break;
                    default:
                        Failures.illegalState("Unknown state: ".concat(StateNames.nameOf(controller0.state)));
                        break;
                }
                break;
            }
            default: {
                CodecHandle codecHandle = (CodecHandle) this.target;
                MediaFormat outputFormat = (MediaFormat) this.payload;
                // A format change that arrives after the codec was reset is logged and dropped.
                boolean wasReset = codecHandle.reset;
                CodecController controller = codecHandle.controller;
                if (wasReset) {
                    Checks.debug(controller.tag, "Receives onOutputFormatChanged after codec is reset.");
                } else {
                    switch (StateUtil.ordinal(controller.state)) {
                        case 0:
                        case 7:
                        case 8:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6: {
                            OutputCallback outputCallback;
                            Executor callbackExecutor;
                            // The callback and its executor are read together under the controller
                            // lock, so they come from the same moment.
                            synchronized (codecHandle.controller.lock) {
                                CodecController currentController = codecHandle.controller;
                                outputCallback = currentController.callback;
                                callbackExecutor = currentController.callbackExecutor;
                            }
                            // A post the executor rejects is logged as a warning instead of being
                            // thrown.
                            try {
                                callbackExecutor.execute(new FormatEvent(0, outputCallback, outputFormat));
                            } catch (RejectedExecutionException rejectedExecutionException) {
                                Checks.warn(codecHandle.controller.tag, "Unable to post to the supplied executor.", rejectedExecutionException);
                            }
                            break;
                        }
                        default:
                            Failures.illegalState("Unknown state: ".concat(StateNames.nameOf(codecHandle.controller.state)));
                            break;
                    }
                }
                break;
            }
        }
    }

    /**
     * General constructor. kind picks the branch in run(), and target and payload must be the
     * types that branch casts to.
     */
    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
