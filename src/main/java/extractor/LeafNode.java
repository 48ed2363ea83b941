/*
 * Tree node of a leaf type that carries its payload in a ParsableBuffer.
 */
package extractor;

import mediautil.ParsableBuffer;

import tree.TreeNode;

public final class LeafNode extends TreeNode {
    public final ParsableBuffer data;

    public LeafNode(int leafType, ParsableBuffer data) {
        super(leafType, 3);
        this.data = data;
    }
}
