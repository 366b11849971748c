package radio.adictiva.ui.promotion;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.OpenForm;
import androidx.PageLoaded;
import androidx.PageProgress;

import radio.adictiva.R;
import radio.adictiva.model.Promotion;

public class DetailsActivity extends Activity {
    /**
     * The page pulls a stylesheet from app assets by file URL and an icon font from the network.
     */
    public String htmlHeader = "<!DOCTYPE html><html lang='pt-br' xmlns='http://www.w3.org/1999/xhtml' >" +
            "<head><meta http-equiv='content-type' content='text/html;charset=utf-8'>" +
            "<link rel='stylesheet' href='https://fonts.googleapis.com/icon?family=Material+Icons'>" +
            "<meta http-equiv='X-UA-Compatible' content='IE=6,IE=7,IE=8,IE=9,IE=10,IE=edge,chrome=1'>" +
            "<meta name='viewport' content='width=device-width, initial-scale=1, minimum-scale=1.0'>" +
            "<meta name='description' content=''><meta name='author' content=''>" +
            "<link href='file:///android_asset/styles/bootstrap.min.css' rel='stylesheet'>" +
            "</head><body><div class='container'><div class='row'>";
    public String htmlFooter = "<br/><br/></div></div></body></html>";

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        WebView view = findViewById(R.id.webView);
        ProgressBar progress = findViewById(R.id.progressBar);
        view.setWebChromeClient(new PageProgress(this, progress));
        view.getSettings().setLoadWithOverviewMode(true);
        view.getSettings().setUseWideViewPort(true);
        view.setWebViewClient(new WebViewClient());
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setAllowFileAccess(true);
        view.getSettings().setBuiltInZoomControls(true);
        view.getSettings().setDisplayZoomControls(false);
        view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        view.getSettings().setPluginState(WebSettings.PluginState.ON);
        StringBuilder data = new StringBuilder();
        data.append(htmlHeader);
        // The "ID" extra carries the whole Promotion.Result, not an id. It is null when absent.
        Promotion.Result result = (Promotion.Result) getIntent().getSerializableExtra("ID");
        // The button is shown only when the status matches "Em andamento", ignoring case.
        // Otherwise it keeps its layout visibility.
        if (result != null && result.status.equalsIgnoreCase("Em andamento")) {
            findViewById(R.id.button).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.button).setOnClickListener(new OpenForm(this, result));
        if (result != null) {
            // A null or empty image falls back to the bundled default picture.
            String linkstring = "", imagePath = "file:///android_asset/photos/default.png";
            // The link is HTML-encoded and shown as plain text, not as an anchor.
            if (result.link != null)
                linkstring = new StringBuilder("<hr/><p>").append(TextUtils.htmlEncode(result.link)).append("</p><br/>").toString();
            // The dates line appears only when both inicio and termino are non-null, non-empty and
            // not "//". For example, inicio "//" drops the whole line. The description is encoded
            // before newlines become <br/>, so the inserted tags are not escaped.
            data.append(new StringBuilder("<div class='col-lg-8'><br/><h3>").append(escapeHtml(result.title)).append("</h3><hr/>")
                    .append("<div align='center'><img class='img-responsive' src='")
                    .append((result.image != null && !result.image.isEmpty()) ? TextUtils.htmlEncode(result.image) : imagePath)
                    .append("' alt='' style='width:95%;'></div><hr/>")
                    .append((result.inicio != null && !result.inicio.equals("//") && !result.inicio.isEmpty()) && (result.termino != null && !result.termino.equals("//") && !result.termino.isEmpty())
                            ? new StringBuilder().append(getString(R.string.frag_insc)).append(" ").append(TextUtils.htmlEncode(result.inicio))
                            .append(" ").append(getString(R.string.frag_insc2)).append(" ").append(TextUtils.htmlEncode(result.termino)).append("<hr/>").toString()
                            : "")
                    .append("<div class='lead'>").append(TextUtils.htmlEncode(result.description).replace("\n", "<br/>")).append("</div>")
                    .append(linkstring));
        }
        data.append(htmlFooter);
        // With no base URL, the built string is loaded as UTF-8 HTML.
        view.loadDataWithBaseURL(null, data.toString(), "text/html", "utf-8", null);
        view.clearCache(true);
        // This replaces the plain WebViewClient set above. Only the last client set receives page
        // callbacks.
        view.setWebViewClient(new PageLoaded(this, progress));
    }

    /**
     * A null title passes through as null, and StringBuilder.append then writes the text "null".
     */
    private static String escapeHtml(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Unlike the other screens, this returns super's result instead of always true.
        return super.onOptionsItemSelected(item);
    }
}
