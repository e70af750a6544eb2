/*
 * Loads the page named by the launching intent's "site" extra and titles the action bar from its
 * "title" extra. Subclasses put both extras on their own intent before calling this onCreate,
 * because it reads them only here. The WebView client shows the progress bar from each page start
 * until that page finishes.
 */
package com.bramerel.easydag.digitalindia;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * In-app page: shows the "site" extra in a WebView under the "title" extra. Followed links stay in
 * the WebView, and back steps through its history before it leaves.
 */
public class MainWebActivity extends AppCompatActivity {
    private WebView webView;
    private ProgressBar progressBar;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freeact);
        // getSupportActionBar must return a bar here, or these three calls throw.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.top_bg));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        progressBar = findViewById(R.id.pb);
        webView = findViewById(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps navigation inside
                // the activity rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        // Loaded only after the client is set, so the first page already drives the progress bar.
        webView.loadUrl(getIntent().getStringExtra("site"));
    }

    @Override
    public void onBackPressed() {
        // Each press pops one history entry; the activity closes only from the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
