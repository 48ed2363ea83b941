/*
 * Exit sheet that shows a native ad held by MainActivity, a shimmer animation, a five-level smiley
 * rating and a close button. w builds the view: it starts the shimmer, takes MainActivity from
 * g(), binds the ad if one is present and wires the rating and close listeners. D runs later,
 * making the dialog container wrap its content with a rounded background and posting a
 * DialogWidthRunnable on the root view. y cancels the shimmer that w started. rateApp opens the
 * store listing for the app's package, falling back to a web address when no activity handles the
 * market scheme.
 */
package app.media2;

import V2.SheetDismissListener;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dispatch2.MultiTaskHandler;
import ads.NativeAdViewHolder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.lb;
import com.hsalf.smileyrating.SmileyRating;
import com.mivilin.messageseveryone.R;
import com.mivilin.messageseveryone.activities.MainActivity;

public class ExitSheetDialog extends k4.f {
    /**
     * Assigned in w from g(); rateApp and the rating labels read it, so both need w to have run
     * first.
     */
    public MainActivity mainActivity;
    public View dialogContainer;
    /**
     * Kept so y can cancel the animation that w started.
     */
    public ShimmerFrameLayout shimmerLayout;

    /**
     * Static and given the sheet explicitly, so a listener can call it with the sheet it holds.
     */
    public static void rateApp(ExitSheetDialog sheet) {
        // getClass throws NullPointerException at once when sheet is null, before any intent is
        // built.
        sheet.getClass();
        try {
            Uri uri = Uri.parse("market://details?id=" + sheet.mainActivity.getPackageName());
            sheet.M(new Intent("android.intent.action.VIEW", uri));
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + sheet.mainActivity.getPackageName());
            sheet.M(new Intent("android.intent.action.VIEW", uri));
        }
    }

    @Override
    public final void D() {
        super.D();
        // A0 may be null, in which case only the post below runs, with a null dialog.
        Dialog dialog = A0;
        if (dialog != null) {
            // The dialog layout must contain dialogContainer, as its layout params are read with
            // no null check.
            View container = dialog.findViewById(R.id.dialogContainer);
            dialogContainer = container;
            // Set the height to wrap_content
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // Set the background drawable
            dialogContainer.setBackground(F.a_2.b(I(), R.drawable.bg_dialog));
        }

        // Posting defers the width runnable to a later turn of the view's message queue, after D
        // has returned.
        if (a0 != null) {
            // Queue a task on the root view together with the dialog
            a0.post(new G2.DialogWidthRunnable(this, a0, dialog, 17));
        }
    }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_exit, container, false);

        // Start the shimmer animation unless it is already running
        shimmerLayout = view.findViewById(R.id.shimmerLayout);
        // The animator is started only if it exists, is not already running and the drawable has a
        // callback, so repeated w calls do not restart it.
        D1.f shimmer = shimmerLayout.x;
        ValueAnimator animator = shimmer.e;
        if (animator != null && !animator.isStarted() && shimmer.getCallback() != null) {
            shimmer.e.start();
        }

        // Ensure Mainactivity is set
        mainActivity = (MainActivity) g();

        // Get the nativeAd from Mainactivity
        lb nativeAd = mainActivity.adDisposable;

        // Initialize the native ad view holder
        View nativeAdView = view.findViewById(R.id.nativeAdView);
        // With no ad yet, the ad view is removed from layout and the sheet still opens.
        if (nativeAd != null) {
            new NativeAdViewHolder(nativeAdView).bind(nativeAd);
            nativeAdView.setVisibility(View.VISIBLE);
        } else {
            nativeAdView.setVisibility(View.GONE);
            Log.e("ExitSheetDialog", "NativeAd not loaded yet");
        }

        // Set up the smiley rating view
        SmileyRating smileyRating = view.findViewById(R.id.smile_rating);
        // Each of the five rating levels gets its own string resource as its label.
        smileyRating.g(m6.f.GREAT, mainActivity.getResources().getString(R.string.excellent));
        smileyRating.g(m6.f.GOOD, mainActivity.getResources().getString(R.string.great));
        smileyRating.g(m6.f.OKAY, mainActivity.getResources().getString(R.string.okay));
        smileyRating.g(m6.f.BAD, mainActivity.getResources().getString(R.string.bad));
        smileyRating.g(m6.f.TERRIBLE, mainActivity.getResources().getString(R.string.terrible));

        // Handle smiley selection
        smileyRating.setSmileySelectedListener(new MultiTaskHandler(this, 14));

        // Set up close button
        TextView closeBtn = view.findViewById(R.id.btnClose);
        closeBtn.setOnClickListener(new SheetDismissListener(this, 3));

        return view;
    }

    @Override
    public final void y() {
        // shimmerLayout is null when w never ran, hence the check before cancelling.
        super.y();
        // Stop the shimmer animation
        if (shimmerLayout != null) {
            D1.f shimmer = shimmerLayout.x;
            ValueAnimator animator = shimmer.e;
            if (animator != null && animator.isStarted()) {
                shimmer.e.cancel();
            }
        }
    }
}
