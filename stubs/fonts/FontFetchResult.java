package fonts;

import android.net.Uri;

/** Stand-in for androidx core's FontsContractCompat font fetch result (code and font file Uri). */
public class FontFetchResult {
    public int resultCode;
    public Uri uri;
}
