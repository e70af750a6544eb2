/*
 * In-app browser screen that opens a fixed start page in a WebView with stop, reload and forward
 * buttons. Page uploads go through FileChooserChromeClient, which stores the page's callback in
 * filePathCallback and opens a chooser combining image pickers with the camera. onActivityResult
 * answers that callback, using request code 1, with either the picked image or the camera photo
 * whose path was saved in cameraPhotoPath. tel: links open the dialer, and downloads are handed to
 * the system DownloadManager. The installed WebViewClient is TelLinkWebViewClient, which replaces
 * the client set earlier in onCreate but keeps its progress-bar callbacks through inheritance.
 */
package com.bramerel.easydag.digitalindia;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Activityggl extends Activity {
    private WebView webView;
    private WebSettings webSettings;
    ProgressBar progressBar;
    /**
     * Single-Uri upload callback read by the pre-Lollipop branch of onActivityResult.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending answer for the page's file input: set by onShowFileChooser and cleared once a value,
     * or null for none, has been passed back.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Holds a "file:" URI string for the last photo file created, read when the camera result
     * comes back without an intent.
     */
    private String cameraPhotoPath;
    File photoFile;
    Uri photoUri;

    private Uri fallbackUri = null;

    private File createImageFile() throws IOException {
        // The format gives an eight-digit date and a six-digit time joined by an underscore, so
        // names sort by creation time.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        // createTempFile adds a unique part between the prefix and ".jpg", so two photos taken in
        // the same second still get different files.
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        // Two paths: the single-Uri callback below Lollipop and the Uri-array callback from
        // Lollipop on. Each path acts only for request code 1, the code onShowFileChooser uses.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // On API level 20, above KitKat but below Lollipop, the method returns here without
            // answering any callback or calling super.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
                return;
            if (requestCode == 1 && uploadMessage != null) {

                if (requestCode != 1 || uploadMessage == null)
                    return;

                if (resultCode == RESULT_OK) {

                    // A null intent is treated as a camera result, so the fallback Uri is used
                    // instead of picked data.
                    if (intent == null)
                        photoUri = fallbackUri;
                    else
                        intent.getData();

                    uploadMessage.onReceiveValue(photoUri);
                    uploadMessage = null;
                }

                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        } else if (requestCode == 1 && filePathCallback != null) {
            // Stays null for a cancelled or empty result, which the block after the if hands back
            // to the page as "no file".
            Uri[] results = null;

            if (resultCode == RESULT_OK) {
                // With EXTRA_OUTPUT set, the camera writes to the prepared file and may return no
                // intent. That case uses the saved path, for example "file:" plus the absolute
                // path of the JPEG_…jpg file made in onShowFileChooser.
                if (intent == null) {
                    if (cameraPhotoPath != null) {
                        results = new Uri[]{Uri.parse(cameraPhotoPath)};
                        filePathCallback.onReceiveValue(results);
                        filePathCallback = null;
                    }
                } else {
                    // A picked image arrives as the intent's data URI string.
                    if (intent.getDataString() != null) {
                        results = new Uri[]{Uri.parse(intent.getDataString())};
                        filePathCallback.onReceiveValue(results);
                        filePathCallback = null;
                    }
                }
            }
            // the callback may already have received a result above
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ggl);
        webView = findViewById(R.id.web);
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The cache flags and LOAD_CACHE_ELSE_NETWORK below let pages come from cached copies,
        // even stale ones, before the network is tried.
        webView.getSettings().setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSaveFormData(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webSettings.setBuiltInZoomControls(true);
        progressBar = findViewById(R.id.pb1);
        progressBar.setVisibility(View.GONE);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webView.setWebViewClient(new PageLoadWebViewClient());
        webView.setWebChromeClient(new FileChooserChromeClient());

        // KitKat and later draw the WebView on a hardware layer, and Honeycomb up to just before
        // KitKat use a software layer. Below Honeycomb the layer type is left alone, since
        // setLayerType first appeared there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView.loadUrl("https://www.google.co.in/");
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // These three fields are declared after onCreate and are only valid once these lookups
        // have run.
        stopButton = findViewById(R.id.btn2);
        reloadButton = findViewById(R.id.btn3);
        forwardButton = findViewById(R.id.btn4);

        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.stopLoading();
            }
        });

        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });

        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.goForward();
            }
        });

        // Replaces the PageLoadWebViewClient set above; the subclass keeps its progress-bar
        // handling but changes how links are routed.
        webView.setWebViewClient(new TelLinkWebViewClient());

        webView.setDownloadListener(new DownloadManagerListener());
    }

    private ImageView stopButton, reloadButton, forwardButton;

    /**
     * Back steps through WebView history; with none left it falls to the default handling, which
     * closes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    public class PageLoadWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }

    class TelLinkWebViewClient extends PageLoadWebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load ordinary links itself, so only tel: links are
            // taken over.
            if (!url.startsWith("tel:"))
                return false;
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            startActivity(new Intent(
                    android.content.Intent.ACTION_DIAL, Uri
                    .parse(url))
            );
            return true;
        }
    }

    public class FileChooserChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, WebChromeClient.FileChooserParams fileChooserParams) {

            // The camera is offered beside the apps that match intentFile once its photo file exists.
            Parcelable[] initialIntents = new Parcelable[0];

            // A chooser can be opened again before the previous one returns. The old callback is
            // answered with null so the earlier request ends before the new one is stored.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = filePath;

            Intent intentPhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // The photo file is created, and the camera offered, only when some app can handle image
            // capture.
            if (intentPhoto.resolveActivity(getPackageManager()) != null) {
                try {
                    photoFile = createImageFile();
                    intentPhoto.putExtra("PhotoPath", cameraPhotoPath);

                    if (filePath != null) {
                        // The path is saved only when the page supplied a callback.
                        // onActivityResult parses it back into a Uri when the camera returns with
                        // no intent.
                        cameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                        // EXTRA_OUTPUT makes the camera write the full-size image into the
                        // prepared file instead of returning it in the result intent.
                        intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    }
                    initialIntents = new Parcelable[]{intentPhoto};
                } catch (IOException ex) {
                    // If the file cannot be created, initialIntents stays empty and only the
                    // picker apps for intentFile are offered.
                    Log.e("Activityggl", "Unable to create Image File", ex);
                }
            }

            Intent intentFile = new Intent(Intent.ACTION_GET_CONTENT);
            intentFile.addCategory(Intent.CATEGORY_OPENABLE);
            // Restricts the picker side of the chooser to images; the camera entry comes from
            // EXTRA_INITIAL_INTENTS.
            intentFile.setType("image/*");
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, intentFile);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);

            // Request code 1 is the value onActivityResult checks before answering
            // filePathCallback.
            startActivityForResult(chooserIntent, 1);
            // Returning true tells the WebView this activity will answer filePathCallback itself.
            return true;
        }
    }

    class DownloadManagerListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {

            // Each download becomes a system DownloadManager request, so it runs and shows its
            // notification apart from this activity.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.allowScanningByMediaScanner();
            // The notification stays visible while the file downloads and remains after it
            // completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file name is guessed from the URL, the Content-Disposition header and the MIME
            // type, and the file lands in the public Downloads directory.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
            DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            request.setDescription("Downloading via Digital India");
            // enqueue returns an id that is not kept, so this class does not follow the download
            // after handing it off.
            dm.enqueue(request);
        }
    }
}
