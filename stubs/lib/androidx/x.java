package androidx;

import android.app.*;
import android.widget.*;

/** Stand-in for AppCompat's activity base. */
public class x extends Activity {
    public final Back a_7 = new Back();

    public Bar r() { return new Bar(); }

    public Bar q() { return new Bar(); }

    public FragmentManager m() { return getFragmentManager(); }

    public class Back {
        public void a() { finish(); }
    }

    public class Bar {
        public void m(boolean up) { getActionBar().setDisplayHomeAsUpEnabled(up); }

        public void x(Toolbar toolbar) { setActionBar(toolbar); }
    }
}
