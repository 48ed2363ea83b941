/*
 * Builds the settings screen by binding each toggle in the layout to a boolean preference key: the
 * switch shows the stored value and gets a listener tied to that key. Three text links share the
 * SettingsClickListener class and are told apart only by the index passed to it. A static helper
 * deletes a file or a whole directory tree and logs the outcome for each entry.
 */
package com.mivilin.messageseveryone.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import app.ads.PrefsManager;
import app.listeners.PrefCheckListener;
import app.listeners.SettingsClickListener;

import com.mivilin.messageseveryone.R;

import compat.CompatActivity;

import java.io.File;

public class SettingsActivity extends CompatActivity {

    public PrefsManager adManager;
    public TextView manageLink, termsLink, privacyLink;
    public View deleteStatus;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Must be created before any bindSwitch call, because bindSwitch reads each switch's
        // initial state from this manager.
        adManager = new PrefsManager(this, 1);

        bindSwitch(R.id.switch_lock_app, "lock_app");

        bindSwitch(R.id.switch_status_observer, "status_observer");
        bindSwitch(R.id.switch_status_notification, "status_notification");

        bindSwitch(R.id.switch_images_observer, "images_observer");
        bindSwitch(R.id.switch_images_notification, "images_notification");

        bindSwitch(R.id.switch_video_observer, "video_observer");
        bindSwitch(R.id.switch_video_notification, "video_notification");

        bindSwitch(R.id.switch_video_observer, "video_observer");
        bindSwitch(R.id.switch_video_notification, "video_notification");

        bindSwitch(R.id.switch_voice_observer, "voice_observer");
        bindSwitch(R.id.switch_voice_notification, "voice_notification");

        bindSwitch(R.id.switch_stickers_observer, "stickers_observer");
        bindSwitch(R.id.switch_stickers_notification, "stickers_notification");

        bindSwitch(R.id.switch_documents_observer, "documents_observer");
        bindSwitch(R.id.switch_documents_notification, "documents_notification");

        bindSwitch(R.id.switch_wp_observer, "whatsapp_observer_notification");
        bindSwitch(R.id.switch_wpb_observer, "whatsappbusiness_observer_notification");
        bindSwitch(R.id.switch_tg_observer, "telegram_observer_notification");

        bindSwitch(R.id.switch_ig_observer, "instagram_observer_notification");
        bindSwitch(R.id.switch_messenger_observer, "messenger_observer_notification");

        manageLink = findViewById(R.id.tv_manage);
        termsLink = findViewById(R.id.tv_terms);
        privacyLink = findViewById(R.id.tv_privacy);
        deleteStatus = findViewById(R.id.delete_status);

        // The second argument is the only thing that tells the shared listener which link was
        // tapped: 0 for manage, 1 for terms, 2 for privacy.
        manageLink.setOnClickListener(new SettingsClickListener(this, 0));
        termsLink.setOnClickListener(new SettingsClickListener(this, 1));
        privacyLink.setOnClickListener(new SettingsClickListener(this, 2));
    }

    /**
     * Sets the checked state before attaching the listener, so restoring the stored value does not
     * fire PrefCheckListener. An id missing from the layout gives a null switch and a
     * NullPointerException.
     */
    public final void bindSwitch(int resId, String key) {
        Switch sw = findViewById(resId);
        sw.setChecked(adManager.getFlag(key));
        sw.setOnCheckedChangeListener(new PrefCheckListener(this, key));
    }



    /**
     * Depth-first: children are deleted before their parent because File.delete only removes empty
     * directories. For example, a directory d holding file f deletes f first, then d. A path that
     * does not exist is ignored.
     */
    public static void deleteRecursively(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                // listFiles returns null on an I/O error. The children are then skipped, the later
                // delete of the non-empty directory fails, and that failure is only logged.
                if (children != null) {
                    for (File child : children) {
                        deleteRecursively(child);
                    }
                }
            }
            // A failure does not stop the walk. Callers get no result, so the log is the only
            // record of what was removed.
            boolean deleted = file.delete();
            if (deleted) {
                Log.d("DeleteFiles", "Deleted: " + file.getPath());
            } else {
                Log.d("DeleteFiles", "Failed to delete: " + file.getPath());
            }
        }
    }
}
