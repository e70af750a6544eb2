// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): the error type that
// the app's listeners take; the stand-in never fails, so none is made.
package com.facebook.ads;

public class AdError {
}
