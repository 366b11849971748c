package com.google.android.material.navigation;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import radio.adictiva.*;

/** Stand-in for Material's NavigationView: the menu named by app:menu as a list. */
public class NavigationView extends ListView {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PopupMenu popup = new PopupMenu(context, this);
        popup.inflate(context.obtainStyledAttributes(attrs, new int[] {R.attr.menu}).getResourceId(0, 0));
        menu = popup.getMenu();
        ArrayAdapter<CharSequence> titles = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        for (int i = 0; i < menu.size(); i++) titles.add(menu.getItem(i).getTitle());
        setAdapter(titles);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        setOnItemClickListener((list, view, position, id) -> listener.onNavigationItemSelected(menu.getItem(position)));
    }
}
