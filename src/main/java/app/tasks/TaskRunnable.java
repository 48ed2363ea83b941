/*
 * Runs on the holder's handler: it copies the player's current position into the seek bar and the
 * time text, then posts itself again 500 ms later. The loop ends on its own once the player is
 * null or isPlaying is false.
 */
package app.tasks;

import app.media.AudioPlayerHolder;

/** Kind-shared runnable; kind 26 moves an AudioPlayerHolder's seek bar and time along while it plays. */
public final class TaskRunnable implements Runnable {
    public final AudioPlayerHolder holder;
    public final int kind;

    public TaskRunnable(AudioPlayerHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (holder.player != null && holder.isPlaying) {
            int position = (int) holder.player.getCurrentPosition();
            holder.seekBar.setProgress(position);
            holder.updateTimeText(position);
            holder.handler.postDelayed(this, 500);
        }
    }
}
