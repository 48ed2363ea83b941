package com.google.android.play.core.install;

/** Stand-in for Play Core's InstallState: the install status code. */
public class zza {
    public int a;
}
