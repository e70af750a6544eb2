/*
 * Voter-card menu screen: each of its seven text buttons opens MainWebActivity with a page address
 * and a title as extras. Two interstitial ad systems share this screen. An AdMob interstitial
 * starts loading in onCreate and is shown after the track-status button, and closing it queues the
 * next AdMob request and reloads the Facebook ad. A fresh Facebook interstitial is built by the
 * home, new-voter and correction buttons and shown as soon as it loads. Back always returns to
 * MainAct rather than to whatever screen came before.
 */
package com.bramerel.easydag.digitalindia;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

public class ActivityVoteMain extends AppCompatActivity implements InterstitialAdListener {
    /**
     * Plain TextViews used as buttons; they are assigned in onCreate before any listener or
     * typeface is set.
     */
    TextView newVoterButton, overseasVoterButton, objectionButton, correctionButton, addressChangeButton, trackStatusButton;
    TextView homeButton;
    /**
     * Stays null until a button that calls loadFacebookInterstitial is tapped; the AdMob close
     * handler relies on a try block for that case.
     */
    private InterstitialAd facebookInterstitial;
    /**
     * Created once in initAdmobInterstitial and then reused, with loadAdmobRequest sending each
     * later request to this same object.
     */
    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * A new ad object is built on every call and replaces the previous one, destroyed, in the
     * field, so only the latest ad reports to this listener.
     */
    private void loadFacebookInterstitial(){
        if (facebookInterstitial!=null)
            facebookInterstitial.destroy();
        facebookInterstitial = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        facebookInterstitial.setAdListener(this);
        facebookInterstitial.loadAd();
    }
    /**
     * Shows the AdMob ad only if a request has finished loading; otherwise the call does nothing.
     * Any exception from the ad library is swallowed, so a failed show never reaches the click
     * handler.
     */
    private void showAdmobInterstitial(){
        try {
            if (admobInterstitial.isLoaded()){
                admobInterstitial.show();
            }
        }
        catch (Exception e){

        }
    }
    /**
     * Builds a fresh default request each time and loads it into the existing ad object, preparing
     * the next ad after one has been shown.
     */
    private void loadAdmobRequest(){
        AdRequest request = new AdRequest.Builder().build();
        admobInterstitial.loadAd(request);
    }

    /**
     * Shows the ad the moment it finishes loading, so the ad appears over whatever screen is on
     * top when the load completes, usually MainWebActivity just opened by the same click.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        facebookInterstitial.show();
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
     * Called from onCreate: creates the AdMob ad, takes its unit id from a string resource, starts
     * the first load, then installs a listener whose close handler keeps an ad queued for the next
     * show.
     */
    public void initAdmobInterstitial(){
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(getResources().getString(R.string.intritial_id));
        AdRequest request = new AdRequest.Builder().build();
        admobInterstitial.loadAd(request);
        admobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                // facebookInterstitial is still null if none of the buttons that build it has been
                // tapped, and the try keeps that failure from stopping the AdMob reload below.
                try {
                    facebookInterstitial.loadAd();
                }
                catch (Exception e){

                }
                loadAdmobRequest();
                super.onAdClosed();
            }
        });
    }

    /**
     * Each time the platform or the app asks whether this activity is destroyed, the current
     * Facebook ad object is destroyed first; the answer itself comes unchanged from the
     * superclass.
     */
    @Override
    public boolean isDestroyed() {
        if (facebookInterstitial!=null)
            facebookInterstitial.destroy();
        return super.isDestroyed();
    }

    /**
     * Starts MainAct and finishes this screen, so Back leads to MainAct even when another screen
     * opened this one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainAct.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vmainact);
        newVoterButton = findViewById(R.id.btn17);
        overseasVoterButton = findViewById(R.id.btn18);
        objectionButton = findViewById(R.id.btn19);
        correctionButton = findViewById(R.id.btn20);
        addressChangeButton = findViewById(R.id.btn21);
        trackStatusButton = findViewById(R.id.btn22);
        homeButton = findViewById(R.id.homebtn);
        // Runs before any button exists to be tapped, so an AdMob ad can be loading by the time
        // the track-status button is used.
        initAdmobInterstitial();

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.top_bg));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // setting a actionbar name
        getSupportActionBar().setTitle("Voter Card Info");

        // The font is loaded from assets once and shared by all seven buttons.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "AvenirLTStd-Medium.otf");
        newVoterButton.setTypeface(typeface);
        overseasVoterButton.setTypeface(typeface);
        homeButton.setTypeface(typeface);
        objectionButton.setTypeface(typeface);
        correctionButton.setTypeface(typeface);
        addressChangeButton.setTypeface(typeface);
        trackStatusButton.setTypeface(typeface);

        // home button
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a Facebook ad load; because onAdLoaded shows it at once, the ad appears
                // shortly after the web screen opens.
                loadFacebookInterstitial();
                Intent i = new Intent(ActivityVoteMain.this, MainWebActivity.class);
                i.putExtra("site", "http://www.nvsp.in/index.html");
                i.putExtra("title", "Home");
                // Every button starts MainWebActivity with request code 125; the page to open
                // travels in the "site" extra and the heading in "title".
                startActivityForResult(i, 125);
            }
        });

        // new voter button
        newVoterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFacebookInterstitial();
                Intent i = new Intent(ActivityVoteMain.this, MainWebActivity.class);
                i.putExtra("site", "http://www.nvsp.in/Forms/Forms/form6");
                i.putExtra("title", "Registration For New Voter");
                startActivityForResult(i, 125);
            }
        });

        // overseas voter button
        overseasVoterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the home, new-voter and correction handlers, this one starts no ad.
                Intent i = new Intent(ActivityVoteMain.this, MainWebActivity.class);
                i.putExtra("site", "http://www.nvsp.in/Forms/Forms/form6A");
                i.putExtra("title", "Overseas Voter Registration");
                startActivityForResult(i, 125);
            }
        });

        // objection in electoral roll
        objectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityVoteMain.this, MainWebActivity.class);
                i.putExtra("site", "http://www.nvsp.in/Forms/Forms/form7");
                i.putExtra("title", "Objection In Electoral Roll");
                startActivityForResult(i, 125);
            }
        });

        // correction
        correctionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFacebookInterstitial();
                Intent i = new Intent(ActivityVoteMain.this, MainWebActivity.class);
                i.putExtra("site", "http://www.nvsp.in/Forms/Forms/form8");
                i.putExtra("title", "Correction");
                startActivityForResult(i, 125);
            }
        });

        // shifting within assembly
        addressChangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityVoteMain.this, MainWebActivity.class);
                i.putExtra("site", "http://www.nvsp.in/Forms/Forms/form8A");
                i.putExtra("title", "ActivityTrance Within Assembly");
                startActivityForResult(i, 125);
            }
        });

        // track status
        trackStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(ActivityVoteMain.this, MainWebActivity.class);
                i.putExtra("site", "http://www.nvsp.in/Forms/Forms/trackstatus");
                i.putExtra("title", "Track Status");
                startActivityForResult(i, 125);
                // Called after the web screen is started, and only shows an AdMob ad if one has
                // already loaded; closing that ad triggers the reload chain set up in
                // initAdmobInterstitial.
                showAdmobInterstitial();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.maintwo, menu);
        return true;
    }

}
