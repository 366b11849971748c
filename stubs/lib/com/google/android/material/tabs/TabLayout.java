package com.google.android.material.tabs;

import android.content.*;
import android.util.*;
import android.widget.*;

import androidx.viewpager.widget.*;

/** Stand-in for Material's TabLayout. */
public class TabLayout extends LinearLayout {
    public TabLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Builds the tabs once from the adapter and does not follow later adapter or page changes,
     * unlike TabLayout.
     */
    public void setupWithViewPager(ViewPager pager) {
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setOnClickListener(v -> pager.setDisplayedChild(indexOfChild(v)));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
