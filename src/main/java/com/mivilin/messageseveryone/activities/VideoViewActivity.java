/*
 * Plays a single video whose path arrives in the intent extra VIDEO_PATH. A banner is shown only
 * when the user has not purchased and PrefsManager allows ads. The player is built once in
 * onCreate, paused in onPause, and stopped and released in onDestroy, together with the ad view.
 */
package com.mivilin.messageseveryone.activities;

import playback.PlaybackItem;
import playback.PlaybackPlayer;
import playback.PlayerBuilder;

import adrequest.BannerAdRequest;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import adconfig.ConfigBuilder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.mivilin.messageseveryone.R;

import compat.CompatActivity;

import checks.StateChecks;

import app.ads.PrefsManager;

public class VideoViewActivity extends CompatActivity {

    public PlayerView playerView;
    public PlaybackPlayer player;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        adView =  findViewById(R.id.banner_ad_view_video_view);
        // Both conditions come from the PrefsManager singleton. If either fails, the banner view
        // is hidden and no request is made.
        if(!PrefsManager.getInstance(this).isPurchased() && PrefsManager.getInstance(this).canLoadAd()){

            ConfigBuilder adRequestBuilder = new ConfigBuilder(29);

            BannerAdRequest adReq = new BannerAdRequest(adRequestBuilder);
            adView.b(adReq);

            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }

        playerView = findViewById(R.id.video_view);

        Intent intent = getIntent();
        // A missing extra gives a null path, and Uri.parse below then throws a
        // NullPointerException.
        String videoPath = intent.getStringExtra("VIDEO_PATH");

        PlayerBuilder builder = new PlayerBuilder(this);
        // A builder may only build one player
        StateChecks.checkState(!builder.built);
        // The flag is set after the check and before the player is constructed, so a second build
        // from this builder fails the check.
        builder.built = true;
        player = new PlaybackPlayer(builder);
        playerView.setPlayer(player);

        PlaybackItem mediaItem = PlaybackItem.fromUri(Uri.parse(videoPath));
        player.setMediaItem(mediaItem);
        // prepare must come before playback is set to start. With playWhenReady true, playback
        // begins as soon as the player is ready.
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(adView!=null){
            // The ad view is cleared and set to null before the player is released.
            adView.a();
            adView = null;
        }
        // The player is created only in onCreate, so it is kept while the activity is stopped
        // and released here.
        if (player != null) {
            // Playback is stopped before the inner player is released. The field is then set to
            // null so onPause and any later code see no player.
            player.stopPlayback();
            player.internalPlayer.release();
            player = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (player != null) {
            // Nothing in onResume turns this back on, so the video stays paused after the activity
            // returns to the foreground.
            player.setPlayWhenReady(false); // Just pause, don't release
        }
    }
}
