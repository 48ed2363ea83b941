package com.google.android.material.timepicker;

/** Stand-in for an R8-merged material time picker class (one posted refresh step). */
public interface e_2 {
    void m();
}
