/*
 * Robolectric tests of MainActivity's start-up and navigation: scheduled jobs, toolbar menu
 * targets, bottom-navigation tabs, the subscription and update checks, the review prompt, the
 * auto-start dialog, the exit sheet and the ad paths. start builds the activity through setup and
 * drains the main looper. Several tests call start more than once, because what one launch stores
 * in shared preferences or the job scheduler decides what the next launch does. noPurchases runs
 * after every test, so a purchase added to d1.a_2.owned in one test never reaches another.
 */
package com.mivilin.messageseveryone;

import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toolbar;

import com.android.billingclient.api.Purchase;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.hsalf.smileyrating.SmileyRating;
import com.mivilin.messageseveryone.activities.MainActivity;
import com.mivilin.messageseveryone.activities.SettingsActivity;
import com.mivilin.messageseveryone.activities.SubscriptionsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import app.ads.PrefsManager;
import com.google.android.gms.internal.measurement.L1_2;
import handlers.ReviewCompleteListener;
import util.Factories;
import app.media2.ChatFragment;
import app.media2.ExitSheetDialog;
import app.media2.MediaFragment;
import app.media2.PickerFragment;
import app.media2.StatusSaverFragment;

import static com.mivilin.messageseveryone.TestSupport.app;
import static com.mivilin.messageseveryone.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void noPurchases() {
        d1.a_2.owned.clear();
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets work posted during setup run before the test inspects the screen.
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static Object fragmentIn(MainActivity main) {
        return main.getSupportFragmentManager().c.t().get(0);
    }

    @Test
    public void theFirstStartSchedulesTheThreeJobsAndShowsTheMediaTab() {
        MainActivity main = start();
        JobScheduler scheduler = (JobScheduler) app().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Jobs 123, 124 and 125 are expected to repeat every one, two and three days, given in
        // milliseconds.
        JobInfo restart = scheduler.getPendingJob(123);
        assertEquals(86400000L, restart.getIntervalMillis());
        assertEquals(172800000L, scheduler.getPendingJob(124).getIntervalMillis());
        assertEquals(259200000L, scheduler.getPendingJob(125).getIntervalMillis());
        assertTrue(fragmentIn(main) instanceof MediaFragment);
        assertEquals("Messages Everyone", ((Toolbar) main.findViewById(R.id.mToolBar)).getTitle().toString());

        start();
        // assertSame checks that the scheduler still holds the very JobInfo from the first launch,
        // so a second launch does not schedule job 123 again.
        assertSame(restart, scheduler.getPendingJob(123));
    }

    @Test
    public void theMenuOpensEachPageAndHidesSubscriptionsOncePaid() {
        MainActivity main = start();
        Menu menu = ((Toolbar) main.findViewById(R.id.mToolBar)).getMenu();
        int[] items = {R.id.menuStore, R.id.menuRateApp, R.id.menuShareApp, R.id.menuSubscriptions, R.id.menuSettings};
        String[] expected = {"https://info-page.example/", "market://details?id=com.mivilin.messageseveryone",
                "android.intent.action.CHOOSER", SubscriptionsActivity.class.getName(), SettingsActivity.class.getName()};
        for (int i = 0; i < items.length; i++) {
            assertTrue(main.onOptionsItemSelected(menu.findItem(items[i])));
            android.content.Intent next = shadowOf(main).getNextStartedActivity();
            // Each started intent is reduced to one string: its component class when explicit,
            // else its data URI, else its action. For the share item that action is the chooser
            // action.
            String seen = next.getComponent() != null ? next.getComponent().getClassName() : next.getData() != null ? next.getDataString() : next.getAction();
            assertEquals(expected[i], seen);
        }
        assertTrue(menu.findItem(R.id.menuSubscriptions).isVisible());

        // With the ispurchased flag set, a fresh launch is expected to hide the subscriptions item
        // that was visible above.
        TestSupport.setFlag("ispurchased", true);
        MainActivity paid = start();
        assertFalse(((Toolbar) paid.findViewById(R.id.mToolBar)).getMenu().findItem(R.id.menuSubscriptions).isVisible());
    }

    @Test
    public void theBottomNavigationSwitchesTheTab() {
        MainActivity main = start();
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        int[] ids = {R.id.nav_chats, R.id.nav_picker, R.id.nav_status, R.id.nav_media};
        Class[] tabs = {ChatFragment.class, PickerFragment.class, StatusSaverFragment.class, MediaFragment.class};
        for (int i = 0; i < ids.length; i++) {
            nav.findViewById(ids[i]).performClick();
            ShadowLooper.idleMainLooper();
            // Each tap must replace the tab rather than stack it, leaving exactly one entry in the
            // list that fragmentIn reads.
            assertEquals(1, main.getSupportFragmentManager().c.t().size());
            assertTrue(tabs[i].isInstance(fragmentIn(main)));
        }
    }

    @Test
    public void anActiveSubscriptionFoundAtStartIsRecorded() throws Exception {
        start();
        assertFalse(PrefsManager.getInstance(app()).isPurchased());
        // Adds a purchase whose JSON has purchase state 1 and acknowledged set to true. The next
        // launch is expected to record the app as purchased in PrefsManager.
        d1.a_2.owned.add(new Purchase("{\"purchaseToken\":\"t1\",\"purchaseState\":1,\"acknowledged\":true}"));
        start();
        assertTrue(PrefsManager.getInstance(app()).isPurchased());
    }

    @Test
    public void theUpdateCheckRunsOncePerDayAndOffersADownloadedUpdate() {
        MainActivity main = start();
        // The first launch is expected to stamp last_execution_time and register installListener
        // with appUpdateManager.
        assertTrue(app().getSharedPreferences("MyPrefsAppUpdate", Context.MODE_PRIVATE).getLong("last_execution_time", 0) > 0);
        assertTrue(main.appUpdateManager.listeners.contains(main.installListener));
        // Feeds the listener a zza whose field a is 11. The test expects a snackbar with an
        // Install action.
        com.google.android.play.core.install.zza downloaded = new com.google.android.play.core.install.zza();
        downloaded.a = 11;
        main.installListener.onStateUpdated(downloaded);
        ShadowLooper.idleMainLooper();
        SnackbarContentLayout bar = TestSupport.find(main.getWindow().getDecorView(), SnackbarContentLayout.class);
        assertEquals("New app is ready!", bar.getMessageView().getText().toString());
        assertEquals("Install", bar.getActionView().getText().toString());
        // A second launch straight after the first is expected to skip the check, leaving
        // appUpdateManager null.
        assertNull(start().appUpdateManager);
    }

    @Test
    public void theReviewIsAskedFromTheThirdLaunch() {
        // The first two launches leave LastExecutionDate at 0. The third is expected to stamp it
        // and launch the review flow exactly once.
        start();
        start();
        assertEquals(0, app().getSharedPreferences("MyPrefsInAppReview", Context.MODE_PRIVATE).getLong("LastExecutionDate", 0));
        MainActivity main = start();
        assertTrue(app().getSharedPreferences("MyPrefsInAppReview", Context.MODE_PRIVATE).getLong("LastExecutionDate", 0) > 0);
        assertEquals(1, flowsLaunched());
        // A ReviewCompleteListener completed with a failed task is expected not to launch another
        // flow, so the count stays at 1.
        new ReviewCompleteListener(main, 11, new L1_2()).onComplete(Factories.failedTask(new Exception("no store")));
        assertEquals(1, flowsLaunched());
    }

    private static long flowsLaunched() {
        // Launches are counted from the log lines the activity writes under its class name as tag.
        return ShadowLog.getLogsForTag("MainActivity").stream().filter(item -> item.msg.equals("In-app review flow launched")).count();
    }

    @Test
    public void theAutoStartDialogShowsOnlyOnListedMakers() {
        // Build.MANUFACTURER is set by reflection, first to an unlisted maker and then to a listed
        // one. Only the second launch is expected to show the dialog, with the maker's name in
        // device_name.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Google");
        start();
        assertNull(ShadowDialog.getLatestDialog());

        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        MainActivity main = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Xiaomi", ((TextView) dialog.findViewById(R.id.device_name)).getText().toString());
        ((CheckBox) dialog.findViewById(R.id.disable_chkBox)).setChecked(true);
        // Checking the box is expected to store DontShowAutoStart in AppPrefs straight away.
        assertTrue(app().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getBoolean("DontShowAutoStart", false));
        // The settings button is expected to start an activity and then dismiss the dialog.
        dialog.findViewById(R.id.open_setting_page).performClick();
        assertNotNull(shadowOf(main).getNextStartedActivity());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backOpensTheExitSheetWhoseFacesRateOrLeave() {
        MainActivity main = start();
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        // The sheet is expected as the second entry, after the tab.
        ExitSheetDialog sheet = (ExitSheetDialog) main.getSupportFragmentManager().c.t().get(1);
        assertTrue(sheet.A0.isShowing());
        SmileyRating faces = sheet.a0.findViewById(R.id.smile_rating);
        // ACTION_UP events at x = width - 1 and x = 1 hit the right-most and left-most faces. The
        // first is expected to toast and open the store listing; the second to toast and move the
        // task to the back.
        faces.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, faces.getWidth() - 1, 1, 0));
        assertEquals(app().getString(R.string.ral), toastText());
        assertEquals("market://details?id=com.mivilin.messageseveryone", shadowOf(main).getNextStartedActivity().getDataString());
        faces.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(app().getString(R.string.minimize), toastText());
        assertTrue(shadowOf(main).isTaskMovedToBack());
        // The close button is expected to hide the sheet and remove it, leaving only the tab.
        sheet.a0.findViewById(R.id.btnClose).performClick();
        assertFalse(sheet.A0.isShowing());
        assertEquals(1, main.getSupportFragmentManager().c.t().size());
        // A second back press opens a new sheet. onBackPressed on its A0 is expected to remove it
        // again.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        ((ExitSheetDialog) main.getSupportFragmentManager().c.t().get(1)).A0.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(1, main.getSupportFragmentManager().c.t().size());
    }

    @Test
    public void withAdsAllowedTheAdCallsRunAndShowNothing() throws Exception {
        // With canLoadAd on, the ad paths run, yet the test expects no native ad, no disposable,
        // no cached native ads and an empty adView.
        TestSupport.setFlag("canLoadAd", true);
        MainActivity main = start();
        main.findViewById(R.id.nav_chats).performClick();
        ChatFragment chats = (ChatFragment) fragmentIn(main);
        TestSupport.await(() -> chats.progressBar.getVisibility() == View.GONE);
        assertNull(main.nativeAd);
        assertNull(main.adDisposable);
        assertTrue(chats.nativeAds.isEmpty());
        assertEquals(0, chats.adView.getChildCount());
    }
}
