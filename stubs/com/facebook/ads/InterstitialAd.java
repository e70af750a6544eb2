// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): a full-screen ad that
// always fills at once and draws nothing. Calls are logged under the tag "FbInterstitial".
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private static final String TAG = "FbInterstitial";
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads: the loaded report reaches the listener from the main looper. */
    public void loadAd() {
        Log.d(TAG, "load " + placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    /** Destroys the ad: a report still pending goes nowhere. */
    public void destroy() {
        listener = null;
        loaded = false;
    }

    /** Shows a loaded ad; nothing is drawn. */
    public void show() {
        if (loaded) {
            Log.d(TAG, "show " + placementId);
            loaded = false;
        }
    }
}
