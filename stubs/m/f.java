package m;

import android.os.Handler;
import java.util.ArrayList;

/** Stand-in for appcompat's CascadingMenuPopup: its handler and shown menus. */
public class f {
    public Handler B;
    public final ArrayList<e_2> D = new ArrayList<>();
}
