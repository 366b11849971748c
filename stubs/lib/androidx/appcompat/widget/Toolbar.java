/*
 * Extends the platform Toolbar, unlike AppCompat's, which extends ViewGroup.
 */
package androidx.appcompat.widget;

import android.content.*;
import android.util.*;

/** Stand-in for AppCompat's Toolbar. */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) { super(context, attrs); }
}
