package com.zalnevio.ksrtc;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Home screen with two AdMob banners, two Audience Network banners, buttons to MainActivity and
 * TemplesList, and a quit prompt on back. Every navigation from here also tries to show an
 * interstitial.
 */
public class MainActivity1 extends AppCompatActivity {

    private AdView mAdView;
    private AdView mAdView2;
    private InterstitialAd interstitialAd;
    private com.facebook.ads.AdView mAdView3;
    private com.facebook.ads.AdView mAdView1;
    private com.facebook.ads.InterstitialAd interstitialAd1;
    InterstitialAdListener interstitialAdListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);

        // The update check is asynchronous, so the rest of onCreate runs before its result
        // arrives.
        checkUpdate();


        // This must be constructed before loadAdFb() calls loadAd() on it and before any button
        // tap reaches showInterstitial(), which dereferences it.
        interstitialAd1 = new com.facebook.ads.InterstitialAd(this, "FB_INTERSTITIAL_PLACEMENT_ID_1");

        // Both interstitials start loading here. Until one finishes, a button tap still navigates
        // but shows no ad.
        loadAd();
        loadAdFb();

        // The completion callback is empty, so nothing here waits for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AudienceNetworkAds.initialize(this);

        mAdView = findViewById(R.id.adView);
        mAdView2 = findViewById(R.id.adView1);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdRequest adRequest2 = new AdRequest.Builder().build();


        mAdView.loadAd(adRequest);
        mAdView2.loadAd(adRequest2);

        // The Audience Network banners are added to their containers but not loaded here. Each one
        // loads only when its paired AdMob banner fails.
        mAdView1 = new com.facebook.ads.AdView(MainActivity1.this, "FB_BANNER_PLACEMENT_ID_1", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(mAdView1);

        mAdView3 = new com.facebook.ads.AdView(MainActivity1.this, "FB_BANNER_PLACEMENT_ID_2", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer2 = findViewById(R.id.banner_container1);
        adContainer2.addView(mAdView3);



        // The status bar colour is set only on API 21 and above; older versions keep the theme
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // let the window draw the system bar backgrounds:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(Color.GRAY);

        }

        // This requires a theme with an action bar, because getSupportActionBar() returns null
        // otherwise.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.teal_700)));
        getSupportActionBar().setTitle("KSRTC BUS TIMINGS");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            // When adView fails to load, the Audience Network banner in banner_container is loaded
            // in its place.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                mAdView1.loadAd();
            }

            @Override
            public void onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        });

        mAdView2.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            // This pairs adView1 with banner_container1 in the same way as the listener above.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                mAdView3.loadAd();
            }

            @Override
            public void onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        });



        Button buttonMain = findViewById(R.id.button);

        buttonMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen is started before the interstitial is shown, so navigation
                // happens whether or not an ad is ready.
                Intent intent = new Intent(MainActivity1.this, MainActivity.class);
                startActivity(intent);
                showInterstitial();

            }
        });

        Button buttonTemple = findViewById(R.id.buttonTemple);

        buttonTemple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity1.this, TemplesList.class);
                startActivity(intent);
                showInterstitial();
            }
        });
    }


    public void loadAdFb() {
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        interstitialAd1.loadAd();
    }

    /**
     * The AdMob result is kept in interstitialAd on success and cleared on failure, so
     * showInterstitial() can fall back to the Audience Network ad.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(MainActivity1.this, "ADMOB_INTERSTITIAL_AD_UNIT_ID_1", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        MainActivity1.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(ContentValues.TAG, "NOT LOADED");
                        interstitialAd = null;
                    }
                });
    }

    /**
     * AdMob has priority. The Audience Network ad is used only when it has finished loading, and
     * if neither is ready nothing is shown. An AdMob ad shows once, so it is cleared and another
     * is requested.
     */
    private void showInterstitial() {
        // Show the AdMob ad if it's ready, otherwise the Audience Network one if loaded.
        if (interstitialAd != null) {
            interstitialAd.show(MainActivity1.this);
            interstitialAd = null;
            loadAd();
        } else {
            if (interstitialAd1.isAdLoaded()) {
                interstitialAd1.show();
            }
        }
    }


    @Override
    protected void onDestroy() {
        mAdView.destroy();
        mAdView2.destroy();
        mAdView1.destroy();
        mAdView3.destroy();
        interstitialAd1.destroy();
        super.onDestroy();
    }

    /**
     * This replaces the default back behaviour with a confirmation. NO only closes the dialog and
     * leaves the activity open.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog
                .setMessage("Want to quit App??")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // finish() ends this activity, and moveTaskToBack(true) then sends the
                        // whole task to the background.
                        finish();
                        moveTaskToBack(true);
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        alertDialog.create().show();

    }

    /**
     * The immediate update flow starts only when Play reports an update available and allows the
     * IMMEDIATE type. 582 is passed as the request code.
     */
    public void checkUpdate() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // Request the update.
                try {
                    appUpdateManager.startUpdateFlowForResult(

                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            582);
                } catch (IntentSender.SendIntentException e) {
                    // The success listener cannot throw a checked exception, so the exception is
                    // rethrown unchecked.
                    throw new RuntimeException(e);
                }
            }
        });


    }
}
