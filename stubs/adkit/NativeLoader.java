package adkit;

import a3.LoaderDelegate;
import android.content.Context;

/** Stand-in for Google Mobile Ads' AdLoader under its plain field names. */
public class NativeLoader extends a3.d_2 {
    public final Context context;
    public final LoaderDelegate delegate;

    public NativeLoader(Context context, LoaderDelegate delegate) {
        super(context, delegate);
        this.context = context;
        this.delegate = delegate;
    }
}
