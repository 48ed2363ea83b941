package app.adviews;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads' ad frame view. */
public class AdFrame extends FrameLayout {
    public AdFrame(Context context) {
        super(context);
    }
}
