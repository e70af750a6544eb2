package com.bramerel.easydag.digitalindia;

import android.os.Bundle;

/**
 * The in-app page on its own fixed site.
 */
public class TrainAct extends MainWebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("site", "https://enquiry.indianrail.gov.in/").putExtra("title", "Train Info");
        super.onCreate(savedInstanceState);
    }
}
