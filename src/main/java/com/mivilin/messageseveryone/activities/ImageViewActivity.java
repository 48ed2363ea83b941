/*
 * Shows an image in a PhotoView, taking its path from the IMAGE_PATH intent extra, with an
 * optional banner ad. The ad loads only when the user has not purchased and PrefsManager allows
 * loading; otherwise the ad view is hidden. The image is loaded through Glide, and the ad view is
 * called and dropped in onDestroy.
 */
package com.mivilin.messageseveryone.activities;

import ads.AdRequestData;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import builders.RequestConfig;

import com.mivilin.messageseveryone.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;

import compat.CompatActivity;

import java.io.File;

import app.ads.PrefsManager;

public class ImageViewActivity extends CompatActivity {

    public PhotoView photoView;
    public AdView mAdView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);

        photoView = findViewById(R.id.photoView);
        mAdView = findViewById(R.id.adView);


        // Both checks must pass; when they do, the view is made visible right after the ad request
        // starts.
        if (!PrefsManager.getInstance(this).isPurchased() && PrefsManager.getInstance(this).canLoadAd()) {
            RequestConfig requestConfig = new RequestConfig(29);
            AdRequestData adRequest = new AdRequestData(requestConfig);
            mAdView.b(adRequest);
            mAdView.setVisibility(View.VISIBLE);
        } else {
            mAdView.setVisibility(View.GONE);
        }

        String imagePath = getIntent().getStringExtra("IMAGE_PATH");

        // With no extra, nothing is loaded into photoView, but the ad logic above has already run.
        if (imagePath != null) {
            Object itemData;

            if (imagePath.startsWith("content://") || imagePath.startsWith("file://")) {
                itemData = Uri.parse(imagePath);
            } else {

                File file = new File(imagePath);
                itemData = file;
            }

            RequestManager requestManager = Glide.a(this).A_3.c(this);
            new RequestBuilder(requestManager.w, requestManager, Drawable.class, requestManager.x)
                    .B(itemData)
                    .z(photoView);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // mAdView is cleared after the call so the activity no longer holds the view, and the null
        // check skips the call when there is no view.
        if (mAdView != null) {
            mAdView.a();
            mAdView = null;
        }
    }
}
