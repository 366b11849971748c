package androidx;

import android.view.*;
import android.widget.*;

/** Stand-in for the image loader (Glide). */
public class ef {
    private int resource;

    public static ef f(View view) { return new ef(); }

    public ef l(Class<?> type) { return this; }

    public ef a(kf strategy) { return this; }

    public ef v(int resource) { this.resource = resource; return this; }

    public ef e(int error) { return this; }

    /**
     * Sets the stored resource at once; the type, cache and error settings are ignored.
     */
    public void u(ImageView view) {
        view.setImageResource(resource);
    }
}
