/*
 * Shows the length of the loaded audio when the player reaches state 3. It reads J() from the
 * player, calls v0(), sets the seek bar maximum to the value read and writes that value as mm:ss.
 * Kind 0 casts target to AudioViewHolder and writes currentTimeText. Any other kind casts it to
 * AudioPlayerHolder and writes durationText, so a target of the wrong type throws
 * ClassCastException at the first state 3.
 */
package app.media;

import W1.v0_2;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import y0.a0_2;

public final class PlaybackTimeListener implements v0_2 {

    public final int kind;

    public final a0_2 target;

    public final W1.B_2 player;


    public PlaybackTimeListener(a0_2 target, W1.B_2 player, int kind) {
        this.kind = kind;
        this.target = target;
        this.player = player;
    }

    // Shows the duration once the player is ready (state 3)
    @Override
    public final void A(int state) {
        switch (kind) {
            case 0: {
                if (state == 3) {
                    int duration = (int) this.player.J();
                    this.player.v0();
                    AudioViewHolder holder = (AudioViewHolder) this.target;
                    holder.seekBar.setMax(duration);
                    // Worked value: 185000 gives 3 minutes and 185 - 180 = 5 seconds, so the text
                    // is "03:05".
                    String text = String.format(Locale.getDefault(), "%02d:%02d", new Object[]{TimeUnit.MILLISECONDS.toMinutes((long) duration), TimeUnit.MILLISECONDS.toSeconds((long) duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) duration))});
                    holder.currentTimeText.setText(text);
                }
                break;
            }
            default: {
                if (state == 3) {
                    int duration = (int) this.player.J();
                    this.player.v0();
                    AudioPlayerHolder holder = (AudioPlayerHolder) this.target;
                    holder.seekBar.setMax(duration);
                    // Same minutes-and-leftover-seconds split as the kind 0 branch.
                    String text = String.format(Locale.getDefault(), "%02d:%02d", new Object[]{TimeUnit.MILLISECONDS.toMinutes((long) duration), TimeUnit.MILLISECONDS.toSeconds((long) duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) duration))});
                    holder.durationText.setText(text);
                }
            }
        }

    }
}
