package app.media;

import android.view.View;

import java.io.File;

public final class StatusVideoClickListener implements View.OnClickListener {
    public final int action;
    public final File file;
    public final StatusVideoViewHolder holder;

    public StatusVideoClickListener(StatusVideoViewHolder statusVideoViewHolder, File file, int action) {
        this.action = action;
        this.holder = statusVideoViewHolder;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        StatusVideoViewHolder statusVideoViewHolder = this.holder;
        switch (this.action) {
            case 0:
                MediaAdapter.shareMediaFile(statusVideoViewHolder.a.getContext(), this.file, "video/*");
                return;
            // Every value other than 0 copies the file.
            default:
                MediaAdapter.copyFileToDownloadsRescan(statusVideoViewHolder.a.getContext(), this.file);
                return;
        }
    }
}
