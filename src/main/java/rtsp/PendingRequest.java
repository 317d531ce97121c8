package rtsp;

import android.net.Uri;

import collect.FrozenMap;

/** A request sent and waiting for its response; extra holds the headers it was built with. */
public final class PendingRequest {
    public final int method;
    public final Uri uri;
    public final ResponseHeaders headers;
    public final FrozenMap extra;

    public PendingRequest(int method, Uri uri, ResponseHeaders headers, FrozenMap extra) {
        this.method = method;
        this.uri = uri;
        this.headers = headers;
        this.extra = extra;
    }
}
