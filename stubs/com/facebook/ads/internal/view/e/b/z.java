// Stand-in for the ad SDK's internal event names (not served anywhere): only what the ad strip view uses.
package com.facebook.ads.internal.view.e.b;

/** Ad events. */
public enum z {
    REWARDED_VIDEO_AD_CLICK("rewarded_video.ad_click");

    private final String name;

    z(String name) {
        this.name = name;
    }

    /** The event's name. */
    public String a() {
        return name;
    }
}
