/*
 * Drives SettingsActivity through Robolectric. Toggled switches must survive into a freshly opened
 * activity and into the PrefsManager flags. One link must delete both recovery folders, even when
 * clicked twice, while another deletes only recovered files older than thirty days. The
 * notification-access link must store false for the auto-start dialog flag and open the listener
 * settings. Each test opens its own activity, and recovered makes files with backdated
 * modification times.
 */
package com.mivilin.messageseveryone;

import android.content.Context;
import android.widget.Switch;

import com.mivilin.messageseveryone.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.ads.PrefsManager;

import static com.mivilin.messageseveryone.TestSupport.app;
import static com.mivilin.messageseveryone.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Each call builds and sets up a new activity instance, so a second call shows what was saved
     * rather than what is held in memory.
     */
    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * ageDays is a long, so the millisecond product stays in long arithmetic; 0 leaves the file
     * dated now.
     */
    private static File recovered(String path, long ageDays) throws Exception {
        File file = new File(app().getExternalFilesDir(null), path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        file.setLastModified(System.currentTimeMillis() - ageDays * 24 * 3600 * 1000);
        return file;
    }

    @Test
    public void theSwitchesKeepTheirNewState() {
        SettingsActivity settings = open();
        // Each switch is toggled once. The assertions below show lock_app starting off and the
        // other two starting on, while the untouched video switch stays on.
        int[] ids = {R.id.switch_lock_app, R.id.switch_voice_notification, R.id.switch_tg_observer};
        for (int id : ids) {
            ((Switch) settings.findViewById(id)).toggle();
        }
        SettingsActivity again = open();
        assertTrue(((Switch) again.findViewById(R.id.switch_lock_app)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.switch_voice_notification)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.switch_tg_observer)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.switch_video_notification)).isChecked());
        // The toggled states must also read back through a fresh PrefsManager in mode 1, under the
        // flag keys shown.
        assertTrue(new PrefsManager(app(), 1).getFlag("lock_app"));
        assertFalse(new PrefsManager(app(), 1).getFlag("telegram_observer_notification"));
    }

    @Test
    public void theRecoveredFilesLinkDeletesBothFoldersEvenTwice() throws Exception {
        recovered("WARecovery/Voice Notes/a.opus", 0);
        recovered("WBRecovery/Video Notes/b.mp4", 0);
        SettingsActivity settings = open();
        // One click must remove both recovery folders entirely, not just the files inside them.
        settings.termsLink.performClick();
        assertFalse(new File(app().getExternalFilesDir(null), "WARecovery").exists());
        assertFalse(new File(app().getExternalFilesDir(null), "WBRecovery").exists());
        assertEquals(app().getString(2131951993), toastText());
        // The delete status view must show the rounded checked-button drawable after the deletion.
        assertEquals(R.drawable.custom_rounded_button_chk, shadowOf(settings.deleteStatus.getBackground()).getCreatedFromResId());
        // Clicking again with both folders already gone must show the same toast and not throw.
        settings.termsLink.performClick();
        assertEquals(app().getString(2131951993), toastText());
    }

    @Test
    public void theManageLinkDeletesRecoveredFilesOlderThanThirtyDays() throws Exception {
        File old = recovered("WARecovery/Voice Notes/old.opus", 31);
        File recent = recovered("WBRecovery/Video Notes/recent.mp4", 29);
        // The deletion finishes after the click returns, so the test waits for the 31-day file to
        // go. The 29-day file must remain, which puts the cutoff between 29 and 31 days.
        open().manageLink.performClick();
        TestSupport.await(() -> !old.exists());
        assertFalse(old.exists());
        assertTrue(recent.exists());
    }

    @Test
    public void theNotificationAccessLinkResetsTheAutoStartDialogAndOpensTheListenerSettings() {
        // commit writes synchronously, so the activity reads true when it starts.
        app().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit().putBoolean("DontShowAutoStart", true).commit();
        SettingsActivity settings = open();
        settings.privacyLink.performClick();
        // Reading with a default of true means the link must have stored false; simply removing
        // the key would read back as true and fail.
        assertFalse(app().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getBoolean("DontShowAutoStart", true));
        assertTrue(shadowOf(settings).getNextStartedActivity().getAction().contains("NOTIFICATION_LISTENER"));
    }
}
