/*
 * Builds a three-tab shopping screen on the same tab layout as ActivityMainTab, with each tab
 * hosting a different shop activity launched from its own Intent. The tab order follows the addTab
 * calls, and each tab keeps its own activity.
 */
package com.bramerel.easydag.digitalindia;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.bramerel.easydag.digitalindia.shop.ActivityAmazon;
import com.bramerel.easydag.digitalindia.shop.ActivityFlipkart;
import com.bramerel.easydag.digitalindia.shop.ActivitySnapdeal;

public class ActivityTab extends TabActivity {
    TabHost tabHost;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabact);

        tabHost = findViewById(android.R.id.tabhost);
        // The string passed to newTabSpec is the tab's tag inside the TabHost; the label the user
        // sees comes from setIndicator below.
        final TabHost.TabSpec flipkartTab= tabHost.newTabSpec("First tab");
        final TabHost.TabSpec amazonTab= tabHost.newTabSpec("Second Tab");
        final TabHost.TabSpec snapdealTab= tabHost.newTabSpec("Third Tab");

        flipkartTab.setIndicator("Flipkart");
        flipkartTab.setContent(new Intent(this, ActivityFlipkart.class));

        amazonTab.setIndicator("Amazon");
        amazonTab.setContent(new Intent(this, ActivityAmazon.class));

        snapdealTab.setIndicator("Snapdeal");
        snapdealTab.setContent(new Intent(this, ActivitySnapdeal.class));

        tabHost.addTab(flipkartTab);
        tabHost.addTab(amazonTab);
        tabHost.addTab(snapdealTab);
    }
}
