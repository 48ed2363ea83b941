package androidx.activity;

import android.app.Activity;

/** Stand-in for androidx ComponentActivity (a plain Activity here). */
public class j extends Activity {
}
