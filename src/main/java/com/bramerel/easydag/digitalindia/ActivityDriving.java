/*
 * Shows a screen of licence and vehicle lookup rows, each of which launches MainWebActivity for a
 * lookup page, with the same dual interstitial setup as the courier screen. onCreate binds six
 * rows, applies one asset font and starts the first AdMob load. Three rows also start a new
 * Facebook load before launching, one shows the AdMob ad after launching, and two only launch. A
 * loaded Facebook ad shows itself in onAdLoaded. Closing an AdMob ad re-requests the current
 * Facebook instance and a new AdMob ad.
 */
package com.bramerel.easydag.digitalindia;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Same pattern as the courier screen, for licence and vehicle pages. Clicks open MainWebActivity
 * with "site" and "title", and callbacks through InterstitialAdListener use facebookInterstitial.
 */
public class ActivityDriving extends AppCompatActivity implements InterstitialAdListener {
    /**
     * Six row views, each filled by id in onCreate and null before it runs.
     */
    TextView rcStatusView,drivingLicenceView,vehicleDetailView,licenceStatusView,ownerDetailView,echallanView;
    /**
     * Null until a tap on one of the three rows that call loadFacebookAd; each such tap replaces
     * it.
     */
    private InterstitialAd facebookInterstitial;
    /**
     * Built once in loadInterstitialAd; loadAdMobAd reloads this same object.
     */
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;


    @Override
    public void onBackPressed() {
        // Back always starts MainAct fresh and finishes this screen, instead of returning through
        // the back stack.
        startActivity(new Intent(ActivityDriving.this, MainAct.class));
        ActivityDriving.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dract);

        licenceStatusView = findViewById(R.id.liciencestatus);
        rcStatusView = findViewById(R.id.rcstatus);
        drivingLicenceView = findViewById(R.id.moredeatail);
        vehicleDetailView = findViewById(R.id.trackvehicledeatail);
        ownerDetailView = findViewById(R.id.ownerdeatail);
        echallanView = findViewById(R.id.echallan);

        // getSupportActionBar() is dereferenced directly, so the theme must supply an action bar
        // or these calls throw.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.top_bg));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Driving Licience");
        // The AdMob load starts here so the e-challan row's click can find a loaded ad;
        // showInterstitialAd shows nothing while the load is still pending.
        loadInterstitialAd();


        // One Typeface from the asset is shared by all six rows; createFromAsset throws if the
        // file is missing from assets.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "AvenirLTStd-Medium.otf");
        licenceStatusView.setTypeface(typeface);
        rcStatusView.setTypeface(typeface);
        drivingLicenceView.setTypeface(typeface);
        vehicleDetailView.setTypeface(typeface);
        ownerDetailView.setTypeface(typeface);
        echallanView.setTypeface(typeface);



        licenceStatusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                    loadFacebookAd();
                    Intent i = new Intent(ActivityDriving.this, MainWebActivity.class);
                    i.putExtra("site", "https://parivahan.gov.in/rcdlstatus/?pur_cd=101");
                    i.putExtra("title", "Licence Status");
                    // All rows use request code 125, so a result cannot tell them apart.
                    startActivityForResult(i, 125);

            }
        });

        rcStatusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    loadFacebookAd();
                    Intent i = new Intent(ActivityDriving.this, MainWebActivity.class);
                    // Same page URL as the vehicle and owner rows; among those three, only the
                    // title differs.
                    i.putExtra("site", "https://parivahan.gov.in/rcdlstatus/?pur_cd=102");
                    i.putExtra("title", "Rc Status");
                    startActivityForResult(i, 125);

            }
        });

        drivingLicenceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Launches the page without touching either ad, like the owner row.
                    Intent i = new Intent(ActivityDriving.this, MainWebActivity.class);
                    i.putExtra("site", "https://parivahan.gov.in/sarathiservice8/stateSelection.do");
                    i.putExtra("title", "Driving Licence");
                    startActivityForResult(i, 125);

            }
        });
        vehicleDetailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    loadFacebookAd();
                    Intent i = new Intent(ActivityDriving.this, MainWebActivity.class);
                    i.putExtra("site", "https://parivahan.gov.in/rcdlstatus/?pur_cd=102");
                    i.putExtra("title", "vehicle Details");
                    startActivityForResult(i, 125);

            }
        });
        ownerDetailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ActivityDriving.this, MainWebActivity.class);
                i.putExtra("site", "https://parivahan.gov.in/rcdlstatus/?pur_cd=102");
                i.putExtra("title", "Vehicle's Owner Detail");
                startActivityForResult(i, 125);

            }
        });
        echallanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ActivityDriving.this, MainWebActivity.class);
                i.putExtra("site", "http://echallanweb.gov.in/index/accused-challan");
                i.putExtra("title", "E-Challan");
                startActivityForResult(i, 125);
                // The only row here that shows the AdMob ad, after the page Intent is sent and
                // only if the ad has loaded.
                showInterstitialAd();

            }
        });
    }



    /**
     * Destroys and replaces any earlier InterstitialAd, so only the latest instance reports and gets
     * show() in the load callback.
     */
    private void loadFacebookAd() {
        if (facebookInterstitial != null){
            facebookInterstitial.destroy();
        }
        facebookInterstitial = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // Callbacks come back to this activity, whose onAdLoaded acts on the field rather than on
        // the Ad argument.
        facebookInterstitial.setAdListener(this);
        facebookInterstitial.loadAd();
    }

    private void showInterstitialAd() {
        try {
            if (adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            }
        }catch (Exception e){

        }
    }

    private void loadAdMobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Only onAdClosed calls this, and that listener exists only after loadInterstitialAd has
        // created adMobInterstitial.
        adMobInterstitial.loadAd(adRequest);


    }
    /**
     * Calls show() on the instance the field holds now, the one that raised the event, since
     * loadFacebookAd destroys any older one.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        facebookInterstitial.show();
    }

    /**
     * Failures are dropped; nothing retries until another loadFacebookAd call or an AdMob close.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    /**
     * This and the following Facebook callbacks are no-ops.
     */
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

    public void loadInterstitialAd() {
        // onCreate is the only caller, so one AdMob object serves the whole screen.
        adMobInterstitial= new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getResources().getString(R.string.intritial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);
        // Only onAdClosed acts; onAdFailedToLoad is empty, so a failed load is not retried.
        adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            // facebookInterstitial is null until a row calls loadFacebookAd; the catch absorbs
            // that. Each onAdClosed event then issues a fresh AdMob request.
            @Override
            public void onAdClosed() {
                try {
                    // When the Facebook instance exists, this reload ends in onAdLoaded calling
                    // show(), so a Facebook ad can follow a closed AdMob ad.
                    facebookInterstitial.loadAd();
                }catch (Exception e){

                }
                loadAdMobAd();
                super.onAdClosed();
            }
        });
    }

    /**
     * Every isDestroyed() query calls destroy() on the Facebook interstitial when it is non-null.
     */
    @Override
    public boolean isDestroyed() {
        if (facebookInterstitial != null){
            // The field is not cleared after destroy() and still references this instance.
            facebookInterstitial.destroy();
        }
        return super.isDestroyed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated, so the options menu has no items; the up arrow still arrives in
        // onOptionsItemSelected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // Up finishes without starting MainAct, unlike onBackPressed.
        finish();
        return true;
    }

    /**
     * Empty: pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
