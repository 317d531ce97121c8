/*
 * Collects many small roles in one class: the int kind chosen at construction decides what the
 * single final target object is and which interface methods do real work. A large group of methods
 * drives one f4.MatroskaState through element callbacks that must arrive in stream order, since a
 * registered track, a cue point and a committed block each rely on fields set by earlier
 * callbacks. The future-callback methods route camera and encoder outcomes by kind to u1, to
 * resource closing or to a g1.VideoEncoder. The rest cover header building through
 * rtsp.ResponseHeaders, XML parsing, event-stream listeners, a version-guarded state holder,
 * feature-group resolution and a storage query. Each of these casts target to the type its role
 * expects.
 */
package androidx.lifecycle;

import android.media.MediaCodec;
import android.net.Uri;
import android.os.StatFs;
import android.util.Log;
import android.util.SparseArray;

import b8.o0_2;
import b8.u1;

import c0.CameraImage;
import c0.CameraResource;
import c0.FeatureGroupConfig;
import c0.ImageAnalysis;
import c0.ImageCapture;
import c0.OperationOutcome;
import c0.Preview;
import c0.SurfaceRequest;
import c0.UseCase;

import c2.Final;
import c2.ReadFailed;
import c2.State;
import c2.UnInitialized;

import i0.LensFacingFilter;

import i2.ParserException;

import j9.MutableState;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Shared callback, listener and parser helper; {@code kind} selects the role and {@code target}
 * holds the object that role works on.
 */
public final class e0_2 implements io.flutter.view.q_2, n0.FutureCallback, Flow, w7.i_2, j3.ManifestParser, e7.c, c2.StoreDelegate {

    /**
     * Chooses the branch each shared interface method takes. The shown code uses kinds 1, 2, 4 to
     * 9, 12 to 14, 16, 17, 19, 20, 22 and 27. A kind without its own case falls to a switch's
     * default branch.
     */
    public int kind;

    /**
     * The one object every role works on. A method meant for another kind casts it to the wrong
     * type and throws ClassCastException, unless the object happens to have that type too.
     */
    public final Object target;


