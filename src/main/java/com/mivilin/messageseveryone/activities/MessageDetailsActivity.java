/*
 * Shows a details screen for one title and package name passed in the intent. It binds a vertical
 * list to a messages list, shows a banner ad unless a purchase is recorded or ads are not allowed,
 * and runs a DetailsLoader on a thread pool. The pool is shut down and the banner destroyed in
 * onDestroy.
 */
package com.mivilin.messageseveryone.activities;

import loaders.DetailsLoader;

import adkit.AdRequestData;
import adkit.BannerBase;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.PrefsManager;
import app.media.MediaAdapter;

import builders.RequestOptions;

import com.google.android.gms.ads.AdView;
import com.mivilin.messageseveryone.R;

import de.hdodenhof.circleimageview.CircleImageView;

import compat.CompatActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MessageDetailsActivity extends CompatActivity {

    public TextView titleView;
    public CircleImageView avatarView;
    public RecyclerView recyclerView;
    /**
     * The adapter holds this same list object, so whatever is added here is what it reads.
     */
    public final ArrayList messages = new ArrayList<>();
    /**
     * At least two threads: one core gives 2, eight cores give 8.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(Math.max(2,
            Runtime.getRuntime().availableProcessors()));
    public MediaAdapter messageAdapter;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout._activity_message_details);

        titleView = findViewById(R.id.title_textView);

        avatarView = findViewById(R.id.avatar_imageView);

        recyclerView = findViewById(R.id.recyclerView);

        MediaAdapter adapter = new MediaAdapter(2);
        adapter.items = messages;
        messageAdapter = adapter;

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));

        adView = findViewById(R.id.adView);

        // When ads are off the banner is set to GONE, so it takes no layout space.
        if (!PrefsManager.getInstance(this).isPurchased() && PrefsManager.getInstance(this).canLoadAd()) {
            RequestOptions adRequest = new RequestOptions(29);
            AdRequestData adManagerRequest = new AdRequestData(adRequest);

            adView.b(adManagerRequest);
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }

        // Missing extras come back null, and setText(null) shows an empty title.
        String title = getIntent().getStringExtra("title");
        String packageName = getIntent().getStringExtra("packageName");

        titleView.setText(title);

        // Runs on the pool so the loader's work stays off the main thread.
        DetailsLoader fetchRunnable = new DetailsLoader(this, title, packageName, 15, false);

        executor.execute(fetchRunnable);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdown accepts no new tasks but lets a running loader finish; the banner is then
        // destroyed and the field cleared.
        executor.shutdown();

        BannerBase banner = adView;
        if (banner != null) {
            banner.destroyAd();
            adView = null;
        }
    }

}
