package androidx;

import android.app.*;
import android.view.*;
import android.webkit.*;
import android.widget.*;

public class PageLoaded extends WebViewClient {
    private final ProgressBar a;

    public PageLoaded(Activity activity, ProgressBar progress) { a = progress; }

    public void onPageFinished(WebView view, String url) { a.setVisibility(View.GONE); }
}
