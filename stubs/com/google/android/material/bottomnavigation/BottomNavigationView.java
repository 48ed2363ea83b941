package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/** Stand-in for Material's BottomNavigationView (one clickable title per app:menu item, reports selection). */
public class BottomNavigationView extends LinearLayout {
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = attrs == null ? 0
                : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        if (menuRes != 0) {
            new android.view.MenuInflater(context).inflate(menuRes, menu);
        }
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            // Each tab is a text-only view showing the item's title, while Material's bottom
            // navigation shows each item's icon with its label.
            TextView tab = new TextView(context);
            tab.setText(item.getTitle());
            tab.setId(item.getItemId());
            tab.setClickable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null || listener.onNavigationItemSelected(item)) {
                        check(item);
                    }
                }
            });
            addView(tab, new LayoutParams(0, -2, 1f));
        }
        if (menu.size() > 0) {
            check(menu.getItem(0));
        }
    }

    private void check(MenuItem selected) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setCheckable(true).setChecked(item == selected);
            getChildAt(i).setSelected(item == selected);
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
