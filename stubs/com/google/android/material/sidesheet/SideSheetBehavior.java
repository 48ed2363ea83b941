package com.google.android.material.sidesheet;

import drag.DragHelper;

/** Stand-in for material's SideSheetBehavior (drag helper, state, state setter). */
public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void w(int state) {
        h = state;
    }
}
