/*
 * Runnable that starts a backup chain by passing its kind's notes folder, relative to the storage
 * root, to the next consumer.
 */
package app.backup;

import java.util.function.Consumer;

/**
 * Finds the notes folder (kind 2 WA video, 5 WA voice, 8 WB video, 9 WB voice) as a path relative
 * to the external storage root, where the saved folder grant reaches it, and hands it on.
 */
public final class FolderLookupTask implements Runnable {
    public final String basePath;
    public final Consumer next;
    public final int kind;

    public FolderLookupTask(String basePath, Consumer next, int kind) {
        this.basePath = basePath;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind / 3 maps 2 to 0, 5 to 1, 8 to 2 and 9 to 3, which are the FOLDERS indexes.
        next.accept(ObserverStarter.relativeFolder(kind / 3));
    }
}
