/*
 * Full-screen WebView page for one fixed website, with a progress bar driven by two callbacks. The
 * WebViewClient shows the bar and resets it when a page starts, then hides it when the page
 * finishes. The WebChromeClient moves the bar in between. Links stay inside this WebView, while
 * downloads are handed to another app through an ACTION_VIEW intent. Back walks the WebView
 * history before closing the screen, and the action-bar home item closes it directly.
 */
package com.bramerel.easydag.digitalindia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class Activityfc extends Activity {
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freeact);

        progressBar = findViewById(R.id.pb);
        // The WebView reports progress from 0 to 100, so a max of 100 lets ProgressChromeClient
        // pass the value through unchanged.
        progressBar.setMax(100);

        webView = findViewById(R.id.web);
        webView.setWebViewClient(new FreeChargeWebViewClient());

        webView.setWebChromeClient(new ProgressChromeClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setDownloadListener(new DownloadHandler());
        webView.loadUrl("https://www.freecharge.in/");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu has no items.
        return true;
    }

    private class FreeChargeWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in this same WebView, and returning true stops the WebView from
            // also handling the URL itself, so no link ever leaves the app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            progressBar.setVisibility(View.GONE);
            // Set after hiding, so the bar already reads full if it is shown again before the next
            // onPageStarted resets it to 0.
            progressBar.setProgress(100);
        }
    }

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Fires repeatedly while a page loads, between the start and finish callbacks of
            // FreeChargeWebViewClient.
            progressBar.setProgress(newProgress);
        }
    }

    class DownloadHandler implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {

            // The download is not stored by this app; the URL is handed to whatever app the system
            // picks for viewing it.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
    }

    /**
     * Back steps through web history first, as long as there is an earlier page; with none left it
     * closes this screen. Other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK)
            finish();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // android.R.id.home is the action-bar up/home item, and selecting it closes this screen
        // the same way Back does when no history is left.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
