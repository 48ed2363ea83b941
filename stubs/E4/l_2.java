package E4;

/** Stand-in for Material's BaseTransientBottomBar.BaseCallback (told once when a bar is dismissed). */
public abstract class l_2 {
    /**
     * There is no onShown here; Material's BaseCallback also reports when a bar is shown.
     */
    public abstract void a(j bar, int event);
}
