/*
 * Robolectric tests of camera helpers: feature-combination checks, feature-group resolution,
 * lens-facing filters, pending flash modes, free-space lookup, surface cleanup, result and error
 * callbacks, and encoder input buffers. Most are reached through e0_2 instances constructed with a
 * number and the object under test, and they assert only on results and on the objects handed in.
 */
package camera;

import static org.junit.Assert.*;

import android.media.MediaCodec;
import android.os.SystemClock;

import androidx.lifecycle.e0_2;

import c0.*;
import d0.GroupableFeature;
import f0.FeatureType;
import g1.Codec;
import g1.EncoderInputBuffer;
import g1.VideoEncoder;
import i0.CameraControl;
import i0.CameraInfo;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    static final UseCase VIDEO = new UseCase(e0.UseCaseType.VIDEO_CAPTURE);

    /**
     * value starts as "none" so that a test can tell no success call apart from a success call
     * with null.
     */
    static class Callback implements b8.o0_2 {
        Object value = "none";
        Throwable error;

        public void success(Object value) {
            this.value = value;
        }

        public void error(Throwable error) {
            this.error = error;
        }
    }

    /**
     * Returns the required-use-cases text from the check, or null when the given use cases already
     * satisfy the feature.
     */
    static String needs(GroupableFeature feature, UseCase... useCases) {
        g0.MissingUseCases missing = e0_2.checkFeatureCombination(feature, List.of(useCases));
        return missing == null ? null : missing.requiredUseCases;
    }

    /**
     * The group requires the given features and has a single Preview use case. The candidates are
     * offered in the order given.
     */
    static g0.FeatureGroupResult resolve(CameraInfo camera, Set required, GroupableFeature... candidates) {
        FeatureGroupConfig group = new FeatureGroupConfig(required, List.of(new Preview()));
        return new e0_2(0, camera).resolveFeatureGroup(group, new ArrayList(List.of(candidates)), 0, List.of());
    }

    @Test
    public void checkFeatureCombination() {
        GroupableFeature range = new GroupableFeature(FeatureType.DYNAMIC_RANGE);
        // A Preview among the use cases satisfies dynamic range. With no use cases, the result
        // names the use cases that would do and carries the feature itself.
        assertNull(needs(range, new ImageAnalysis(), new Preview()));
        g0.MissingUseCases missing = e0_2.checkFeatureCombination(range, List.of());
        assertEquals("PREVIEW or VIDEO_CAPTURE", missing.requiredUseCases);
        assertSame(range, missing.feature);
    }

    @Test
    public void checkFeatureCombinationEachType() {
        // Each feature type accepts different use cases. Dynamic range needs preview or video,
        // frame rate also accepts analysis, image format needs image capture, and video quality
        // needs video capture. A stabilization feature makes the check throw NullPointerException.
        assertNull(needs(new GroupableFeature(FeatureType.DYNAMIC_RANGE), VIDEO));
        assertEquals("PREVIEW or VIDEO_CAPTURE", needs(new GroupableFeature(FeatureType.DYNAMIC_RANGE), new ImageAnalysis()));
        assertNull(needs(new GroupableFeature(FeatureType.FPS_RANGE), new ImageAnalysis()));
        assertEquals("PREVIEW or VIDEO_CAPTURE or IMAGE_ANALYSIS", needs(new GroupableFeature(FeatureType.FPS_RANGE), new ImageCapture(null, 0)));
        assertThrows(NullPointerException.class, () -> needs(new f0.StabilizationFeature(), new Preview()));
        assertNull(needs(new GroupableFeature(FeatureType.IMAGE_FORMAT), new ImageCapture(null, 0)));
        assertEquals("IMAGE_CAPTURE", needs(new GroupableFeature(FeatureType.IMAGE_FORMAT), new Preview()));
        assertNull(needs(new GroupableFeature(FeatureType.VIDEO_QUALITY), VIDEO));
        assertEquals("VIDEO_CAPTURE", needs(new GroupableFeature(FeatureType.VIDEO_QUALITY), new Preview()));
    }

    @Test
    public void resolveFeatureGroup() {
        GroupableFeature fps = new GroupableFeature(FeatureType.FPS_RANGE);
        GroupableFeature hdr = new GroupableFeature(FeatureType.DYNAMIC_RANGE);
        CameraInfo camera = new CameraInfo();
        camera.features.addAll(List.of(fps, hdr));
        camera.combinations.add(Set.of(fps, hdr));
        // fps is required and hdr is a candidate. The camera lists {fps, hdr}, so both are kept,
        // with the required feature first.
        g0.SupportedFeatureGroup found = (g0.SupportedFeatureGroup) resolve(camera, Set.of(fps), hdr);
        assertEquals(List.of(fps, hdr), new ArrayList(found.features.features));
    }

    @Test
    public void resolveFeatureGroupBranches() {
        GroupableFeature fps = new GroupableFeature(FeatureType.FPS_RANGE);
        GroupableFeature fps2 = new GroupableFeature(FeatureType.FPS_RANGE);
        GroupableFeature hdr = new GroupableFeature(FeatureType.DYNAMIC_RANGE);
        GroupableFeature format = new GroupableFeature(FeatureType.IMAGE_FORMAT);
        CameraInfo camera = new CameraInfo();
        camera.features.addAll(List.of(fps, fps2, hdr));
        // The listed combinations are {fps, fps2}, {fps}, {hdr} and {format}; format is not added
        // to the camera's features.
        camera.combinations.addAll(List.of(Set.of(fps, fps2), Set.of(fps), Set.of(hdr), Set.of(format)));
        // Each required set is refused: {fps, fps2} although it is listed, {format} although it is
        // listed, and {fps, hdr}, which is not listed.
        assertSame(g0.UnsupportedFeatureGroup.INSTANCE, resolve(camera, Set.of(fps, fps2)));
        assertSame(g0.UnsupportedFeatureGroup.INSTANCE, resolve(camera, Set.of(format)));
        assertSame(g0.UnsupportedFeatureGroup.INSTANCE, resolve(camera, Set.of(fps, hdr)));
        // {hdr, fps} is rejected, so the first candidate on its own wins.
        assertEquals(Set.of(hdr), ((g0.SupportedFeatureGroup) resolve(camera, Set.of(), hdr, fps)).features.features);
        // With fps offered first, fps alone wins in the same way.
        assertEquals(Set.of(fps), ((g0.SupportedFeatureGroup) resolve(camera, Set.of(), fps, hdr)).features.features);
    }

    @Test
    public void addLensFacing() {
        // The target is read back as a set of filters: facing 1 adds one filter carrying 1, and -1
        // is refused with the message checked below.
        e0_2 filters = new e0_2(12);
        filters.addLensFacing(1);
        assertEquals(1, ((i0.LensFacingFilter) ((Set) filters.target).iterator().next()).lensFacing);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> filters.addLensFacing(-1));
        assertEquals("The specified lens facing is invalid.", e.getMessage());
    }

    @Test
    public void flushPending() {
        CameraControl control = new CameraControl();
        ImageCapture capture = new ImageCapture(control, 0);
        // The first flush clears the value 0 without reaching the control. The second pushes 2 to
        // the control, where flashModes records it.
        capture.s_3.set(0);
        capture.flashMode = 2;
        new e0_2(0, capture).flushPending();
        assertNull(capture.s_3.get());
        capture.s_3.set(2);
        new e0_2(0, capture).flushPending();
        assertEquals(List.of(2), control.flashModes);
    }

    @Test
    public void getAvailableBytes2() {
        // Registers 100 blocks with 25 available under /data/rec. A file there reports 25 times
        // BLOCK_SIZE, while a relative path with no registered stats reports Long.MAX_VALUE.
        ShadowStatFs.registerStats("/data/rec", 100, 50, 25);
        assertEquals(25L * ShadowStatFs.BLOCK_SIZE, new e0_2(new z0.FileOutputOptions(new File("/data/rec/a.mp4"))).getAvailableBytes2());
        assertEquals(Long.MAX_VALUE, new e0_2(new z0.FileOutputOptions(new File("a.mp4"))).getAvailableBytes2());
    }

    @Test
    public void onSurfaceCleanup() throws Exception {
        SurfaceRequest request = new SurfaceRequest();
        // onSurfaceAvailable leaves the request open and its completer pending. Only
        // onSurfaceCleanup closes it and completes the completer with null.
        new e0_2(0, request).onSurfaceAvailable();
        assertFalse(request.closed || request.completer.isDone());
        new e0_2(0, request).onSurfaceCleanup();
        assertTrue(request.closed);
        assertNull(request.completer.get());
    }

    @Test
    public void onResult() {
        Callback callback = new Callback();
        // Built with 9, an Integer result 7 arrives as the Long 7. Built with 7, the outcome
        // passes through as the same object. Built with 16, the action runs even for a null
        // result.
        new e0_2(9, callback).onResult(7);
        assertEquals(7L, callback.value);
        OperationOutcome result = new OperationOutcome();
        new e0_2(7, callback).onResult(result);
        assertSame(result, callback.value);
        boolean[] ran = {false};
        new e0_2(16, (s0.SuccessAction) () -> ran[0] = true).onResult(null);
        assertTrue(ran[0]);
    }

    @Test
    public void handleError() {
        Callback cancelled = new Callback();
        // A cancellation turns value from "none" into null with no error, so it counts as a
        // success with null. Any other error goes to error and leaves value at "none".
        new e0_2(6, cancelled).handleError(new OperationCanceledException());
        assertNull(cancelled.value);
        assertNull(cancelled.error);
        Callback failed = new Callback();
        RuntimeException error = new RuntimeException();
        new e0_2(6, failed).handleError(error);
        assertSame(error, failed.error);
        assertEquals("none", failed.value);
        int[] closed = {0};
        // Built with 13 or 14, an error closes the wrapped image or resource, once each.
        new e0_2(13, (CameraImage) () -> closed[0]++).handleError(error);
        new e0_2(14, (CameraResource) () -> closed[0]++).handleError(error);
        assertEquals(2, closed[0]);
    }

    @Test
    public void encoderInputBuffer() throws Exception {
        Codec codec = new Codec();
        // The encoder runs its work through Runnable::run, so each onResult has taken effect by
        // the time it returns.
        e0_2 encoder = new e0_2(0, new VideoEncoder(codec, Runnable::run));
        EncoderInputBuffer buffer = new EncoderInputBuffer(codec);
        encoder.onResult(buffer);
        // The exact match relies on Robolectric's clock not advancing between the submit and the
        // check. Submitting also queues the buffer, and a second submit of the same buffer throws.
        assertEquals(SystemClock.uptimeMillis() * 1000, buffer.presentationTimeUs);
        assertTrue(buffer.h);
        assertEquals(List.of(buffer), codec.queued);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> encoder.onResult(buffer));
        assertEquals("The buffer is submitted or canceled.", e.getMessage());
        // Queueing failures are recorded rather than thrown: an IllegalStateException gets code 0
        // and a CodecException code 1. handleError records code 0 with the acquire message.
        codec.failure = new IllegalStateException("stopped");
        encoder.onResult(new EncoderInputBuffer(codec));
        Constructor<MediaCodec.CodecException> lost = MediaCodec.CodecException.class.getDeclaredConstructor(int.class, int.class, String.class);
        lost.setAccessible(true);
        codec.failure = lost.newInstance(0, 0, "lost");
        encoder.onResult(new EncoderInputBuffer(codec));
        encoder.handleError(new RuntimeException());
        assertEquals(List.of("0: stopped", "1: lost", "0: Unable to acquire InputBuffer."), codec.errors);
    }
}
