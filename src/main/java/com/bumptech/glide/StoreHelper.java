/*
 * The static side wraps package and store tasks. A package lookup's not-found exception becomes
 * false, and the share text is the store address built from the app's own package name. Opening
 * the store page tries the store app's scheme first and uses the web address only on
 * ActivityNotFoundException. The instance side only records what the load callbacks get: each call
 * replaces any earlier value, and neither call clears the other field.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * The app's package and store helpers
 * (static), and an emoji-font load callback (instance).
 */
public class StoreHelper {
    public Object metadata;
    public Throwable failure;

    /** Whether a package is installed. */
    public static boolean isInstalled(PackageManager packageManager, String packageName) {
        try {
            // Flags 0 asks for no extra package data; only whether the lookup throws matters.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens a share chooser with the app's store address. */
    public static void shareApp(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, "Share"));
    }

    /** Opens the app's store page, or its web page when no store app takes it. */
    public static void openStorePage(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (android.content.ActivityNotFoundException e) {
            // Same page over the web scheme; if no app takes this either, this second
            // startActivity throws out of the method.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    public void onLoaded(Object metadata) {
        this.metadata = metadata;
    }

    public void onFailed(Throwable throwable) {
        this.failure = throwable;
    }
}
