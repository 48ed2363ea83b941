package app.media;

import android.view.View;

import java.io.File;

// View.OnClickListener
public final class FileOpenClickListener implements View.OnClickListener {

    public final int action;

    public final AudioViewHolder holder;

    public final File file;


    public FileOpenClickListener(final AudioViewHolder holder, final File file, final int action) {
        this.action = action;
        this.holder = holder;
        this.file = file;
    }

    @Override
    public final void onClick(final android.view.View v) {
        switch (this.action) {
            case 0:
                MediaAdapter.shareFile(this.holder.a.getContext(), this.file, "audio/*");
                break;
            default:
                MediaAdapter.copyFileToDownloads(this.holder.a.getContext(), this.file);
                break;
        }
    }
}
