package androidx;

import android.app.*;
import android.webkit.*;
import android.widget.*;

public class p92 extends WebChromeClient {
    private final ProgressBar a;

    public p92(Activity activity, ProgressBar progress) { a = progress; }

    public void onProgressChanged(WebView view, int progress) { a.setProgress(progress); }
}
