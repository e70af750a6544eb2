/*
 * Builds a three-tab screen from the tab layout, and every tab hosts its own Activityggl browser
 * instance, so the tabs differ only in their tag strings and labels. Tabs appear in the order they
 * are added to the TabHost. Each tab's activity is started from the Intent given to setContent.
 */
package com.bramerel.easydag.digitalindia;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class ActivityMainTab extends TabActivity {
    TabHost tabHost;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabact);

        tabHost = findViewById(android.R.id.tabhost);
        final TabHost.TabSpec tab1= tabHost.newTabSpec("First tab");
        final TabHost.TabSpec tab2= tabHost.newTabSpec("Second Tab");
        final TabHost.TabSpec tab3= tabHost.newTabSpec("Third Tab");

        tab1.setIndicator("Tab1");
        tab1.setContent(new Intent(this, Activityggl.class));

        tab2.setIndicator("Tab2");
        tab2.setContent(new Intent(this, Activityggl.class));

        tab3.setIndicator("Tab3");
        tab3.setContent(new Intent(this, Activityggl.class));

        tabHost.addTab(tab1);
        tabHost.addTab(tab2);
        tabHost.addTab(tab3);
    }
}
