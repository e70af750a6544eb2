// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): a banner shown as a
// plain placeholder as tall as its size; loading fetches nothing.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        style(this, "Ad banner", size.heightDp);
    }

    static TextView placeholder(Context context, String label, int heightDp) {
        return style(new TextView(context), label, heightDp);
    }

    private static TextView style(TextView view, String label, int heightDp) {
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinimumHeight((int) (heightDp * view.getResources().getDisplayMetrics().density));
        return view;
    }

    public void loadAd() {
        Log.d("FbAdView", "load " + placementId);
    }
}
