package androidx.drawerlayout.widget;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

/** Stand-in for DrawerLayout: the child of that layout_gravity is the drawer. */
public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public View e(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) return getChildAt(i);
        }
        return null;
    }

    public boolean m(View drawer) { return drawer.isShown(); }

    /**
     * Hides the drawer at once by visibility; the real DrawerLayout slides it closed.
     */
    public void b(int gravity) { e(gravity).setVisibility(GONE); }

    public void o(int gravity) { e(gravity).setVisibility(VISIBLE); }
}
