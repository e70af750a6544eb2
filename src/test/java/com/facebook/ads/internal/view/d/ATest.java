/*
 * Robolectric tests for class a in this package: each test builds an instance through strip() and
 * reads its private child views by field name through f(). The first test covers construction and
 * a(), the second a(int) with three orientation values, and the third setInfo fed through j. The
 * image loader fetches the icon on its own thread and hands it to the view through a posted
 * Runnable, so the last test idles the main looper repeatedly until the drawable appears.
 */
package com.facebook.ads.internal.view.d;

import static android.content.res.Configuration.*;
import static android.view.View.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.*;
import com.facebook.ads.internal.adapters.j;
import com.facebook.ads.internal.adapters.u;
import com.facebook.ads.internal.q.a.v;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ATest {

    /**
     * Every test builds with these same arguments; the 48 is the width the icon bitmap is later
     * checked against.
     */
    private static a strip(boolean compact) {
        return new a(RuntimeEnvironment.getApplication(), 48, new u(), null, null, true, compact);
    }

    @SuppressWarnings("unchecked")
    private static <T> T f(a v, String name) throws Exception {
        // getDeclaredField finds only fields declared on a itself; because of erasure, a wrong
        // type fails at the caller's assignment, not here.
        Field x = a.class.getDeclaredField(name);
        x.setAccessible(true);
        return (T) x.get(v);
    }

    /** The row holds icon and title (icon GONE but kept in compact mode); CTA GONE, unattached, until a(). */
    @Test
    public void constructorBuildsRowAndHidesCta() throws Exception {
        // Both modes run the same checks; only the icon's expected visibility differs.
        for (boolean compact : new boolean[] {false, true}) {
            a v = strip(compact);
            RelativeLayout row = f(v, "row");
            ImageView icon = f(v, "iconView");
            Button cta = f(v, "ctaButton");
            assertSame(v, row.getParent());
            assertSame(row, icon.getParent());
            assertSame(row, ((LinearLayout) f(v, "titleView")).getParent());
            assertEquals(compact ? GONE : VISIBLE, icon.getVisibility());
            assertEquals(GONE, cta.getVisibility());
            assertNull(cta.getParent());
            v.a();
            assertEquals(VISIBLE, cta.getVisibility());
        }
    }

    /** Portrait is vertical with the gap on top of the CTA; any other value horizontal with it on the left. */
    @Test
    public void orientationLaysOutAndAttachesCtaOnce() throws Exception {
        // Here v is the helper class, since the local v is declared inside the loop; at a density
        // of 1.5 the gap is 24 px.
        int gap = (int) (v.b * 16);
        int[][] rows = {{ORIENTATION_PORTRAIT, LinearLayout.VERTICAL, 0, gap},
                {ORIENTATION_LANDSCAPE, LinearLayout.HORIZONTAL, gap, 0},
                {ORIENTATION_UNDEFINED, LinearLayout.HORIZONTAL, gap, 0}};
        for (int[] r : rows) {
            a v = strip(false);
            Button cta = f(v, "ctaButton");
            // Called twice so that the child count below catches the CTA being attached a second
            // time.
            v.a(r[0]);
            v.a(r[0]);
            assertEquals(r[1], v.getOrientation());
            assertSame(v, cta.getParent());
            // Two children: the row and the CTA.
            assertEquals(2, v.getChildCount());
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cta.getLayoutParams();
            assertEquals(r[2], lp.leftMargin);
            assertEquals(r[3], lp.topMargin);
        }
    }

    /** setInfo shows the texts and loads the icon (scaled to iconSize) only when its URL is not empty. */
    @Test
    public void setInfoFillsTextsAndLoadsIcon() throws Exception {
        a v = strip(false);
        // Attaches the strip to a started activity so that the Runnable the image loader posts
        // through the icon view reaches the main looper.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(v);
        ImageView icon = f(v, "iconView");
        v.setInfo(new j("T", "B", "Go", "l", "t", ""));
        LinearLayout title = f(v, "titleView");
        assertEquals("T", ((TextView) title.getChildAt(0)).getText().toString());
        assertEquals("B", ((TextView) title.getChildAt(1)).getText().toString());
        assertEquals("Go", ((Button) f(v, "ctaButton")).getText().toString());
        // With an empty icon URL, no drawable is expected even after queued tasks have run.
        ShadowLooper.idleMainLooper();
        assertNull(icon.getDrawable());

        File png = File.createTempFile("icon", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The image is only 4 pixels wide, so a width of 48 can only come from scaling.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        v.setInfo(new j("T", "B", "Go", "l", "t", png.toURI().toString()));
        // Polls up to 250 times with 20 ms sleeps, about 5 s in all, for the loader thread to post
        // the bitmap.
        for (int i = 0; i < 250 && icon.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(48, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
        // The loader logs under this tag when it cannot open or decode the image, so an empty log
        // means the load itself succeeded.
        assertTrue(ShadowLog.getLogsForTag("ImageLoader").isEmpty());
    }
}
