/*
 * Builds a two-tab host in which each tab's content is a whole activity started from an Intent:
 * the Paytm page and Activityfc. The tag strings also serve as the indicator labels.
 */
package com.bramerel.easydag.digitalindia;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.bramerel.easydag.digitalindia.tabbil.Activitypaytm;

/**
 * Recharge tabs, each running a separate activity inside the host; Paytm is selected first.
 */
public class TabBilling extends TabActivity {
    TabHost tabHost;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabact);

        tabHost = findViewById(android.R.id.tabhost);
        final TabHost.TabSpec tab1 = tabHost.newTabSpec("Paytm");
        final TabHost.TabSpec tab2 = tabHost.newTabSpec("Freecharge");

        tab1.setIndicator("Paytm");
        tab1.setContent(new Intent(this, Activitypaytm.class));

        tab2.setIndicator("Freecharge");
        tab2.setContent(new Intent(this, Activityfc.class));

        // Tabs appear in addTab order, and the first one added becomes the current tab.
        tabHost.addTab(tab1);
        tabHost.addTab(tab2);
    }
}
