package app.media;

import android.content.Intent;
import android.view.View;

import com.mivilin.messageseveryone.activities.ImageViewActivity;

import java.io.File;

import y0.a0_2;

public final class StatusImageClickListener implements View.OnClickListener {
    public final int action;
    public final File file;
    public final StatusImageViewHolder holder;

    public StatusImageClickListener(StatusImageViewHolder statusImageViewHolder, File file, int action) {
        this.action = action;
        this.holder = statusImageViewHolder;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        a0_2 viewHolder;
        switch (this.action) {
            case 0:
                viewHolder = this.holder;
                Intent intent = new Intent(viewHolder.a.getContext(), ImageViewActivity.class);
                intent.putExtra("IMAGE_PATH", file.getAbsolutePath());
                viewHolder.a.getContext().startActivity(intent);
                return;
            case 1:
                viewHolder = this.holder;
                MediaAdapter.shareMediaFile(viewHolder.a.getContext(), this.file, "image/*");
                return;
            // Every action value other than 0 and 1 copies the file.
            default:
                viewHolder = this.holder;
                MediaAdapter.copyFileToDownloadsRescan(viewHolder.a.getContext(), this.file);
                return;
        }
    }
}
