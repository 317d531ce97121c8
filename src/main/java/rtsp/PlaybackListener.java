package rtsp;

import collect.FrozenList;

/** Told when the server starts playing; the library's caller hands it in. */
public interface PlaybackListener {
    void onPlaybackStarted(long startUs, FrozenList rtpInfos);
}
