package tree;

/** Stand-in for ExoPlayer's MP4 Atom (a box with a four-character type). */
public class TreeNode {
    public final int type;

    public TreeNode(int type, int kind) {
        this.type = type;
    }

    public static String typeName(int type) {
        return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF)
            + (char) ((type >> 8) & 0xFF) + (char) (type & 0xFF);
    }
}
