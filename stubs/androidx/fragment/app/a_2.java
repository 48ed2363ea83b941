package androidx.fragment.app;

import java.util.ArrayList;

/** Stand-in for androidx BackStackRecord: ops (1 add, 2 replace, 3 remove) that commit runs at once. */
public class a_2 {
    public final I_2 manager;
    public final ArrayList<Object[]> ops = new ArrayList<Object[]>();
    public boolean o;

    public a_2(I_2 manager) {
        this.manager = manager;
    }

    public void e(int containerId, q_2 fragment, String tag, int cmd) {
        ops.add(new Object[]{containerId, fragment, tag, cmd});
    }

    public int d(boolean allowStateLoss) {
        for (Object[] op : ops) {
            int cmd = (Integer) op[3];
            if (cmd == 1) {
                manager.add((Integer) op[0], (q_2) op[1], (String) op[2]);
            } else if (cmd == 2) {
                manager.replace((Integer) op[0], (q_2) op[1], (String) op[2]);
            } else {
                // Any command but 1 and 2, such as androidx's hide (4) or detach (6), removes the
                // fragment here.
                manager.remove((q_2) op[1]);
            }
        }
        return -1;
    }
}
