package com.google.android.material.tabs;

import android.content.*;
import android.util.*;
import android.widget.*;

import androidx.viewpager.widget.*;

/** Stand-in for Material's TabLayout. */
public class TabLayout extends LinearLayout {
    public TabLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setupWithViewPager(ViewPager pager) {
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setPadding(24, 24, 24, 24);
            tab.setOnClickListener(v -> {
                pager.setDisplayedChild(indexOfChild(v));
                for (int j = 0; j < getChildCount(); j++) getChildAt(j).setAlpha(getChildAt(j) == v ? 1 : .5f);
            });
            tab.setAlpha(i == 0 ? 1 : .5f);
            addView(tab);
        }
    }
}
