package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/** Stand-in for Material's Chip (a check box holding the user's checked-change listener). */
public class Chip extends CheckBox {
    public CompoundButton.OnCheckedChangeListener E;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
