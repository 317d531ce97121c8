/*
 * Robolectric tests that run DispatchTask with an integer kind, a target and a payload, and check
 * what each kind did to its target or payload. Most effects are collected in got, which is the
 * reply's own event list, so one assertion checks both content and order. Cases cover replies to
 * method calls, future completion, plain hand-offs, camera shutdown, audio capture, subscriptions
 * and codec callbacks.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.media.*;
import android.os.HandlerThread;
import androidx.lifecycle.e0_2;
import audio.*;
import camera.*;
import codec.*;
import com.cloudwebrtc.webrtc.audio.*;
import com.cloudwebrtc.webrtc.utils.*;
import events.*;
import frames.*;
import futures.*;
import handlers.*;
import jobs.*;
import lazy.*;
import messages.*;
import metering.*;
import observers.*;
import outcomes.*;
import pending.*;
import pipeline.*;
import recorder.*;
import reply.*;
import results.*;
import sessions.*;
import subscriptions.*;
import util.ValueSink;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * Turns error calls into success calls carrying "code message", so errors land in the same
     * event list as results, for example "-1 bad" for an IOException whose message is "bad".
     */
    private static final class Reply extends w7.h_2 implements w7.q_2 {
        public void error(String code, String message, Object details) {
            success(code + " " + message);
        }
    }

    private final Reply reply = new Reply();
    /**
     * The same list object as the reply's events, so the assertions see reply results and direct
     * adds in one ordered list.
     */
    private final List<Object> got = reply.events;

    /**
     * Each task runs on the calling thread, so any effect that is not posted elsewhere is visible
     * as soon as this returns.
     */
    private static void run(int kind, Object target, Object payload) {
        new DispatchTask(kind, target, payload).run();
    }

    @Test
    public void replyToMethodCall() {
        byte[] bytes = {1, 2};
        // List equality compares arrays by identity, so the assertion needs this same array
        // instance to reach the reply.
        run(0, new ReplyHolder(reply), bytes);
        var handler = new ChannelHandler();
        handler.result = reply;
        var frame = new Frame();
        frame.value = "v";
        // Kind 1 replies with the frame's value, and kind 2 turns the exception into an error
        // reply, seen here as "-1 bad".
        run(1, handler, frame);
        run(2, handler, new IOException("bad"));
        assertEquals(List.of(bytes, "v", "-1 bad"), got);
    }

    @Test
    public void completeFromFutureOutcome() throws Exception {
        var holder = new FutureHolder();
        var outcome = new Outcome();
        holder.future = CompletableFuture.completedFuture(outcome);
        var completer = new Completer();
        // Kind 5 hands the held future's outcome to the completer as the same object, and a failed
        // future completes it exceptionally.
        run(5, holder, completer);
        assertSame(outcome, completer.get());
        holder.future = CompletableFuture.failedFuture(new IOException());
        run(5, holder, completer = new Completer());
        assertTrue(completer.isCompletedExceptionally());
    }

    @Test
    public void handOnStatesEventsValuesAndPluginCalls() {
        // The items are listed in the order the runs below add them, so List.of(items) checks that
        // each passes through unchanged and in order.
        Object[] items = {new CaptureState(), new StreamState(), new FrameEvent(), "v", new Message(), "r", "e"};
        run(6, items[0], (Acceptor) got::add);
        run(9, items[1], (Acceptor) got::add);
        run(10, (FrameListener) got::add, items[2]);
        run(20, (ValueSink) got::add, items[3]);
        run(21, (SessionHandler) got::add, items[4]);
        // Kinds 16 and 17 pass the value through a wrapped result and a wrapped sink, and it must
        // still reach reply and got.
        var result = new AnyThreadResult();
        result.result = reply;
        run(16, result, items[5]);
        var sink = new AnyThreadSink();
        sink.sink = got::add;
        run(17, sink, items[6]);
        assertEquals(List.of(items), got);
        var manager = new AudioSwitchManager();
        AudioDevice speaker = new AudioDevice.Speakerphone();
        manager.availableDevices = List.of(new AudioDevice.Earpiece(), speaker);
        // Kind 15 selects the available device whose class matches the payload, so the
        // speakerphone instance is chosen over the earpiece.
        run(15, manager, AudioDevice.Speakerphone.class);
        assertSame(speaker, manager.selectedDevice);
    }

    @Test
    public void shutDownCameraRuntimeTwiceTearsDownOnce() {
        var holder = new SessionHolder();
        holder.owner = new SessionOwner();
        holder.owner.current.set((tasks.Releasable) () -> got.add("released"));
        var runtime = new CameraRuntime();
        var resources = runtime.resources = new Resources();
        resources.lazySession = new LazyHolder(() -> holder);
        // Initialises the lazy session before shutdown; the assertions below then expect that
        // holder to be released.
        resources.lazySession.getValue();
        var source = resources.sourceState = new SourceState();
        source.active = true;
        var presence = resources.presenceSource = new PresenceSource();
        presence.collecting.set(true);
        var job = presence.collectJob = new CancelJob();
        var executor = new ShutdownExecutor();
        executor.delegate = Executors.newSingleThreadExecutor();
        runtime.executor = executor;
        runtime.handlerThread = new HandlerThread("camera");
        var first = new ResultCallback();
        var second = new ResultCallback();
        // Shutdown runs twice, each with its own callback. Both callbacks complete, but "released"
        // is recorded once, so the second run does not tear down again.
        run(7, runtime, first);
        run(7, runtime, second);
        // The source is deactivated, collection stops, and the collect job is cancelled and
        // cleared.
        assertTrue(!source.active && !presence.collecting.get() && job.isCancelled() && presence.collectJob == null);
        assertTrue(executor.delegate.isShutdown() && holder.released && first.isDone() && second.isDone());
        assertEquals(List.of("released"), got);
    }

    @Test
    public void closeResourceThenNext() {
        // Kind 8 closes the target and then the payload resource. A null next closes only the
        // first, which gives 1, 2, 1.
        CloseableResource first = () -> got.add(1);
        run(8, first, (CloseableResource) () -> got.add(2));
        run(8, first, null);
        assertEquals(List.of(1, 2, 1), got);
    }

    @Test
    public void swapStopMeterAndReportAudioCapture() {
        var capture = new AudioCapture();
        var provider = new ListenerRegistry();
        // Kind 11 installs the payload as the capture's buffer provider, and the stop in kind 12
        // clears it again.
        run(11, capture, provider);
        assertSame(provider, capture.bufferProvider);
        capture.audioAmplitude = 0.25;
        var recorder = new RecorderTarget();
        recorder.recorder = new RecordingState();
        // Kind 13 copies the capture's current amplitude into the recorder's state.
        run(13, capture, recorder);
        assertEquals(0.25, recorder.recorder.audioAmplitude, 0);
        // The dispatcher runs inline and its resource records "closed", so the stop can be
        // observed synchronously.
        capture.dispatcher = new SerialDispatcher();
        capture.dispatcher.executor = Runnable::run;
        capture.dispatcher.resource = () -> got.add("closed");
        var stopped = new ResultCallback();
        run(12, capture, stopped);
        assertTrue(capture.bufferProvider == null && capture.audioStream.stopped.get());
        assertSame(AudioState.STOPPED, capture.state);
        // STOPPED doesn't stop again.
        var again = new ResultCallback();
        run(12, capture, again);
        // Both callbacks complete, and "closed" appears only once in the final list.
        assertTrue(stopped.isDone() && again.isDone());
        recorder.errorConsumer = got::add;
        var error = new AudioSourceException();
        // Only the AudioSourceException reaches the error consumer; the IOException run adds
        // nothing.
        run(14, recorder, error);
        run(14, recorder, new IOException());
        assertEquals(List.of("closed", error), got);
    }

    /**
     * Registry.refresh casts the holder's target to Endpoint, so the lambda's fixed flag decides
     * whether the subscription counts as active.
     */
    private static Subscription subscription(int id, boolean active) {
        var sub = new Subscription();
        sub.handle = new HandleRef();
        sub.handle.id = id;
        sub.handle.holder = new e0_2(0, (Endpoint) () -> active);
        return sub;
    }

    @Test
    public void attachHandleAndActivateSubscription() {
        Subscription sub = subscription(1, true);
        HandleRef handle = sub.handle;
        // The handle is detached so that kind 18 can be seen attaching it. onAttach runs while
        // sub.handle is still null and onChange runs after it is set, which gives null and then
        // the handle.
        sub.handle = null;
        handle.onAttach = () -> got.add(sub.handle);
        sub.onChange = () -> got.add(sub.handle);
        run(18, sub, handle);
        assertEquals(Arrays.asList(null, handle), got);
        var registry = new Registry();
        registry.pending.add(sub);
        // Kind 19 moves the subscription from pending to active and lists it by id, because its
        // endpoint is active.
        run(19, registry, sub);
        assertTrue(registry.pending.isEmpty() && registry.active.contains(sub));
        assertEquals(Map.of(1, sub), registry.byId);
        // Inactive: its id is dropped; the earlier one is refreshed.
        Subscription inactive = subscription(2, false);
        registry.byId.clear();
        registry.byId.put(2, inactive);
        run(19, registry, inactive);
        assertEquals(Map.of(1, sub), registry.byId);
    }

    @Test
    public void runCodecControllerCallbacks() {
        // Kinds 22 and 24 remove the given sink entry and the pending callback from the
        // controller's lists.
        var handle = new CodecHandle();
        var codec = handle.controller = new CodecController();
        var entry = new SinkEntry();
        codec.sinkEntries.add(entry);
        var callback = new ResultCallback();
        codec.pendingCallbacks.add(callback);
        run(22, codec, entry);
        run(24, codec, callback);
        assertTrue(codec.sinkEntries.isEmpty() && codec.pendingCallbacks.isEmpty());
        List<Runnable> posted = new ArrayList<>();
        // Kind 23 posts through the given executor instead of acting at once; only running the
        // posted task sets the handle's reset flag.
        run(23, (Executor) posted::add, handle);
        posted.get(0).run();
        assertTrue(handle.reset);
        Observer observer = got::add;
        var event = new Notification();
        // Kinds 25 and 27 each deliver the event to the observer once, and kind 26 removes the
        // observer from the registry's map.
        run(25, Map.entry(observer, posted), event);
        run(27, observer, event);
        var registry = new ListenerRegistry();
        registry.observers.put(observer, posted);
        run(26, registry, observer);
        assertTrue(registry.observers.isEmpty());
        assertEquals(List.of(event, event), got);
    }

    @Test
    public void forwardCodecErrorAndOutputFormatByState() throws Exception {
        // MediaCodec.CodecException has no public constructor, so the test builds one
        // reflectively.
        var make = MediaCodec.CodecException.class.getDeclaredConstructor(int.class, int.class, String.class);
        make.setAccessible(true);
        Object error = make.newInstance(1, 0, "codec");
        var format = new MediaFormat();
        var handle = new CodecHandle();
        var codec = handle.controller = new CodecController();
        codec.callback = got::add;
        codec.callbackExecutor = Runnable::run;
        // Only states with ordinals 1 through 6 forward: the error is stored on the controller and
        // the format reaches the callback. Every other state drops both.
        for (CodecState state : CodecState.values()) {
            codec.state = state;
            codec.error = null;
            got.clear();
            run(28, handle, error);
            run(29, handle, format);
            boolean forwarded = state.ordinal() >= 1 && state.ordinal() <= 6;
            assertSame(forwarded ? error : null, codec.error);
            assertEquals(forwarded ? List.of(format) : List.of(), got);
        }
        // A null state is not a drop case: both kinds throw IllegalStateException.
        codec.state = null;
        assertThrows(IllegalStateException.class, () -> run(28, handle, error));
        assertThrows(IllegalStateException.class, () -> run(29, handle, format));
        codec.state = CodecState.STARTED;
        // Neither a rejecting executor nor a reset handle delivers the format, and the test
        // expects two log entries under the codec tag in all.
        codec.callbackExecutor = command -> {
            throw new RejectedExecutionException();
        };
        run(29, handle, format);
        handle.reset = true;
        run(29, handle, format);
        assertTrue(got.isEmpty());
        assertEquals(2, ShadowLog.getLogsForTag(codec.tag).size());
    }
}
