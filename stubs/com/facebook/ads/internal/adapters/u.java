// Stand-in for the ad SDK's internal ad object (not served anywhere): a type only, as the ad strip view passes it along.
package com.facebook.ads.internal.adapters;

/** The ad handed to the strip's parts. */
public class u {
}
