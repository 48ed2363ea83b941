/*
 * Container node in a box tree that keeps child leaves and child containers in insertion order,
 * together with a time value. Both lookups scan linearly and return the first child with a
 * matching type, or null when none matches.
 */
package extractor;

import tree.TreeNode;

import java.util.ArrayList;
import java.util.Arrays;

public final class TrackGroupNode extends TreeNode {
    public final ArrayList<TrackGroupNode> containers;
    public final ArrayList<LeafNode> leaves;
    public final long timeUs;

    public TrackGroupNode(int type, long timeUs) {
        super(type, 3);
        this.timeUs = timeUs;
        this.leaves = new ArrayList<>();
        this.containers = new ArrayList<>();
    }

    public final TrackGroupNode findContainer(int type) {
        int N = this.containers.size();
        for (int i = 0; i < N; i++) {
            TrackGroupNode treeBox = this.containers.get(i);
            if (treeBox.type == type) {
                return treeBox;
            }
        }
        return null;
    }

    /**
     * The argument is compared with each leaf's type, so the first leaf of that type wins even if
     * duplicates exist.
     */
    public final LeafNode findLeaf(int trackId) {
        int N = this.leaves.size();
        for (int i = 0; i < N; i++) {
            LeafNode moovBox = this.leaves.get(i);
            if (moovBox.type == trackId) {
                return moovBox;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Prints the readable type name followed by the leaves and containers, each rendered
        // through its own toString, which recurses into nested containers.
        return TreeNode.typeName(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
