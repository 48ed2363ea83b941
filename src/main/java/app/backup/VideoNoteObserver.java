/*
 * Watches a folder for video note files, keeps a private backup copy of each .mp4 file that
 * appears, and moves that copy into a recovery folder when given its file name. The constructor
 * queues an ObserverStarter on the shared pool with a PathUpdateConsumer bound to this instance,
 * and watchPath swaps in a FolderFileObserver for the chosen path. backupFile and moveToRecovery
 * are static and take the instance explicitly, reading its context, settings and lastNotifyTime. A
 * successful recovery posts a RecoveryEvent and may raise a notification, throttled to one per
 * five seconds.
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

public final class VideoNoteObserver {

    public final Context context;
    public final PrefsManager settings;
    /**
     * Null before the first watchPath, and again whenever the watched path does not exist.
     */
    public FolderFileObserver observer;
    public String path;
    /**
     * Milliseconds of the last recovery that passed the 5-second notification throttle; starting
     * at 0 lets the first recovery through.
     */
    public long lastNotifyTime = 0;
    /**
     * Static, so every VideoNoteObserver shares this one pool; it has at least two threads, e.g. 2
     * on a 1-core device and 8 on an 8-core one.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
    public VideoNoteObserver(Context context) {
        this.context = context;
        this.settings = new PrefsManager(context, 1);
        // This runs on the pool rather than inline, so path and observer can still be null right
        // after the constructor returns.
        executor.execute(new ObserverStarter(new PathUpdateConsumer(this, 0), 0));
    }

    /**
     * Stops and drops any current observer first, so at most one runs per instance. The new path
     * is stored even when it does not exist, which leaves observer null and watching off until a
     * later call.
     */
    public final void watchPath(String path) {
        if(observer != null){
            observer.stopWatching();
            Log.d("Observer-WAVideoNotes", "Stopped existing observer.");
            observer = null;
        }
        this.path = path;
        if(!new File(path).exists()){
            Log.e("Observer-WAVideoNotes", "Monitored path does not exist: " + path);
            return;
        }
        observer = new FolderFileObserver(0, this, path);
        observer.startWatching();
        SharedHelpers.logAppended(new StringBuilder("Observer started for path: "), path, "Observer-WAVideoNotes");
    }

    public static void moveToRecovery(VideoNoteObserver videoNoteObserver, String fileName) {
        Context context = videoNoteObserver.context;
        // The backup copy lives under WABackup/Video Notes in the app's external files directory;
        // only a file already copied there by backupFile can be recovered.
        File sourceFile = new File(context.getExternalFilesDir(null), PathBuilder.join("WABackup/Video Notes/", fileName));
        if (sourceFile.exists()) {
            Log.d("Observer-WAVideoNotes", "Voice file deleted, backup available: " + fileName);

            File recoveryDir = new File(context.getExternalFilesDir(null), "WARecovery/Video Notes");
            if (!recoveryDir.exists()) {
                recoveryDir.mkdirs();
            }
            File destFile = new File(recoveryDir, fileName);
            try (FileChannel src = new FileInputStream(sourceFile).getChannel();
                 FileChannel dest = new FileOutputStream(destFile).getChannel()) {
                dest.transferFrom(src, 0, src.size());
                // The backup is deleted only after the copy finished without an IOException, so a
                // failed copy leaves it in place.
                sourceFile.delete();
                Log.d("Observer-WAVideoNotes", "File moved to recovery: " + fileName);

                long now = System.currentTimeMillis();
                // Deletions at 0 ms and 3000 ms notify once, and one at 6000 ms notifies again.
                // The time is updated even when the video_notification flag is off, and the event
                // below is posted for every recovery.
                if (now - videoNoteObserver.lastNotifyTime > 5000) {
                    if (videoNoteObserver.settings.getFlag("video_notification")) videoNoteObserver.showNotification();
                    videoNoteObserver.lastNotifyTime = now;
                }
                EventBus.getDefault().post(new RecoveryEvent());
            } catch (IOException e) {
                Log.e("Observer-WAVideoNotes", "Error in moving file to recovery", e);
            }
        } else {
            Log.e("Observer-WAVideoNotes", "Voice file deleted, no backup: " + fileName);
        }
    }

    public static void backupFile(VideoNoteObserver videoNoteObserver, File file, String path) {
        // Only names ending in .mp4, in any case, qualify: VID-1.MP4 matches, clip.mp4.tmp does
        // not.
        if (file.exists() && file.getName().matches("(?i).*\\.(mp4)$")) {
            DebugLog.log("New voice file detected: ", path, "Observer-WAVideoNotes");
            Context context = videoNoteObserver.context;

            // From Android 11 the file goes through a chain of BackupUriConsumer stages instead of
            // a direct copy. With a saved tree URI, its persistable read and write grant is taken
            // and a FolderLookupTask on the pool starts the chain; without one, the chain starts
            // here with null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                BackupUriConsumer finalConsumer = new BackupUriConsumer(2, videoNoteObserver, path);
                BackupUriConsumer backupConsumer = new BackupUriConsumer(path, finalConsumer, 0);
                SharedPreferences sharedPref = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
                String uriString = sharedPref.getString("WhatsAppUriPermission", null);
                if (uriString != null) {
                    Uri whatsappTreeUri = Uri.parse(uriString);
                    int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                    context.getContentResolver().takePersistableUriPermission(whatsappTreeUri, takeFlags);
                    String basePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    BackupUriConsumer sourceConsumer = new BackupUriConsumer(uriString, backupConsumer, 1);
                    FolderLookupTask task = new FolderLookupTask(basePath, sourceConsumer, 2);
                    executor.execute(task);

                } else {
                    Log.d("Observer-WAVideoNotes", "No saved URI string in SharedPreferences.");
                    backupConsumer.accept(null);
                }

            } else {
                Log.d("Observer-WAVideoNotes", "Using direct file path for backup on Android below 11.");
                // Below Android 11 the file is copied straight into WABackup/Video Notes under its
                // own name; FileOutputStream truncates, so an earlier backup with that name is
                // overwritten.
                File backupDir = new File(context.getExternalFilesDir(null), "WABackup/Video Notes");
                if (!backupDir.exists()) {
                    backupDir.mkdirs();
                }

                File destFile = new File(backupDir, file.getName());
                try (FileChannel src = new FileInputStream(file).getChannel();
                     FileChannel dest = new FileOutputStream(destFile).getChannel()) {
                    dest.transferFrom(src, 0, src.size());
                    Log.d("Observer-WAVideoNotes", "Backup created for: " + file.getName());
                } catch (IOException e) {
                    Log.e("Observer-WAVideoNotes", "Error in file backup", e);
                }
            }
        } else {
            DebugLog.log("File is not a voice file: ", path, "Observer-WAVideoNotes");
        }
    }

    public final void showNotification() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) notificationManager.createNotificationChannel(NotificationChannels.videoChannel());
        // Tapping opens SplashActivity when the lock_app flag is set, else MainActivity.
        PendingIntent pendingIntent = SharedHelpers.activityIntent(context, settings.getFlag("lock_app") ? SplashActivity.class : MainActivity.class, context, 0, PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? NotificationChannels.videoBuilder(context) : new Notification.Builder(context);
        SharedHelpers.notify(SharedHelpers.setTextIconIntent(context, R.string.tap_to_open, SharedHelpers.setTitle(context, R.string.video_note_deleted, builder),
                R.drawable.ic_notification, pendingIntent), true, false, notificationManager, 7);
    }
}
