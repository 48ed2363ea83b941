package androidx.recyclerview.widget;

/** Stand-in for LinearLayoutManager: just the orientation (0 horizontal, 1 vertical). */
public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
