/*
 * Shows the detail screen for one temple, choosing its layout from the "templeName" intent extra.
 * It then adds ads from two networks. An AdMob banner loads first, and a com.facebook.ads banner
 * loads only if the AdMob one fails. An interstitial from each network is requested at creation.
 * Pressing back opens MainActivity1 and shows whichever interstitial is ready, AdMob first.
 * onDestroy releases both banners and the Facebook interstitial.
 */
package com.zalnevio.ksrtc;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class TempleDetails extends AppCompatActivity {
    /**
     * Holds the AdMob interstitial once its load callback delivers one; it is null before that,
     * after a failed load and after each show.
     */
    private InterstitialAd interstitialAd;
    private AdView mAdView;
    /**
     * Created in onCreate before loadAdFb runs, because loadAdFb calls loadAd on it.
     */
    com.facebook.ads.InterstitialAd interstitialAd1;
    InterstitialAdListener interstitialAdListener;
    private com.facebook.ads.AdView mAdView1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd1 = new com.facebook.ads.InterstitialAd(this, "YOUR_FB_DETAILS_INTERSTITIAL_PLACEMENT_ID");
        loadAd();
        loadAdFb();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.GRAY);
        }
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.teal_700)));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Callers must pass the templeName extra. A null value would throw at the first contains
        // call below.
        String temple = getIntent().getStringExtra("templeName");
        // These are separate ifs rather than else-ifs, so every substring is tested and the last
        // match wins. For example, "Mysuru Chamundeshwari Temple" matches only "Chamundeshwari"
        // and gets the mysuru layout. Each of these layouts must contain adView, banner_container
        // and main, which are looked up after this chain.
        if (temple.contains("Dharmasthala")) {
            setContentView(R.layout.dharmasthala);
        }
        if (temple.contains("Subramanya")) {
            setContentView(R.layout.subramanya);
        }

        if (temple.contains("Sringeri")) {
            setContentView(R.layout.srinegri);
        }
        if (temple.contains("Horanadu")) {
            setContentView(R.layout.horanadu);
        }
        if (temple.contains("Udupi")) {
            setContentView(R.layout.udupi);
        }
        if (temple.contains("Mantralaya")) {
            setContentView(R.layout.mantralaya);
        }
        if (temple.contains("Chamundeshwari")) {
            setContentView(R.layout.mysuru);
        }
        if (temple.contains("Sigandoor")) {
            setContentView(R.layout.sigandoor);
        }
        if (temple.contains("Kollur")) {
            setContentView(R.layout.kollur);
        }
        if (temple.contains("Gokarna")) {
            setContentView(R.layout.gokarna);
        }
        if (temple.contains("Murudeshwara")) {
            setContentView(R.layout.murudeshwara);
        }
        if (temple.contains("Nanjungud")) {
            setContentView(R.layout.nanjungud);
        }
        if (temple.contains("Kateelu")) {
            setContentView(R.layout.kateelu);
        }

        if (temple.contains("Sirsi")) {
            setContentView(R.layout.sirsi);
        }

        if (temple.contains("Badami")) {
            setContentView(R.layout.badami);
        }


        // The AdMob banner is requested right away; its listener below decides whether the
        // Facebook banner is ever loaded.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView1 = new com.facebook.ads.AdView(this, "YOUR_FB_DETAILS_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The Facebook banner is placed in the container now but stays empty until
        // onAdFailedToLoad calls its loadAd.
        adContainer.addView(mAdView1);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

                // Loading the Facebook banner only after the AdMob request fails means the two
                // networks do not both fill the screen.
                mAdView1.loadAd();
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }


            @Override
            public void onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
            }
        });
        LinearLayout linearLayout = findViewById(R.id.main);
        linearLayout.setBackground(getDrawable(R.drawable.cardsview));


    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity1 and then shows an interstitial over it. super.onBackPressed is not
        // called, so this activity is not finished here.
        Intent intent=new Intent(TempleDetails.this,MainActivity1.class);
        startActivity(intent);
        showInterstitial();
    }

    @Override
    protected void onDestroy() {
        // All three ad objects are released before super.onDestroy. mAdView and mAdView1 exist
        // only if onCreate got past the layout lookups.
        mAdView.destroy();
        mAdView1.destroy();
        interstitialAd1.destroy();
        super.onDestroy();
    }
    public void loadAdFb() {
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // Starts the Facebook interstitial load; showInterstitial later checks isAdLoaded before
        // showing it.
        interstitialAd1.loadAd();

    }
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so interstitialAd stays null until onAdLoaded runs.
        InterstitialAd.load(this, "YOUR_ADMOB_DETAILS_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        TempleDetails.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(ContentValues.TAG, "NOT LOADED");
                        // Clearing the field makes showInterstitial fall back to the Facebook
                        // interstitial.
                        TempleDetails.this.interstitialAd = null;
                    }
                });
    }
    private void showInterstitial() {
        // Show the ad if it's ready
        if (interstitialAd != null) {
            interstitialAd.show(this);
            // The shown ad is dropped so it is never shown twice. A fresh load is then requested
            // for the next back press.
            interstitialAd = null;
            loadAd();
        }
        else
        {
            // Reached only when no AdMob ad is ready; if the Facebook ad has not loaded either,
            // nothing is shown.
            if (interstitialAd1.isAdLoaded()) {
                interstitialAd1.show();
            }


        }
    }
}
