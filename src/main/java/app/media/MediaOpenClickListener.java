package app.media;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.dispatch.DispatchRunnable;

import com.mivilin.messageseveryone.R;
import com.mivilin.messageseveryone.activities.ImageViewActivity;
import com.mivilin.messageseveryone.activities.VideoViewActivity;

import events.DownloadStartEvent;

import models.MediaItem;
import org.greenrobot.eventbus.EventBus;
import toast.CustomToast;

import java.util.concurrent.ExecutorService;

public final class MediaOpenClickListener implements View.OnClickListener {
    public final int action;
    public final ChatAdapter adapter;
    public final MediaItem item;

    public MediaOpenClickListener(ChatAdapter chatAdapter, MediaItem mediaItem, int i) {
        this.action = i;
        this.adapter = chatAdapter;
        this.item = mediaItem;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens the item, and any other value starts a download.
        switch (this.action) {
            case 0:
                ChatAdapter chatAdapter = this.adapter;
                MediaItem context = this.item;
                // The suffix test runs on the URI string and is case-sensitive, so ".MP4" falls
                // through to the image viewer. The viewer receives item.path, not the URI.
                if (context.uri.toString().endsWith(".mp4")) {
                    Activity app = (Activity) chatAdapter.items;
                    // An .mp4 URI that also contains ".gif" shows an error toast instead of
                    // opening the video player.
                    if (!context.uri.toString().contains(".gif")) {
                        app.startActivity(new Intent(app, (Class<?>) VideoViewActivity.class).putExtra("VIDEO_PATH", context.path));
                    } else {
                        CustomToast.make(app, app.getResources().getString(R.string.error_viewing), 1, R.style.CustomToastStyle).showToast();
                    }
                } else {
                    try {
                        Activity app2 = (Activity) chatAdapter.items;
                        Intent intent = new Intent(app2, (Class<?>) ImageViewActivity.class);
                        intent.putExtra("IMAGE_PATH", context.path);
                        app2.startActivity(intent);
                        Log.d("StatusAdapter", "IMAGE_PATH: " + context.path);
                    } catch (Exception e) {
                        Activity app3 = (Activity) chatAdapter.items;
                        CustomToast.make(app3, app3.getResources().getString(R.string.unableViewImage), 1, R.style.CustomToastStyle).showToast();
                        Log.e("Errorisnewis", e.getMessage());
                    }
                }
                return;
            default:
                MediaItem context2 = this.item;
                ChatAdapter chatAdapter2 = this.adapter;
                // The start event is posted before the task is submitted, so it goes out even when
                // execute throws.
                EventBus.getDefault().post(new DownloadStartEvent());
                // execute throws RejectedExecutionException once the executor is shut down. That
                // failure, like any other here, ends in a toast and a log entry.
                try {
                    ((ExecutorService) chatAdapter2.executor).execute(new DispatchRunnable(chatAdapter2, 25, context2));
                    return;
                } catch (Exception e2) {
                    Activity app4 = (Activity) chatAdapter2.items;
                    CustomToast.make(app4, app4.getResources().getString(R.string.unableViewImage), 1, R.style.CustomToastStyle).showToast();
                    Log.e("FilesDownload", e2.getMessage());
                    return;
                }
        }
    }
}
