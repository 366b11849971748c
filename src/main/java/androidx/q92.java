package androidx;

import android.app.*;
import android.view.*;
import android.webkit.*;
import android.widget.*;

public class q92 extends WebViewClient {
    private final ProgressBar a;

    public q92(Activity activity, ProgressBar progress) { a = progress; }

    public void onPageFinished(WebView view, String url) { a.setVisibility(View.GONE); }
}
