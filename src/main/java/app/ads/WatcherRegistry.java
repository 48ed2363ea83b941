/*
 * Keeps one shared pair of video and voice note observers for the process. stopAllWatchers halts
 * their file observers, and startAllWatchers resolves both folders again on each observer class's
 * executor and starts watching there.
 */
package app.ads;

import android.content.Context;

import app.backup.ObserverPathConsumer;
import app.backup.ObserverStarter;
import app.backup.PathUpdateConsumer;
import app.backup.VideoNoteObserver;
import app.backup.VoiceNoteObserver;

/** WhatsApp's note watchers ("WAObserversManager"): made once, stopped and restarted by the daily job. */
public final class WatcherRegistry {
    public static WatcherRegistry instance;
    public final VideoNoteObserver videoObserver;
    public final VoiceNoteObserver voiceObserver;

    public WatcherRegistry(Context context) {
        videoObserver = new VideoNoteObserver(context);
        voiceObserver = new VoiceNoteObserver(context);
    }

    /**
     * Synchronized so two threads cannot each build a pair; the application context is stored so
     * the long-lived instance does not keep an activity.
     */
    public static synchronized WatcherRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new WatcherRegistry(context.getApplicationContext());
        }
        return instance;
    }

    public void stopAllWatchers() {
        // An observer whose file observer has not been made yet is null here and is skipped.
        if (videoObserver.observer != null) videoObserver.observer.stopWatching();
        if (voiceObserver.observer != null) voiceObserver.observer.stopWatching();
    }

    /** Resolves each folder again and watches it, re-arming the observer when the folder changed. */
    public void startAllWatchers() {
        // Video uses kind 0 with PathUpdateConsumer mode 1, which re-watches only when the path
        // changed and then starts the observer; each lookup runs on the executor, not on the
        // caller's thread.
        VideoNoteObserver.executor.execute(new ObserverStarter(new PathUpdateConsumer(videoObserver, 1), 0));
        VoiceNoteObserver.executor.execute(new ObserverStarter(new ObserverPathConsumer(voiceObserver, 1), 1));
    }
}
