/*
 * WebViewClient that sets the given progress bar to GONE whenever a page finishes loading.
 */
package androidx;

import android.app.*;
import android.view.*;
import android.webkit.*;
import android.widget.*;

public class PageLoaded extends WebViewClient {
    private final ProgressBar bar;

    public PageLoaded(Activity activity, ProgressBar progress) { bar = progress; }

    public void onPageFinished(WebView view, String url) { bar.setVisibility(View.GONE); }
}
