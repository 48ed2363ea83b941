/*
 * Watches a folder for voice note files, keeps a private backup of each .opus file that appears,
 * and moves that backup into a recovery folder when given its file name. The constructor queues an
 * ObserverStarter on the pool with an ObserverPathConsumer in mode 0, whose accept stores the path
 * and calls watchPath, which installs a FolderFileObserver. backupFile and moveToRecovery are
 * static and take the instance, reading its context, settings and lastNotifyTime. A successful
 * recovery posts a RecoveryEvent and may notify.
 */
package app.backup;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.datastore.preferences.protobuf.DebugLog;

import com.mivilin.messageseveryone.R;
import com.google.android.gms.internal.play_billing.SharedHelpers;
import com.mivilin.messageseveryone.activities.MainActivity;
import com.mivilin.messageseveryone.activities.SplashActivity;

import app.ads.PrefsManager;
import app.events.RecoveryEvent;
import app.notify.NotificationChannels;
import app.util.PathBuilder;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VoiceNoteObserver {

    public final Context context;
    public final PrefsManager settings;
    /**
     * Null until watchPath finds an existing path; ObserverPathConsumer's non-zero mode checks for
     * this null before restarting it.
     */
    public FolderFileObserver observer;
    public String path;
    /**
     * Milliseconds of the last recovery let through the 5-second notification window; starting at
     * 0 lets the first recovery pass.
     */
    public long lastNotifyTime = 0;
    /**
     * A static field of this class, so it is a pool of its own, separate from the one
     * VideoNoteObserver declares; sized max(2, cores), e.g. 4 threads on a 4-core device.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
    public VoiceNoteObserver(Context context) {
        this.context = context;
        this.settings = new PrefsManager(context, 1);
        // Until this task reaches the consumer, path and observer stay null.
        executor.execute(new ObserverStarter(new ObserverPathConsumer(this, 0), 1));
    }

    /**
     * Each call stops the current observer before replacing it. path is set before the existence
     * check, so a missing folder is still recorded and ObserverPathConsumer compares against it.
     */
    public final void watchPath(String path) {
        if (observer != null) {
            observer.stopWatching();
            Log.d("Observer-WAVoiceNotes", "Stopped existing observer.");
            observer = null;
        }
        this.path = path;
        if (!new File(path).exists()) {
            Log.e("Observer-WAVoiceNotes", "Monitored path does not exist: " + path);
            return;
        }
        observer = new FolderFileObserver(this, path, 1, false);
        observer.startWatching();
        SharedHelpers.logAppended(new StringBuilder("Observer started for path: "), path, "Observer-WAVoiceNotes");
    }

    public static void moveToRecovery(VoiceNoteObserver voiceNoteObserver, String fileName) {
        Context context = voiceNoteObserver.context;
        // Recovery reads the copy made by backupFile under WABackup/Voice Notes, joined with the
        // given name; without that copy nothing is recovered.
        File sourceFile = new File(context.getExternalFilesDir(null), PathBuilder.join("WABackup/Voice Notes/", fileName));
        if (sourceFile.exists()) {
            Log.d("Observer-WAVoiceNotes", "Voice file deleted, backup available: " + fileName);

            File recoveryDir = new File(context.getExternalFilesDir(null), "WARecovery/Voice Notes");
            if (!recoveryDir.exists()) {
                recoveryDir.mkdirs();
            }
            File destFile = new File(recoveryDir, fileName);
            try (FileChannel src = new FileInputStream(sourceFile).getChannel();
                 FileChannel dest = new FileOutputStream(destFile).getChannel()) {
                // A single transferFrom call covers src.size() bytes, and the backup is removed
                // only if it completes without an IOException.
                dest.transferFrom(src, 0, src.size());
                sourceFile.delete();
                Log.d("Observer-WAVoiceNotes", "File moved to recovery: " + fileName);

                long now = System.currentTimeMillis();
                // With lastNotifyTime at 10000, a deletion at 14000 is within 5000 ms and stays
                // silent, while one at 15001 notifies. The timestamp advances even if
                // voice_notification is off.
                if (now - voiceNoteObserver.lastNotifyTime > 5000) {
                    if (voiceNoteObserver.settings.getFlag("voice_notification")) voiceNoteObserver.showNotification();
                    voiceNoteObserver.lastNotifyTime = now;
                }
                // Posted for every successful move, independent of the throttle.
                EventBus.getDefault().post(new RecoveryEvent());
            } catch (IOException e) {
                Log.e("Observer-WAVoiceNotes", "Error in moving file to recovery", e);
            }
        } else {
            Log.e("Observer-WAVoiceNotes", "Voice file deleted, no backup: " + fileName);
        }
    }

    public static void backupFile(VoiceNoteObserver voiceNoteObserver, File file, String path) {
        // Only names ending in .opus, in any case, pass: a.OPUS matches, a.opus.part does not, and
        // a file that no longer exists is rejected too.
        if (file.exists() && file.getName().matches("(?i).*\\.(opus)$")) {
            DebugLog.log("New voice file detected: ", path, "Observer-WAVoiceNotes");
            Context context = voiceNoteObserver.context;

            // Android 11 and up route the file through BackupUriConsumer stages. A saved tree URI
            // has its persistable read and write grant taken, and a FolderLookupTask on the pool
            // begins the chain; a missing URI feeds null straight into uriConsumer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                BackupUriConsumer backupConsumer = new BackupUriConsumer(5, voiceNoteObserver, path);
                BackupUriConsumer uriConsumer = new BackupUriConsumer(path, backupConsumer, 3);

                SharedPreferences sharedPref = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
                String uriString = sharedPref.getString("WhatsAppUriPermission", null);

                if (uriString != null) {
                    Uri whatsappTreeUri = Uri.parse(uriString);
                    int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                    context.getContentResolver().takePersistableUriPermission(whatsappTreeUri, takeFlags);
                    String basePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    BackupUriConsumer folderConsumer = new BackupUriConsumer(uriString, uriConsumer, 4);
                    FolderLookupTask task = new FolderLookupTask(basePath, folderConsumer, 5);
                    executor.execute(task);
                } else {
                    Log.d("Observer-WAVoiceNotes", "No saved URI string in SharedPreferences.");
                    uriConsumer.accept(null);
                }
            } else {
                Log.d("Observer-WAVoiceNotes", "Using direct file path for backup on Android below 11.");
                // Older versions copy into WABackup/Voice Notes under the file's own name,
                // overwriting an earlier backup of that name because FileOutputStream truncates.
                File backupDir = new File(context.getExternalFilesDir(null), "WABackup/Voice Notes");
                if (!backupDir.exists()) {
                    backupDir.mkdirs();
                }

                File destFile = new File(backupDir, file.getName());
                try (FileChannel src = new FileInputStream(file).getChannel();
                     FileChannel dest = new FileOutputStream(destFile).getChannel()) {
                    dest.transferFrom(src, 0, src.size());
                    Log.d("Observer-WAVoiceNotes", "Backup created for: " + file.getName());
                } catch (IOException e) {
                    Log.e("Observer-WAVoiceNotes", "Error in file backup", e);
                }
            }
        } else {
            DebugLog.log("File is not a voice file: ", path, "Observer-WAVoiceNotes");
        }
    }

    public final void showNotification() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(NotificationChannels.voiceChannel());
        // When lock_app is set, the tap goes through SplashActivity; otherwise it opens
        // MainActivity.
        PendingIntent pendingIntent = SharedHelpers.activityIntent(context, settings.getFlag("lock_app") ? SplashActivity.class : MainActivity.class, context, 0, PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? NotificationChannels.voiceBuilder(context)
                : new Notification.Builder(context);
        SharedHelpers.notify(SharedHelpers.setTextIconIntent(context, R.string.tap_to_open, SharedHelpers.setTitle(context, R.string.voice_note_deleted, builder), R.drawable.ic_notification, pendingIntent), true, false, notificationManager, 8);
    }
}
