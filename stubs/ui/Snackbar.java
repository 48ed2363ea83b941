package ui;

import android.view.View;

/** Stand-in for Material's Snackbar under the name MainActivity imports (same bar as E4.m_2). */
public class Snackbar extends E4.m_2 {
    private Snackbar(View anchor, CharSequence text, int duration) {
        super(anchor, text, duration);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text, duration);
    }

    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        g(text, listener);
        return this;
    }

    public void show() {
        h();
    }
}
