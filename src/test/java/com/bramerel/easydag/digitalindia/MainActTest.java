/*
 * Robolectric tests of MainAct's home screen. Each test runs on a fresh launch with all four
 * permissions granted, so no request interrupts it. Clicks on icons, drawer items and toolbar
 * options are checked through the intents they start, read by assertStarted and option. The exit
 * dialog, cache clearing, deleteRecursive, the process kill and the order of ad logs are checked
 * through Robolectric shadows and ShadowLog.
 */
package com.bramerel.easydag.digitalindia;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.ViewGroup;

import com.bramerel.easydag.digitalindia.shop.ActivityAmazon;
import com.bramerel.easydag.digitalindia.shop.ActivityFlipkart;
import com.bramerel.easydag.digitalindia.shop.ActivitySnapdeal;
import com.bramerel.easydag.digitalindia.tabbil.Activitypaytm;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/** The home screen's icons, drawer, options, exit dialog, cache and interstitials. */
@RunWith(RobolectricTestRunner.class)
public class MainActTest {
    /**
     * This package's store page; the share text must contain it and rate must open it.
     */
    static final String STORE =
            "https://play.google.com/store/apps/details?id=com.bramerel.easydag.digitalindia";
    /**
     * W marks rows that open the in-app page with a site and title.
     */
    static final Class<?> W = MainWebActivity.class;
    MainAct main;

    @Before
    public void setUp() {
        // Granted before launch so that no permission request is pending during any test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActStartTest.PERMISSIONS);
        main = MainActStartTest.launch();
    }

    void assertStarted(Object[] row) {
        List<IntentForResult> started = new ArrayList<>();
        // Drains every started-for-result entry, putting each one at the front. The list ends up
        // in the reverse of the order the shadow returned them, which is the order the rows list
        // their classes.
        for (IntentForResult r; (r = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            started.add(0, r);
        }
        // n counts matched entries; the last assertion fails if a click started more activities
        // than its row lists.
        int n = 0;
        for (int k = 1; k < row.length; k++) {
            IntentForResult r = started.get(n++);
            // The message is the row's id, which identifies the failing row.
            assertEquals("" + row[0], ((Class<?>) row[k]).getName(),
                    r.intent.getComponent().getClassName());
            // A class followed by a string carries a site and a title: request code 125 and both
            // extras are checked, and k skips past them. For the flipkart row {id, W, g, "Google",
            // ActivityFlipkart}, k=1 checks W with g and Google, then k jumps to 3. Next, k=4
            // checks ActivityFlipkart, and n ends at 2.
            if (k + 1 < row.length && row[k + 1] instanceof String) {
                assertEquals(125, r.requestCode);
                assertEquals(row[++k], r.intent.getStringExtra("site"));
                assertEquals(row[++k], r.intent.getStringExtra("title"));
            }
        }
        assertEquals(n, started.size());
    }

    static List<String> logs(String tag) {
        List<String> m = new ArrayList<>();
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag(tag)) {
            m.add(l.msg);
        }
        return m;
    }

