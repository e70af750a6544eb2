package com.bramerel.easydag.digitalindia;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.bramerel.easydag.digitalindia.shop.ActivityAmazon;
import com.bramerel.easydag.digitalindia.shop.ActivityFlipkart;
import com.bramerel.easydag.digitalindia.shop.ActivitySnapdeal;

/**
 * Shopping tabs, each running a separate activity inside the host. The visible labels come from
 * setIndicator, not from the spec tags.
 */
public class ActivityTab extends TabActivity {
    TabHost tabHost;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabact);

        tabHost = findViewById(android.R.id.tabhost);
        tabHost.newTabSpec("First tab");
        final TabHost.TabSpec tab2= tabHost.newTabSpec("First tab");
        final TabHost.TabSpec tab3= tabHost.newTabSpec("Second Tab");
        final TabHost.TabSpec tab4= tabHost.newTabSpec("Third Tab");

        tab2.setIndicator("Flipkart");
        tab2.setContent(new Intent(this, ActivityFlipkart.class));

        tab3.setIndicator("Amazon");
        tab3.setContent(new Intent(this, ActivityAmazon.class));

        tab4.setIndicator("Snapdeal");
        tab4.setContent(new Intent(this, ActivitySnapdeal.class));

        // Display order follows these addTab calls, so the Flipkart tab is the one selected when
        // the screen opens.
        tabHost.addTab(tab2);
        tabHost.addTab(tab3);
        tabHost.addTab(tab4);
    }
}
