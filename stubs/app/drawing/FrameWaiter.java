package app.drawing;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Glide's first-frame waiter singleton. */
public final class FrameWaiter {
    private static final FrameWaiter INSTANCE = new FrameWaiter();
    public final AtomicBoolean drawn = new AtomicBoolean();

    public static FrameWaiter getInstance() {
        return INSTANCE;
    }
}
