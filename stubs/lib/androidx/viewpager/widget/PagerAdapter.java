package androidx.viewpager.widget;

import android.view.*;

/** Stand-in for PagerAdapter. */
public abstract class PagerAdapter {
    public abstract int getCount();

    /**
     * Abstract here, whereas the real PagerAdapter returns null by default.
     */
    public abstract CharSequence getPageTitle(int position);

    public abstract Object instantiateItem(ViewGroup container, int position);
}
