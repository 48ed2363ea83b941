package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import fonts.FontFetchResult;

import java.io.IOException;

/** Stand-in for androidx core's TypefaceCompat implementation (builds a typeface from a fetched font). */
public class TypefaceFactory {
    public static final TypefaceFactory instance = new TypefaceFactory();

    /**
     * Uses fonts[0] only, ignoring style; androidx matches fonts to the style.
     */
    public Typeface createFromFonts(Context context, FontFetchResult[] fonts, int style) {
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return fd == null ? null : new Typeface.Builder(fd.getFileDescriptor()).build();
        } catch (IOException e) {
            return null;
        }
    }
}
