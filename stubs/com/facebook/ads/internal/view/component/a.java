// Stand-in for the ad SDK's internal call-to-action button (not served anywhere): only what the ad strip view calls.
package com.facebook.ads.internal.view.component;

import android.content.Context;
import android.widget.Button;

import com.facebook.ads.internal.adapters.u;

import java.util.Map;

/** The ad's call-to-action button. */
public class a extends Button {

    private String link;

    public a(Context context, boolean unusedA, boolean unusedB, String clickEvent, u ad,
               com.facebook.ads.internal.m.c impressionListener,
               com.facebook.ads.internal.view.a.a adListener) {
        super(context);
    }

    /** Shows the call-to-action text and keeps the link. */
    public void a(String text, String link, String token, Map<String, String> extras) {
        setText(text);
        this.link = link;
    }
}
