/*
 * Keeps a holder's seek bar in step with its player. On state 3 it sets the bar maximum from the
 * player's J() value and posts the holder's progressUpdater. On state 4 it calls the holder's
 * resetPlayer. Every other state is ignored. Kind 0 targets an AudioViewHolder and any other kind
 * an AudioPlayerHolder.
 */
package app.media;

import W1.v0_2;

import y0.a0_2;

public final class PlayerStateListener implements v0_2 {

    public final int kind;

    public final a0_2 target;


    public PlayerStateListener(a0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Playback state: 3 is ready, 4 is ended
    @Override
    public final void A(int state) {
        switch (kind) {
            case 0: {
                AudioViewHolder holder = (AudioViewHolder) this.target;
                if (state == 3) {
                    // holder.player must already be set when state 3 arrives, since J() is called
                    // on it without a null check.
                    int duration = (int) holder.player.J();
                    holder.seekBar.setMax(duration);
                    holder.handler.post(holder.progressUpdater);
                } else if (state == 4) {
                    holder.resetPlayer();
                }
                break;
            }
            default: {
                AudioPlayerHolder holder = (AudioPlayerHolder) this.target;
                if (state == 3) {
                    int duration = (int) holder.player.J();
                    holder.seekBar.setMax(duration);
                    holder.handler.post(holder.progressUpdater);
                } else if (state == 4) {
                    holder.resetPlayer();
                }
            }
        }

    }
}
