/*
 * Robolectric tests of the list screens reached from MainAct. Each screen is opened by clicking
 * its MainAct icon. Every row is then clicked and must start MainWebActivity for a result with
 * that row's site and title, and up and back are checked afterwards. The courier test reads ad
 * calls back from log tags through logs, in the order they were written.
 */
package com.bramerel.easydag.digitalindia;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The list screens. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * Shared prefix: appending "1" or "2" gives the licence status and registration status pages.
     */
    static final String P = "https://parivahan.gov.in/rcdlstatus/?pur_cd=10";

    static void assertPage(Activity a, String site, String title) {
        // Each call consumes one started-for-result entry, so a row must be checked right after
        // its click.
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // 125 is the request code every row page is started with.
        assertEquals(125, r.requestCode);
        assertEquals(MainWebActivity.class.getName(), r.intent.getComponent().getClassName());
        assertEquals(site, r.intent.getStringExtra("site"));
        assertEquals(title, r.intent.getStringExtra("title"));
    }

    static List<String> logs(String tag) {
        // Collects the messages written under the tag, in logging order, so ad call sequences can
        // be compared as lists.
        List<String> m = new ArrayList<>();
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag(tag)) {
            m.add(l.msg);
        }
        return m;
    }

    /** Each icon opens its screen: title, home-as-up, every row's page, up and back. */
    @Test
    @SuppressWarnings("unchecked")
    public void listScreensOpenFromMainActWithTitleRowsUpAndBack() {
        // launch gives the package a signature first, the same way MainActStartTest does.
        MainAct main = MainActStartTest.launch();
        String v = "http://www.nvsp.in/", f = v + "Forms/Forms/form";
        String n = "https://tin.tin.nsdl.com/pan";
        // Each row holds: the icon view, the screen class, the action bar title, whether up
        // finishes the screen, the row view ids, and then one site and title pair per id, in id
        // order.
        Object[][] screens = {
            {main.voterIcon, ActivityVoteMain.class, "Voter Card Info", false,
                new int[]{R.id.homebtn, R.id.btn17, R.id.btn18, R.id.btn19, R.id.btn20, R.id.btn21,
                    R.id.btn22},
                new String[]{v + "index.html", "Home", f + "6", "Registration For New Voter",
                    f + "6A", "Overseas Voter Registration", f + "7", "Objection In Electoral Roll",
                    f + "8", "Correction", f + "8A", "ActivityTrance Within Assembly",
                    v + "Forms/Forms/trackstatus", "Track Status"}},
            {main.panIcon, MainPancard.class, "Pan Card Info", true,
                new int[]{R.id.fm0, R.id.fLayout, R.id.fm2, R.id.fm4, R.id.fm5},
                new String[]{n + "/form49Adsc.html", "Guidelines", n + "/changerequest.html",
                    "REPRINT/DUPLICATE/LOSTOF PAN DATA",
                    "https://www.applypanonline.com/new-pan-card-applicationform.php",
                    "Apply New Pan",
                    "https://www.onlineservices.nsdl.com/paam/endUserRegisterContact.html",
                    "Correction", n + "tan/StatusTrack.html", "Application Status"}},
            {main.courierIcon, ActivityCourier.class, "Courier Tracking", true,
                new int[]{R.id.btn17, R.id.btn18, R.id.btn19, R.id.btn20, R.id.btn21, R.id.btn22,
                    R.id.btn23, R.id.btn24, R.id.btn25, R.id.btn26, R.id.btn27},
                new String[]{"https://www.indiapost.gov.in/VAS/Pages/TrackConsignment.aspx",
                    "Indian Post", "https://track.delhivery.com/accounts/login/?next=/",
                    "Delhivery",
                    "http://www.dhl.co.in/en/express/tracking.html", "DHL",
                    "http://www.dtdc.in/tracking/shipment-tracking.asp", "DTDC",
                    "https://ecomexpress.in/", "Ecom Express",
                    "http://www.fedex.com/in/domestic/track/", "Fedex",
                    "http://firstflight.net:8080/web-tracking/multipleTracking.do", "First Flight",
                    "https://www.gati.com/track-by-docket/", "Gati",
                    "http://gojavas.com/docket_details.php?pop=docno&docno=", "Go Javas",
                    "http://www.tpcindia.com/Tracking2014.aspx?id=NVS100783&type=0&service=0",
                    "professional", "https://www.bluedart.com/maintracking.html", "BlueDart"}},
            {main.drivingIcon, ActivityDriving.class, "Driving Licience", true,
                new int[]{R.id.liciencestatus, R.id.rcstatus, R.id.moredeatail,
                    R.id.trackvehicledeatail, R.id.ownerdeatail, R.id.echallan},
                new String[]{P + "1", "Licence Status", P + "2", "Rc Status",
                    "https://parivahan.gov.in/sarathiservice8/stateSelection.do", "Driving Licence",
                    P + "2", "vehicle Details", P + "2", "Vehicle's Owner Detail",
                    "http://echallanweb.gov.in/index/accused-challan", "E-Challan"}}};
        for (Object[] s : screens) {
            Class<? extends AppCompatActivity> cls = (Class<? extends AppCompatActivity>) s[1];
            ((View) s[0]).performClick();
            Intent in = shadowOf(main).getNextStartedActivity();
            assertEquals(cls.getName(), in.getComponent().getClassName());
            AppCompatActivity a = Robolectric.buildActivity(cls, in).setup().get();
            ActionBar bar = a.getSupportActionBar();
            assertEquals(s[2], bar.getTitle().toString());
            assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            int[] ids = (int[]) s[4];
            String[] pages = (String[]) s[5];
            // Two strings per id. For example, the driving row has 6 ids and 12 strings, so row i
            // uses pages[2i] and pages[2i+1].
            assertEquals(pages.length, 2 * ids.length);
            for (int i = 0; i < ids.length; i++) {
                a.findViewById(ids[i]).performClick();
                assertPage(a, pages[2 * i], pages[2 * i + 1]);
            }
            // Up, as the action bar sends it: the screen's own handler, or its manifest parent.
            assertTrue(a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
                    new RoboMenuItem(android.R.id.home)));
            // Only rows marked true must be finishing after up; the voter row is only required to
            // handle up.
            if ((Boolean) s[3]) {
                assertTrue(a.isFinishing());
            }
            // A fresh instance is built, because the previous one may already be finishing from
            // up.
            a = Robolectric.buildActivity(cls, in).setup().get();
            a.onBackPressed();
            // Back returns to MainAct by starting it, and the screen then finishes.
            assertEquals(MainAct.class.getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
    }

    /** Courier: AdMob row shows, reloads with no Facebook ad yet; Facebook row shows. */
    @Test
    public void courierRowsLoadAndShowInterstitials() {
        ActivityCourier c = Robolectric.buildActivity(ActivityCourier.class).setup().get();
        String id = c.getString(R.string.intritial_id);
        c.findViewById(R.id.btn25).performClick();
        assertPage(c, "http://gojavas.com/docket_details.php?pop=docno&docno=", "Go Javas");
        // Expected order: the load made when the screen is created, the show on click, then the
        // next load.
        assertEquals(asList("load " + id, "show " + id, "load " + id), logs("AdMobInterstitial"));
        c.findViewById(R.id.btn17).performClick();
        assertPage(c, "https://www.indiapost.gov.in/VAS/Pages/TrackConsignment.aspx",
                "Indian Post");
        // Draining the main looper lets queued ad work run; after that, both the Facebook load and
        // show are logged.
        ShadowLooper.idleMainLooper();
        assertEquals(asList("load YOUR_PLACEMENT_ID", "show YOUR_PLACEMENT_ID"),
                logs("FbInterstitial"));
    }
}
