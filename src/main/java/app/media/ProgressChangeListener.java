/*
 * Links a seek bar to an audio holder's player. A user drag seeks through b0(5, progress) and
 * refreshes the time text. Touching the thumb removes the queued progressUpdater, and releasing it
 * posts the updater again, so periodic updates pause during a drag. Kind 0 targets an
 * AudioViewHolder and any other kind an AudioPlayerHolder.
 */
package app.media;

import android.widget.SeekBar;

import y0.a0_2;

public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;

    public final a0_2 target;


    public ProgressChangeListener(a0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0: {
                AudioViewHolder holder = (AudioViewHolder) this.target;
                D1.c_2 player = holder.player;
                // Changes with fromUser false, such as resetPlayer's setProgress(0), are ignored,
                // so code that moves the bar never seeks the player. A null player also skips the
                // seek.
                if (player != null && fromUser) {
                    player.b0(5, (long) progress);
                    holder.updateTimeText(progress);
                }
                break;
            }
            default: {
                AudioPlayerHolder holder = (AudioPlayerHolder) this.target;
                D1.c_2 player = holder.player;
                if (player != null && fromUser) {
                    player.b0(5, (long) progress);
                    holder.updateTimeText(progress);
                }

            }
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0: {
                AudioViewHolder holder = (AudioViewHolder) this.target;
                // Without this, an update that runs during the drag could move the thumb away from
                // the user's finger.
                holder.handler.removeCallbacks(holder.progressUpdater);
                break;
            }
            default: {
                AudioPlayerHolder holder = (AudioPlayerHolder) this.target;
                holder.handler.removeCallbacks(holder.progressUpdater);
            }
        }

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0: {
                AudioViewHolder holder = (AudioViewHolder) this.target;
                // The updater is posted at once on release, so the text and bar resume from the
                // new position right away.
                holder.handler.post(holder.progressUpdater);
                break;
            }
            default: {
                AudioPlayerHolder holder = (AudioPlayerHolder) this.target;
                holder.handler.post(holder.progressUpdater);
            }
        }

    }
}
