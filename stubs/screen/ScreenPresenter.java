package screen;

/** Stand-in for an unidentified library object refreshed by a posted update. */
public interface ScreenPresenter {
    void update();
}
