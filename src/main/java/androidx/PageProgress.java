package androidx;

import android.app.*;
import android.webkit.*;
import android.widget.*;

public class PageProgress extends WebChromeClient {
    private final ProgressBar a;

    public PageProgress(Activity activity, ProgressBar progress) { a = progress; }

    public void onProgressChanged(WebView view, int progress) { a.setProgress(progress); }
}
