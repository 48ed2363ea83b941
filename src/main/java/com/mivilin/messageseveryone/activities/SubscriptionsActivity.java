/*
 * Shows subscription plans and handles subscription purchases through a billing connection that is
 * built and connected in onCreate. On every resume, the current purchases of the "subs" product
 * type are queried, with SubscriptionCallback as the receiver. The connection is ended in onStop.
 * logPurchase acknowledges a given purchase by its token, using the same callback class, and logs
 * the purchase time and order id.
 */
package com.mivilin.messageseveryone.activities;

import messages.ParsedMessage;

import queries.QueryParams;

import navigation.BackClickListener;

import app.dispatch2.MultiTaskHandler;
import app.dispatch2.BuilderCallback;

import billing.BillingListener;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.emoji2.text.e_2;
import androidx.fragment.app.TargetHolder;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SubscriptionCallback;

import app.media.PremiumAdapter;

import com.android.billingclient.api.Purchase;
import com.mivilin.messageseveryone.R;

import requests.QueryRequest;

import compat.CompatActivity;

import store.BillingConnection;

import java.util.ArrayList;

public class SubscriptionsActivity extends CompatActivity implements BillingListener {

    public BillingConnection billingClient;
    public ArrayList subscriptions;
    public RecyclerView recyclerView;
    public PremiumAdapter subscriptionAdapter;
    public SubscriptionsActivity activity;
    public ProgressBar progressBar;
    public Handler handler;

    /**
     * Tag used by every log line in logPurchase.
     */
    public final String logTag = "SubscriptionsActivity";

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);

        subscriptions = new ArrayList<>();
        recyclerView = findViewById(R.id.subscription_recycle_view);
        progressBar = findViewById(R.id.progressBar_sub);
        handler = new Handler();
        activity = SubscriptionsActivity.this;

        ((ImageView)findViewById(R.id.backBtn_sub)).setOnClickListener(new BackClickListener(this, 1));

        // The builder's fields are assigned before builder.a() produces the billing client.
        // startConnection is then called immediately, with MultiTaskHandler in mode 7 as its
        // listener.
        e_2 builder = new e_2(this);
        builder.a = new BuilderCallback(18);

        builder.c = new TargetHolder(this,4);


        billingClient = builder.a();

        billingClient.startConnection(new MultiTaskHandler(this,7));
    }



    @Override
    public final void onResume() {
        super.onResume();

        QueryParams queryParams = new QueryParams();
        // "subs" is the billing library's product type for subscriptions. Because the query runs
        // on each resume, returning from another screen refreshes the purchase list.
        queryParams.productType = "subs";

        billingClient.queryPurchasesAsync(new QueryRequest(queryParams), new SubscriptionCallback(this));

    }

    @Override
    public final void onStop() {
        super.onStop();

        // Guards against a client that was never built.
        if (billingClient != null) {
            billingClient.endConnection();
        }

    }

    public final void logPurchase(Purchase purchase) {
        // The token is read from purchase.c under "token" first, falling back to "purchaseToken".
        String purchaseToken = purchase.c.optString("token",
                purchase.c.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ParsedMessage consumeParams = new ParsedMessage();
        consumeParams.token = purchaseToken;


        // The acknowledgement is asynchronous. The log lines below run without waiting for it.
        billingClient.acknowledgePurchase(consumeParams, new SubscriptionCallback(this));
        Log.d(logTag, "Purchase Token: [redacted]");
        Log.d(logTag, "Purchase Time: " + purchase.c.optLong("purchaseTime"));
        StringBuilder orderMessage = new StringBuilder("Purchase OrderID: ");
        String orderId = purchase.c.optString("orderId");
        // An empty order id is passed on as null rather than as an empty string.
        com.google.android.gms.internal.play_billing.SharedHelpers.logAppended(orderMessage, TextUtils.isEmpty(orderId) ? null : orderId, logTag);
    }

}
