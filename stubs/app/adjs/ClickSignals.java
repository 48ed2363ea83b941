package app.adjs;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import com.google.android.gms.internal.ads.B4_2;

/** Stand-in for Google Mobile Ads' click-signal appender. */
public interface ClickSignals {
    Uri a(Uri uri, Context context, WebView view, Activity activity) throws B4_2;
}
