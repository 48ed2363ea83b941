package D1;

import W1.x0_2;

/** Stand-in for ExoPlayer's BasePlayer. */
public abstract class c_2 implements x0_2 {
    public abstract void b0(int command, long positionMs);
}
