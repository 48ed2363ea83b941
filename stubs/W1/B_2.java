/*
 * Tracks playback only by the uptime clock and never decodes media. States use ExoPlayer's
 * numbers, 1 for idle, 3 for ready and 4 for ended, but buffering, 2, is never entered.
 */
package W1;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Stand-in for ExoPlayer's ExoPlayerImpl (a clock-driven playback state machine, no decoding). */
public class B_2 extends D1.c_2 implements Runnable {
    public final ListenerSet H = new ListenerSet();
    public boolean released;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Z_2 item;
    private int state = 1;
    private boolean playWhenReady;
    private long duration;
    private long position;
    private long startedAt;

    public B_2(p_2 builder) {
        context = builder.context;
    }

    public void e0(Z_2 mediaItem) {
        if (released) {
            return;
        }
        item = mediaItem;
        duration = 0;
        position = 0;
        startedAt = SystemClock.uptimeMillis();
        setState(1);
        schedule();
    }

    /**
     * Unlike ExoPlayer's asynchronous prepare, this becomes ready at once. An unreadable duration
     * gives 0, and then playback never reaches the ended state.
     */
    public void c() {
        if (released || item == null || state != 1) {
            return;
        }
        freeze();
        duration = readDuration();
        setState(3);
        schedule();
    }

    @Override
    public void f(boolean play) {
        if (released) {
            return;
        }
        freeze();
        playWhenReady = play;
        schedule();
    }

    @Override
    public void b0(int command, long positionMs) {
        if (released) {
            return;
        }
        freeze();
        position = Math.max(0, duration > 0 ? Math.min(positionMs, duration) : positionMs);
        if (state == 4 && position < duration) {
            setState(3);
        }
        schedule();
    }

    public long J() {
        return duration;
    }

    public long getCurrentPosition() {
        long current = position;
        if (isPlaying()) {
            current += SystemClock.uptimeMillis() - startedAt;
        }
        return duration > 0 ? Math.min(current, duration) : current;
    }

    public boolean isPlaying() {
        return playWhenReady && state == 3 && !released;
    }

    public int getPlaybackState() {
        return state;
    }

    public void stop() {
        if (released) {
            return;
        }
        freeze();
        setState(1);
        schedule();
    }

    public void v0() {
        if (released) {
            return;
        }
        freeze();
        released = true;
        state = 1;
        handler.removeCallbacks(this);
        H.clear();
    }

    public void release() {
        v0();
    }

    @Override
    public void run() {
        if (isPlaying() && duration > 0 && getCurrentPosition() >= duration) {
            freeze();
            setState(4);
        }
        schedule();
    }

    private void freeze() {
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
    }

    private void setState(int newState) {
        if (newState != state) {
            state = newState;
            H.send(newState);
        }
    }

    private void schedule() {
        handler.removeCallbacks(this);
        if (isPlaying() && duration > 0) {
            handler.postAtTime(this, SystemClock.uptimeMillis() + duration - getCurrentPosition());
        }
    }

    private long readDuration() {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(context, item.uri);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
