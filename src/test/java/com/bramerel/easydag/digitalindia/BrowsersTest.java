/*
 * Robolectric tests for Activityfc and Activityggl. Each test starts the activity, takes its
 * WebView and that view's shadow, and then calls the installed WebView, chrome and download
 * callbacks directly. It checks loaded URLs, the progress bar, started intents and finishing
 * state. History is faked with shadow entries through visit, so back and forward can be tested
 * without any network loads.
 */
package com.bramerel.easydag.digitalindia;

import static android.view.KeyEvent.ACTION_DOWN;
import static android.view.KeyEvent.ACTION_UP;
import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_VOLUME_UP;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowResolveInfo;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/** The two browsers. */
@RunWith(RobolectricTestRunner.class)
public class BrowsersTest {
    /**
     * U is an ordinary followed page; F ends in the file name that the queued download must be
     * saved under.
     */
    static final String U = "https://x.in/a", F = "https://x.in/f.pdf";

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Object c, Intent i) {
        // setup runs create, start and resume, so the WebView is already configured when the test
        // reads it. The unchecked cast lets a Class literal choose the return type.
        return Robolectric.buildActivity((Class<T>) c, i).setup().get();
    }

    static WebView web(Activity a) {
        return a.findViewById(R.id.web);
    }

    /** Gives the WebView a history of the given pages, the last one current. */
    static void visit(WebView web, String... urls) {
        for (String u : urls) {
            shadowOf(web).pushEntryToHistory(u);
        }
    }

    static KeyEvent key(int action) {
        // A back key event with the given action. Down and up are sent separately because the
        // activity leaves only on up.
        return new KeyEvent(action, KEYCODE_BACK);
    }

    /** Freecharge with JavaScript; links stay, the bar follows loading, downloads go out, back walks history, other keys stay, up finishes. */
    @Test
    public void freechargeBrowser() {
        Activityfc fc = start(Activityfc.class, null);
        WebView web = web(fc);
        ShadowWebView sw = shadowOf(web);
        assertEquals("https://www.freecharge.in/", sw.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        WebViewClient c = sw.getWebViewClient();
        // true here means the activity loaded the link itself in the same view, as the last loaded
        // URL shows.
        assertTrue(c.shouldOverrideUrlLoading(web, U));
        assertEquals(U, sw.getLastLoadedUrl());
        ProgressBar pb = fc.findViewById(R.id.pb);
        c.onPageFinished(web, U);
        assertEquals(View.GONE, pb.getVisibility());
        c.onPageStarted(web, U, null);
        assertEquals(View.VISIBLE, pb.getVisibility());
        sw.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, pb.getProgress());
        // Even with an empty user agent, disposition and mime type and a length of 1, the file is
        // handed out as a VIEW intent on its URL.
        sw.getDownloadListener().onDownloadStart(F, "", "", "", 1);
        Intent view = shadowOf(fc).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(F, view.getDataString());
        visit(web, "https://www.freecharge.in/", U);
        // With two history entries, back is consumed and moves to the first page instead of
        // finishing.
        assertTrue(fc.onKeyDown(KEYCODE_BACK, key(ACTION_DOWN)));
        assertEquals("https://www.freecharge.in/", web.getUrl());
        fc.onKeyDown(KEYCODE_VOLUME_UP, new KeyEvent(ACTION_DOWN, KEYCODE_VOLUME_UP));
        assertFalse(fc.isFinishing());
        fc.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(fc.isFinishing());
    }

    /** Google start page; stop, reload, forward act on the WebView; tel: dials; downloads queue; back walks history, then leaves. */
    @Test
    public void generalBrowser() throws Exception {
        Activityggl g = start(Activityggl.class, null);
        WebView web = web(g);
        ShadowWebView sw = shadowOf(web);
        assertEquals("https://www.google.co.in/", sw.getLastLoadedUrl());
        WebViewClient c = sw.getWebViewClient();
        // A tel: link is not loaded. The method returns true after starting a dial intent with the
        // same URI.
        assertTrue(c.shouldOverrideUrlLoading(web, "tel:123"));
        Intent dial = shadowOf(g).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:123", dial.getDataString());
        // An https link returns false, so the WebView loads it itself and no intent is started.
        assertFalse(c.shouldOverrideUrlLoading(web, U));
        assertNull(shadowOf(g).getNextStartedActivity());
        // With the pdf mime type, the download becomes exactly one DownloadManager request for F,
        // saved as f.pdf under a Download directory.
        sw.getDownloadListener().onDownloadStart(F, "", "", "application/pdf", 1);
        ShadowDownloadManager dm = shadowOf((DownloadManager) g.getSystemService(Activity.DOWNLOAD_SERVICE));
        assertEquals(1, dm.getRequestCount());
        assertEquals(F, shadowOf(dm.getRequest(0)).getUri().toString());
        assertTrue(shadowOf(dm.getRequest(0)).getDestination().getPath().endsWith("/Download/f.pdf"));
        visit(web, "https://www.google.co.in/", U);
        g.findViewById(R.id.btn3).performClick();
        assertEquals(1, sw.getReloadInvocations());
        // History now holds two pages, so a back key-down dispatched to the activity goes back one
        // page; btn4 then goes forward again.
        assertTrue(g.dispatchKeyEvent(key(ACTION_DOWN)));
        assertEquals("https://www.google.co.in/", web.getUrl());
        g.findViewById(R.id.btn4).performClick();
        assertEquals(U, web.getUrl());
        // At the first page, the back key-down is still consumed; the activity finishes only when
        // the up event arrives.
        web.goBack();
        assertTrue(g.onKeyDown(KEYCODE_BACK, key(ACTION_DOWN)));
        g.dispatchKeyEvent(key(ACTION_DOWN));
        assertFalse(g.isFinishing());
        g.dispatchKeyEvent(key(ACTION_UP));
        assertTrue(g.isFinishing());
        List<String> calls = new ArrayList<>();
        Class<?> p = Class.forName("android.webkit.WebViewProvider");
        // The WebView's provider is swapped for a proxy that records each method name and returns
        // null, so the test can see which WebView call btn2 reaches. This step comes last because
        // the real provider is gone afterwards.
        ReflectionHelpers.setField(web, "mProvider", Proxy.newProxyInstance(p.getClassLoader(),
                new Class<?>[]{p}, (o, m, a) -> calls.add(m.getName()) ? null : null));
        g.findViewById(R.id.btn2).performClick();
        assertEquals(asList("stopLoading"), calls);
    }

    /** A file input opens a chooser (code 1) that offers the camera; the page is answered once: picked URI, camera photo, or null. */
    @Test
    public void fileChooserAnswersThePageOnce() {
        // Registering a resolvable camera app lets the chooser include an image-capture intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE), ShadowResolveInfo.newResolveInfo("Cam", "cam", "cam.C"));
        Activityggl g = start(Activityggl.class, null);
        WebView web = web(g);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        List<String> got = new ArrayList<>();
        ValueCallback<Uri[]> cb = v -> got.add(v == null ? null : v[0].toString());
        // Returning true claims the request, and the chooser is started for a result.
        assertTrue(chrome.onShowFileChooser(web, cb, null));
        IntentForResult chooser = shadowOf(g).getNextStartedActivityForResult();
        assertEquals(1, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent camera = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(Uri.fromFile(g.photoFile), camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // Trace of got: this second request answers the still-pending first one with null. Result
        // p answers the second request. Result q finds nothing pending and is dropped. An OK
        // result with no data answers with the photo. A cancel answers with null.
        chrome.onShowFileChooser(web, cb, null);
        g.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://p")));
        g.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://q")));
        chrome.onShowFileChooser(web, cb, null);
        // The photo answer is "file:" followed by the path of photoFile.
        String photo = "file:" + g.photoFile;
        g.onActivityResult(1, Activity.RESULT_OK, null);
        chrome.onShowFileChooser(web, cb, null);
        g.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals(asList(null, "content://p", photo, null), got);
    }
}
