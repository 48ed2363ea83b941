package player;

/** Stand-in for ExoPlayer's Timeline. */
public abstract class Timeline {
    public abstract boolean isEmpty();

    public abstract Period getPeriodByUid(Object uid, Period period);
}
