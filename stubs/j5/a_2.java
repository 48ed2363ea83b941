package j5;

import android.os.Bundle;

/** Stand-in for Crashlytics' analytics event logger. */
public interface a_2 {
    void i(Bundle params);
}
