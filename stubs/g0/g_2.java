package g0;

import android.widget.TextView;

/** Stand-in for an androidx TextView helper. */
public class g_2 {
    private final TextView view;

    public g_2(TextView view) {
        this.view = view;
    }
}
