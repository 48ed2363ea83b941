package app.media;

import android.view.View;

import java.io.File;

public final class AudioClickListener implements View.OnClickListener {
    public final int action;
    public final File file;
    public final AudioPlayerHolder holder;

    public AudioClickListener(AudioPlayerHolder audioPlayerHolder, File file, int action) {
        this.action = action;
        this.holder = audioPlayerHolder;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        AudioPlayerHolder audioPlayerHolder = this.holder;
        switch (this.action) {
            case 0:
                MediaAdapter.shareMediaFile(audioPlayerHolder.a.getContext(), this.file, "audio/*");
                return;
            // Every action value other than 0 copies, so an unexpected value copies rather than
            // shares.
            default:
                MediaAdapter.copyFileToDownloadsRescan(audioPlayerHolder.a.getContext(), this.file);
                return;
        }
    }
}