    /**
     * Used for kinds whose target is created fresh rather than passed in. Examples are the header
     * set (kind 2, through the three-argument constructor), the lens-facing set filled by
     * addLensFacing, and the state read by getCurrent and changed by offerValue.
     */
    public e0_2(int kind) {
        this.kind = kind;
        // Kinds 12, 17, 19 and 22 each get their own target, and every other kind gets a
        // p7.HeaderSetBuilder.
        switch (kind) {
            case 12:
                this.target = new LinkedHashSet();
                return;
            case 17:
                this.target = new AtomicInteger(0);
                return;
            case 19:
                // Starts as UnInitialized, so the first offerValue call always replaces it.
                this.target = j9.MutableStates.create(UnInitialized.INSTANCE);
                return;
            case 22:
                try {
                    // One factory is kept, and parseXml asks it for a fresh parser on every call.
                    this.target = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    // The checked exception is wrapped, so a kind-22 instance fails at
                    // construction rather than on its first parseXml call.
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            default:
                this.target = new p7.HeaderSetBuilder(9, false);
        }
    }

    /**
     * Returns null when the list already holds a use case the feature needs. Otherwise it returns
     * a g0.MissingUseCases naming the required use cases. An empty list leaves every flag false, so a
     * message is returned for ordinals 0, 1, 3 and 4.
     */
    public static g0.MissingUseCases checkFeatureCombination(d0.GroupableFeature feature, List list) {
        boolean blocksImageCapture;
        String message;
        boolean blocksVideoCapture = false;
        // Each of the four scans stops at its first match. An empty list skips the scan and leaves
        // the flag false. Each flag is set true when a matching use case is present, whatever its
        // name says.
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    blocksImageCapture = false;
                    break;
                } else if (((UseCase) it.next()) instanceof ImageCapture) {
                    blocksImageCapture = true;
                    break;
                }
            }
        } else {
            blocksImageCapture = false;
        }
        // Set when any element is a Preview or passes m0.UseCases.isVideoCapture; only ordinal 0
        // reads it.
        boolean blocksPreviewOrVideo = false;
        if (list == null || !list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                UseCase other = (UseCase) it2.next();
                if (other instanceof Preview || m0.UseCases.isVideoCapture(other)) {
                    blocksPreviewOrVideo = true;
                    break;
                }
            }
        }
        // The same test plus ImageAnalysis; only ordinal 1 reads it.
        boolean blocksAnyStream = false;
        if (list == null || !list.isEmpty()) {
            Iterator it3 = list.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                UseCase other = (UseCase) it3.next();
                if (other instanceof Preview || (other instanceof ImageAnalysis) || m0.UseCases.isVideoCapture(other)) {
                    blocksAnyStream = true;
                    break;
                }
            }
        }
        if (list == null || !list.isEmpty()) {
            Iterator it4 = list.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    break;
                } else if (m0.UseCases.isVideoCapture((UseCase) it4.next())) {
                    blocksVideoCapture = true;
                    break;
                }
            }
        }
        // Ordinal 0 needs Preview or an m0.UseCases.isVideoCapture match. Ordinal 1 also accepts
        // ImageAnalysis. Ordinal 3 needs ImageCapture, and ordinal 4 needs an
        // m0.UseCases.isVideoCapture match.
        int ordinal = feature.getType().ordinal();
        e0.UseCaseType preview = e0.UseCaseType.PREVIEW;
        e0.UseCaseType videoCapture = e0.UseCaseType.VIDEO_CAPTURE;
        // Example: ordinal 3 with the list [Preview] leaves blocksImageCapture false. The message
        // becomes the IMAGE_CAPTURE string and a g0.MissingUseCases is returned. With [Preview,
        // ImageCapture] the message is cleared and the method returns null.
        if (ordinal == 0) {
            message = preview + " or " + videoCapture;
            if (blocksPreviewOrVideo) {
                message = null;
            }
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                f0.StabilizationFeature castFeature = (f0.StabilizationFeature) feature;
                throw null;
            } else if (ordinal != 3) {
                if (ordinal != 4) {
                    // If i2.UnexpectedCase.fail() returns, message is null and the unknown ordinal
                    // yields null.
                    i2.UnexpectedCase.fail();
                    message = null;
                } else {
                    message = videoCapture.toString();
                    if (blocksVideoCapture) {
                        message = null;
                    }
                }
            } else {
                message = e0.UseCaseType.IMAGE_CAPTURE.toString();
                if (blocksImageCapture) {
                    message = null;
                }
            }
        } else {
            message = preview + " or " + videoCapture + " or " + e0.UseCaseType.IMAGE_ANALYSIS;
            if (blocksAnyStream) {
                message = null;
            }
        }
        if (message != null) {
            return new g0.MissingUseCases(message, feature);
        }
        return null;
    }

    private void ignoreError(Throwable error) {
    }

    @Override
    public Object parseXml(Uri fileUri, n2.PassThroughInputStream input) throws IOException {
        try {
            // Each call gets its own parser from the shared factory. Passing a null encoding to
            // setInput lets the parser detect the encoding from the stream.
            XmlPullParser newPullParser = ((XmlPullParserFactory) this.target).newPullParser();
            newPullParser.setInput(input, (String) null);
            return new e3.XmlTreeParser(fileUri.toString()).parse(newPullParser);
        } catch (XmlPullParserException e) {
            // An IOException carried as the parser exception's detail is unwrapped and rethrown,
            // so callers see the original I/O failure.
            if (e.getDetail() instanceof IOException) {
                throw ((IOException) e.getDetail());
            }
            // Any other XmlPullParserException is rethrown through ParserException.withCause with a
            // null message.
            throw ParserException.withCause(null, e);
        }
    }

    @Override
    public void onResult(Object result) {
        // Kinds 4 to 8 report to u1.b with a null value, except kind 7, which passes the result on
        // as an OperationOutcome. Kind 9 widens an Integer result to long. Kinds 13, 14 and 27 do
        // nothing on success and act only in handleError.
        switch (this.kind) {
            case 4:
                u1.b(null, (o0_2) this.target);
                return;
            case 5:
                u1.b(null, (o0_2) this.target);
                return;
            case 6:
                u1.b(null, (o0_2) this.target);
                return;
            case 7:
                u1.b((OperationOutcome) result, (o0_2) this.target);
                return;
            case 8:
                u1.b(null, (o0_2) this.target);
                return;
            case 9:
                u1.b(((Integer) result).longValue(), (o0_2) this.target);
                return;
            case 13:
                return;
            case 14:
                return;
            // Runs the stored action; a failure for this kind is ignored in handleError.
            case 16:
                ((s0.SuccessAction) this.target).run();
                return;
            case 27:
                return;
            // The default kind holds a g1.VideoEncoder as target and receives an acquired input
            // buffer as result.
            default:
                g1.EncoderInputBuffer buffer = (g1.EncoderInputBuffer) result;
                g1.VideoEncoder encoder = (g1.VideoEncoder) this.target;
                buffer.b(encoder.q.p());
                // Only a buffer whose flag f is still false is used. h is set, c() is called, and
                // a kind-27 callback wrapping this instance is attached to buffer.d on executor
                // encoder.h. A buffer with f already set is reported as an illegal state.
                if (!buffer.f.get()) {
                    buffer.h = true;
                    buffer.c();
                    // nonCancellationPropagating keeps a cancel of the returned future from
                    // cancelling buffer.d. The kind-27 callback reaches the encoder through this
                    // instance's target.
                    n0.Futures.addCallback(n0.Futures.nonCancellationPropagating(buffer.d), new e0_2(27, this), encoder.h);
                    return;
                }
                org.webrtc.Failures.illegalState("The buffer is submitted or canceled.");
                return;
        }
    }

    @Override
    public Object emit(Function2 block, Continuation completion) {
        // Wraps block in f2.ForwardingBlock before delegating, so the delegate receives the
        // wrapper; completion passes through unchanged.
        return ((c2.StoreDelegate) this.target).emit(new f2.ForwardingBlock(block, null, 0), completion);
    }

    @Override
    public Flow getDelegate() {
        return ((c2.StoreDelegate) this.target).getDelegate();
    }

    /**
     * Forwards to target's error method with the fixed code "sqlite_error", str as second argument
     * and obj as third.
     */
    @Override
    public void reportSqliteError(Object obj, String str) {
        ((w7.q_2) this.target).error("sqlite_error", str, obj);
    }

    /**
     * Appends rather than replaces: a repeated header name adds another value to that name's list,
     * in call order.
     */
    public void putHeader(String headerName, String headerValue) {
        p7.HeaderSetBuilder builder = (p7.HeaderSetBuilder) this.target;
        // The name is trimmed and given its standard spelling, so spelling variants share one entry.
        String name = rtsp.ResponseHeaders.canonicalName(headerName.trim());
        String value = headerValue.trim();
        // getClass() here only forces a null check on builder.
        builder.getClass();
        r5.BuilderChecks.checkEntryNotNull(name, value);
        r5.HeaderValueMap map = builder.values;
        // The map is created on first use, so a builder that never receives a header keeps values
        // null.
        if (map == null) {
            map = r5.HeaderValueMap.create();
            builder.values = map;
        }
        collect.FrozenListBuilder values = (collect.FrozenListBuilder) map.get(name);
        // First value for this name: a list builder with expected size 4 is created and registered
        // under the name before the value is added.
        if (values == null) {
            collect.FrozenList emptyValues = collect.ArrayFrozenList.EMPTY;
            r5.BuilderChecks.checkNonnegative(4, "expectedSize");
            values = new collect.FrozenListBuilder(4);
            r5.HeaderValueMap currentMap = builder.values;
            if (currentMap == null) {
                currentMap = r5.HeaderValueMap.create();
                builder.values = currentMap;
            }
            currentMap.put(name, values);
        }
        values.add(value);
    }

    /**
     * A line without a colon splits into one piece and is skipped without error.
     */
    public void putHeaders(List list) {
        for (int i = 0; i < list.size(); i++) {
            String line = (String) list.get(i);
            String headerConstant = l2.MediaConstants.HEADER_SEPARATOR;
            // The pattern consumes the colon and at most one whitespace after it, and limit 2
            // keeps later colons in the value. "Session: abc:def" gives "Session" and "abc:def";
            // any extra spaces are removed by trim in putHeader.
            String[] split = line.split(":\\s?", 2);
            if (split.length == 2) {
                putHeader(split[0], split[1]);
            }
        }
    }

    /**
     * Reads the payload of a binary element, choosing the work by elementId. For ids 161 and 163
     * it steps through stages kept in extractor.O: 0 reads the track number, 1 reads the block
     * header and lacing sizes, 2 handles the samples. The sample index R also persists on
     * extractor between calls.
     */
    public void readBlock(int elementId, int contentSize, n3.ExtractorInput input) throws IOException {
        f4.MatroskaState extractor = (f4.MatroskaState) this.target;
        f4.VarintReader varintReader = extractor.b;
        SparseArray tracks = extractor.c;
        l2.ParsableByteArray seekIdScratch = extractor.k;
        l2.ParsableByteArray headerScratch = extractor.i;
        if (elementId == 161 || elementId == 163) {
            // Stage 0 reads the track-number varint once. U keeps the number and V its byte
            // length, which every later size subtracts from contentSize. Q is reset to the
            // sentinel and headerScratch is emptied.
            if (extractor.O == 0) {
                extractor.U = (int) varintReader.readUnsignedVarint(input, false, true, 8);
                extractor.V = varintReader.length;
                extractor.Q = -9223372036854775807L;
                extractor.O = 1;
                headerScratch.reset(0);
            }
            f4.MatroskaTrack track = (f4.MatroskaTrack) tracks.get(extractor.U);
            // A block for a track number never registered by endElement 174 is skipped whole, and
            // the stage returns to 0.
            if (track == null) {
                input.r(contentSize - extractor.V);
                extractor.O = 0;
                return;
            }
            // Requires the track's a0, which endElement 174 sets; getClass() throws
            // NullPointerException when it is missing.
            track.a0.getClass();
            if (extractor.O == 1) {
                // Bytes 0 to 2 of headerScratch are read next, so k must have loaded at least that
                // many. Bytes 0 and 1 form the relative timecode and byte 2 holds the flags.
                extractor.k(input, 3);
                // lacing type is stored in bits 1-2 of the block flags
                int lacing = (headerScratch.a[2] & 6) >> 1;
                // With no lacing the block is a single sample: whatever remains after the track
                // number and the 3 header bytes.
                if (lacing == 0) {
                    extractor.S = 1;
                    int[] sizes = extractor.T;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        sizes = new int[java.lang.Math.max(sizes.length * 2, 1)];
                    }
                    extractor.T = sizes;
                    sizes[0] = (contentSize - extractor.V) - 3;
                } else {
                    extractor.k(input, 4);
                    // Byte 3 holds the sample count minus one, so 0 means 1 sample and 255 means
                    // 256.
                    int sampleCount = (headerScratch.a[3] & 255) + 1;
                    extractor.S = sampleCount;
                    // T grows to at least double its length and never shrinks, so it can be longer
                    // than S. Only the first S entries belong to this block.
                    int[] sizes = extractor.T;
                    if (sizes == null) {
                        sizes = new int[sampleCount];
                    } else if (sizes.length < sampleCount) {
                        sizes = new int[java.lang.Math.max(sizes.length * 2, sampleCount)];
                    }
                    extractor.T = sizes;
                    if (lacing == 2) {
                        // Fixed-size lacing example: contentSize 1004, V 1 and byte 3 equal to 3
                        // give S 4. Each size is (1004 - 1 - 4) / 4 = 249, and the remainder of
                        // the integer division is dropped.
                        int sampleSize = ((contentSize - extractor.V) - 4) / extractor.S;
                        Arrays.fill(sizes, 0, extractor.S, sampleSize);
                    } else if (lacing == 1) {
                        // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte
                        int index = 0;
                        // Sizes are read for every sample but the last, and headerSize counts the
                        // header bytes loaded so far. Example: S 3 with lace bytes 255, 10, 20
                        // gives size 0 = 265 and size 1 = 20. headerSize ends at 7, so the last
                        // size is contentSize - V - 7 - 285.
                        int totalSize = 0;
                        int headerSize = 4;
                        int last;
                        int[] laceSizes;
                        while (true) {
                            last = extractor.S - 1;
                            laceSizes = extractor.T;
                            if (index >= last) {
                                break;
                            }
                            laceSizes[index] = 0;
                            while (true) {
                                int nextHeaderSize = headerSize + 1;
                                extractor.k(input, nextHeaderSize);
                                int byteValue = headerScratch.a[headerSize] & 255;
                                int laceSize = extractor.T[index] += byteValue;
                                headerSize = nextHeaderSize;
                                if (byteValue != 255) {
                                    totalSize += laceSize;
                                    index++;
                                    break;
                                }
                            }
                        }
                        // The final sample gets whatever the block holds after the header and the
                        // earlier samples.
                        laceSizes[last] = ((contentSize - extractor.V) - headerSize) - totalSize;
                    } else if (lacing == 3) {
                        // EBML lacing: first size is a varint, the others are signed differences
                        int index = 0;
                        int totalSize = 0;
                        int headerSize = 4;
                        int last;
                        int[] laceSizes;
                        while (true) {
                            last = extractor.S - 1;
                            laceSizes = extractor.T;
                            if (index >= last) {
                                break;
                            }
                            laceSizes[index] = 0;
                            int readPosition = headerSize + 1;
                            extractor.k(input, readPosition);
                            // A zero first byte has no marker bit, so no varint length can be
                            // found.
                            if (headerScratch.a[headerSize] == 0) {
                                throw ParserException.malformed(null, "No valid varint length mask found");
                            }
                            // lengthBits counts the first byte's leading zero bits. That many
                            // extra bytes follow, and the marker bit is masked off. Example: 0x81
                            // gives lengthBits 0 and value 1; 0x40 0x05 gives lengthBits 1 and
                            // value 5.
                            int lengthBits = 0;
                            long readValue;
                            int nextHeaderSize;
                            while (true) {
                                if (lengthBits >= 8) {
                                    readValue = 0L;
                                    nextHeaderSize = readPosition;
                                    break;
                                }
                                int mask = 1 << 7 - lengthBits;
                                if ((headerScratch.a[headerSize] & mask) == 0) {
                                    lengthBits++;
                                    continue;
                                }
                                nextHeaderSize = readPosition + lengthBits;
                                extractor.k(input, nextHeaderSize);
                                readValue = headerScratch.a[headerSize] & 255 & ~mask;
                                for (; readPosition < nextHeaderSize; readPosition++) {
                                    readValue = readValue << 8 | headerScratch.a[readPosition] & 255;
                                }
                                // Sizes after the first are signed differences: the bias
                                // 2^(7*lengthBits+6) - 1 is subtracted. A one-byte 0xBF (value 63)
                                // means the same size as the previous sample; 0x81 (value 1) means
                                // 62 smaller.
                                if (index > 0) {
                                    readValue -= (1L << lengthBits * 7 + 6) - 1L;
                                }
                                break;
                            }
                            // The decoded value must fit an int before it is added to the previous
                            // sample's size.
                            if (readValue < -2147483648L || readValue > 2147483647L) {
                                throw ParserException.malformed(null, "EBML lacing sample size out of range.");
                            }
                            int laceSize = (int) readValue;
                            int[] currentSizes = extractor.T;
                            if (index != 0) {
                                laceSize += currentSizes[index - 1];
                            }
                            currentSizes[index] = laceSize;
                            totalSize += laceSize;
                            index++;
                            headerSize = nextHeaderSize;
                        }
                        laceSizes[last] = ((contentSize - extractor.V) - headerSize) - totalSize;
                    } else {
                        throw ParserException.malformed(null, "Unexpected lacing value: " + lacing);
                    }
                }
                byte[] header = headerScratch.a;
                // header[0] is a signed byte, so the shift sign-extends and the relative timecode
                // is a signed 16-bit value. Bytes 0xFF 0xFE give -2.
                int highByte = header[0] << 8;
                int relativeTimecode = header[1] & 255 | highByte;
                long clusterTimecode = extractor.M;
                // P, the block time, is the relative timecode passed through m plus the cluster
                // timecode M set by readIntElement 231.
                extractor.P = extractor.m(relativeTimecode) + clusterTimecode;
                // W is 1 when track.e equals 1 (readIntElement 131 with value 2). For id 163 it is
                // also 1 when the top bit of the flags byte is set. Otherwise W is 0.
                extractor.W = track.e != 1 && (elementId != 163 || (headerScratch.a[2] & 128) != 128) ? 0 : 1;
                extractor.O = 2;
                extractor.R = 0;
            }
            // For 163 each sample is read and committed at once with h, sample i placed i *
            // track.f / 1000 after P. R advances only after that sample's commit, so a repeated
            // call continues from the first uncommitted sample.
            if (elementId == 163) {
                while (true) {
                    int sampleIndex = extractor.R;
                    if (sampleIndex >= extractor.S) {
                        break;
                    }
                    int sampleSize = extractor.n(input, track, extractor.T[sampleIndex], false);
                    long blockTime = extractor.P;
                    extractor.h(track, extractor.R * track.f / 1000 + blockTime, extractor.W, sampleSize, 0);
                    extractor.R++;
                }
                // Back to stage 0, so the next block reads a new track number.
                extractor.O = 0;
                return;
            }
            // For 161 the samples are only read here, and the sizes n returns are stored back into
            // T. O stays 2 so endElement 160 can commit them.
            while (true) {
                int sampleIndex = extractor.R;
                if (sampleIndex >= extractor.S) {
                    return;
                }
                int[] sizes = extractor.T;
                sizes[sampleIndex] = extractor.n(input, track, sizes[sampleIndex], true);
                extractor.R++;
            }
        } else if (elementId != 165) {
            if (elementId == 16877) {
                extractor.g(elementId);
                f4.MatroskaTrack currentTrack = extractor.y;
                int codecTag = currentTrack.h;
                // For the two codec tags checked, the payload is kept in the track's P; for any
                // other tag the bytes are skipped.
                if (codecTag == 1685485123 || codecTag == 1685480259) {
                    byte[] data = new byte[contentSize];
                    currentTrack.P = data;
                    input.readFully(data, 0, contentSize);
                    return;
                }
                input.r(contentSize);
            } else if (elementId == 16981) {
                extractor.g(elementId);
                byte[] data = new byte[contentSize];
                extractor.y.j = data;
                input.readFully(data, 0, contentSize);
            } else if (elementId == 18402) {
                // Unlike the neighbouring cases, the bytes are read before g is called. They end
                // up in the track's k as an n3.CryptoData.
                byte[] data = new byte[contentSize];
                input.readFully(data, 0, contentSize);
                extractor.g(elementId);
                extractor.y.k = new n3.CryptoData(1, 0, 0, data);
            } else if (elementId == 21419) {
                // The bytes are right-aligned in a zeroed 4-byte buffer: 0x12 0x34 land as 00 00
                // 12 34 before readUnsignedInt. contentSize must be at most 4, or the offset 4 -
                // contentSize turns negative. A is compared in endElement 19899.
                Arrays.fill(seekIdScratch.a, (byte) 0);
                input.readFully(seekIdScratch.a, 4 - contentSize, contentSize);
                seekIdScratch.setPosition(0);
                extractor.A = (int) seekIdScratch.readUnsignedInt();
            } else if (elementId != 25506) {
                if (elementId == 30322) {
                    extractor.g(elementId);
                    byte[] data = new byte[contentSize];
                    extractor.y.x = data;
                    input.readFully(data, 0, contentSize);
                    return;
                }
                // Any other id routed here is treated as malformed input.
                throw ParserException.malformed(null, "Unexpected id: " + elementId);
            } else {
                extractor.g(elementId);
                byte[] data = new byte[contentSize];
                extractor.y.l = data;
                input.readFully(data, 0, contentSize);
            }
        } else if (extractor.O == 2) {
            f4.MatroskaTrack track = (f4.MatroskaTrack) tracks.get(extractor.U);
            int additionalId = extractor.X;
            l2.ParsableByteArray additionalData = extractor.p;
            if (additionalId == 4 && "V_VP9".equals(track.c)) {
                additionalData.reset(contentSize);
                input.readFully(additionalData.a, 0, contentSize);
                return;
            }
            input.r(contentSize);
        }
    }

    /**
     * Queries free space in the directory that holds the output file. Any RuntimeException is
     * logged and becomes Long.MAX_VALUE, so a failed query reads as unlimited space. This includes
     * the NullPointerException for a file with no parent.
     */
    public long getAvailableBytes2() {
        z0.FileOutputOptions outputOptions = (z0.FileOutputOptions) this.target;
        try {
            if (outputOptions instanceof z0.FileOutputOptions) {
                File parentFile = outputOptions.b.c.getParentFile();
                parentFile.getClass();
                String path = parentFile.getPath();
                path.getClass();
                return new StatFs(path).getAvailableBytes();
            }
            throw new AssertionError("Unknown OutputOptions: " + outputOptions);
        } catch (RuntimeException e) {
            c0.CameraLog.warn("OutputStorageImpl", "Fail to access the available bytes.", e);
            return Long.MAX_VALUE;
        }
    }

    /**
     * Returns the value offerValue last stored, or UnInitialized.INSTANCE for a kind-19 instance
     * before any offer.
     */
    public State getCurrent() {
        return (State) ((MutableState) this.target).getValue();
    }

    /**
     * Depth-first include-or-exclude search over the candidates from index onward, trying
     * inclusion first and returning the first supported leaf. With candidates [A, B] the leaves
     * are tried as {A, B}, {A}, {B}, then {}. If none is supported, the result for {} is returned.
     * n candidates can cost up to 2^n leaf checks.
     */
    public g0.FeatureGroupResult resolveFeatureGroup(FeatureGroupConfig groupConfig, ArrayList candidates, int index, List selected) {
        if (index >= candidates.size()) {
            // The group's own features are merged with the chosen candidates. The merged set
            // drops duplicates and keeps insertion order.
            Set features = SetsKt.plus(groupConfig.requiredFeatures, selected);
            c0.CameraLog.debug("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + features + ", useCases = " + groupConfig.useCases);
            ArrayList featureTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(features, 10));
            Iterator it = features.iterator();
            while (it.hasNext()) {
                featureTypes.add(((d0.GroupableFeature) it.next()).getType());
            }
            // The distinct types are collected first. Each type is then checked for more than one
            // feature in the merged set.
            Iterator typeIterator = CollectionsKt.toList(CollectionsKt.toMutableSet(featureTypes)).iterator();
            while (typeIterator.hasNext()) {
                f0.FeatureType featureType = (f0.FeatureType) typeIterator.next();
                ArrayList sameType = new ArrayList();
                for (Object next : features) {
                    if (((d0.GroupableFeature) next).getType() == featureType) {
                        sameType.add(next);
                    }
                }
                // two features of the same type cannot be combined
                if (sameType.size() > 1) {
                    return g0.UnsupportedFeatureGroup.INSTANCE;
                }
            }
            // Per-feature checks run before the camera-wide check, and the first unsupported
            // feature ends this leaf.
            i0.CameraInfo cameraInfo = (i0.CameraInfo) this.target;
            e0.FeatureCombination combination = new e0.FeatureCombination(features);
            for (Object next : features) {
                d0.GroupableFeature feature = (d0.GroupableFeature) next;
                if (!feature.isSupported(groupConfig, cameraInfo)) {
                    c0.CameraLog.debug("CameraInfoInternal", feature + " is not supported.");
                    return g0.UnsupportedFeatureGroup.INSTANCE;
                }
            }
            try {
                // A failure here is logged at debug level and turns into
                // g0.UnsupportedFeatureGroup.INSTANCE instead of
                // propagating.
                s.FeatureCombinationCheck.check(cameraInfo, groupConfig, combination);
            } catch (IllegalArgumentException | o0.CameraUnavailableException e) {
                String tag = c0.CameraLog.truncateTag("CameraInfoInternal");
                if (c0.CameraLog.isLoggable(Log.DEBUG, tag)) {
                    Log.d(tag, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                }
                return g0.UnsupportedFeatureGroup.INSTANCE;
            }
            return new g0.SupportedFeatureGroup(new e0.FeatureCombination(features));
        }
        // The branch that includes the candidate at index runs first. Only when it does not return
        // a SupportedFeatureGroup is the branch without it explored.
        int nextIndex = index + 1;
        g0.FeatureGroupResult withCandidate = resolveFeatureGroup(groupConfig, candidates, nextIndex, CollectionsKt.plus(selected, candidates.get(index)));
        if (withCandidate instanceof g0.SupportedFeatureGroup) {
            return withCandidate;
        }
        return resolveFeatureGroup(groupConfig, candidates, nextIndex, selected);
    }

    /**
     * Applies an integer element's value by id. Ids that write to the current track call g first
     * and rely on extractor.y from startElement 174. Ids guarded by !extractor.z are ignored once
     * a seek map has been output. Unknown ids are ignored.
     */
    public void readIntElement(int elementId, long value) throws ParserException {
        f4.MatroskaState extractor = (f4.MatroskaState) this.target;
        switch (elementId) {
            case 131:
                extractor.g(elementId);
                // Remapped rather than stored: 1 becomes 2, 2 becomes 1, 17 becomes 3, 33 becomes
                // 5, and anything else -1. readBlock treats e equal to 1 specially.
                switch ((int) value) {
                    case 1:
                        extractor.y.e = 2;
                        return;
                    case 2:
                        extractor.y.e = 1;
                        return;
                    case 17:
                        extractor.y.e = 3;
                        return;
                    case 33:
                        extractor.y.e = 5;
                        return;
                    default:
                        extractor.y.e = -1;
                        return;
                }
            case 136:
                extractor.g(elementId);
                // Only the value 1 gives true; any other value stores false.
                extractor.y.Y = value == 1L;
                return;
            case 155:
                extractor.Q = extractor.m(value);
                return;
            case 159:
                extractor.g(elementId);
                extractor.y.Q = (int) value;
                return;
            case 176:
                extractor.g(elementId);
                extractor.y.n = (int) value;
                return;
            case 179:
                // E is the cue time that endElement 187 stores in cuePoints.
                if (!extractor.z) {
                    extractor.f(elementId);
                    extractor.E = extractor.m(value);
                }
                return;
            case 186:
                extractor.g(elementId);
                extractor.y.o = (int) value;
                return;
            case 215:
                extractor.g(elementId);
                extractor.y.d = (int) value;
                return;
            case 231:
                extractor.M = extractor.m(value);
                return;
            case 238:
                extractor.X = (int) value;
                return;
            case 240:
                if (!extractor.z) {
                    extractor.f(elementId);
                    // Only the first value after startElement 183 reset H and G to -1 is kept; a
                    // repeat within the same cue point is ignored.
                    if (extractor.H == -1L) {
                        extractor.H = value;
                    }
                }
                return;
            case 241:
                if (!extractor.z) {
                    extractor.f(elementId);
                    if (extractor.G == -1L) {
                        extractor.G = value;
                    }
                }
                return;
            case 247:
                if (!extractor.z) {
                    extractor.f(elementId);
                    extractor.F = (int) value;
                }
                return;
            case 251:
                // Cleared per block group by startElement 160 and read by endElement 160 when the
                // flags are built.
                extractor.Y = true;
                return;
            case 16871:
                extractor.g(elementId);
                extractor.y.h = (int) value;
                return;
            // These ids only validate. Any value other than the accepted one stops parsing with a
            // malformed ParserException, and an accepted value changes no state.
            case 16980:
                if (value != 3L) {
                    throw ParserException.malformed(null, "ContentCompAlgo " + value + " not supported");
                }
                return;
            case 17029:
                if (value < 1L || value > 2L) {
                    throw ParserException.malformed(null, "DocTypeReadVersion " + value + " not supported");
                }
                return;
            case 17143:
                if (value != 1L) {
                    throw ParserException.malformed(null, "EBMLReadVersion " + value + " not supported");
                }
                return;
            case 18401:
                if (value != 5L) {
                    throw ParserException.malformed(null, "ContentEncAlgo " + value + " not supported");
                }
                return;
            case 18408:
                if (value != 1L) {
                    throw ParserException.malformed(null, "AESSettingsCipherMode " + value + " not supported");
                }
                return;
            case 20529:
                if (value != 0L) {
                    throw ParserException.malformed(null, "ContentEncodingOrder " + value + " not supported");
                }
                return;
            case 20530:
                if (value != 1L) {
                    throw ParserException.malformed(null, "ContentEncodingScope " + value + " not supported");
                }
                return;
            case 21420:
                // B becomes an absolute position by adding the segment start s. endElement 19899
                // copies it to K when A matched.
                extractor.B = value + extractor.s;
                return;
            case 21432:
                extractor.g(elementId);
                // Remapped: 0 to 0, 1 to 2, 3 to 1, 15 to 3; other values leave y unchanged.
                switch ((int) value) {
                    case 0:
                        extractor.y.y = 0;
                        return;
                    case 1:
                        extractor.y.y = 2;
                        return;
                    case 3:
                        extractor.y.y = 1;
                        return;
                    case 15:
                        extractor.y.y = 3;
                        return;
                    default:
                        return;
                }
            case 21680:
                extractor.g(elementId);
                extractor.y.q = (int) value;
                return;
            case 21682:
                extractor.g(elementId);
                extractor.y.s = (int) value;
                return;
            case 21690:
                extractor.g(elementId);
                extractor.y.r = (int) value;
                return;
            case 21930:
                extractor.g(elementId);
                extractor.y.X = value == 1L;
                return;
            case 21938: {
                extractor.g(elementId);
                f4.MatroskaTrack track = extractor.y;
                // Along with p, this sets the track's z, as id 21947 and startElement 21968 also
                // do.
                track.z = true;
                track.p = (int) value;
                return;
            }
            case 21945:
                extractor.g(elementId);
                switch ((int) value) {
                    case 1:
                        extractor.y.C = 2;
                        return;
                    case 2:
                        extractor.y.C = 1;
                        return;
                    default:
                        return;
                }
            case 21946: {
                extractor.g(elementId);
                // A result of -1 from ColorMappings leaves the track's current value in place.
                int transfer = i2.ColorMappings.colorTransfer((int) value);
                if (transfer != -1) {
                    extractor.y.B = transfer;
                }
                return;
            }
            case 21947: {
                extractor.g(elementId);
                extractor.y.z = true;
                int colorSpace = i2.ColorMappings.colorStandard((int) value);
                if (colorSpace != -1) {
                    extractor.y.A = colorSpace;
                }
                return;
            }
            case 21948:
                extractor.g(elementId);
                extractor.y.D = (int) value;
                return;
            case 21949:
                extractor.g(elementId);
                extractor.y.E = (int) value;
                return;
            case 21998:
                extractor.g(elementId);
                extractor.y.g = (int) value;
                return;
            case 22186:
                extractor.g(elementId);
                extractor.y.T = value;
                return;
            case 22203:
                extractor.g(elementId);
                extractor.y.U = value;
                return;
            case 25188:
                extractor.g(elementId);
                extractor.y.R = (int) value;
                return;
            case 30114:
                extractor.Z = value;
                return;
            case 30321:
                extractor.g(elementId);
                switch ((int) value) {
                    case 0:
                        extractor.y.t = 0;
                        return;
                    case 1:
                        extractor.y.t = 1;
                        return;
                    case 2:
                        extractor.y.t = 2;
                        return;
                    case 3:
                        extractor.y.t = 3;
                        return;
                    default:
                        return;
                }
            case 2352003:
                extractor.g(elementId);
                extractor.y.f = (int) value;
                return;
            case 2807729:
                // t is the scale endElement 357149030 uses to convert the duration.
                extractor.t = value;
                return;
            default:
                return;
        }
    }

    @Override
    public void handleError(Throwable error) {
        // Kinds 4, 5 and 8 pass every error to u1.a. Kinds 13 and 14 release their resource only
        // on failure, and kind 16 ignores errors.
        switch (this.kind) {
            case 4:
                u1.a(error, (o0_2) this.target);
                return;
            case 5:
                u1.a(error, (o0_2) this.target);
                return;
            case 6:
                // Kinds 6, 7 and 9 treat a c0.OperationCanceledException error as a null result rather
                // than a failure.
                if (error instanceof c0.OperationCanceledException) {
                    u1.b(null, (o0_2) this.target);
                    return;
                } else {
                    u1.a(error, (o0_2) this.target);
                    return;
                }
            case 7:
                if (error instanceof c0.OperationCanceledException) {
                    u1.b(null, (o0_2) this.target);
                    return;
                } else {
                    u1.a(error, (o0_2) this.target);
                    return;
                }
            case 8:
                u1.a(error, (o0_2) this.target);
                return;
            case 9:
                if (error instanceof c0.OperationCanceledException) {
                    u1.b(null, (o0_2) this.target);
                    return;
                } else {
                    u1.a(error, (o0_2) this.target);
                    return;
                }
            case 13:
                ((CameraImage) this.target).close();
                return;
            case 14:
                ((CameraResource) this.target).close();
                return;
            case 16:
                return;
            // The kind-27 target is the default-kind instance from onResult, whose own target is
            // the encoder. A MediaCodec.CodecException is reported with code 1, anything else with
            // code 0.
            case 27: {
                g1.VideoEncoder encoder = (g1.VideoEncoder) ((e0_2) this.target).target;
                if (error instanceof MediaCodec.CodecException) {
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) error;
                    encoder.b(1, codecException.getMessage(), codecException);
                    return;
                }
                encoder.b(0, error.getMessage(), error);
                return;
            }
            // A failure to acquire the input buffer is reported to the encoder with code 0.
            default:
                ((g1.VideoEncoder) this.target).b(0, "Unable to acquire InputBuffer.", error);
                return;
        }
    }

    /**
     * Rejects -1 with the given message before adding; the set keeps insertion order.
     */
    public void addLensFacing(int i) {
        s.Preconditions.checkArgument("The specified lens facing is invalid.", i != -1);
        ((LinkedHashSet) this.target).add(new LensFacingFilter(i));
    }

    @Override
    public void onCancel(Object obj) {
        // Kind 20 only clears the sink on a c7.EventSinkHolder.
        switch (this.kind) {
            case 20:
                ((c7.EventSinkHolder) this.target).sink = null;
                return;
            default:
                // q is cleared before J runs, so J sees no listener.
                f6.FixedValueSource dispatcher = ((g8.EventStreamSource) this.target).source;
                dispatcher.q = null;
                dispatcher.J();
                return;
        }
    }

    @Override
    public void onListen(Object obj, w7.g_2 events) {
        switch (this.kind) {
            case 20:
                ((c7.EventSinkHolder) this.target).sink = (w7.h_2) events;
                return;
            default:
                // Events are wrapped in g8.EventSinkForwarder(0, events) and stored in q before J
                // runs, so J sees the new sink.
                g8.EventSinkForwarder sink = new g8.EventSinkForwarder(0, (w7.h_2) events);
                f6.FixedValueSource dispatcher = ((g8.EventStreamSource) this.target).source;
                dispatcher.q = sink;
                dispatcher.J();
                return;
        }
    }

    @Override
    public void onSurfaceAvailable() {
    }

    @Override
    public void onSurfaceCleanup() {
        // The request is closed before its completer is set to null, so anything waiting on the
        // completer continues after the close.
        SurfaceRequest surfaceRequest = (SurfaceRequest) this.target;
        surfaceRequest.close();
        surfaceRequest.completer.set(null);
    }

    /**
     * Handles the start of a master element by id, working on the same fields endElement later
     * reads. 174 opens a new track in y, 183 and 187 reset cue fields, 19899 resets A and B, and
     * 160 resets the block-group fields. Every other id not handled here is ignored.
     */
    public void startElement(long position, int elementId, long size) throws ParserException {
        f4.MatroskaState extractor = (f4.MatroskaState) this.target;
        extractor.j0.getClass();
        if (elementId != 160) {
            if (elementId == 174) {
                // These defaults hold for any track property the stream does not set before
                // endElement 174 registers the track; the language starts as "eng".
                f4.MatroskaTrack track = new f4.MatroskaTrack();
                track.n = -1;
                track.o = -1;
                track.p = -1;
                track.q = -1;
                track.r = -1;
                track.s = 0;
                track.t = -1;
                track.u = 0.0f;
                track.v = 0.0f;
                track.w = 0.0f;
                track.x = null;
                track.y = -1;
                track.z = false;
                track.A = -1;
                track.B = -1;
                track.C = -1;
                track.D = 1000;
                track.E = 200;
                track.F = -1.0f;
                track.G = -1.0f;
                track.H = -1.0f;
                track.I = -1.0f;
                track.J = -1.0f;
                track.K = -1.0f;
                track.L = -1.0f;
                track.M = -1.0f;
                track.N = -1.0f;
                track.O = -1.0f;
                track.Q = 1;
                track.R = -1;
                track.S = 8000;
                track.T = 0;
                track.U = 0;
                track.W = false;
                track.Y = true;
                track.Z = "eng";
                extractor.y = track;
                // a takes extractor.w, which readStringElement sets from the DocType read before
                // this track.
                track.a = extractor.w;
                return;
            } else if (elementId != 183) {
                if (elementId != 187) {
                    if (elementId == 19899) {
                        extractor.A = -1;
                        extractor.B = -1;
                    } else if (elementId != 20533) {
                        if (elementId != 21968) {
                            if (elementId != 408125543) {
                                if (elementId != 475249515) {
                                    // While no seek map has been output: if d is set and K was
                                    // recorded, J is set instead. Otherwise a SeekMap carrying
                                    // only the duration v is output and z is set, which stops all
                                    // later cue handling.
                                    if (elementId == 524531317 && !extractor.z) {
                                        if (extractor.d && extractor.K != -1) {
                                            extractor.J = true;
                                        } else {
                                            extractor.j0.k(new n3.SeekMap(extractor.v));
                                            extractor.z = true;
                                        }
                                    }
                                } else if (!extractor.z) {
                                    extractor.D = true;
                                }
                            } else {
                                long segmentPosition = extractor.s;
                                // The first segment records its start s and size r. A repeat at
                                // the same position is accepted; one at a different position is
                                // malformed.
                                if (segmentPosition == -1 || segmentPosition == position) {
                                    extractor.s = position;
                                    extractor.r = size;
                                    return;
                                }
                                throw ParserException.malformed(null, "Multiple Segment elements not supported");
                            }
                        } else {
                            extractor.g(elementId);
                            extractor.y.z = true;
                        }
                    } else {
                        extractor.g(elementId);
                        extractor.y.i = true;
                    }
                } else if (!extractor.z) {
                    extractor.f(elementId);
                    // E goes back to the sentinel, so a cue point without a time element stores
                    // the sentinel.
                    extractor.E = -9223372036854775807L;
                }
            } else if (!extractor.z) {
                extractor.f(elementId);
                extractor.F = -1;
                extractor.G = -1;
                extractor.H = -1;
            }
        } else {
            extractor.Y = false;
            extractor.Z = 0;
        }
    }

    public void endElement(int elementId) throws ParserException {
        f4.MatroskaState extractor = (f4.MatroskaState) this.target;
        switch (elementId) {
            case 160: {
                // Only a block whose samples readBlock 161 wrote (stage 2) is committed. The
                // samples were written one after another, so each one's offset is the size of
                // those written after it. With no ReferenceBlock (Y) the block is a key frame.
                if (extractor.O != 2) {
                    return;
                }
                f4.MatroskaTrack track = (f4.MatroskaTrack) extractor.c.get(extractor.U);
                int flags = extractor.W | (extractor.Y ? 0 : 1);
                int offset = 0;
                for (int i = 0; i < extractor.S; i++) {
                    offset += extractor.T[i];
                }
                // Example: sizes [10, 20, 30] start offset at 60 and give offsets 50, 30 and 0 for
                // samples 0, 1 and 2.
                for (int i = 0; i < extractor.S; i++) {
                    offset -= extractor.T[i];
                    extractor.h(track, i * track.f / 1000 + extractor.P, flags, extractor.T[i], offset);
                }
                extractor.O = 0;
                return;
            }
            case 174:
                extractor.g(elementId);
                // Registers the finished track with j0 and files it under its track number d,
                // which readBlock finds through U. y stays null until the next startElement 174.
                extractor.y.a0 = extractor.j0.track(extractor.y);
                extractor.c.put(extractor.y.d, extractor.y);
                extractor.y = null;
                return;
            case 187:
                // A cue point gives its time and its cluster's absolute position.
                if (!extractor.z) {
                    extractor.f(elementId);
                    extractor.cuePoints.add(new long[] {extractor.E, extractor.s + extractor.G});
                }
                return;
            case 19899:
                // K is taken only when A matches 475249515, the id whose end outputs the cue-based
                // seek map.
                if (extractor.A == 475249515) {
                    extractor.K = extractor.B;
                }
                return;
            case 357149030:
                // The timecode scale t may come after the Duration, so it is converted here.
                if (extractor.durationTimecode != -9223372036854775807L) {
                    // Example: durationTimecode 5000.0 with t 1000000 gives v = 5000 * 1000000 /
                    // 1000 = 5000000.
                    extractor.v = (long) (extractor.durationTimecode * extractor.t / 1000);
                }
                return;
            case 475249515:
                if (!extractor.z) {
                    // The seek map carries v and every collected cue point; setting z stops later
                    // cue handling and any second seek map.
                    extractor.j0.k(new n3.SeekMap(extractor.v, extractor.cuePoints));
                    extractor.z = true;
                }
                return;
            default:
                return;
        }
    }

    /**
     * 181 is truncated to int into the track's S, and 17545 keeps the raw duration for endElement.
     * The other handled ids are narrowed to float on the current track.
     */
    public void readFloatElement(int elementId, double value) throws ParserException {
        f4.MatroskaState extractor = (f4.MatroskaState) this.target;
        switch (elementId) {
            case 181:
                extractor.g(elementId);
                extractor.y.S = (int) value;
                return;
            case 17545:
                extractor.durationTimecode = value;
                return;
            case 30323:
                extractor.g(elementId);
                extractor.y.u = (float) value;
                return;
            case 30324:
                extractor.g(elementId);
                extractor.y.v = (float) value;
                return;
            case 30325:
                extractor.g(elementId);
                extractor.y.w = (float) value;
                return;
            case 21969:
                extractor.g(elementId);
                extractor.y.F = (float) value;
                return;
            case 21970:
                extractor.g(elementId);
                extractor.y.G = (float) value;
                return;
            case 21971:
                extractor.g(elementId);
                extractor.y.H = (float) value;
                return;
            case 21972:
                extractor.g(elementId);
                extractor.y.I = (float) value;
                return;
            case 21973:
                extractor.g(elementId);
                extractor.y.J = (float) value;
                return;
            case 21974:
                extractor.g(elementId);
                extractor.y.K = (float) value;
                return;
            case 21975:
                extractor.g(elementId);
                extractor.y.L = (float) value;
                return;
            case 21976:
                extractor.g(elementId);
                extractor.y.M = (float) value;
                return;
            case 21977:
                extractor.g(elementId);
                extractor.y.N = (float) value;
                return;
            case 21978:
                extractor.g(elementId);
                extractor.y.O = (float) value;
                return;
            default:
                return;
        }
    }

    /**
     * 134 stores the codec string c that readBlock compares with "V_VP9". 17026 accepts only
     * "webm" or "matroska" and sets w true only for "webm". 21358 and 2274716 set b and Z on the
     * current track; other ids are ignored.
     */
    public void readStringElement(int elementId, String str) throws ParserException {
        f4.MatroskaState extractor = (f4.MatroskaState) this.target;
        if (elementId != 134) {
            if (elementId != 17026) {
                if (elementId == 21358) {
                    extractor.g(elementId);
                    extractor.y.b = str;
                } else if (elementId == 2274716) {
                    extractor.g(elementId);
                    extractor.y.Z = str;
                }
                return;
            } else if (!"webm".equals(str)) {
                if (!"matroska".equals(str)) {
                    throw ParserException.malformed(null, "DocType " + str + " not supported");
                }
            }
            extractor.w = str.equals("webm");
        } else {
            extractor.g(elementId);
            extractor.y.c = str;
        }
    }

    /**
     * Example: a current c2.Data at version 3 and a newValue at version 5 store newValue. A
     * newValue at version 3 keeps the current value, and compareAndSet writes it back unchanged.
     */
    public void offerValue(State newValue) {
        newValue.getClass();
        MutableState state = (MutableState) this.target;
        Object expected;
        Object update;
        // This is a compare-and-set retry loop: the update is recomputed from a fresh read until
        // state.compareAndSet accepts it.
        do {
            expected = state.getValue();
            State current = (State) expected;
            update = current;
            // A ReadFailed value or UnInitialized.INSTANCE is always replaced. A c2.Data value is
            // replaced only by a newValue with a larger version. A Final value is kept, and any
            // other type leads to i2.UnexpectedCase.fail() and a return without writing.
            if (!(update instanceof ReadFailed) && !Intrinsics.areEqual(update, UnInitialized.INSTANCE)) {
                if (!(update instanceof c2.Data)) {
                    if (!(update instanceof Final)) {
                        i2.UnexpectedCase.fail();
                        return;
                    }
                } else if (newValue.version > current.version) {
                    update = newValue;
                }
            } else {
                update = newValue;
            }
            // Nulls are swapped for k9.NullSurrogate.NULL on both sides so the compare in
            // state.compareAndSet sees the same placeholder that a null stored value would hold.
            l9.Symbol nullSymbol = k9.NullSurrogate.NULL;
            if (expected == null) {
                expected = nullSymbol;
            }
            if (update == null) {
                update = nullSymbol;
            }
        } while (!state.compareAndSet(expected, update));
    }

    /**
     * Takes and clears the pending Integer under the lock on s_3, so a value is acted on once even
     * with concurrent calls. M runs only when the value differs from I().
     */
    public void flushPending() {
        ImageCapture capture = (ImageCapture) this.target;
        synchronized (capture.s_3) {
            Integer pending = (Integer) capture.s_3.getAndSet(null);
            if (pending != null) {
                if (pending.intValue() != capture.I()) {
                    capture.M();
                }
            }
        }
    }

    @Override
    public void success(Object obj) {
        ((w7.q_2) this.target).success(obj);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        // The collector is wrapped in c2.ForwardingCollector(collector, 0) before collecting from
        // the source in target.
        Object result = ((f6.FixedValueSource) this.target).collect(new c2.ForwardingCollector(collector, 0), completion);
        // A suspended result is passed through unchanged; any other result is replaced by
        // Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 holds the output options read by getAvailableBytes2; getClass() rejects a null
     * argument at once.
     */
    public e0_2(z0.FileOutputOptions outputOptions) {
        this.kind = 1;
        outputOptions.getClass();
        this.target = outputOptions;
    }

    /**
     * Stores the given object as target, for kinds whose object comes from the caller, such as the
     * future callbacks and event listeners.
     */
    public e0_2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 2 falls to the constructor's default branch, which creates the p7.HeaderSetBuilder that
     * putHeader writes to. Session is added only when given.
     */
    public e0_2(int i, String str, String str2) {
        this(2);
        // Headers are added in order: User-Agent, then CSeq with i as decimal text (3 becomes
        // "3"), then Session.
        putHeader("User-Agent", str);
        putHeader("CSeq", String.valueOf(i));
        if (str2 != null) {
            putHeader("Session", str2);
        }
    }
}
