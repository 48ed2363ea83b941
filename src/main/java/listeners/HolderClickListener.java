/*
 * A static field on each holder class remembers the active row, and tapping a different row first
 * has that row reset itself. Each tap flips the row's playing flag, passes it to the player and
 * swaps the button icon. The progress updater is restarted only while playing. newPlayer builds
 * the player lazily on the first tap, from the row's file, with a PlayerStateListener of kind 0
 * for AudioViewHolder rows and 1 for AudioPlayerHolder rows.
 */
package listeners;

import android.net.Uri;
import android.view.View;

import W1.Z_2;
import app.media.AudioPlayerHolder;
import app.media.AudioViewHolder;
import app.media.PlayerStateListener;
import com.mivilin.messageseveryone.R;
import y0.a0_2;

/**
 * The play/pause button of an audio row (kind 6: AudioViewHolder, kind 7: AudioPlayerHolder). One
 * row of each kind plays at a time: starting one resets the one playing before.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final a0_2 holder;
    public final int kind;

    public HolderClickListener(a0_2 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    public static W1.B_2 newPlayer(a0_2 holder, java.io.File file, int listenerKind) {
        W1.B_2 player = new W1.p_2(holder.a.getContext()).a();
        player.e0(Z_2.a(Uri.fromFile(file)));
        player.c();
        player.H.a(new PlayerStateListener(holder, listenerKind));
        return player;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            AudioViewHolder row = (AudioViewHolder) holder;
            // A second tap on the same row skips the reset, so pause and resume keep the player
            // and its position.
            if (AudioViewHolder.instance != null && AudioViewHolder.instance != row) {
                AudioViewHolder.instance.resetPlayer();
            }
            AudioViewHolder.instance = row;
            if (row.player == null) {
                row.player = newPlayer(row, row.file, 0);
            }
            row.playing = !row.playing;
            row.player.f(row.playing);
            row.playButton.setImageResource(row.playing ? R.drawable.pause_button : R.drawable.baseline_play_circle_24);
            // The updater is removed before it is posted, so at most one copy stays queued and
            // repeated taps never stack two loops that each repost themselves.
            row.handler.removeCallbacks(row.progressUpdater);
            if (row.playing) {
                row.handler.post(row.progressUpdater);
            }
        } else {
            AudioPlayerHolder row = (AudioPlayerHolder) holder;
            if (AudioPlayerHolder.currentPlayer != null && AudioPlayerHolder.currentPlayer != row) {
                AudioPlayerHolder.currentPlayer.resetPlayer();
            }
            AudioPlayerHolder.currentPlayer = row;
            if (row.player == null) {
                row.player = newPlayer(row, row.file, 1);
            }
            row.isPlaying = !row.isPlaying;
            row.player.f(row.isPlaying);
            row.playPauseButton.setImageResource(row.isPlaying ? R.drawable.pause_button : R.drawable.baseline_play_circle_24);
            // Same remove-then-post order as above, for the same reason.
            row.handler.removeCallbacks(row.progressUpdater);
            if (row.isPlaying) {
                row.handler.post(row.progressUpdater);
            }
        }
    }
}
