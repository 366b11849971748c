/*
 * Pager adapter whose pages and titles callers add in matching order; instantiateItem adds the
 * page's fragment to the pager's container and returns that fragment as the page key.
 */
package androidx;

import android.app.*;
import android.view.*;

import androidx.viewpager.widget.*;

import java.util.*;

public class TabsAdapter extends PagerAdapter {
    public final List<Fragment> pages = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    private final FragmentManager c;

    public TabsAdapter(FragmentManager manager) { c = manager; }

    public int getCount() { return pages.size(); }

    public CharSequence getPageTitle(int position) { return titles.get(position); }

    public Object instantiateItem(ViewGroup container, int position) {
        c.beginTransaction().add(container.getId(), pages.get(position)).commit();
        return pages.get(position);
    }
}
