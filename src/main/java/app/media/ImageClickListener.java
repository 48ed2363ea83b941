package app.media;

import android.content.Intent;
import android.view.View;

import com.mivilin.messageseveryone.activities.ImageViewActivity;

import java.io.File;

import y0.a0_2;

public final class ImageClickListener implements View.OnClickListener {
    public final int action;
    public final File file;
    public final PhotoViewHolder holder;

    public ImageClickListener(PhotoViewHolder photoViewHolder, File file, int action) {
        this.action = action;
        this.holder = photoViewHolder;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        a0_2 viewHolder;
        switch (this.action) {
            case 0:
                viewHolder = this.holder;
                Intent intent = new Intent(viewHolder.a.getContext(), ImageViewActivity.class);
                // The viewer receives a path string, and the absolute form stays valid regardless
                // of the working directory.
                intent.putExtra("IMAGE_PATH", file.getAbsolutePath());
                viewHolder.a.getContext().startActivity(intent);
                return;
            case 1:
                viewHolder = this.holder;
                MediaAdapter.shareFile(viewHolder.a.getContext(), this.file, "image/*");
                return;
            // Every action value above 1, or below 0, copies the file.
            default:
                viewHolder = this.holder;
                MediaAdapter.copyFileToDownloads(viewHolder.a.getContext(), this.file);
                return;
        }
    }
}
