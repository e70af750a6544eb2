// Stand-in for the ad SDK's internal icon view (not served anywhere): only what the ad strip view calls.
package com.facebook.ads.internal.view.component;

import android.content.Context;
import android.widget.ImageView;

/** The ad's icon. */
public class e extends ImageView {

    public e(Context context) {
        super(context);
    }
}
