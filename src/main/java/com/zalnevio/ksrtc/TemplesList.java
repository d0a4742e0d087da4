package com.zalnevio.ksrtc;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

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

import java.util.ArrayList;
import java.util.List;

public class TemplesList extends AppCompatActivity {
    List<String> templeList = new ArrayList<>();
    private InterstitialAd interstitialAd;
    private AdView mAdView;
    private com.facebook.ads.AdView mAdView1;
    private com.facebook.ads.AdView mAdView3;
    private com.facebook.ads.InterstitialAd interstitialAd1;
    InterstitialAdListener interstitialAdListener;
    private AdView mAdView2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temples_list);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.GRAY);
        }
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.teal_700)));

        // Created before loadAdFb, which calls loadAd on it.
        interstitialAd1 = new com.facebook.ads.InterstitialAd(this, "YOUR_FB_LIST_INTERSTITIAL_PLACEMENT_ID");
        loadAd();
        loadAdFb();
        // The two AdMob banners are each paired with a Facebook fallback: adView with mAdView1 in
        // banner_container, and adView1 with mAdView3 in banner_container1.
        mAdView = findViewById(R.id.adView);
        mAdView2 = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView2.loadAd(adRequest1);
        // The Facebook banners are attached now but stay empty until their paired AdMob banner
        // reports a load failure.
        mAdView1 = new com.facebook.ads.AdView(this, "YOUR_FB_LIST_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(mAdView1);
        mAdView3 = new com.facebook.ads.AdView(this, "YOUR_FB_LIST_BANNER2_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer1 = findViewById(R.id.banner_container1);
        adContainer1.addView(mAdView3);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

                // Fallback for the first AdMob banner only.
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
        mAdView2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

                // Fallback for the second AdMob banner only.
                mAdView3.loadAd();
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
        // Each entry must contain exactly one keyword that TempleDetails matches with contains().
        // For example, "Kukke Subramanya Temple" matches "Subramanya" and opens
        // R.layout.subramanya. Adding a temple here needs a matching branch and layout there.
        templeList.add("Dharmasthala Manjunatheshwara Temple");
        templeList.add("Kukke Subramanya Temple");
        templeList.add("Horanadu Annapoorneshwari Temple");
        templeList.add("Sringeri Sharada Temple");
        templeList.add("Udupi Shri Krishna Temple");
        templeList.add("Mantralaya Raghavendra Swamy Temple");
        templeList.add("Mysuru Chamundeshwari Temple");
        templeList.add("Sigandoor Chowdeshwari Temple");
        templeList.add("Kollur Mookambike Temple");
        templeList.add("Kateelu Durgaaparameshwari Temple");
        templeList.add("Sirsi Marikamba Temple");
        templeList.add("Badami Banashankari Temple");
        templeList.add("Gokarna Mahabaleshwara Temple");
        templeList.add("Murudeshwara Shiva Temple");
        templeList.add("Nanjungud Srikanteshwara Swamy Temple");
        // The AutoCompleteTextView filters these entries as suggestions. The field itself still
        // accepts any typed text.
        ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), R.layout.dropdown_item, templeList);
        AutoCompleteTextView templeName = findViewById(R.id.temple);
        templeName.setAdapter(adapter);
        Button temple = findViewById(R.id.button);
        temple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TemplesList.this, TempleDetails.class);
                // The raw field text is sent as-is, whether or not it came from the list.
                intent.putExtra("templeName", templeName.getText().toString());
                // Only the exact text "Select Temple" is rejected. Any other text, including empty
                // or partial names, is passed on to TempleDetails.
                if(templeName.getText().toString().equals("Select Temple"))
                {
                    Toast.makeText(getApplicationContext(),"Select Any Temple",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // The details screen starts first, then the interstitial is shown.
                    startActivity(intent);
                    showInterstitial();

                }

            }
        });


    }

    @Override
    public void onBackPressed() {
        // Back opens MainActivity1 without showing an interstitial, unlike TempleDetails.
        // CLEAR_TOP closes this list, so home screens do not pile up on the back stack.
        Intent intent=new Intent(TemplesList.this,MainActivity1.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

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
        interstitialAd1.loadAd();

    }
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback runs later. Until it does, interstitialAd is null and showInterstitial
        // tries the Facebook ad.
        InterstitialAd.load(this, "YOUR_ADMOB_LIST_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        TemplesList.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(ContentValues.TAG, "NOT LOADED");
                        // A failed load leaves the Facebook interstitial as the only one
                        // showInterstitial can show.
                        TemplesList.this.interstitialAd = null;
                    }
                });
    }
    /**
     * AdMob takes priority. Facebook is shown only if it has finished loading; with neither ready,
     * the click just opens the details screen.
     */
    private void showInterstitial() {
        // Show the ad if it's ready
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd = null;
            loadAd();
        }
        else {
            if (interstitialAd1.isAdLoaded()) {
                interstitialAd1.show();
            }


        }
    }
}
