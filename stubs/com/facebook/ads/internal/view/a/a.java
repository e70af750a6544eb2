// Stand-in for the ad SDK's internal ad listener interface (not served anywhere): a type only, as the ad strip view passes it along.
package com.facebook.ads.internal.view.a;

/** Listener handed to the call-to-action button. */
public interface a {
}
