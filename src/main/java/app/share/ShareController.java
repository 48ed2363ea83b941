package app.share;

import filters.DirectoryFilter;

/**
 * Controller for handling sharing state.
 */
public interface ShareController {
    /**
     * Sets the sharing state.
     *
     * @param shared {@code true} to share or {@code false} to not.
     */
    void setShared(boolean shared) throws Exception;

    /**
     * @return True if shared.
     */
    boolean isShared();

    /**
     * Returns a plain Object, so callers must know which concrete type an implementation hands
     * back.
     */
    Object requestPermission(DirectoryFilter directoryFilter);
}
