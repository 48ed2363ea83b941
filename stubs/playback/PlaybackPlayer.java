package playback;

import W1.Z_2;

/** Stand-in for ExoPlayer's SimpleExoPlayer under the plain names VideoViewActivity uses. */
public class PlaybackPlayer extends W1.F0_2 {
    public PlaybackPlayer(PlayerBuilder builder) {
        super(builder);
    }

    public void setMediaItem(Z_2 mediaItem) {
        e0(mediaItem);
    }

    public void prepare() {
        c();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        f(playWhenReady);
    }

    public void stopPlayback() {
        internalPlayer.stop();
    }
}
