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
import com.facebook.ads.internal.view.component.i;
import com.facebook.ads.internal.view.e.b.z;

import java.util.HashMap;

/**
 * Horizontal or vertical strip. The row holds the icon and the title; the call-to-action button
 * stays GONE and has no parent until a(int) adds it.
 */
public class a extends LinearLayout {

    /**
     * Both sizes are v.b times a constant, truncated to int. If v.b is 2.5, ICON_MARGIN = 30 and
     * CTA_MARGIN = 40.
     */
    private static final int ICON_MARGIN = (int) (v.b
            * 12);

    private static final int CTA_MARGIN = (int) (v.b
            * 16);

    private final i titleView;

    private final ImageView iconView;

    private final com.facebook.ads.internal.view.component.a ctaButton;

    private final RelativeLayout row;

    private final int iconSize;

    public a(Context context, int iconSize,
             u ad, com.facebook.ads.internal.m.c impressionListener,
             com.facebook.ads.internal.view.a.a adListener,
             boolean showTitle, boolean compactMode) {
        super(context);
        this.iconSize = iconSize;

        iconView = new com.facebook.ads.internal.view.component.e(context);
        v.a(iconView);
        RelativeLayout.LayoutParams iconLayout = new RelativeLayout.LayoutParams(iconSize, iconSize);
        iconLayout.addRule(RelativeLayout.CENTER_VERTICAL);
        iconLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The right margin ICON_MARGIN keeps the title from touching the icon.
        iconLayout.setMargins(0, 0, ICON_MARGIN, 0);
        // Compact mode hides the icon but keeps it in the row, because the title's RIGHT_OF rule
        // refers to its id.
        if(compactMode) {
            iconView.setVisibility(GONE);
        }

        titleView = new i(context, ad, true, showTitle, true);
        titleView.setAlignment(Gravity.START);
        RelativeLayout.LayoutParams titleLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleLayout.addRule(RelativeLayout.RIGHT_OF, iconView.getId());
        titleLayout.addRule(RelativeLayout.CENTER_VERTICAL);

        ctaButton = new com.facebook.ads.internal.view.component.a(context, true, false, z
                .REWARDED_VIDEO_AD_CLICK.a(), ad, impressionListener, adListener);
        // The button becomes visible only through a().
        ctaButton.setVisibility(GONE);

        row = new RelativeLayout(context);
        v.a(row);

        row.addView(iconView, iconLayout);
        row.addView(titleView, titleLayout);
        addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        GradientDrawable backgroundDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {0x00000000, 0xff111111});
        backgroundDrawable.setCornerRadius(0);
        v.a(this, backgroundDrawable);
    }


    public void a() {
        ctaButton.setVisibility(VISIBLE);
    }

    /**
     * Only ORIENTATION_PORTRAIT gives a vertical layout. Every other value, including undefined,
     * lays out horizontally.
     */
    public void a(int orientation) {
        v.b(ctaButton);

        final boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        setOrientation(isPortrait ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);

        // In landscape, width 0 with weight 1 gives the row whatever width the wrapped button
        // leaves over. In portrait, the row fills the width above the button.
        LinearLayout.LayoutParams rowLayoutParams =
                new LinearLayout.LayoutParams(isPortrait ? LayoutParams.MATCH_PARENT : 0,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        rowLayoutParams.weight = 1;

        LinearLayout.LayoutParams ctaLayoutParams =
                new LinearLayout.LayoutParams(isPortrait ? LayoutParams.MATCH_PARENT
                        : LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The CTA_MARGIN gap goes on the button's left in landscape and on its top in portrait,
        // always between the row and the button.
        ctaLayoutParams.setMargins(isPortrait ? 0 : CTA_MARGIN, isPortrait ? CTA_MARGIN : 0, 0, 0);
        ctaLayoutParams.gravity = Gravity.BOTTOM;

        row.setLayoutParams(rowLayoutParams);
        addView(ctaButton, ctaLayoutParams);
    }

    public void setInfo(j ad) {
        titleView.a(ad.f(), ad.g(), false, false);
        ctaButton.a(ad.p(), ad.o(), ad.b(), new HashMap<String, String>());

        // An empty icon string skips loading and leaves the icon blank. The size iconSize x
        // iconSize matches the icon's layout params.
        if (!TextUtils.isEmpty(ad.i())) {
            new com.facebook.ads.internal.view.b.d(iconView).a(iconSize, iconSize)
                    .a(ad.i());
        }
    }

}
