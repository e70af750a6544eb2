package com.facebook.ads.internal.view.d;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.adapters.j;
import com.facebook.ads.internal.adapters.u;
import com.facebook.ads.internal.q.a.v;
import com.facebook.ads.internal.view.component.a_2;
import com.facebook.ads.internal.view.component.i;
import com.facebook.ads.internal.view.e.b.z;

import java.util.HashMap;

/**
 * Horizontal or vertical strip. Row e holds icon d and title c; f stays GONE and has no parent
 * until a(int) adds it.
 */
public class a extends LinearLayout {

    /**
     * Both sizes are v.b times a constant, truncated to int. If v.b is 2.5, a = 30 and b = 40.
     */
    private static final int a = (int) (v.b
            * 12);

    private static final int b = (int) (v.b
            * 16);

    private final i c;

    private final ImageView d;

    private final a_2 f;

    private final RelativeLayout e;

    private final int g;

    public a(Context context, int iconSize,
             u ad, com.facebook.ads.internal.m.c impressionListener,
             com.facebook.ads.internal.view.a_2.a adListener,
             boolean showTitle, boolean compactMode) {
        super(context);
        this.g = iconSize;

        d = new com.facebook.ads.internal.view.component.e(context);
        v.a(d);
        RelativeLayout.LayoutParams iconLayout = new RelativeLayout.LayoutParams(iconSize, iconSize);
        iconLayout.addRule(RelativeLayout.CENTER_VERTICAL);
        iconLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The right margin a keeps the title from touching the icon.
        iconLayout.setMargins(0, 0, a, 0);
        // Compact mode hides the icon but keeps it in e, because the title's RIGHT_OF rule refers
        // to its id.
        if(compactMode) {
            d.setVisibility(GONE);
        }

        c = new i(context, ad, true, showTitle, true);
        c.setAlignment(Gravity.START);
        RelativeLayout.LayoutParams titleLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleLayout.addRule(RelativeLayout.RIGHT_OF, d.getId());
        titleLayout.addRule(RelativeLayout.CENTER_VERTICAL);

        f = new a_2(context, true, false, z
                .REWARDED_VIDEO_AD_CLICK.a(), ad, impressionListener, adListener);
        // f becomes visible only through a().
        f.setVisibility(GONE);

        e = new RelativeLayout(context);
        v.a(e);

        e.addView(d, iconLayout);
        e.addView(c, titleLayout);
        addView(e, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        GradientDrawable backgroundDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {0x00000000, 0xff111111});
        backgroundDrawable.setCornerRadius(0);
        v.a(this, backgroundDrawable);
    }


    public void a() {
        f.setVisibility(VISIBLE);
    }

    /**
     * Only ORIENTATION_PORTRAIT gives a vertical layout. Every other value, including undefined,
     * lays out horizontally.
     */
    public void a(int orientation) {
        v.b(f);

        final boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        final int orientationToSet = isPortrait ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
        setOrientation(orientationToSet);

        // In landscape, width 0 with weight 1 gives e whatever width the wrapped f leaves over. In
        // portrait, e fills the width above f.
        LinearLayout.LayoutParams iconLayoutParams =
                new LinearLayout.LayoutParams(isPortrait ? LayoutParams.MATCH_PARENT : 0,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        iconLayoutParams.weight = 1;

        LinearLayout.LayoutParams ctaLayoutParams =
                new LinearLayout.LayoutParams(isPortrait ? LayoutParams.MATCH_PARENT
                        : LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Gap b goes on f's left in landscape and on its top in portrait, always between e and f.
        ctaLayoutParams.setMargins(isPortrait ? 0 : b, isPortrait ? b : 0, 0, 0);
        ctaLayoutParams.gravity = Gravity.BOTTOM;

        e.setLayoutParams(iconLayoutParams);
        addView(f, ctaLayoutParams);
    }

    public void setInfo(j ad) {
        c.a(ad.f(), ad.g(), false, false);
        f.a(ad.p(), ad.o(), ad.b(), new HashMap<String, String>());

        // An empty icon string skips loading and leaves d blank. The size g x g matches the icon's
        // layout params.
        if (!TextUtils.isEmpty(ad.i())) {
            new com.facebook.ads.internal.view.b.d(d).a(g, g)
                    .a(ad.i());
        }
    }

}
