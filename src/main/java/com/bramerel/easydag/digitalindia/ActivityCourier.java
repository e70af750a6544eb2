/*
 * Shows a screen of courier tracking rows, each of which launches MainWebActivity for one tracking
 * page, and runs two interstitial ad networks side by side. onCreate binds the rows, styles them
 * with one asset font and starts the first AdMob load. Each row's click handler builds the Intent,
 * and some rows also either start a fresh Facebook interstitial load or show the AdMob one if it
 * is ready. A Facebook ad shows itself as soon as it loads, through onAdLoaded. Closing an AdMob
 * ad reloads AdMob and re-requests the current Facebook instance, so both ad fields are shared
 * between click handlers and callbacks.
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
 * Lists tracking pages. Each row opens MainWebActivity with a "site" URL and a "title" extra.
 * Callbacks through InterstitialAdListener go to facebookInterstitial.
 */
public class ActivityCourier extends AppCompatActivity implements InterstitialAdListener {
    /**
     * One view per tracking row, all filled by id in onCreate; they stay null before it runs, so
     * nothing may touch them earlier.
     */
    TextView indiaPostView,delhiveryView,dhlView,dtdcView,ecomExpressView,fedexView,firstFlightView,gatiView,goJavasView,tpcView,blueDartView;
    /**
     * Null until the first tap on a row that calls loadFacebookAd; each such tap replaces it with
     * a new instance.
     */
    private InterstitialAd facebookInterstitial;
    /**
     * Created once in loadInterstitialAd and then reused: every later load through loadAdMobAd
     * goes to this same object.
     */
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;


    @Override
    public void onBackPressed() {
        // Back always starts MainAct fresh and then finishes this screen, instead of returning to
        // whatever lies below it in the back stack.
        startActivity(new Intent(ActivityCourier.this, MainAct.class));
        ActivityCourier.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cmain);

        indiaPostView = findViewById(R.id.btn17);
        delhiveryView = findViewById(R.id.btn18);
        dhlView = findViewById(R.id.btn19);
        dtdcView = findViewById(R.id.btn20);
        ecomExpressView = findViewById(R.id.btn21);
        fedexView = findViewById(R.id.btn22);
        firstFlightView = findViewById(R.id.btn23);
        gatiView = findViewById(R.id.btn24);
        goJavasView = findViewById(R.id.btn25);
        tpcView = findViewById(R.id.btn26);
        blueDartView = findViewById(R.id.btn27);

        // getSupportActionBar() is dereferenced directly, so the activity's theme must provide an
        // action bar or these calls throw NullPointerException.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.top_bg));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Courier Tracking");

        // Starting the AdMob load here gives it time before the first tap on a row that calls
        // showInterstitialAd, which shows nothing if the load has not finished.
        loadInterstitialAd();


        // One Typeface built from the asset is shared by all eleven rows; createFromAsset throws
        // if the font file is absent from assets.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "AvenirLTStd-Medium.otf");
        indiaPostView.setTypeface(typeface);
        delhiveryView.setTypeface(typeface);
        dhlView.setTypeface(typeface);
        dtdcView.setTypeface(typeface);
        ecomExpressView.setTypeface(typeface);
        fedexView.setTypeface(typeface);
        firstFlightView.setTypeface(typeface);
        gatiView.setTypeface(typeface);
        goJavasView.setTypeface(typeface);
        tpcView.setTypeface(typeface);
        blueDartView.setTypeface(typeface);



