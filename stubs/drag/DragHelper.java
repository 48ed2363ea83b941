package drag;

/** Stand-in for androidx's ViewDragHelper (whether a settle animation is still running). */
public interface DragHelper {
    boolean isRunning();
}
