package playback;

import android.content.Context;

/** Stand-in for ExoPlayer's ExoPlayer.Builder under the plain names VideoViewActivity uses. */
public class PlayerBuilder extends W1.p_2 {
    public boolean built;

    public PlayerBuilder(Context context) {
        super(context);
    }
}
