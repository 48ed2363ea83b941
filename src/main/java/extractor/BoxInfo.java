/*
 * Read access to a box's type and its counts of child and leaf entries.
 */
package extractor;

public interface BoxInfo {
    int getChildCount();

    int getLeafCount();

    int getType();
}
