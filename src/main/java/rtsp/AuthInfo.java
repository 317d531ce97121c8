/*
 * Holds the scheme and parameters of a server's challenge and combines them with the user's
 * credentials into the Authorization value for a request. Basic encodes user:password in Base64,
 * while Digest hashes the credentials, realm, nonce, method and URI through the private md5
 * helper.
 */
package rtsp;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/** A server's authentication challenge (scheme 1 Basic, 2 Digest), which signs the requests sent after it. */
public final class AuthInfo {
    public final int scheme;
    public final String realm;
    public final String nonce;
    public final String opaque;

    public AuthInfo(int scheme, String realm, String nonce, String opaque) {
        this.scheme = scheme;
        this.realm = realm;
        this.nonce = nonce;
        this.opaque = opaque;
    }

    /** The Authorization value for a request; Digest by RFC 2617 with MD5 and no qop. */
    public String header(TransportRef credentials, int method, String uri) {
        String user = credentials.username;
        // Any scheme other than 1 takes the Digest path below.
        if (scheme == 1) {
            return "Basic " + Base64.getEncoder().encodeToString((user + ":" + credentials.password).getBytes(StandardCharsets.UTF_8));
        }
        String ha1 = md5(user + ":" + realm + ":" + credentials.password);
        // The response is MD5(HA1:nonce:MD5(method:uri)), with the method's name looked up from
        // its number.
        String response = md5(ha1 + ":" + nonce + ":" + md5(RtspParser.methodName(method) + ":" + uri));
        return String.format("Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\"", user, realm, nonce, uri, response)
                + (opaque == null ? "" : ", opaque=\"" + opaque + "\"");
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // A signum of 1 keeps the digest positive, and %032x pads leading zeros so the hex is
            // always 32 characters long.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
