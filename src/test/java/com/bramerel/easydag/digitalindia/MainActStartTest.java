/*
 * Launches MainAct the way the system launcher would and checks the home screen it builds. The
 * checks cover the toolbar acting as the support action bar, a single Facebook banner, a click
 * listener on each icon, and one permission request with code 1. That request is skipped when all
 * four permissions are already granted.
 */
package com.bramerel.easydag.digitalindia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest.permission;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/** The launcher starts MainAct. */
@RunWith(RobolectricTestRunner.class)
public class MainActStartTest {
    /**
     * Order matters: the request must list exactly these four, in this order.
     */
    static final String[] PERMISSIONS = {permission.WRITE_EXTERNAL_STORAGE, permission.CAMERA,
            permission.CALL_PHONE, permission.ACCESS_FINE_LOCATION};

    /** Starts MainAct from the launcher intent, as a device does: the package has a signature. */
    static MainAct launch() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName());
        // Editing the package manager's internal package info makes the fake signature visible to
        // every later query in this run.
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        // The package's own launcher intent, so MainAct receives the same intent as a start from
        // the home screen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainAct.class, launcher).setup().get();
    }

    @Test
    public void startsWithToolbarBannerIconsAndAsksForPermissions() {
        MainAct main = launch();
        // A title set through the support action bar that shows up on the toolbar proves the
        // toolbar was installed as that bar.
        main.getSupportActionBar().setTitle("up");
        assertEquals("up", ((Toolbar) main.findViewById(R.id.toolbarmain)).getTitle());
        LinearLayout banner = main.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        assertEquals(AdView.class, banner.getChildAt(0).getClass());
        for (ImageView icon : new ImageView[]{main.voterIcon,
                main.panIcon, main.trainIcon, main.webIcon, main.shopIcon, main.rationIcon,
                main.rechargeIcon, main.trainsIcon, main.drivingIcon, main.courierIcon}) {
            assertTrue(icon.hasOnClickListeners());
        }
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
    }

    @Test
    public void asksNothingWhenAllFourAreGranted() {
        // Granted before launch, so MainAct finds nothing to ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }
}