        indiaPostView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // The Facebook load starts just before the page is launched, so its onAdLoaded
                    // call to show() arrives whenever the load finishes, after the page's Intent
                    // has already been sent.
                    loadFacebookAd();
                    Intent i = new Intent(ActivityCourier.this, MainWebActivity.class);
                    i.putExtra("site", "https://www.indiapost.gov.in/VAS/Pages/TrackConsignment.aspx");
                    i.putExtra("title", "Indian Post");
                    // Every row uses request code 125, so a returned result carries nothing that
                    // tells the rows apart.
                    startActivityForResult(i, 125);


            }
        });

        delhiveryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                    // This row launches the page without touching either ad; three rows on this
                    // screen behave this way.
                    Intent i = new Intent(ActivityCourier.this, MainWebActivity.class);
                    i.putExtra("site", "https://track.delhivery.com/accounts/login/?next=/");
                    i.putExtra("title", "Delhivery");
                    startActivityForResult(i, 125);


            }
        });

        dhlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    loadFacebookAd();
                    Intent i = new Intent(ActivityCourier.this, MainWebActivity.class);
                    i.putExtra("site", "http://www.dhl.co.in/en/express/tracking.html");
                    i.putExtra("title", "DHL");
                    startActivityForResult(i, 125);


            }
        });
        dtdcView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                    Intent i = new Intent(ActivityCourier.this, MainWebActivity.class);
                    i.putExtra("site", "http://www.dtdc.in/tracking/shipment-tracking.asp");
                    i.putExtra("title", "DTDC");
                    startActivityForResult(i, 125);


            }
        });
        ecomExpressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    loadFacebookAd();
                    Intent i = new Intent(ActivityCourier.this, MainWebActivity.class);
                    i.putExtra("site", "https://ecomexpress.in/");
                    i.putExtra("title", "Ecom Express");
                    startActivityForResult(i, 125);


            }
        });
        fedexView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    loadFacebookAd();
                    Intent i = new Intent(ActivityCourier.this, MainWebActivity.class);
                    i.putExtra("site", "http://www.fedex.com/in/domestic/track/");
                    i.putExtra("title", "Fedex");
                    startActivityForResult(i, 125);


            }
        });
        firstFlightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                    loadFacebookAd();
                    Intent i = new Intent(ActivityCourier.this, MainWebActivity.class);
                    i.putExtra("site", "http://firstflight.net:8080/web-tracking/multipleTracking.do");
                    i.putExtra("title", "First Flight");
                    startActivityForResult(i, 125);

            }
        });
        gatiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    Intent i = new Intent(ActivityCourier.this, MainWebActivity.class);
                    i.putExtra("site", "https://www.gati.com/track-by-docket/");
                    i.putExtra("title", "Gati");
                    startActivityForResult(i, 125);

            }
        });
        goJavasView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                    Intent i = new Intent(ActivityCourier.this, MainWebActivity.class);
                    i.putExtra("site", "http://gojavas.com/docket_details.php?pop=docno&docno=");
                    i.putExtra("title", "Go Javas");
                    startActivityForResult(i, 125);
                // showInterstitialAd runs after the launch call; only this row and the last one
                // show the AdMob ad, and only if it has finished loading.
                showInterstitialAd();
            }
        });
        tpcView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                    loadFacebookAd();
                    Intent i = new Intent(ActivityCourier.this, MainWebActivity.class);
                    i.putExtra("site", "http://www.tpcindia.com/Tracking2014.aspx?id=NVS100783&type=0&service=0");
                    i.putExtra("title", "professional");
                    startActivityForResult(i, 125);


            }
        });
        blueDartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(ActivityCourier.this, MainWebActivity.class);
                i.putExtra("site", "https://www.bluedart.com/maintracking.html");
                i.putExtra("title", "BlueDart");
                startActivityForResult(i, 125);
                showInterstitialAd();


            }
        });
    }



    /**
     * Each call destroys the previous InterstitialAd and builds a new one in the field, so later
     * callbacks and the ad listener act on the newest instance only.
     */
    private void loadFacebookAd() {
        if (facebookInterstitial != null){
            facebookInterstitial.destroy();
        }
        facebookInterstitial = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // Registering this activity as listener routes onAdLoaded and the other callbacks to
        // methods that act on the shared field, not on the Ad argument they receive.
        facebookInterstitial.setAdListener(this);
        facebookInterstitial.loadAd();
    }

    /**
     * show() is called only when isLoaded() returns true. Any exception, including a null
     * adMobInterstitial, is swallowed and shows nothing.
     */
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
        // Reuses adMobInterstitial, so loadInterstitialAd must have run first; onAdClosed is the
        // only caller, and its listener is attached inside loadInterstitialAd, which guarantees
        // that order.
        adMobInterstitial.loadAd(adRequest);


    }
    /**
     * This acts on whatever facebookInterstitial holds when the callback arrives, which is the ad
     * that reported: loadFacebookAd destroys an older one before its report can arrive.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        facebookInterstitial.show();
    }

    /**
     * A failed Facebook load is ignored; nothing retries until a row calls loadFacebookAd again or
     * an AdMob ad closes.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    /**
     * This and the remaining Facebook callbacks are no-ops, so clicks, impressions, display and
     * dismissal trigger nothing.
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
        // Each call builds a new AdMob object and drops the old one; onCreate is the only caller.
        adMobInterstitial= new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getResources().getString(R.string.intritial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);
        // Only onAdClosed does anything. onAdFailedToLoad is empty, so a failed request is not
        // retried, and showInterstitialAd keeps finding no loaded ad.
        adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            // When no Facebook row has been tapped, facebookInterstitial is null; the catch
            // absorbs the failure. A new AdMob request follows either way, so each onAdClosed
            // event starts another load.
            @Override
            public void onAdClosed() {
                try {
                    // A reloaded Facebook ad reports to onAdLoaded, which calls show(), so closing
                    // an AdMob ad can bring up a Facebook ad right after.
                    facebookInterstitial.loadAd();
                }catch (Exception e){

                }
                loadAdMobAd();
                super.onAdClosed();
            }
        });
    }

    /**
     * Every query of isDestroyed() calls destroy() on the current Facebook interstitial, when one
     * exists, before returning the platform result.
     */
    @Override
    public boolean isDestroyed() {
        // The field keeps pointing at the destroyed instance; nothing here sets it to null.
        if (facebookInterstitial != null){
            facebookInterstitial.destroy();
        }
        return super.isDestroyed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the maintwo menu resource; returning true lets the menu be displayed.
        getMenuInflater().inflate(R.menu.maintwo, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than the up arrow goes to the default handling.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // Up finishes this screen without starting MainAct, unlike onBackPressed, so the activity
        // below it comes back.
        finish();
        return true;
    }

    /**
     * Empty override: pointer capture changes need no handling here.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
