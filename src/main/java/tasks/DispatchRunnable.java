/*
 * Keeps an AudioViewHolder's seek bar and time text in step with its player's position by
 * re-posting itself on the holder's handler every 500 ms. The loop ends by itself once player is
 * null or playing is false.
 */
package tasks;

import app.media.AudioViewHolder;

/** Kind-shared runnable; kind 25 moves an AudioViewHolder's seek bar and time along while it plays. */
public final class DispatchRunnable implements Runnable {
    public final AudioViewHolder holder;
    public final int kind;

    public DispatchRunnable(AudioViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (holder.player != null && holder.playing) {
            int position = (int) holder.player.getCurrentPosition();
            holder.seekBar.setProgress(position);
            holder.updateTimeText(position);
            holder.handler.postDelayed(this, 500);
        }
    }
}
