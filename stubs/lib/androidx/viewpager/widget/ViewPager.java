package androidx.viewpager.widget;

import android.content.*;
import android.util.*;
import android.widget.*;

/** Stand-in for ViewPager: all pages made at once, one shown. */
public class ViewPager extends ViewAnimator {
    private PagerAdapter adapter;

    public ViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        // Makes every page at once, unlike ViewPager, which makes pages only around the current
        // one; the page limit below is ignored.
        for (int i = 0; i < adapter.getCount(); i++) adapter.instantiateItem(this, i);
    }

    public PagerAdapter getAdapter() { return adapter; }

    public void setOffscreenPageLimit(int limit) {}
}