    Intent option(int id) {
        // Pending main-looper work runs first, so the toolbar menu is in place before its item is
        // performed.
        shadowOf(getMainLooper()).idle();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbarmain)).getMenu();
        assertTrue(menu.performIdentifierAction(id, 0));
        // Returns the started intent, or null when nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    Dialog exitDialog() {
        // Back on the home screen does not finish it; it shows a dialog, which is found once the
        // looper has run.
        main.onBackPressed();
        shadowOf(getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    /** Each of the ten icons opens its screen or page. */
    @Test
    public void iconsOpenTheirScreens() {
        for (Object[] row : new Object[][]{
                {R.id.voterservice, ActivityVoteMain.class}, {R.id.panservises, MainPancard.class},
                {R.id.trainservise, TrainAct.class}, {R.id.webservises, ActivityMainTab.class},
                {R.id.shopingservise, ActivityTab.class}, {R.id.rechargeservise, TabBilling.class},
                {R.id.rationservises, W, "https://dcs-dof.gujarat.gov.in/index-eng.htm",
                        "RATIONCARD INFO"},
                {R.id.trainservises, W, "https://www.cleartrip.com/trains", "IRCTC"},
                {R.id.drivingservises, ActivityDriving.class},
                {R.id.couriersservice, ActivityCourier.class}}) {
            // performClick returns true only when a listener handled the click.
            assertTrue(main.findViewById((Integer) row[0]).performClick());
            assertStarted(row);
        }
    }

    /** Each of the 18 drawer items opens its screen or page and closes the drawer. */
    @Test
    public void drawerItemsOpenTheirScreensAndCloseDrawer() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        String g = "https://www.google.com/";
        for (Object[] row : new Object[][]{
                {R.id.voter_servises, ActivityVoteMain.class},
                {R.id.pan_serviseddd, MainPancard.class},
                {R.id.courire_servicses, ActivityCourier.class}, {R.id.train_info, TrainAct.class},
                {R.id.nav_share, W, "http://mbasic.facebook.com", "Facebook Lite"},
                {R.id.nav_send, W, "https://twitter.com/login", "Twitter"},
                {R.id.fb, W, "https://touch.facebook.com", "FaceBook"},
                {R.id.nav_google, W, g, "Google"},
                {R.id.flipkart, W, g, "Google", ActivityFlipkart.class},
                {R.id.nav_sd, ActivitySnapdeal.class}, {R.id.nav_amazon, ActivityAmazon.class},
                {R.id.freecharge, Activityfc.class}, {R.id.paytm, Activitypaytm.class},
                {R.id.inidangsas_servises, W, "https://indane.co.in", "Indian Gas"},
                {R.id.bharargas_servises, W, "https://ebharatgas.com/ebharat/forHome/home.html",
                        "Bharat Gas"},
                {R.id.hd_gas, W, "https://myhpgas.in/myHpGas/HPGas/LPGservices.aspx", "Hp Gas"},
                {R.id.nav_about, W, "http://policy.example/Privacy%20Policy/DigitalIndia/"
                        + "digitalindia.html", "Privacy Policy"},
                {R.id.nav_yahoo, W, "https://in.search.yahoo.com/", "Yahoo Search"}}) {
            // The drawer is opened without animation. Its close after the item click is animated,
            // so the looper is advanced one second and computeScroll settles the drawer before it
            // is checked.
            drawer.openDrawer(GravityCompat.START, false);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            assertTrue(menu.performIdentifierAction((Integer) row[0], 0));
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            drawer.computeScroll();
            shadowOf(getMainLooper()).idle();
            assertFalse("" + row[0], drawer.isDrawerOpen(GravityCompat.START));
            assertStarted(row);
        }
    }

    /** Share is a text/plain chooser with the store link; weather and rate open theirs. */
    @Test
    public void optionsShareWeatherAndRate() {
        Intent chooser = option(R.id.action_user);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
        assertEquals(WeatherAct.class.getName(),
                option(R.id.action_wea).getComponent().getClassName());
        Intent rate = option(R.id.rate_apps);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE), rate.getData());
    }

    /** Rate does not crash when nothing can open the store link. */
    @Test
    public void rateWithNothingToOpenItDoesNotCrash() {
        // checkActivities makes starting an intent that resolves to no activity fail; option then
        // finds nothing started, and the test passes only if rate survives that.
        shadowOf(main.getApplication()).checkActivities(true);
        assertNull(option(R.id.rate_apps));
    }

    /** Back shows the exit dialog with the native ad; exit empties the cache and finishes. */
    @Test
    public void exitDialogShowsAdAndExitClearsCacheAndFinishes() throws Exception {
        File cache = main.getCacheDir();
        // A nested tree plus a top-level file, so clearing the cache must recurse and cover both.
        assertTrue(new File(cache, "a/b").mkdirs());
        assertTrue(new File(cache, "a/b/f").createNewFile());
        assertTrue(new File(cache, "g").createNewFile());
        Dialog d = exitDialog();
        // The native ad view is the container's only child.
        assertEquals(1, ((ViewGroup) d.findViewById(R.id.native_ad_container)).getChildCount());
        d.findViewById(R.id.btn_save11).performClick();
        assertTrue(main.isFinishing());
        assertFalse(new File(cache, "a").exists());
        assertFalse(new File(cache, "g").exists());
    }

    /** Cancel only dismisses the exit dialog. */
    @Test
    public void exitDialogCancelOnlyDismisses() {
        Dialog d = exitDialog();
        d.findViewById(R.id.btn_can11).performClick();
        assertFalse(d.isShowing());
        assertFalse(main.isFinishing());
    }

    /** deleteRecursive removes a tree; false for null or a missing path. */
    @Test
    public void deleteRecursiveRemovesTreeAndRejectsNullOrMissing() throws Exception {
        File root = new File(main.getFilesDir(), "t");
        assertTrue(new File(root, "a/b").mkdirs());
        assertTrue(new File(root, "a/b/f").createNewFile());
        // Returns true for a whole tree; a second call on the now-missing path and a call with
        // null both return false.
        assertTrue(MainAct.deleteRecursive(root));
        assertFalse(root.exists());
        assertFalse(MainAct.deleteRecursive(root));
        assertFalse(MainAct.deleteRecursive(null));
    }

    /** onClick finishes MainAct and kills the process. */
    @Test
    public void onClickFinishesAndKillsProcess() {
        main.onClick(main.voterIcon);
        assertTrue(main.isFinishing());
        // ShadowProcess records the kill instead of ending the test process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** A click's Facebook ad is shown once loaded; AdMob loads, shows on click, reloads. */
    @Test
    public void interstitialsLoadShowAndReload() {
        String id = "load " + main.getString(R.string.intritial_id);
        // Launch alone loads one AdMob interstitial.
        assertEquals(asList(id), logs("AdMobInterstitial"));
        main.trainsIcon.performClick();
        // The click shows that interstitial and immediately loads the next one.
        assertEquals(asList(id, id.replace("load", "show"), id), logs("AdMobInterstitial"));
        main.rationIcon.performClick();
        // The Facebook load and show appear in the log only after the main looper runs.
        shadowOf(getMainLooper()).idle();
        assertEquals(asList("load FB_INTERSTITIAL_PLACEMENT_ID", "show FB_INTERSTITIAL_PLACEMENT_ID"),
                logs("FbInterstitial"));
    }
}
