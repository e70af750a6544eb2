/*
 * Writes a fixed site and title into this activity's own intent first, since the base onCreate
 * reads both extras only when it runs.
 */
package com.bramerel.easydag.digitalindia.shop;

import android.os.Bundle;

import com.bramerel.easydag.digitalindia.MainWebActivity;

/**
 * The in-app page on its own fixed site.
 */
public class ActivityFlipkart extends MainWebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("site", "https://www.flipkart.com/").putExtra("title", "Flipkart");
        super.onCreate(savedInstanceState);
    }
}
