package androidx;

import android.app.*;
import android.view.*;

import androidx.viewpager.widget.*;

import java.util.*;

public class t92 extends PagerAdapter {
    public final List<Fragment> a = new ArrayList<>();
    public final List<String> b = new ArrayList<>();
    private final FragmentManager c;

    public t92(FragmentManager manager) { c = manager; }

    public int getCount() { return a.size(); }

    public CharSequence getPageTitle(int position) { return b.get(position); }

    public Object instantiateItem(ViewGroup container, int position) {
        c.beginTransaction().add(container.getId(), a.get(position)).commit();
        return a.get(position);
    }
}
