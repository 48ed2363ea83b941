package ui;

/** Stand-in for an unidentified library view controller refreshed by a posted update. */
public interface ViewController {
    void update();
}
