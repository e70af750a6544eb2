/*
 * Puts a fixed site and title on this activity's own intent before super.onCreate runs, because
 * the base onCreate reads both extras only then.
 */
package com.bramerel.easydag.digitalindia.shop;

import android.os.Bundle;

import com.bramerel.easydag.digitalindia.MainWebActivity;

/**
 * The in-app page on its own fixed site.
 */
public class ActivityAmazon extends MainWebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("site", "https://www.amazon.in/").putExtra("title", "Amazon");
        super.onCreate(savedInstanceState);
    }
}
