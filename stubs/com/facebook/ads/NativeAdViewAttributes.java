// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): colours for a
// rendered native ad; NativeAdView.render applies the background and title ones.
package com.facebook.ads;

public class NativeAdViewAttributes {
    int backgroundColor, titleColor, buttonColor;

    public NativeAdViewAttributes setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        titleColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        buttonColor = color;
        return this;
    }
}
