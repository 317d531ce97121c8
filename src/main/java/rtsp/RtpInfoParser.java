/*
 * Parses an RTP-Info header into a frozen list of entries, one for each comma-separated part, each
 * holding a stream URL, a sequence number and an RTP timestamp. Parameters are split on semicolons
 * and then on the first '='. Unknown names are skipped, and a parse failure or a missing url
 * throws a ProtocolException.
 */
package rtsp;

import android.net.Uri;

import collect.FrozenList;
import collect.FrozenListBuilder;

import parsing.ProtocolException;

/** One RTP-Info entry (url, seq, rtptime; -1 when absent), and the parser of the header into entries. */
public final class RtpInfoParser {
    public final Uri uri;
    public final int seq;
    public final long rtpTime;

    private RtpInfoParser(Uri uri, int seq, long rtpTime) {
        this.uri = uri;
        this.seq = seq;
        this.rtpTime = rtpTime;
    }

    /** Each entry needs a url; a relative one resolves against the session URI. */
    public static FrozenList parse(Uri sessionUri, String value) throws ProtocolException {
        FrozenListBuilder entries = new FrozenListBuilder(4);
        for (String entry : value.split(",")) {
            Uri uri = null;
            int seq = -1;
            long rtpTime = -1;
            try {
                for (String param : entry.split(";")) {
                    // The limit of 2 keeps any '=' inside a URL intact, and a known name without
                    // '=' throws on pair[1], which the catch below reports.
                    String[] pair = param.trim().split("=", 2);
                    if (pair[0].equals("url")) {
                        uri = RtspParser.resolve(sessionUri, pair[1]);
                    } else if (pair[0].equals("seq")) {
                        seq = Integer.parseInt(pair[1]);
                    } else if (pair[0].equals("rtptime")) {
                        rtpTime = Long.parseLong(pair[1]);
                    }
                }
            } catch (RuntimeException e) {
                throw ProtocolException.create("Malformed RTP-Info entry: " + entry, e);
            }
            if (uri == null) {
                throw ProtocolException.create("RTP-Info entry without url: " + entry, null);
            }
            entries.add(new RtpInfoParser(uri, seq, rtpTime));
        }
        return entries.build();
    }
}
