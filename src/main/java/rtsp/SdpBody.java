/*
 * Parses SDP text into a session section and its media sections, then lists the media control
 * URIs. parse keeps a current section: each m= line appends a new section to the session's media
 * and makes it current, and each a= line stores its attribute in the current section. tracks reads
 * each media section's control attribute in order and resolves it against base through RtspParser.
 */
package rtsp;

import android.net.Uri;

import collect.FrozenList;
import collect.FrozenListBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import parsing.ProtocolException;

/** An SDP description (RFC 4566): the session section with its media sections, each with its attributes. */
public final class SdpBody {
    public final Map<String, String> attributes = new HashMap<>();
    public final List<SdpBody> media = new ArrayList<>();

    public static SdpBody parse(String text) throws ProtocolException {
        SdpBody session = new SdpBody();
        SdpBody section = session;
        // The split accepts both CRLF and bare LF endings, and the empty check skips blank lines,
        // such as a trailing one.
        for (String line : text.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            // Every other line needs a type letter followed by '=', so "v" or "x:1" throws.
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw ProtocolException.create("Malformed SDP line: " + line, null);
            }
            if (line.charAt(0) == 'm') {
                section = new SdpBody();
                session.media.add(section);
            } else if (line.charAt(0) == 'a') {
                String[] attribute = line.substring(2).split(":", 2);
                section.attributes.put(attribute[0], attribute.length > 1 ? attribute[1] : "");
            }
        }
        return session;
    }

    /** The URIs of the media sections that have a control attribute, relative ones resolved against base. */
    public FrozenList tracks(Uri base) {
        FrozenListBuilder tracks = new FrozenListBuilder(media.size());
        for (SdpBody section : media) {
            String control = section.attributes.get("control");
            if (control != null) {
                tracks.add(RtspParser.resolve(base, control));
            }
        }
        return tracks.build();
    }
}
