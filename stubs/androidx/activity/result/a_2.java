package androidx.activity.result;

import android.content.Intent;

/** Stand-in for androidx ActivityResult: result code and data. */
public class a_2 {
    public int w;
    public Intent x;
}
