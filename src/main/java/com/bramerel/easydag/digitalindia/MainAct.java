/*
 * Runs the home screen: a navigation drawer, a grid of service icons and toolbar actions, each
 * opening another screen. Web destinations go through MainWebActivity with "site" and "title"
 * extras and request code 125. Ads run alongside the navigation. A banner loads in onCreate. A
 * Facebook interstitial is created on demand and shown from onAdLoaded. An AdMob interstitial is
 * created by initAdMobInterstitial in onCreate, shown by some click handlers only when already
 * loaded, and reloaded after each close. Back opens an exit dialog with a native ad, and its exit
 * button clears the cache directory before finishing.
 */
package com.bramerel.easydag.digitalindia;

import android.Manifest.permission;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;
import com.bramerel.easydag.digitalindia.shop.ActivityAmazon;
import com.bramerel.easydag.digitalindia.shop.ActivityFlipkart;
import com.bramerel.easydag.digitalindia.shop.ActivitySnapdeal;
import com.bramerel.easydag.digitalindia.tabbil.Activitypaytm;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

/**
 * The activity is its own drawer listener and its own Facebook interstitial listener, so every
 * instance made in loadFbInterstitial reports back to the callbacks in this class.
 */
public class MainAct extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, InterstitialAdListener {
    /**
     * All ten are assigned in bindServiceIcons and stay null until it runs.
     */
    public ImageView voterIcon, trainIcon, panIcon, webIcon, shopIcon, rationIcon, rechargeIcon, courierIcon, trainsIcon, drivingIcon;
    /**
     * Null until the first loadFbInterstitial call; the AdMob close handler and isDestroyed both
     * tolerate that, the first by catching the exception and the second by checking.
     */
    private InterstitialAd fbInterstitial;
    /**
     * Assigned in initAdMobInterstitial, which onCreate calls before any click listener is
     * attached.
     */
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    private AdView bannerAdView;
    /**
     * Replaced by a new native ad each time the exit dialog opens.
     */
    private NativeAd exitNativeAd;
    private FirebaseAnalytics analytics;
    /**
     * Created empty in onCreate.
     */
    HashMap<String, String> extrasCache;
    SharedPreferences preferences;

