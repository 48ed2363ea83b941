package app.media;

import android.view.View;

import java.io.File;

// View.OnClickListener

public final class FileShareClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageViewHolder holder;
    public final File file;

    public FileShareClickListener(ImageViewHolder holder, File file, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.file = file;
    }

    @Override
    public final void onClick(android.view.View v) {

        switch (this.kind) {
            case 0: {
                MediaAdapter.shareFile(this.holder.a.getContext(), this.file, "*/*");
                break;
            }
            default: {
                MediaAdapter.copyFileToDownloads(this.holder.a.getContext(), this.file);
            }
        }

    }
}
