/*
 * Shows a PAN card menu of five tappable layouts, each opening MainWebActivity with a "site" and
 * "title" extra and request code 125. It uses the same two-interstitial scheme as the home screen.
 * A Facebook interstitial is created on demand and shown from onAdLoaded. An AdMob interstitial is
 * created at the start of onCreate, shown by some handlers only when loaded, and reloaded after
 * each close. Back returns to MainAct by starting it and finishing this screen, while the up arrow
 * only finishes.
 */
package com.bramerel.easydag.digitalindia;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * The activity is its own listener for every Facebook interstitial it creates.
 */
public class MainPancard extends AppCompatActivity implements InterstitialAdListener {
    LinearLayout guidelinesLayout, applyLayout, correctionLayout, statusLayout, reprintLayout;

    /**
     * Set in initAdMobInterstitial at the start of onCreate, before any click listener that shows
     * it is attached.
     */
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    private InterstitialAd fbInterstitial;

    /**
     * Each call destroys the previous instance and creates a new one in the field. The onAdLoaded
     * callback acts on whichever instance is current, the only one left to report.
     */
    private void loadFbInterstitial() {
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
        }
        fbInterstitial = new InterstitialAd(MainPancard.this, "FB_INTERSTITIAL_PLACEMENT_ID");
        fbInterstitial.setAdListener(this);
        fbInterstitial.loadAd();
    }

    /**
     * Calls show() only when isLoaded() is true, and any exception, including one from a null
     * field, is swallowed.
     */
    private void showAdMobInterstitial() {
        try {
            if (adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Has no try block, so adMobInterstitial must already be set.
     */
    private void loadAdMobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        fbInterstitial.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * The ad unit id comes from string resources and the first load starts at once. On each close,
     * the listener reloads the current Facebook instance, with the exception caught when none
     * exists yet, and requests a fresh AdMob ad.
     */
    public void initAdMobInterstitial() {
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(MainPancard.this);
        adMobInterstitial.setAdUnitId(getResources().getString(R.string.intritial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);
        adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                try {
                    fbInterstitial.loadAd();
                } catch (Exception ignored) {
                }

                loadAdMobInterstitial();
                super.onAdClosed();
            }
        });
    }


    /**
     * Each call destroys the current Facebook interstitial as a side effect before returning the
     * framework's answer.
     */
    @Override
    public boolean isDestroyed() {
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
        }

        return super.isDestroyed();
    }


    /**
     * Starts MainAct with a plain intent and finishes this screen, instead of the default
     * behaviour of popping back.
     */
    @Override
    public void onBackPressed() {

        Intent i = new Intent(MainPancard.this, MainAct.class);
        startActivity(i);
        finish();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panmain);
        // Runs before the listeners below so that their showAdMobInterstitial calls find the field
        // set.
        initAdMobInterstitial();
        guidelinesLayout = findViewById(R.id.fm0);
        reprintLayout = findViewById(R.id.fLayout);
        applyLayout = findViewById(R.id.fm2);
        correctionLayout = findViewById(R.id.fm4);
        statusLayout = findViewById(R.id.fm5);
        // Needs a theme that provides an action bar, because getSupportActionBar returns null
        // otherwise.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.top_bg));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Pan Card Info");
        TextView txt1 = findViewById(R.id.txt1);
        TextView txt2 = findViewById(R.id.txt2);
        TextView txt3 = findViewById(R.id.txt3);

        TextView txt5 = findViewById(R.id.txt5);
        TextView txt6 = findViewById(R.id.txt6);

        // One typeface instance is shared by the five text views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "AvenirLTStd-Medium.otf");
        txt1.setTypeface(typeface);
        txt2.setTypeface(typeface);
        txt3.setTypeface(typeface);

        txt5.setTypeface(typeface);
        txt6.setTypeface(typeface);

        statusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status and apply entries start a Facebook load before launching. Correction
                // and reprint show a loaded AdMob ad after launching. Guidelines does neither.
                loadFbInterstitial();
                Intent i = new Intent(MainPancard.this, MainWebActivity.class);
                i.putExtra("site", "https://tin.tin.nsdl.com/pantan/StatusTrack.html");
                i.putExtra("title", "Application Status");
                startActivityForResult(i, 125);
            }
        });

        correctionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainPancard.this, MainWebActivity.class);
                i.putExtra("site", "https://www.onlineservices.nsdl.com/paam/endUserRegisterContact.html");
                i.putExtra("title", "Correction");
                startActivityForResult(i, 125);
                showAdMobInterstitial();
            }
        });

        applyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFbInterstitial();
                Intent i = new Intent(MainPancard.this, MainWebActivity.class);
                i.putExtra("site", "https://www.applypanonline.com/new-pan-card-applicationform.php");
                i.putExtra("title", "Apply New Pan");
                startActivityForResult(i, 125);
            }
        });
        reprintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainPancard.this, MainWebActivity.class);
                i.putExtra("site", "https://tin.tin.nsdl.com/pan/changerequest.html");
                i.putExtra("title", "REPRINT/DUPLICATE/LOSTOF PAN DATA");
                startActivityForResult(i, 125);
                showAdMobInterstitial();
            }
        });
        guidelinesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(MainPancard.this, MainWebActivity.class);
                i.putExtra("site", "https://tin.tin.nsdl.com/pan/form49Adsc.html");
                i.putExtra("title", "Guidelines");
                startActivityForResult(i, 125);
            }
        });


    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Returns true without inflating a menu, so the toolbar has no items but the up arrow is still
     * handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The up arrow only finishes this screen, unlike back, which also starts MainAct.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
