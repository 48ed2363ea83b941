package app.media;

import android.view.View;

import java.io.File;

public final class FileClickListener implements View.OnClickListener {
    public final int action;
    public final File file;
    public final FileViewHolder holder;

    public FileClickListener(FileViewHolder fileViewHolder, File file, int action) {
        this.action = action;
        this.holder = fileViewHolder;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        FileViewHolder fileViewHolder = this.holder;
        switch (this.action) {
            case 0:
                MediaAdapter.shareMediaFile(fileViewHolder.a.getContext(), this.file, "*/*");
                return;
            // Every value other than 0 copies the file.
            default:
                MediaAdapter.copyFileToDownloadsRescan(fileViewHolder.a.getContext(), this.file);
                return;
        }
    }
}
