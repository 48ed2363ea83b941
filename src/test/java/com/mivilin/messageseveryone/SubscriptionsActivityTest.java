/*
 * Checks SubscriptionsActivity against the billing stubs. Two plans must list with their price and
 * title, and clicking a plan must neither mark the app purchased nor close the screen. An
 * unacknowledged owned purchase found on resume must be acknowledged and recorded in PrefsManager,
 * and must lead to a MainActivity that hides the subscriptions menu item. open runs setup and then
 * two simulated seconds of looper time, so the plan rows have posted before any check.
 */
package com.mivilin.messageseveryone;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toolbar;

import com.android.billingclient.api.Purchase;
import com.mivilin.messageseveryone.activities.MainActivity;
import com.mivilin.messageseveryone.activities.SubscriptionsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.ads.PrefsManager;
import app.dispatch2.MultiTaskHandler;

import java.util.concurrent.TimeUnit;

import static com.mivilin.messageseveryone.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionsActivityTest {
    @After
    public void noPurchases() {
        // Runs after every test, so a purchase added by one test cannot reach the next.
        d1.a_2.owned.clear();
    }

    private static ActivityController<SubscriptionsActivity> open() {
        ActivityController<SubscriptionsActivity> controller = Robolectric.buildActivity(SubscriptionsActivity.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return controller;
    }

    @Test
    public void thePlansShowWithTheirPricesAndBuyingEndsUnpaid() {
        SubscriptionsActivity plans = open().get();
        assertEquals(2, plans.recyclerView.getChildCount());
        // After this call and more idle time, the list must still hold exactly two rows, with no
        // duplicates.
        new MultiTaskHandler(plans, 7).n();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(2, plans.recyclerView.getChildCount());
        TextView price = plans.recyclerView.getChildAt(0).findViewById(R.id.title);
        assertEquals("$1.99", price.getText().toString());
        assertEquals("Premium Remove ads 1 year (Messages Everyone)",
                ((TextView) plans.recyclerView.getChildAt(1).findViewById(R.id.planText)).getText().toString());
        // Clicking the second plan must leave the app unpurchased and the screen open.
        plans.recyclerView.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(PrefsManager.getInstance(app()).isPurchased());
        assertFalse(plans.isFinishing());
        // Only the back button closes the screen.
        plans.findViewById(R.id.backBtn_sub).performClick();
        assertTrue(plans.isFinishing());
    }

    @Test
    public void anUnacknowledgedPurchaseIsAcknowledgedRecordedAndOpensTheMainScreen() throws Exception {
        ActivityController<SubscriptionsActivity> controller = open();
        // The purchase JSON marks the purchase as not yet acknowledged.
        Purchase purchase = new Purchase("{\"purchaseToken\":\"t1\",\"purchaseState\":1,\"acknowledged\":false,\"orderId\":\"o1\"}");
        d1.a_2.owned.add(purchase);
        // Pausing and resuming re-runs the resume path, which must pick up the owned purchase
        // added just before.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        // The acknowledgement must reach the purchase object itself, and the purchased flag must
        // be saved.
        assertTrue(purchase.c.getBoolean("acknowledged"));
        assertTrue(PrefsManager.getInstance(app()).isPurchased());
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Builds MainActivity from the intent that was actually started. For a purchased app, the
        // subscriptions menu item must be hidden.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertFalse(((Toolbar) main.findViewById(R.id.mToolBar)).getMenu().findItem(R.id.menuSubscriptions).isVisible());
    }
}
