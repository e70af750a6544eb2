/*
 * Sets a fixed site and title on this activity's own intent before super.onCreate, which reads
 * both extras only at that moment.
 */
package com.bramerel.easydag.digitalindia.shop;

import android.os.Bundle;

import com.bramerel.easydag.digitalindia.MainWebActivity;

/**
 * The in-app page on its own fixed site.
 */
public class ActivitySnapdeal extends MainWebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("site", "https://www.snapdeal.com/").putExtra("title", "Snapdeal");
        super.onCreate(savedInstanceState);
    }
}
