/*
 * main runs the start test through JUnitCore, so the Robolectric runner sets up the Android
 * environment, and exits with 0 on success or 1 on failure. start asks the package manager for the
 * activity that answers the launcher intent, builds it through its full lifecycle and drains the
 * main looper. It then prints the activity's class and title and walks its decor view with print,
 * and walks the latest toast's view the same way if there is one. print recurses depth first and
 * drops invisible views together with their whole subtrees.
 */
package com.mivilin.messageseveryone;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric is this app's host. It builds the application from the manifest, launches
 * the launcher activity and prints what the screen shows: each visible text and control state.
 * Run with {@code mvn -q process-test-classes exec:java}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppHost.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher activity is taken from the manifest rather than named here. If nothing
        // matches, resolveActivity returns null and the next line throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Class<? extends Activity> launcherClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        // Runs work posted during setup, so the printed tree shows its effects.
        ShadowLooper.idleMainLooper();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView(), "  ");
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast:");
            print(ShadowToast.getLatestToast().getView(), "  ");
        }
    }

    public static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only positive ids whose top byte is 0x7f get a resource entry name; any other id counts
        // as none. For example, 0x7f0a0012 shifted right by 24 gives 0x7f, so it is named.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        StringBuilder line = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append('"').append(((TextView) view).getText()).append('"');
        }
        if (view instanceof CompoundButton) {
            line.append(((CompoundButton) view).isChecked() ? " [checked]" : " [unchecked]");
        }
        // Only drawables that Robolectric recorded as created from a resource id print a name, so
        // drawables built in code show nothing.
        if (view.getBackground() != null && shadowOf(view.getBackground()).getCreatedFromResId() > 0) {
            line.append(" background=").append(view.getResources().getResourceEntryName(shadowOf(view.getBackground()).getCreatedFromResId()));
        }
        // A view prints only if it has text, a check state, a named background or an id. Unnamed
        // containers stay silent, but their children are still visited.
        if (line.length() > 0 || !id.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + " " + line.toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Indentation grows only below views that carry an id, so unnamed wrapper layouts
                // add no depth.
                print(((ViewGroup) view).getChildAt(i), id.isEmpty() ? indent : indent + "  ");
            }
        }
    }
}
