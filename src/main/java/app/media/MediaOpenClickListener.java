/*
 * Click handler for chat media items. Action 0 opens a viewer: URIs ending in .mp4 go to
 * VideoViewActivity unless they also contain .gif, which shows an error toast instead, and every
 * other URI goes to ImageViewActivity, with a toast if that launch throws. Any other action posts
 * a DownloadStartEvent on the default EventBus, then hands a DispatchRunnable carrying the adapter
 * and item to the adapter's executor, with a toast if submission throws. The adapter's items field
 * is cast to Activity and used as the context in every branch.
 */
package app.media;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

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

    public MediaOpenClickListener(ChatAdapter chatAdapter, MediaItem mediaItem, int action) {
        this.action = action;
        this.adapter = chatAdapter;
        this.item = mediaItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // endsWith is case-sensitive, so a URI ending in .MP4, or one with text after the
                // extension, takes the image branch.
                if (item.uri.toString().endsWith(".mp4")) {
                    Activity activity = (Activity) adapter.items;
                    // Example: a URI ending in clip.gif.mp4 ends with .mp4 but contains .gif, so
                    // it gets the error toast instead of the video viewer.
                    if (!item.uri.toString().contains(".gif")) {
                        // The viewer is given item.path, not the URI that was tested.
                        activity.startActivity(new Intent(activity, VideoViewActivity.class).putExtra("VIDEO_PATH", item.path));
                    } else {
                        CustomToast.make(activity, activity.getResources().getString(R.string.error_viewing), Toast.LENGTH_LONG, R.style.CustomToastStyle).showToast();
                    }
                } else {
                    // The try covers the cast and the launch; any exception shows unableViewImage
                    // and logs its message.
                    try {
                        Activity activity = (Activity) adapter.items;
                        Intent intent = new Intent(activity, ImageViewActivity.class);
                        intent.putExtra("IMAGE_PATH", item.path);
                        activity.startActivity(intent);
                        Log.d("StatusAdapter", "IMAGE_PATH: " + item.path);
                    } catch (Exception e) {
                        Activity activity = (Activity) adapter.items;
                        CustomToast.make(activity, activity.getResources().getString(R.string.unableViewImage), Toast.LENGTH_LONG, R.style.CustomToastStyle).showToast();
                        Log.e("Errorisnewis", e.getMessage());
                    }
                }
                return;
            default:
                // The event is posted before submission, so subscribers receive it even when the
                // execute call throws.
                EventBus.getDefault().post(new DownloadStartEvent());
                // The cast requires the executor field to hold an ExecutorService; a failed cast
                // or a rejected task lands in the catch below and shows a toast instead.
                try {
                    ((ExecutorService) adapter.executor).execute(new DispatchRunnable(adapter, 25, item));
                    return;
                } catch (Exception e) {
                    Activity activity = (Activity) adapter.items;
                    CustomToast.make(activity, activity.getResources().getString(R.string.unableViewImage), Toast.LENGTH_LONG, R.style.CustomToastStyle).showToast();
                    Log.e("FilesDownload", e.getMessage());
                    return;
                }
        }
    }
}
