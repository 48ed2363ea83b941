package app.adjs;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for Google Mobile Ads' TaggingLibraryJsInterface (fields recordClick uses). */
public class TaggingLibraryJsInterface {
    public WebView webView;
    public Context context;
    public ClickSignals optionalSignals;
    public ClickSignals clickSignals;
    public ClickHandler clickHandler;
}
