/*
 * Robolectric tests of the chats flow. Notifications posted to MediaChatListenerService are stored
 * in the notifications table, and the chats tab of MainActivity shows one row per chat with the
 * newest chat first. Tapping a row starts MessageDetailsActivity with the chat's title and
 * package, and swiping a row deletes that chat once the undo window has passed. The helpers build
 * notifications, open the tab and wait for its list, and count table rows with SQL. Tests that
 * seed data with storeMessage skip the service entirely.
 */
package com.mivilin.messageseveryone;

import android.app.Notification;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.mivilin.messageseveryone.activities.MainActivity;
import com.mivilin.messageseveryone.activities.MessageDetailsActivity;
import com.mivilin.messageseveryone.service.MediaChatListenerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.database.NotificationDatabase;
import app.media2.ChatFragment;

import static com.mivilin.messageseveryone.TestSupport.app;
import static com.mivilin.messageseveryone.TestSupport.await;
import static com.mivilin.messageseveryone.TestSupport.storeMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Wraps a notification built on the channel "chat" in a StatusBarNotification with id 1, no
     * tag and the given post time, using pkg as both package and op package. icon may be null; the
     * first test expects only a non-null icon to be stored as an image.
     */
    private static StatusBarNotification message(String pkg, String title, String text, long postTime, Bitmap icon) {
        Notification notification = new Notification.Builder(app(), "chat").setSmallIcon(android.R.drawable.star_on)
                .setContentTitle(title).setContentText(text).setLargeIcon(icon).build();
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification, Process.myUserHandle(), null, postTime);
    }

    /** The chats tab once it shows the given number of rows (the tab loads twice as it opens). */
    private static ChatFragment openChats(int rows) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_chats).performClick();
        ChatFragment chats = (ChatFragment) main.getSupportFragmentManager().c.t().get(0);
        // Waiting on the row count as well as the spinner keeps the first of the two loads from
        // being taken as the final list.
        await(() -> chats.progressBar.getVisibility() == View.GONE && chats.recyclerView.getChildCount() == rows);
        return chats;
    }

    private static int rows(String where) {
        // where is pasted after WHERE, so "1" counts every row. COUNT(*) always yields one row, so
        // moveToFirst succeeds, and try-with-resources closes the cursor on return.
        try (Cursor cursor = NotificationDatabase.getInstance(app()).getReadableDatabase().rawQuery("SELECT COUNT(*) FROM notifications WHERE " + where, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void messagesOfSwitchedOnAppsBecomeOneRowPerChatNewestFirst() throws Exception {
        // With this flag off, the post from the third chat package is expected not to be stored.
        TestSupport.setFlag("instagram_observer_notification", false);
        MediaChatListenerService service = Robolectric.setupService(MediaChatListenerService.class);
        // A fixed base time keeps the posts exactly 1 s apart, so their order is known.
        long t = 1_700_000_000_000L;
        service.onNotificationPosted(message("org.telegram.messenger", "Bob", "hello", t, null));
        service.onNotificationPosted(message("com.whatsapp", "Ann", "one", t + 1000, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        service.onNotificationPosted(message("com.whatsapp", "Ann", "two", t + 2000, null));
        service.onNotificationPosted(message("com.whatsapp", "Ann", "three", t + 3000, null));
        service.onNotificationPosted(message("com.instagram.android", "Cat", "hidden", t + 4000, null));
        service.onNotificationPosted(message("com.example.other", "Dan", "ignored", t + 5000, null));
        StatusBarNotification summary = message("com.whatsapp", "WhatsApp", "3 messages from 2 chats", t + 6000, null);
        // The same package posts a group summary; it is expected to be dropped rather than stored
        // as a message.
        summary.getNotification().flags |= Notification.FLAG_GROUP_SUMMARY;
        service.onNotificationPosted(summary);
        // Shutting the pool down and awaiting termination lets every queued write finish before
        // the table is counted. The pool accepts no new tasks afterwards, which this test no
        // longer needs.
        ExecutorService pool = (ExecutorService) service.taskManager.target;
        pool.shutdown();
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        // Four rows means Bob's one message and Ann's three. The hidden, unlisted and summary
        // posts are all expected to be left out.
        assertEquals(4, rows("1"));
        // Only the post that carried a 4x4 large icon is expected to have a non-empty image.
        assertEquals(1, rows("title='Ann' AND text='one' AND length(image) > 0"));

        // Two chats, with Ann above Bob because Ann's last message is 2 s newer than Bob's.
        ChatFragment chats = openChats(2);
        assertEquals(2, chats.recyclerView.getChildCount());
        View first = chats.recyclerView.getChildAt(0);
        assertEquals("Ann", ((TextView) first.findViewById(R.id.nameText)).getText().toString());
        assertEquals("three", ((TextView) first.findViewById(R.id.subtitleText)).getText().toString());
        // The timeText view is expected to show the chat's message count: 3 for Ann here and 1 for
        // Bob below.
        assertEquals("3", ((TextView) first.findViewById(R.id.timeText)).getText().toString());
        // The date text is expected as two two-digit pairs, a clock time and AM or PM.
        assertTrue(((TextView) first.findViewById(R.id.dateText)).getText().toString().matches("\\d\\d/\\d\\d \\d\\d:\\d\\d [AP]M"));
        assertEquals("1", ((TextView) chats.recyclerView.getChildAt(1).findViewById(R.id.timeText)).getText().toString());
    }

    @Test
    public void aNewMessageReloadsTheOpenListAndAnEmptyListSaysSo() throws Exception {
        ChatFragment chats = openChats(0);
        assertEquals(View.VISIBLE, chats.emptyTitle.getVisibility());
        assertEquals(View.GONE, chats.recyclerView.getVisibility());
        // After storing the row, the test posts a NotificationEvent on the default EventBus and
        // expects the already open list to reload to one row and swap the empty views out.
        storeMessage("Ann", "com.whatsapp", "hi", "2024-01-02 10:00:00");
        org.greenrobot.eventbus.EventBus.getDefault().post(new app.events.NotificationEvent());
        await(() -> chats.recyclerView.getChildCount() == 1);
        assertEquals(View.VISIBLE, chats.recyclerView.getVisibility());
        assertEquals(View.GONE, chats.emptySubtitle.getVisibility());
    }

    @Test
    public void tappingAChatOpensItsMessagesInOrderWithWorkingLinks() throws Exception {
        // The messages are stored out of time order, so the details screen must sort them. Bob's
        // message is the newest, which makes Ann's chat the second row.
        storeMessage("Ann", "com.whatsapp", "see https://example.org/a", "2024-01-02 10:00:02");
        storeMessage("Ann", "com.whatsapp", "first", "2024-01-02 10:00:00");
        storeMessage("Ann", "com.whatsapp", "second", "2024-01-02 10:00:01");
        storeMessage("Bob", "com.whatsapp", "not here", "2024-01-02 10:00:03");
        ChatFragment chats = openChats(2);
        chats.recyclerView.getChildAt(1).performClick();
        // The started intent is expected to carry the chat's title and package name as extras.
        Intent open = shadowOf(chats.g()).getNextStartedActivity();
        assertEquals("Ann", open.getStringExtra("title"));
        assertEquals("com.whatsapp", open.getStringExtra("packageName"));

        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, open).setup().get();
        await(() -> details.messages.size() == 3);
        assertEquals("Ann", details.titleView.getText().toString());
        TextView last = details.recyclerView.getChildAt(2).findViewById(R.id.titleText);
        // Oldest first: "first" at index 0 and the link message last. Its text must hold a URLSpan
        // for the address.
        assertEquals("first", ((TextView) details.recyclerView.getChildAt(0).findViewById(R.id.titleText)).getText().toString());
        URLSpan[] links = ((Spanned) last.getText()).getSpans(0, last.length(), URLSpan.class);
        assertEquals("https://example.org/a", links[0].getURL());
        assertEquals("01/02 10:00 AM", ((TextView) details.recyclerView.getChildAt(2).findViewById(R.id.subtitleText)).getText().toString());
    }

    @Test
    public void aLongListScrollsToItsLastChatWhichOpensAtItsNewestMessage() throws Exception {
        // Thirty messages of one chat, all older than eleven one-message chats, make twelve rows
        // with Old last, and give Old's conversation enough rows to scroll.
        for (int i = 0; i < 30; i++) {
            storeMessage("Old", "com.whatsapp", "old " + i, String.format("2024-01-01 10:00:%02d", i));
        }
        for (int i = 0; i < 11; i++) {
            storeMessage("Chat " + i, "com.whatsapp", "hi", String.format("2024-01-02 10:00:%02d", i));
        }
        ChatFragment chats = openChats(12);
        View last = chats.recyclerView.getChildAt(11);
        // The twelfth row is laid out with a height but starts below the visible area.
        assertTrue(last.getHeight() > 0 && last.getTop() > chats.recyclerView.getHeight());
        float bottom = chats.recyclerView.getHeight() - 10;
        // The drag is last.getBottom() pixels long, more than the list can scroll, so the list is
        // expected to stop with the last row's bottom exactly at the viewport's bottom.
        TestSupport.drag(chats.recyclerView, 50, bottom, 50, bottom - last.getBottom());
        assertEquals(chats.recyclerView.getHeight(), last.getBottom() - chats.recyclerView.getScrollY());
        // A drag whose start and end points are the same, 5 px inside the row's on-screen top,
        // acts as a tap on that row.
        float y = last.getTop() - chats.recyclerView.getScrollY() + 5;
        TestSupport.drag(chats.recyclerView, 50, y, 50, y);
        Intent open = shadowOf(chats.g()).getNextStartedActivity();
        assertEquals("Old", open.getStringExtra("title"));

        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, open).setup().get();
        await(() -> details.messages.size() == 30);
        View newest = details.recyclerView.getChildAt(29);
        assertEquals("old 29", ((TextView) newest.findViewById(R.id.titleText)).getText().toString());
        int newestAt = details.recyclerView.getScrollY();
        // The details list is expected to open scrolled to its end, with the newest message's
        // bottom at the viewport's bottom.
        assertEquals(details.recyclerView.getHeight(), newest.getBottom() - newestAt);
        float high = 10, low = details.recyclerView.getHeight() - 10;
        // Dragging down by low - high pixels is expected to scroll up by exactly that distance,
        // and dragging back returns to the newest message.
        TestSupport.drag(details.recyclerView, 50, high, 50, low);
        assertEquals(newestAt - (int) (low - high), details.recyclerView.getScrollY());
        TestSupport.drag(details.recyclerView, 50, low, 50, high);
        assertEquals(newestAt, details.recyclerView.getScrollY());

        // Advancing the clock by 3 s lets the delayed delete run. It removes all of Old's rows and
        // leaves the eleven others.
        TestSupport.swipe(chats.recyclerView, last);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0, rows("title='Old'"));
        assertEquals(11, rows("1"));
    }

    @Test
    public void aChatWithNoRowsOpensEmpty() throws Exception {
        // Opens the details screen for a title that has no stored rows.
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class,
                new Intent().putExtra("title", "Nobody").putExtra("packageName", "com.whatsapp")).setup().get();
        // Waiting for the executor to finish its load, and then idling the main looper, delivers
        // the empty result before the list is checked.
        details.executor.shutdown();
        assertTrue(details.executor.awaitTermination(5, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
        assertEquals(0, details.recyclerView.getChildCount());
    }

    @Test
    public void swipingAChatAwayDeletesItUnlessUndone() throws Exception {
        // Ann has messages from two packages but is expected to form a single chat row, and
        // deleting that chat removes both of its stored rows.
        storeMessage("Ann", "com.whatsapp", "a", "2024-01-02 10:00:01");
        storeMessage("Ann", "org.telegram.messenger", "a2", "2024-01-02 09:00:00");
        storeMessage("Bob", "com.whatsapp", "b", "2024-01-02 10:00:00");
        ChatFragment chats = openChats(2);
        // Ann's newest message is 1 s newer than Bob's, so row 0 is Ann.
        TestSupport.swipe(chats.recyclerView, chats.recyclerView.getChildAt(0));
        assertEquals(1, chats.recyclerView.getChildCount());
        SnackbarContentLayout bar = TestSupport.find(chats.g().getWindow().getDecorView(), SnackbarContentLayout.class);
        assertEquals(app().getString(R.string.cd_btn_delete), bar.getMessageView().getText().toString());
        // Undo restores the row, and the stored rows are untouched.
        bar.getActionView().performClick();
        assertEquals(2, chats.recyclerView.getChildCount());
        assertEquals(2, rows("title='Ann'"));

        TestSupport.swipe(chats.recyclerView, chats.recyclerView.getChildAt(0));
        // Without undo, advancing 3 s commits the delete of both of Ann's rows, keeps Bob's and
        // drops Ann from the adapter's items.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, chats.recyclerView.getChildCount());
        assertEquals(0, rows("title='Ann'"));
        assertEquals(1, rows("title='Bob'"));
        assertFalse(chats.adapter.items.toString().contains("Ann"));
    }
}
