package core;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/** Stand-in for emoji2's MetadataRepo (the typeface and its metadata). */
public final class EmojiMetadataHolder {
    private final Typeface typeface;
    private final ByteBuffer metadata;

    public EmojiMetadataHolder(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
