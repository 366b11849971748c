/*
 * WebChromeClient that copies the page's load progress, from 0 to 100, into the given progress
 * bar.
 */
package androidx;

import android.app.*;
import android.webkit.*;
import android.widget.*;

public class PageProgress extends WebChromeClient {
    private final ProgressBar bar;

    public PageProgress(Activity activity, ProgressBar progress) { bar = progress; }

    public void onProgressChanged(WebView view, int progress) { bar.setProgress(progress); }
}
