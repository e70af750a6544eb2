// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): banner heights.
package com.facebook.ads;

public class AdSize {
    /** The 50 dp banner. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
