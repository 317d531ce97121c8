/*
 * Robolectric tests that feed a MatroskaState one element at a time through an e0_2 built around
 * it, then check what reaches the track and extractor outputs. sampleData copies sample bytes into
 * data, sampleMetadata logs "timeUs flags size offset", and the extractor output logs each track
 * it hands out and each seek map with its cue points. Calls must come in file order, since a track
 * opened by openTrack reaches the output only when its entry ends. Two tests parse an XML manifest
 * through an e0_2 built with 22.
 */
package matroska;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;
import android.net.Uri;

import androidx.lifecycle.e0_2;

import f4.MatroskaState;
import i2.ParserException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatroskaTest {
    private final List<String> events = new ArrayList<>();
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();
    /**
     * Reads exactly length bytes and appends them, so data holds every sample's bytes in order and
     * the input moves forward by that much.
     */
    private final f4.TrackOutput output = new f4.TrackOutput() {
        @Override
        public int sampleData(n3.ExtractorInput in, int length) throws IOException {
            byte[] bytes = new byte[length];
            in.readFully(bytes, 0, length);
            data.write(bytes, 0, length);
            return length;
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, n3.CryptoData crypto) {
            events.add(timeUs + " " + flags + " " + size + " " + offset);
        }
    };
    private final MatroskaState extractor = new MatroskaState(new f4.ExtractorOutput() {
        @Override
        public void k(n3.SeekMap seekMap) {
            // Each cue point is printed as its two values joined by @, after the duration, for
            // example " 6000@11".
            String cues = "";
            for (long[] cue : seekMap.cuePoints) {
                cues += " " + cue[0] + "@" + cue[1];
            }
            events.add("seekMap " + seekMap.durationUs + cues);
        }

        @Override
        public f4.TrackOutput track(f4.MatroskaTrack track) {
            events.add("track " + track.d + " " + track.c);
            return output;
        }
    });
    private final e0_2 elements = new e0_2(0, extractor);

    /**
     * Each value is cut to its low byte, so bytes such as 0x81 and 0xFF can be written as ints.
     */
    private static n3.ExtractorInput input(int... bytes) {
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) bytes[i];
        }
        return new n3.ExtractorInput(new ByteArrayInputStream(b));
    }

    /** Opens track 1 with a 1 ms default duration; its end hands it to this test's output. */
    private void openTrack(int type) throws IOException {
        elements.startElement(0, 174, 0);
        elements.readIntElement(215, 1);
        elements.readIntElement(131, type);
        elements.readIntElement(2352003, 1000000);
    }

    @Test
    public void elementsDeclareTrack() throws IOException {
        // "webm" is accepted here; "mkv" for the same element is rejected in
        // unsupportedValuesRejected.
        elements.readStringElement(17026, "webm");
        elements.startElement(5, 408125543, 100);
        openTrack(2);
        elements.readStringElement(134, "A_OPUS");
        elements.readIntElement(21947, 1);
        elements.readIntElement(21946, 16);
        elements.readFloatElement(181, 48000);
        elements.endElement(174);
        elements.startElement(40, 475249515, 10);
        elements.readIntElement(2807729, 2000000);
        elements.readIntElement(179, 10);
        elements.startElement(60, 524531317, 10);
        f4.MatroskaTrack track = (f4.MatroskaTrack) extractor.c.get(1);
        assertEquals(5, extractor.s);
        assertEquals(100, extractor.r);
        assertTrue(track.a);
        assertEquals(1, track.d);
        assertEquals(1, track.e);
        assertEquals("A_OPUS", track.c);
        assertEquals(MediaFormat.COLOR_STANDARD_BT709, track.A);
        assertEquals(MediaFormat.COLOR_TRANSFER_ST2084, track.B);
        assertEquals(48000, track.S);
        assertSame(output, track.a0);
        assertEquals(20000, extractor.E);
        // The seek map carries -9223372036854775807, which equals MediaUtil.TIME_UNSET,
        // Long.MIN_VALUE + 1.
        assertEquals(List.of("track 1 A_OPUS", "seekMap -9223372036854775807"), events);
    }

    @Test
    public void blocksOfEachLacing() throws IOException {
        openTrack(1);
        elements.endElement(174);
        events.clear();
        elements.readIntElement(231, 100);
        n3.ExtractorInput in = input(
                0x81, 0, 2, 0x80, 'a', 'b', 'c',
                0x81, 0, 0, 0x02, 2, 2, 1, 'd', 'e', 'f', 'g', 'h',
                0x81, 0, 0, 0x04, 1, 'i', 'j', 'k', 'l',
                0x81, 0xFF, 0xFF, 0x06, 2, 0x82, 0xC0, 'm', 'n', 'o', 'p', 'q', 'r');
        // Four blocks of 7, 12, 9 and 13 bytes, 41 in all, are read in turn from one input, so
        // each call must consume exactly its size.
        for (int size : new int[] {7, 12, 9, 13}) {
            elements.readBlock(163, size, in);
        }
        assertEquals("abcdefghijklmnopqr", data.toString());
        // There is one metadata line per frame: the blocks give one, three, two and three frames.
        // Frames within a block are 1000 us apart, matching the 1 ms default duration that
        // openTrack sets.
        assertEquals(List.of("102000 1 3 0",
                "100000 0 2 0", "101000 0 1 0", "102000 0 2 0",
                "100000 0 2 0", "101000 0 2 0",
                "99000 0 2 0", "100000 0 3 0", "101000 0 1 0"), events);
    }

    @Test
    public void blockGroupAndBinaryElements() throws IOException {
        openTrack(1);
        elements.readStringElement(134, "V_VP9");
        elements.readIntElement(238, 4);
        // One input serves every readBlock call below. The sizes 1, 2, 2, 6, 2 and 2 add up to 15
        // of its 16 bytes, so the last byte is left for in.read().
        n3.ExtractorInput in = input(7, 8, 9, 5, 6, 0x81, 0, 0, 0, 'a', 'b', 1, 2, 0x2A, 0xBC, 0x3F);
        elements.readBlock(16877, 1, in);
        elements.readBlock(18402, 2, in);
        elements.readBlock(30322, 2, in);
        // Keeps a reference to this track object for the checks made after its entry ends.
        f4.MatroskaTrack track = extractor.y;
        elements.endElement(174);
        elements.startElement(0, 160, 0);
        elements.readBlock(161, 6, in);
        elements.readBlock(165, 2, in);
        elements.readBlock(21419, 2, in);
        elements.endElement(160);
        assertEquals("ab", data.toString());
        assertEquals(List.of("track 1 V_VP9", "0 1 2 0"), events);
        assertArrayEquals(new byte[] {1, 2}, extractor.p.a);
        assertEquals(0x2ABC, extractor.A);
        assertArrayEquals(new byte[] {8, 9}, track.k.keyId);
        assertArrayEquals(new byte[] {5, 6}, track.x);
        assertEquals(0x3F, in.read());
        // An id that readBlock does not handle throws ParserException.
        assertThrows(ParserException.class, () -> elements.readBlock(99, 0, in));
    }

    @Test
    public void blockGroupsDurationAndCues() throws IOException {
        elements.startElement(5, 408125543, 100);
        openTrack(1);
        elements.endElement(174);
        elements.startElement(0, 160, 0);
        elements.readBlock(161, 9, input(0x81, 0, 0, 0x04, 1, 'a', 'b', 'c', 'd'));
        elements.endElement(160);
        elements.startElement(0, 160, 0);
        elements.readBlock(161, 5, input(0x81, 0, 0, 0, 'e'));
        elements.readIntElement(251, 2);
        elements.endElement(160);
        // The expected duration 2000500 equals 1000.25 times 2000000 divided by 1000.
        elements.readFloatElement(17545, 1000.25);
        elements.readIntElement(2807729, 2000000);
        elements.endElement(357149030);
        elements.startElement(0, 19899, 0);
        elements.readBlock(21419, 4, input(0x1C, 0x53, 0xBB, 0x6B));
        elements.readIntElement(21420, 50);
        elements.endElement(19899);
        elements.startElement(40, 475249515, 10);
        for (int cue = 3; cue <= 4; cue++) {
            elements.startElement(0, 187, 0);
            elements.readIntElement(179, cue);
            elements.startElement(0, 183, 0);
            elements.readIntElement(241, 2 * cue);
            elements.endElement(183);
            elements.endElement(187);
        }
        elements.endElement(475249515);
        elements.startElement(60, 524531317, 10);
        // 55 is the 50 read above plus the 5 passed to the first startElement. The cues 6000@11
        // and 8000@13 equal cue times 3 and 4 times 2000000 / 1000, at positions 2 * cue + 5.
        assertEquals(55, extractor.K);
        assertEquals(List.of("track 1 null", "0 1 2 2", "1000 1 2 0", "0 0 1 0", "seekMap 2000500 6000@11 8000@13"), events);
    }

    @Test
    public void manifestParsed() throws IOException {
        String xml = "<MPD type=\"static\"><Period id=\"p\"> <BaseURL> a/ </BaseURL></Period><Period/></MPD>";
        // The root keeps the document URI as its base, its attribute and both Period children. The
        // blank text before BaseURL adds no child, and " a/ " reads back as "a/".
        e3.XmlElement mpd = (e3.XmlElement) new e0_2(22).parseXml(Uri.parse("http://h/m.mpd"), stream(xml));
        assertEquals("http://h/m.mpd", mpd.baseUri);
        assertEquals("MPD", mpd.name);
        assertEquals("static", mpd.attributes.get("type"));
        assertEquals(2, mpd.children.size());
        assertEquals("p", mpd.children.get(0).attributes.get("id"));
        assertEquals("BaseURL", mpd.children.get(0).children.get(0).name);
        assertEquals("a/", mpd.children.get(0).children.get(0).text);
    }

    @Test
    public void blockOfUnknownTrackIsSkipped() throws IOException {
        openTrack(1);
        elements.endElement(174);
        events.clear();
        // A block of an unknown track is consumed in full, all 6 bytes, without output, so the
        // next read returns the trailing 0x7F.
        n3.ExtractorInput in = input(0x82, 0, 0, 0x80, 'a', 'b', 0x7F);
        elements.readBlock(163, 6, in);
        assertEquals(0x7F, in.read());
        assertEquals(0, extractor.O);
        assertEquals(List.of(), events);
    }

    @Test
    public void unsupportedValuesRejected() throws IOException {
        // Values the extractor refuses throw ParserException, as does starting the same element id
        // a second time.
        assertThrows(ParserException.class, () -> elements.readIntElement(215, 1));
        assertThrows(ParserException.class, () -> elements.readStringElement(17026, "mkv"));
        assertThrows(ParserException.class, () -> elements.readIntElement(17143, 2));
        assertThrows(ParserException.class, () -> elements.readIntElement(16980, 0));
        elements.startElement(5, 408125543, 100);
        assertThrows(ParserException.class, () -> elements.startElement(9, 408125543, 100));
        openTrack(1);
        elements.endElement(174);
        // The block's bytes fail varint reading, which is reported with this message.
        ParserException e = assertThrows(ParserException.class, () -> elements.readBlock(163, 8, input(0x81, 0, 0, 0x06, 1, 0, 'a', 'b')));
        assertEquals("No valid varint length mask found", e.getMessage());
    }

    @Test
    public void manifestErrors() {
        e0_2 parser = new e0_2(22);
        // Unbalanced XML is wrapped in a ParserException whose cause is the pull parser's
        // exception. An IOException from the stream passes through as the same object, unwrapped.
        ParserException malformed = assertThrows(ParserException.class, () -> parser.parseXml(Uri.EMPTY, stream("<MPD><P></MPD>")));
        assertEquals(org.xmlpull.v1.XmlPullParserException.class, malformed.getCause().getClass());
        IOException failure = new IOException("unplugged");
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw failure;
            }
        };
        assertSame(failure, assertThrows(IOException.class, () -> parser.parseXml(Uri.EMPTY, new n2.PassThroughInputStream(broken))));
    }

    /**
     * Wraps the text's bytes in the pass-through stream that parseXml takes.
     */
    private static n2.PassThroughInputStream stream(String text) {
        return new n2.PassThroughInputStream(new ByteArrayInputStream(text.getBytes()));
    }
}
