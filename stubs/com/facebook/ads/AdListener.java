// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): ad callbacks.
package com.facebook.ads;

public interface AdListener {
    /** The ad has loaded. */
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    /** The ad was clicked. */
    void onAdClicked(Ad ad);

    /** The ad logged an impression. */
    void onLoggingImpression(Ad ad);
}
