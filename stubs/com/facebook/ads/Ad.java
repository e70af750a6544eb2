// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): an ad the app holds.
package com.facebook.ads;

public interface Ad {
}
