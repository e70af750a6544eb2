// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): renders a native ad as
// a plain placeholder as tall as the requested type, in the given background and title colours.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
    public enum Type {
        HEIGHT_300(300);

        final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    public static View render(Context context, NativeAd ad, Type type,
                              NativeAdViewAttributes attributes) {
        TextView view = AdView.placeholder(context, "Ad", type.heightDp);
        view.setBackgroundColor(attributes.backgroundColor);
        view.setTextColor(attributes.titleColor);
        return view;
    }
}
