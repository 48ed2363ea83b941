package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;

/** Stand-in for Glide's RequestBuilder (decodes a File, path or Uri and sets the Bitmap on the view). */
public class j {
    private final Context context;
    private Object model;

    public j(b_2 glide, l_2 requestManager, Class<?> resourceClass, Context context) {
        this.context = context;
    }

    public j B(Object model) {
        this.model = model;
        return this;
    }

    /**
     * Decodes at full size on the calling thread and leaves the view unchanged on failure; Glide
     * loads in the background, with caching and placeholders.
     */
    public void z(ImageView view) {
        Bitmap bitmap = decode();
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    private Bitmap decode() {
        Object source = model;
        if (source instanceof Uri) {
            Uri uri = (Uri) source;
            if (!"file".equals(uri.getScheme())) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    byte[] data = in == null ? new byte[0] : in.readAllBytes();
                    return data.length == 0 ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (Exception e) {
                    return null;
                }
            }
            source = uri.getPath();
        }
        File file = source instanceof File ? (File) source
                : source instanceof String ? new File((String) source) : null;
        return file != null && file.isFile() && file.canRead()
                ? BitmapFactory.decodeFile(file.getPath()) : null;
    }
}
