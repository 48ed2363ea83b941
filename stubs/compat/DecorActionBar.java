package compat;

/** Stand-in for appcompat's WindowDecorActionBar, the bar a window with an action bar supplies. */
public class DecorActionBar extends com.bumptech.glide.d_2 {
}
