package com.google.android.material.navigation;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import radio.adictiva.*;

/** Stand-in for Material's NavigationView: app:menu as a list. */
public class NavigationView extends ListView {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PopupMenu popup = new PopupMenu(context, this);
        popup.inflate(context.obtainStyledAttributes(attrs, new int[] {R.attr.menu}).getResourceId(0, 0));
        ArrayAdapter<MenuItem> items = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        for (int i = 0; i < popup.getMenu().size(); i++) items.add(popup.getMenu().getItem(i));
        setAdapter(items);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        // The listener's return value is ignored here, while the real NavigationView uses it to
        // decide whether to mark the item checked.
        setOnItemClickListener((list, view, position, id) -> listener.onNavigationItemSelected((MenuItem) list.getItemAtPosition(position)));
    }
}
