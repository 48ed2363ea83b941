/*
 * Holds one audio row's views and its playback state: the player, the file and the playing flag.
 * The listeners in this package drive it. They post progressUpdater on the handler when the player
 * reports ready, and they call resetPlayer when playback ends. resetPlayer does nothing while
 * player is null.
 */
package app.media;

import com.mivilin.messageseveryone.R;

import W1.x0_2;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import tasks.DispatchRunnable;
import y0.a0_2;

public final class AudioViewHolder extends a0_2 {
    public static AudioViewHolder instance;
    public final TextView titleText;
    public final ImageView playButton;
    public final ImageView shareButton;
    public final ImageView openButton;
    public final TextView totalTimeText;
    public final TextView currentTimeText;
    public final SeekBar seekBar;
    public W1.B_2 player;
    public File file;
    public boolean playing = false;
    public final DispatchRunnable progressUpdater = new DispatchRunnable(this, 25);
    /**
     * new Handler() binds to the Looper of the thread that constructs the holder, so holders must
     * be built on a thread that has a Looper, normally the main thread.
     */
    public final Handler handler = new Handler();

    /**
     * Besides rewinding, this removes any queued progressUpdater post, so no progress update runs
     * after the row has been reset.
     */
    public final void resetPlayer() {
        x0_2 player = this.player;
        if (player != null) {
            player.f(false);
            this.player.b0(5, 0L);

            this.playButton.setImageResource(R.drawable.pause_button);
            this.seekBar.setProgress(0);
            this.handler.removeCallbacks(this.progressUpdater);
            this.updateTimeText(0);

            this.playing = false;
        }
    }

    public final void updateTimeText(int progress) {
        // Shows the minutes and the leftover seconds: 125000 ms gives 2 minutes and 125 - 120 = 5
        // seconds, shown as "02:05". %02d only pads, so 100 minutes or more show three digits.
        this.currentTimeText.setText(String.format(Locale.getDefault(), "%02d:%02d", new Object[]{TimeUnit.MILLISECONDS.toMinutes(progress), TimeUnit.MILLISECONDS.toSeconds(progress) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress))}));
    }


    public AudioViewHolder(View view) {
        super(view);

        this.titleText = view.findViewById(R.id.titleText);
        this.playButton = view.findViewById(R.id.playButton);
        this.totalTimeText = view.findViewById(R.id.totalTimeText);
        this.currentTimeText = view.findViewById(R.id.currentTimeText);
        this.seekBar = view.findViewById(R.id.seekBar);
        this.shareButton = view.findViewById(R.id.shareButton);
        this.openButton = view.findViewById(R.id.openButton);
    }
}
