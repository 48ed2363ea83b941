package app.state;

import android.os.Bundle;

/** Stand-in for the delegate that receives restored state. */
public interface StateDelegate {
    void onRestoreState(Bundle state);
}
