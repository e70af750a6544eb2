// Stand-in for the ad SDK's internal title/body view (not served anywhere): only what the ad strip view calls.
package com.facebook.ads.internal.view.component;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.internal.adapters.u;

/** Vertical layout with the ad's title above its body. */
public class i extends LinearLayout {

    private final TextView title;

    private final TextView body;

    public i(Context context, u ad, boolean unusedA, boolean unusedB, boolean unusedC) {
        super(context);
        setOrientation(VERTICAL);
        title = new TextView(context);
        body = new TextView(context);
        addView(title);
        addView(body);
    }

    /** Sets the gravity of both texts. */
    public void setAlignment(int gravity) {
        title.setGravity(gravity);
        body.setGravity(gravity);
    }

    /** Sets the title and body texts. */
    public void a(String titleText, String bodyText, boolean unusedA, boolean unusedB) {
        title.setText(titleText);
        body.setText(bodyText);
    }
}
