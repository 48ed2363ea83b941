/*
 * Row holder for an audio item. The constructor looks up the title, play/pause, date, duration,
 * seek bar, thumbnail and share views, and builds a progress task bound to this holder.
 * resetPlayer returns the row to its idle look and cancels pending progress updates on the
 * handler. updateTimeText formats a millisecond position as minutes and seconds.
 */
package app.media;

import W1.B_2;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.tasks.TaskRunnable;

import com.mivilin.messageseveryone.R;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import y0.a0_2;

public final class AudioPlayerHolder extends a0_2 {
    /**
     * Static, so one reference is shared by every row; this class never assigns it.
     */
    public static AudioPlayerHolder currentPlayer = null;
    public B_2 player;
    public final ImageView shareButton;
    public boolean isPlaying = false;
    public File file;
    public final TaskRunnable progressUpdater;
    public final SeekBar seekBar;
    public final Handler handler = new Handler();
    public final TextView dateText;
    public final TextView durationText;
    public final ImageView playPauseButton;
    public final TextView titleText;
    public final ImageView thumbnail;

    public AudioPlayerHolder(View view) {
        super(view);
        titleText = view.findViewById(R.id.media_file_name);
        playPauseButton = view.findViewById(R.id.button_play_pause);
        dateText = view.findViewById(R.id.downloaded_date_text);
        durationText = view.findViewById(R.id.media_duration);
        seekBar = view.findViewById(R.id.seekBar);
        thumbnail = view.findViewById(R.id.image_thumbnail);
        shareButton = view.findViewById(R.id.share_button);
        progressUpdater = new TaskRunnable(this, 26);
    }

    public final void resetPlayer() {
        // With no player attached, nothing is reset: the icon, seek bar and time text keep their
        // current values.
        if (player != null) {
            player.f(false);
            player.b0(5, 0L);
            playPauseButton.setImageResource(R.drawable.baseline_play_circle_24);
            seekBar.setProgress(0);
            // Removing the pending progress task keeps a late update from overwriting the zeroed
            // seek bar and time text.
            handler.removeCallbacks(progressUpdater);
            updateTimeText(0);
            isPlaying = false;
        }
    }

    /**
     * Example: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as 02:05; minutes are
     * not capped at 59, so 3600000 ms shows 60:00.
     */
    public final void updateTimeText(int currentPosition) {
        durationText.setText(String.format(Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(currentPosition),
                TimeUnit.MILLISECONDS.toSeconds(currentPosition) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentPosition))));
    }
}
