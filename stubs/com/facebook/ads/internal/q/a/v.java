// Stand-in for the ad SDK's internal view utilities (not served anywhere): only what the ad strip view calls.
package com.facebook.ads.internal.q.a;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** Small static helpers for views. */
public class v {

    /** Display density of the device. */
    public static float b = Resources.getSystem().getDisplayMetrics().density;

    /** Gives the view a freshly generated id. */
    public static void a(View view) {
        view.setId(View.generateViewId());
    }

    /** Sets the drawable as the view's background. */
    public static void a(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** Removes the view from its parent, if it has one. */
    public static void b(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
