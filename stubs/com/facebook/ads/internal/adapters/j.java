// Stand-in for the ad SDK's internal ad texts (not served anywhere): only what the ad strip view reads.
package com.facebook.ads.internal.adapters;

/** Texts of an ad. */
public class j {

    private final String title;

    private final String body;

    private final String callToAction;

    private final String link;

    private final String token;

    private final String iconUrl;

    public j(String title, String body, String callToAction, String link, String token,
             String iconUrl) {
        this.title = title;
        this.body = body;
        this.callToAction = callToAction;
        this.link = link;
        this.token = token;
        this.iconUrl = iconUrl;
    }

    /** Title. */
    public String f() {
        return title;
    }

    /** Body text. */
    public String g() {
        return body;
    }

    /** Call-to-action text. */
    public String p() {
        return callToAction;
    }

    /** Link of the call to action. */
    public String o() {
        return link;
    }

    /** Token. */
    public String b() {
        return token;
    }

    /** Icon URL. */
    public String i() {
        return iconUrl;
    }
}
