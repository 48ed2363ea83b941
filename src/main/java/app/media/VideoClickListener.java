package app.media;

import android.view.View;

import java.io.File;

public final class VideoClickListener implements View.OnClickListener {
    public final int action;
    public final File file;
    public final VideoViewHolder holder;

    public VideoClickListener(VideoViewHolder videoViewHolder, File file, int action) {
        this.action = action;
        this.holder = videoViewHolder;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        VideoViewHolder videoViewHolder = this.holder;
        switch (this.action) {
            case 0:
                MediaAdapter.shareFile(videoViewHolder.a.getContext(), this.file, "video/*");
                return;
            // Every value other than 0 copies the file.
            default:
                MediaAdapter.copyFileToDownloads(videoViewHolder.a.getContext(), this.file);
                return;
        }
    }
}
