package parser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

/** Stand-in for emoji2's MetadataListReader (gives the little-endian view the metadata is read from). */
public final class EmojiMetadataParser {
    public static ByteBuffer parse(MappedByteBuffer buffer) {
        return buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    }
}
