package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for Material's SnackbarContentLayout (a row with the message text and the action button). */
public class SnackbarContentLayout extends LinearLayout {
    private final TextView messageView;
    private final Button actionView;

    /**
     * Unlike Material's, both views are built in code and there is no XML constructor.
     */
    public SnackbarContentLayout(Context context) {
        super(context);
        messageView = new TextView(context);
        actionView = new Button(context);
        actionView.setVisibility(View.GONE);
        addView(messageView, new LayoutParams(0, -2, 1f));
        addView(actionView, new LayoutParams(-2, -2));
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getActionView() {
        return actionView;
    }
}
