package app.dispatch;

import android.net.Uri;

/** Stand-in for an unidentified library client that connects to a Uri (kind 0 of DispatchRunnable). */
public class Game {
    public boolean connecting;

    public void connect(Uri uri) {
    }
}
