package com.bramerel.easydag.digitalindia;

import android.os.Bundle;

/**
 * The in-app page on its own fixed site.
 */
public class WeatherAct extends MainWebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("site", "https://mausam.imd.gov.in/").putExtra("title", "Weather");
        super.onCreate(savedInstanceState);
    }
}
