package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for androidx Fragment: the lifecycle callbacks the manager drives, and host access. */
public class q_2 {
    public boolean Y;
    public View a0;
    public H_2 N;
    public String T;
    public h.h_2 host0;
    public int containerId;
    public String who = java.util.UUID.randomUUID().toString();

    public View w(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void D() {
        Y = true;
    }

    public void B() {
        Y = true;
    }

    public void E() {
        Y = true;
    }

    public void y() {
        Y = true;
    }

    public void x() {
        Y = true;
    }

    public void t(int requestCode, int resultCode, Intent data) {
    }

    /** Puts the created view in its container; a dialog fragment shows it in its dialog instead. */
    public void attachView(ViewGroup container) {
        if (container != null && a0 != null) {
            container.addView(a0);
        }
    }

    public void detachView() {
        if (a0 != null && a0.getParent() instanceof ViewGroup) {
            ((ViewGroup) a0.getParent()).removeView(a0);
        }
    }

    public h.h_2 g() {
        return host0;
    }

    /**
     * Checks only the host; Fragment.isAdded also requires the fragment to have been added.
     */
    public boolean p() {
        return host0 != null;
    }

    public h.h_2 H() {
        if (host0 == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host0;
    }

    public Context i() {
        return host0;
    }

    /**
     * Fails with the activity message, where Fragment.requireContext reports not being attached to
     * a context.
     */
    public Context I() {
        return H();
    }

    public Resources l() {
        return I().getResources();
    }

    public String m(int resId) {
        return l().getString(resId);
    }

    public void M(Intent intent) {
        H().startActivity(intent);
    }
}
