/*
 * Robolectric tests that launch the app's screens through BrowsersTest.start, passing an Intent or
 * null, and get a page's WebView through BrowsersTest.web. Two of the tests run rows of a table
 * through one loop, so covering a new screen means adding a row. Tab checks read each tab's label
 * and content Intent from the shadow of the selected TabSpec. Page checks read the URL the WebView
 * shadow last loaded and the support action bar title.
 */
package com.bramerel.easydag.digitalindia;

import static com.bramerel.easydag.digitalindia.BrowsersTest.start;
import static com.bramerel.easydag.digitalindia.BrowsersTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TabHost;

import java.util.HashSet;
import java.util.Set;

import com.bramerel.easydag.digitalindia.shop.ActivityAmazon;
import com.bramerel.easydag.digitalindia.shop.ActivityFlipkart;
import com.bramerel.easydag.digitalindia.shop.ActivitySnapdeal;
import com.bramerel.easydag.digitalindia.tabbil.Activitypaytm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost.ShadowTabSpec;

/** Tab screens and in-app pages. */
@RunWith(RobolectricTestRunner.class)
public class PagesAndTabsTest {
    /** Each tab screen hosts its pages in order under distinct tags, the first one selected. */
    @Test
    public void tabScreensHostTheirPages() {
        // Each row is the screen class followed by one label and one page class per tab, so a row
        // of 2n+1 entries describes n tabs.
        Object[][] rows = {
                {ActivityMainTab.class, "Tab1", Activityggl.class, "Tab2", Activityggl.class,
                        "Tab3", Activityggl.class},
                {ActivityTab.class, "Flipkart", ActivityFlipkart.class, "Amazon", ActivityAmazon.class,
                        "Snapdeal", ActivitySnapdeal.class},
                {TabBilling.class, "Paytm", Activitypaytm.class, "Freecharge", Activityfc.class}};
        for (Object[] r : rows) {
            TabHost host = start(r[0], null).findViewById(android.R.id.tabhost);
            assertEquals(0, host.getCurrentTab());
            // Integer division drops the screen class: the ActivityTab row has 7 entries, giving 3
            // tabs, and the TabBilling row has 5, giving 2.
            int n = r.length / 2;
            Set<String> tags = new HashSet<>();
            for (int i = 0; i < n; i++) {
                host.setCurrentTab(i);
                ShadowTabSpec spec = shadowOf(shadowOf(host).getCurrentTabSpec());
                tags.add(host.getCurrentTabTag());
                // Tab i's label sits at 2i+1 and its page at 2i+2; for i = 1 in the ActivityTab
                // row that is "Amazon" and ActivityAmazon.
                assertEquals(r[2 * i + 1], spec.getIndicatorLabel());
                // Compared by class name because the spec holds an Intent whose component names
                // the page activity.
                assertEquals(((Class<?>) r[2 * i + 2]).getName(),
                        spec.getContentAsIntent().getComponent().getClassName());
            }
            // The set only reaches n if no two tabs share a tag.
            assertEquals(n, tags.size());
            // Index n is one past the last listed tab, and no tag is expected there, so a screen
            // with an extra tab fails.
            host.setCurrentTab(n);
            assertNull(host.getCurrentTabTag());
        }
    }

    /** A page shows its site under its title; links stay in it; back walks history, then leaves. */
    @Test
    public void pageShowsSiteUnderTitle() {
        MainWebActivity page = start(MainWebActivity.class,
                new Intent().putExtra("site", "https://x.in/").putExtra("title", "X"));
        WebView web = web(page);
        assertEquals("X", page.getSupportActionBar().getTitle());
        assertEquals("https://x.in/", shadowOf(web).getLastLoadedUrl());
        // A true result, with the link then being the last loaded URL, shows that a followed link
        // opens in this same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, BrowsersTest.U));
        assertEquals(BrowsersTest.U, shadowOf(web).getLastLoadedUrl());
        BrowsersTest.visit(web, "https://x.in/", BrowsersTest.U);
        // With two pages visited, the first back press returns to the site and keeps the activity
        // open; the second, with no history left, finishes it.
        page.onBackPressed();
        assertEquals("https://x.in/", web.getUrl());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /** Each fixed-site screen opens its own site under its own title. */
    @Test
    public void fixedSiteScreensOpenTheirSites() {
        Object[][] rows = {{TrainAct.class, "https://enquiry.indianrail.gov.in/", "Train Info"},
                {WeatherAct.class, "https://mausam.imd.gov.in/", "Weather"},
                {ActivityAmazon.class, "https://www.amazon.in/", "Amazon"},
                {ActivityFlipkart.class, "https://www.flipkart.com/", "Flipkart"},
                {ActivitySnapdeal.class, "https://www.snapdeal.com/", "Snapdeal"},
                {Activitypaytm.class, "https://paytm.com/", "Paytm"}};
        for (Object[] r : rows) {
            // No Intent is passed, so each screen must supply its own site and title without
            // extras.
            MainWebActivity page = start(r[0], null);
            assertEquals(r[1], shadowOf(web(page)).getLastLoadedUrl());
            assertEquals(r[2], page.getSupportActionBar().getTitle());
        }
    }
}
