/*
 * Launches VideoViewActivity for the file this listener was built with, taking the context from
 * the holder's a.
 */
package actions;

import android.content.Intent;
import android.view.View;

import com.mivilin.messageseveryone.activities.VideoViewActivity;
import y0.a0_2;

import java.io.File;

/** A video row's thumbnail (kinds 3 and 4): opens the video in the viewer. */
public final class FileActionListener implements View.OnClickListener {
    public final a0_2 holder;
    public final int kind;
    public final File file;

    public FileActionListener(a0_2 holder, int kind, File file) {
        this.holder = holder;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        // The absolute path goes in the VIDEO_PATH extra, so the viewer gets a full path even if
        // the File was relative; the clicked view is not used.
        holder.a.getContext().startActivity(new Intent(holder.a.getContext(), VideoViewActivity.class)
                .putExtra("VIDEO_PATH", file.getAbsolutePath()));
    }
}
