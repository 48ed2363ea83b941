/*
 * WB counterpart of the note watchers: one shared video and voice pair for the process, whose file
 * observers are stopped here and whose folders are resolved again and watched on each observer
 * class's executor.
 */
package app.ads;

import android.content.Context;

import app.backup.ObserverStarter;
import app.recovery.VideoNotesObserver;
import app.recovery.VideoNotesPathListener;
import app.recovery.VoiceNotesObserver;
import app.recovery.VoiceNotesPathListener;

/** WhatsApp Business's note watchers ("WBObserversManager"): made once, stopped and restarted by the daily job. */
public final class WatcherRegistryB {
    public static WatcherRegistryB instance;
    public final VideoNotesObserver videoObserver;
    public final VoiceNotesObserver voiceObserver;

    public WatcherRegistryB(Context context) {
        videoObserver = new VideoNotesObserver(context);
        voiceObserver = new VoiceNotesObserver(context);
    }

    /**
     * Synchronized so two threads cannot each build a pair; the application context is stored so
     * the long-lived instance does not keep an activity.
     */
    public static synchronized WatcherRegistryB getInstance(Context context) {
        if (instance == null) {
            instance = new WatcherRegistryB(context.getApplicationContext());
        }
        return instance;
    }

    public void stopAllWatchers() {
        // An observer that has not made its file observer yet is null and is skipped.
        if (videoObserver.observer != null) videoObserver.observer.stopWatching();
        if (voiceObserver.observer != null) voiceObserver.observer.stopWatching();
    }

    /** Resolves each folder again and watches it, re-arming the observer when the folder changed. */
    public void startAllWatchers() {
        // Kinds 2 and 3 select the WB video and voice entries in ObserverStarter.FOLDERS; the
        // lookup and its path listener run on that observer class's executor.
        VideoNotesObserver.executor.execute(new ObserverStarter(new VideoNotesPathListener(videoObserver, 1), 2));
        VoiceNotesObserver.executor.execute(new ObserverStarter(new VoiceNotesPathListener(voiceObserver, 0), 3));
    }
}