    /**
     * Any exception is swallowed and the boolean from deleteRecursive is ignored, so a partial
     * delete leaves the rest of the cache in place without notice.
     */
    public static void clearAppCache(Context context) {
        try {
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {

        }
    }

    /**
     * Works depth first, deleting children before their directory, because File.delete fails on a
     * non-empty directory. It stops at the first failure and returns false, leaving later siblings
     * untouched. Example: cache/ holding a.txt and sub/b.txt deletes a.txt, then b.txt, then sub,
     * then cache, in whatever order list() gives. A null or nonexistent path returns false.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(fileOrDirectory, children[i]));
                if (!success) {
                    return false;
                }
            }
            // Reached only once every child has been deleted, so the directory is empty by now.
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        }
        return false;
    }

    /**
     * Reads the signing certificates of this package, hashes each with the "SHA" digest and logs
     * the Base64 result under the tag "KeyHash:", one line per signature. Both checked exceptions
     * are printed and otherwise ignored.
     */
    private void printKeyHash() {
        try {
            // GET_SIGNATURES is what makes info.signatures filled in.
            PackageInfo info = getPackageManager().getPackageInfo("com.bramerel.easydag.digitalindia", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A new digest per signature keeps each hash independent of the previous ones.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    private void loadFbInterstitial() {
        // Each call destroys the previous instance and replaces it with a fresh one, so the
        // onAdLoaded callback below comes only from the instance the field holds when it fires.
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
        }
        fbInterstitial = new InterstitialAd(MainAct.this, "FB_INTERSTITIAL_PLACEMENT_ID");
        fbInterstitial.setAdListener(this);
        fbInterstitial.loadAd();
    }

    /**
     * Needs initAdMobInterstitial to have run first. Any exception is swallowed, including one
     * from a null field, so a click handler never crashes here. show() is reached only when
     * isLoaded() returns true.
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
     * Unlike showAdMobInterstitial, this has no try block, so it needs adMobInterstitial to be
     * non-null.
     */
    private void loadAdMobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);
    }

    /**
     * Fires for the latest instance from loadFbInterstitial and calls show() on that same
     * instance.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        fbInterstitial.show();
    }

    /**
     * Load failures are ignored. A new attempt happens only on the next loadFbInterstitial call or
     * when the AdMob close handler calls loadAd on the current instance.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * Compares the item id against each menu id in turn and starts that destination. Branches that
     * call loadFbInterstitial start a load first, and onAdLoaded shows it once it arrives. An id
     * that matches nothing only closes the drawer. The method always returns true, which marks the
     * item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent i;
        if (id == R.id.voter_servises) {
            i = new Intent(MainAct.this, ActivityVoteMain.class);
            startActivity(i);
        }

        else if (id == R.id.pan_serviseddd) {

            loadFbInterstitial();
            i = new Intent(MainAct.this, MainPancard.class);
            startActivity(i);

        }

        else if (id == R.id.courire_servicses) {
            i = new Intent(MainAct.this, ActivityCourier.class);
            startActivity(i);
        } else if (id == R.id.train_info) {
            i = new Intent(MainAct.this, TrainAct.class);
            startActivity(i);
        } else if (id == R.id.nav_share) {
            loadFbInterstitial();
            i = new Intent(MainAct.this, MainWebActivity.class);
            i.putExtra("site", "http://mbasic.facebook.com");
            i.putExtra("title", "Facebook Lite");
            // Like every web launch in this class, it uses request code 125.
            startActivityForResult(i, 125);
        } else if (id == R.id.nav_send) {
            loadFbInterstitial();
            i = new Intent(MainAct.this, MainWebActivity.class);
            i.putExtra("site", "https://twitter.com/login");
            i.putExtra("title", "Twitter");
            startActivityForResult(i, 125);
        } else if (id == R.id.fb) {
            i = new Intent(MainAct.this, MainWebActivity.class);
            i.putExtra("site", "https://touch.facebook.com");
            i.putExtra("title", "FaceBook");
            startActivityForResult(i, 125);
            // Launches first, then shows the AdMob interstitial only if one has already loaded.
            showAdMobInterstitial();
        } else if (id == R.id.nav_google) {
            loadFbInterstitial();
            i = new Intent(MainAct.this, MainWebActivity.class);
            i.putExtra("site", "https://www.google.com/");
            i.putExtra("title", "Google");
            startActivityForResult(i, 125);
        } else if (id == R.id.flipkart) {
            loadFbInterstitial();
            i = new Intent(MainAct.this, MainWebActivity.class);
            i.putExtra("site", "https://www.google.com/");
            i.putExtra("title", "Google");
            startActivityForResult(i, 125);
            i = new Intent(MainAct.this, ActivityFlipkart.class);
            startActivity(i);
        } else if (id == R.id.nav_sd) {
            i = new Intent(MainAct.this, ActivitySnapdeal.class);
            startActivity(i);
        } else if (id == R.id.nav_amazon) {
            loadFbInterstitial();
            i = new Intent(MainAct.this, ActivityAmazon.class);
            startActivity(i);
        } else if(id == R.id.freecharge) {
            i = new Intent(MainAct.this, Activityfc.class);
            startActivity(i);
        }
        else if (id == R.id.paytm) {
            i = new Intent(MainAct.this, Activitypaytm.class);
            startActivity(i);
        } else if (id == R.id.inidangsas_servises) {
            loadFbInterstitial();
            i = new Intent(MainAct.this, MainWebActivity.class);
            i.putExtra("site", "https://indane.co.in");
            i.putExtra("title", "Indian Gas");

            startActivityForResult(i, 125);

        } else if (id == R.id.bharargas_servises) {
            loadFbInterstitial();
            i = new Intent(MainAct.this, MainWebActivity.class);
            i.putExtra("site", "https://ebharatgas.com/ebharat/forHome/home.html");
            i.putExtra("title", "Bharat Gas");
            startActivityForResult(i, 125);

        } else if (id == R.id.hd_gas) {
            loadFbInterstitial();
            i = new Intent(MainAct.this, MainWebActivity.class);
            i.putExtra("site", "https://myhpgas.in/myHpGas/HPGas/LPGservices.aspx");
            i.putExtra("title", "Hp Gas");
            startActivityForResult(i, 125);
        } else if (id == R.id.nav_about) {
            i = new Intent(MainAct.this, MainWebActivity.class);
            i.putExtra("site", "http://policy.example/Privacy%20Policy/DigitalIndia/digitalindia.html");
            i.putExtra("title", "Privacy Policy");
            startActivityForResult(i, 125);
        } else if (id == R.id.nav_yahoo) {
            loadFbInterstitial();
            i = new Intent(MainAct.this, MainWebActivity.class);
            i.putExtra("site", "https://in.search.yahoo.com/");
            i.putExtra("title", "Yahoo Search");
            startActivityForResult(i, 125);

        }


        // Runs after any selection, matched or not.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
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
     * Must run after setContentView, because findViewById returns null before the layout is set
     * and the setOnClickListener calls would throw. It binds the ten icons first and then attaches
     * one listener to each. Every listener opens a screen, and some also load a Facebook
     * interstitial or show a loaded AdMob one.
     */
    public void bindServiceIcons() {
        voterIcon = findViewById(R.id.voterservice);
        panIcon = findViewById(R.id.panservises);
        trainIcon = findViewById(R.id.trainservise);
        webIcon = findViewById(R.id.webservises);
        shopIcon = findViewById(R.id.shopingservise);
        rationIcon = findViewById(R.id.rationservises);
        rechargeIcon = findViewById(R.id.rechargeservise);
        trainsIcon = findViewById(R.id.trainservises);
        drivingIcon = findViewById(R.id.drivingservises);
        courierIcon = findViewById(R.id.couriersservice);

        courierIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainAct.this, ActivityCourier.class);
                startActivity(i);
            }
        });

        drivingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainAct.this, ActivityDriving.class);
                startActivity(i);
            }
        });

        trainsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainAct.this, MainWebActivity.class);
                i.putExtra("site", "https://www.cleartrip.com/trains");
                i.putExtra("title", "IRCTC");
                startActivityForResult(i, 125);
                // Shown after the web screen is started, and only if an AdMob ad has already
                // loaded.
                showAdMobInterstitial();
            }
        });


        rechargeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Facebook load starts before TabBilling opens, and the ad is shown from
                // onAdLoaded whenever it arrives.
                loadFbInterstitial();
                Intent i = new Intent(MainAct.this, TabBilling.class);
                startActivity(i);
            }
        });


        shopIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainAct.this, ActivityTab.class);
                startActivity(i);
            }
        });

        rationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFbInterstitial();
                Intent i = new Intent(MainAct.this, MainWebActivity.class);
                i.putExtra("site", "https://dcs-dof.gujarat.gov.in/index-eng.htm");
                i.putExtra("title", "RATIONCARD INFO");
                startActivityForResult(i, 125);
            }
        });

        voterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent i = new Intent(MainAct.this, ActivityVoteMain.class);
                startActivity(i);
                // The ad check comes after the launch, as with the train web link.
                showAdMobInterstitial();
            }
        });

        panIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(MainAct.this, MainPancard.class);
                startActivity(i);

            }
        });


        trainIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent i = new Intent(MainAct.this, TrainAct.class);
                startActivity(i);
            }
        });

        webIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(MainAct.this, ActivityMainTab.class);
                startActivity(i);
            }
        });


    }

    /**
     * Creates the AdMob interstitial with the ad unit id from string resources, starts its first
     * load and then attaches the listener. On each close, the listener asks the current Facebook
     * instance to load again, with the exception caught when no instance exists yet, and requests
     * a fresh AdMob ad. That keeps a new ad coming for the next showAdMobInterstitial.
     */
    public void initAdMobInterstitial() {
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(MainAct.this);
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
                    // Reuses the existing Facebook instance rather than making a new one as
                    // loadFbInterstitial does.
                    fbInterstitial.loadAd();
                } catch (Exception ignored) {
                }

                loadAdMobInterstitial();
                super.onAdClosed();
            }
        });
    }

    /**
     * Each call inflates a new dialog view and a new native ad and shows the dialog at once. The
     * ad view is added only when the load completes, so it can appear after the dialog is already
     * visible. If the load fails, the container stays empty.
     */
    public void showExitDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.exitdialog, null);

        Button exitButton = dialogView.findViewById(R.id.btn_save11);
        Button cancelButton = dialogView.findViewById(R.id.btn_can11);

        // The typeface is read from assets on each opening, and only the exit button gets it.
        exitButton.setTypeface(Typeface.createFromAsset(getAssets(), "AvenirLTStd-Medium.otf"));


        exitNativeAd = new NativeAd(MainAct.this, "FB_NATIVE_PLACEMENT_ID");
        exitNativeAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes();
                nativeAdViewAttributes.setBackgroundColor(Color.LTGRAY).setTitleTextColor(Color.WHITE).setButtonColor(Color.CYAN);


                // Renders the loaded ad into the 300-pixel-high template with the colors set just
                // above.
                View adView = NativeAdView.render(MainAct.this, exitNativeAd, NativeAdView.Type.HEIGHT_300, nativeAdViewAttributes);
                // Looks up the container in this dialog's own view, so a callback from an earlier
                // opening fills only the dialog it belongs to.
                LinearLayout nativeAdContainer = dialogView.findViewById(R.id.native_ad_container);
                nativeAdContainer.addView(adView);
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
        });
        exitNativeAd.loadAd();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        // Cancelable, so back or a touch outside dismisses the dialog just as the cancel button
        // does.
        builder.setCancelable(true);

        final AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cache is cleared and the dialog dismissed before the task goes to the
                // background and the activity finishes.
                clearAppCache(getApplicationContext());
                dialog.dismiss();
                moveTaskToBack(true);
                finish();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Each call destroys the current Facebook interstitial as a side effect before returning the
     * framework's answer. The field is not cleared afterwards.
     */
    @Override
    public boolean isDestroyed() {
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
        }

        return super.isDestroyed();
    }

    /**
     * Back never finishes this screen directly; only the exit button in the dialog does.
     */
    @Override
    public void onBackPressed() {

        showExitDialog();
    }

    /**
     * Finishes the activity and then kills this app's own process.
     */
    public void onClick(View v) {
        finish();
        Process.killProcess(Process.myPid());
    }

    /**
     * The order matters. The layout is set before any lookup. The banner is added to its container
     * before loadAd. The AdMob interstitial is created before bindServiceIcons attaches handlers
     * that show it. The drawer toggle is synced after being added as a listener.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mainact_layout);
        Toolbar toolbar = findViewById(R.id.toolbarmain);
        setSupportActionBar(toolbar);
        // The banner uses the fixed 50-high size.
        bannerAdView = new AdView(MainAct.this, "FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAdView);

        bannerAdView.loadAd();
        initAdMobInterstitial();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        analytics = FirebaseAnalytics.getInstance(this);

        // Configures push notifications so that they appear as system notifications even while the
        // app is in the foreground, and so that the device unsubscribes when notifications are
        // turned off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // Logs the signing hashes on every creation of this screen.
        printKeyHash();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        extrasCache = new HashMap<String, String>();
        bindServiceIcons();


        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Runtime permission checks apply only from API 23 (M) upward.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //Do not need to check the permission
        } else {
            // If any one of the four permissions is missing, all four are requested together under
            // request code 1.
            if (ContextCompat.checkSelfPermission(MainAct.this, permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(MainAct.this,
                        new String[]{
                                permission.WRITE_EXTERNAL_STORAGE,
                                permission.CAMERA,
                                permission.CALL_PHONE,
                                permission.ACCESS_FINE_LOCATION
                        },
                        1);
            }


        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Handles three toolbar actions. Share sends plain text through a chooser. Weather opens
     * WeatherAct. Rate opens the store page through ACTION_VIEW, and any exception there, such as
     * no app being able to handle it, is swallowed. The method returns true for every id, so super
     * is never consulted.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent shareIntent, i;
        int id = item.getItemId();
        switch (id) {

            case R.id.action_user:
                shareIntent = new Intent(android.content.Intent.ACTION_SEND);

                shareIntent.setType("text/plain");

                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");

                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hey! I Found A Very Useful Indian App, This App Have All Services And Earn Money Features So Click Below Link And Install.\n https://play.google.com/store/apps/details?id=com.bramerel.easydag.digitalindia");

                // The chooser makes the user pick the target app each time instead of using a
                // default.
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                break;
            case R.id.action_wea:
                i = new Intent(MainAct.this, WeatherAct.class);
                startActivity(i);
                break;


            case R.id.rate_apps:
                try {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.bramerel.easydag.digitalindia");
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {


                }

                break;



        }
        return true;
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Adds nothing beyond the framework's own stop handling.
     */
    @Override
    protected void onStop() {
        super.onStop();


    }


}
