/*
 * Shows the buses leaving the chosen source for a chosen destination and time slot as a list of
 * cards, and keeps AdMob and Audience Network ads on screen around them. onCreate starts a
 * repeating banner timer, loads the banners and both interstitials, then calls populateTable.
 * populateTable runs doLongOperation on a worker thread, which reads the intent extras, maps the
 * time slot to a letter code, opens the workbook asset named after the source and appends each
 * matching row to five parallel lists. A UI-thread runnable then turns those lists into cards, or
 * shows one message when nothing matched. onDestroy cancels the timer before destroying the ad
 * views.
 */
package com.zalnevio.ksrtc;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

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

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class MainActivity2 extends AppCompatActivity {

    /**
     * busType, Via, Time, From and To are parallel lists: doLongOperation appends to all five
     * together for each matching row, so index i in every list describes the same bus and
     * populateTable reads them by that shared index.
     */
    ArrayList<String> busType = new ArrayList<>();
    ArrayList<String> Via = new ArrayList<>();
    ArrayList<String> Time = new ArrayList<>();
    ArrayList<String> From = new ArrayList<>();
    ArrayList<String> To = new ArrayList<>();
    /**
     * inputSource picks the asset file "<source>.xlsx"; inputDestination is compared for equality
     * with column 1 and searched for inside column 2 of each row.
     */
    String inputSource;
    String inputDestination;
    LinearLayout linearLayout;
    /**
     * DataFormatter turns the time cell into the text the sheet would display, so numeric or
     * formatted time cells still come out as a readable string.
     */
    DataFormatter dataFormatter = new DataFormatter();
    /**
     * Set by doLongOperation to one letter chosen from the "timeSelect" extra; a row is kept only
     * when its column 5 text contains this letter.
     */
    String code;
    private AdView mAdView;
    private AdView mAdView2;
    private com.facebook.ads.AdView mAdView1;
    private InterstitialAd interstitialAd;
    private com.facebook.ads.AdView mAdView3;
    private com.facebook.ads.InterstitialAd interstitialAd1;
    private LinearLayout adView;
    InterstitialAdListener interstitialAdListener;
    /**
     * Replaced by each call to timerRun, so it always refers to the countdown that is currently
     * running.
     */
    CountDownTimer timerCount;
    /**
     * Incremented once per matching row, so it ends equal to the size of each list; zero makes the
     * UI show the empty message instead of cards.
     */
    int count = 0;

    /**
     * Countdown length in milliseconds; timerRun resets it to 10000 on every call, so changing the
     * initializer alone has no effect.
     */
    int timerMax = 10000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This layout must contain adView, adView1, banner_container, banner_container1 and
        // linear_layout, which loadbanner and doLongOperation look up by id.
        setContentView(R.layout.activity_main3);

        // The first onFinish only comes after 10 s, which is why loadbanner is also called
        // directly further down in onCreate.
        timerRun();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // let the window draw the system bar backgrounds:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(Color.GRAY);

        }

        // With DISPLAY_SHOW_CUSTOM as the only display option, the default title is hidden and the
        // inflated actionbar layout takes its place.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.teal_700)));


        // On this first call mAdView1 and mAdView3 are still null, so nothing is destroyed; both
        // AdMob banners get their first request and empty Audience Network banners are placed.
        loadbanner();

        // Must be created before loadAdFb calls loadAd on it, and before showInterstitial or
        // onDestroy can reach it.
        interstitialAd1 = new com.facebook.ads.InterstitialAd(this, "FB_INTERSTITIAL_PLACEMENT_ID_2");

        loadAd();
        loadAdFb();
        // Returns at once; the cards appear later, once the worker thread has parsed the workbook
        // and posted back to the UI thread.
        populateTable();

    }

    @Override
    public void onBackPressed() {
        // This activity is not finished here, so it stays in the back stack under the new
        // MainActivity1, and the interstitial is shown right after the navigation starts.
        Intent intent = new Intent(MainActivity2.this, MainActivity1.class);
        startActivity(intent);
        showInterstitial();

    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops a pending onFinish from calling loadbanner and building new
        // banners after the views below are destroyed.
        timerCount.cancel();
        mAdView.destroy();
        mAdView2.destroy();
        mAdView1.destroy();
        mAdView3.destroy();
        interstitialAd1.destroy();
        super.onDestroy();
    }

    /**
     * A single 10 s countdown with 1 s ticks. onFinish starts a new timer, so the banner reload
     * repeats until onDestroy() cancels timerCount, which always holds the latest timer.
     */
    public void timerRun(){

        // Reload the banners every timerMax milliseconds
        timerMax = 10000;
        // A CountDownTimer delivers its callbacks on the thread that created it, here the main
        // thread, so onFinish can change views directly.
        timerCount = new CountDownTimer(timerMax, 1000) {
            public void onTick(long millisUntilFinished) {

            }
            public void onFinish() {
                // Stops this finished timer before timerRun builds and starts the next one, so
                // only one countdown is ever live; for example two reloads happen about 20 s after
                // start.
                cancel();
                loadbanner();

                timerRun();
                System.out.println("Ad CHanged");
            }
        }.start();

    }

    /**
     * Destroys the previous Audience Network banners, requests both AdMob banners again, and puts
     * fresh Audience Network banners in place of the old ones.
     */
    public void loadbanner(){

        // Releases the previous Audience Network banner before a new one replaces it, since the
        // container keeps no reference to the old one after removeAllViews.
        if(mAdView1 != null) {
            mAdView1.destroy();
        }

        if(mAdView3 != null) {
            mAdView3.destroy();
        }

        // The AdMob views come from the layout, so every reload reuses the same two AdView objects
        // and only sends them fresh AdRequests.
        mAdView = findViewById(R.id.adView);
        mAdView2 = findViewById(R.id.adView1);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdRequest adRequest2 = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        mAdView2.loadAd(adRequest2);

        mAdView1 = new com.facebook.ads.AdView(MainActivity2.this, "FB_BANNER_PLACEMENT_ID_3", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Clears the previous banner so each container holds exactly one Audience Network view
        // after every reload.
        adContainer.removeAllViews();
        adContainer.addView(mAdView1);

        mAdView3 = new com.facebook.ads.AdView(MainActivity2.this, "FB_BANNER_PLACEMENT_ID_4", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer2 = findViewById(R.id.banner_container1);
        adContainer2.removeAllViews();
        adContainer2.addView(mAdView3);

        // Listeners are set again on each reload; the callbacks read the mAdView1 and mAdView3
        // fields when they run, so a failure loads whichever Audience Network banner is current at
        // that moment.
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

            // This is the only place the top Audience Network banner is asked to load, so it fills
            // banner_container only after the AdMob request fails.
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

            // Same fallback for the second pair: an AdMob failure on adView1 triggers the load of
            // the banner in banner_container1.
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

        // Starts the Audience Network load without waiting; showInterstitial later checks
        // isAdLoaded before it shows anything from this object.
        interstitialAd1.loadAd();
    }

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; the field stays null until onAdLoaded runs, and until then
        // showInterstitial falls back to the Audience Network ad.
        InterstitialAd.load(MainActivity2.this, "ADMOB_INTERSTITIAL_AD_UNIT_ID_2", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        MainActivity2.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(ContentValues.TAG, "NOT LOADED");
                        // Keeping the field null on failure makes the next showInterstitial call
                        // use the Audience Network ad instead.
                        interstitialAd = null;
                    }
                });
    }


    /**
     * AdMob has priority; its ad is shown once, cleared and requested again, while the Audience
     * Network ad is shown only if isAdLoaded reports it ready, and nothing is shown when neither
     * is ready.
     */
    private void showInterstitial() {
        // Show the AdMob ad if it's ready, otherwise the Audience Network one if loaded.
        if (interstitialAd != null) {
            interstitialAd.show(MainActivity2.this);
            interstitialAd = null;
            loadAd();
        } else {
            if (interstitialAd1.isAdLoaded()) {
                interstitialAd1.show();
            }
        }
    }

    private void populateTable() {

        // Opening and parsing the workbook is file I/O and can take a while, so it runs on this
        // worker thread, and all view changes go through runOnUiThread.
        Thread t = new Thread() {

            @Override
            public void run() {
                try {
                    // An IOException, such as a missing "<source>.xlsx" asset, is rethrown
                    // unchecked, so the thread stops before anything is posted to the UI.
                    doLongOperation();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                try {

                    // Posted only after doLongOperation has returned, so the lists, count and
                    // linearLayout are complete when the runnable reads them.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // With no matching rows a single bold, centered message 500 px tall is
                            // added instead of any cards.
                            if (count == 0) {
                                LinearLayout.LayoutParams EmptyParm = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, 500, 1
                                );
                                TextView EmptyText = new TextView(getApplicationContext());
                                EmptyText.setText("No Bus Available for selected cities");
                                EmptyText.setTypeface(null, Typeface.BOLD);
                                EmptyText.setId(1);
                                EmptyText.setTextColor(getColor(R.color.black));
                                EmptyText.setGravity(Gravity.CENTER);
                                EmptyText.setTextAlignment(TextView.TEXT_ALIGNMENT_GRAVITY);
                                EmptyText.setLayoutParams(EmptyParm);
                                linearLayout.addView(EmptyText);

                            } else {

                                // One card per matching row, added in sheet order; for example
                                // three matches produce three cards stacked in linearLayout.
                                for (int i = 0; i < busType.size(); i++) {
                                    // Heights are raw pixels and the third argument is the layout
                                    // weight. busTypeFromLabelParm and timeToValueParm are each
                                    // shared by two views below, so editing one changes both.
                                    LinearLayout.LayoutParams cardParm = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 390, 1
                                    );

                                    LinearLayout.LayoutParams layoutParm = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 390, 1
                                    );

                                    LinearLayout.LayoutParams linear1Parm = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 110, 1
                                    );

                                    LinearLayout.LayoutParams linear2Parm = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 120, 1
                                    );

                                    LinearLayout.LayoutParams linear3Parm = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 130, 1
                                    );

                                    // In a horizontal LinearLayout, MATCH_PARENT children with
                                    // weights share out the negative leftover space, so a larger
                                    // weight yields a narrower view: for line2 (weights 26 and 6,
                                    // total 32) the label gets about 6/32 of the width and the
                                    // value about 26/32.
                                    LinearLayout.LayoutParams viaLabelParm = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 120, 26
                                    );

                                    LinearLayout.LayoutParams viaValueParm = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 120, 6
                                    );

                                    LinearLayout.LayoutParams busTypeFromLabelParm = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 120, 26
                                    );

                                    LinearLayout.LayoutParams fromValueParm = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 120, 20
                                    );

                                    LinearLayout.LayoutParams busTypeValueParm = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 120, 25
                                    );

                                    LinearLayout.LayoutParams toLabelParm = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 120, 29
                                    );

                                    LinearLayout.LayoutParams timeLabelParm = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 120, 25
                                    );

                                    LinearLayout.LayoutParams timeToValueParm = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 120, 20
                                    );


                                    // Each card nests as cardView, then the vertical layout, then
                                    // three rows: line1 holds From and To, line2 holds Via, and
                                    // line3 holds Bus Type and Time.
                                    LinearLayout layout = new LinearLayout(getApplicationContext());
                                    // Only the card gets 20 px margins on every side, which spaces
                                    // the cards apart; the inner layouts have zero margins.
                                    cardParm.setMargins(20, 20, 20, 20);
                                    layoutParm.setMargins(0, 0, 0, 0);
                                    linear3Parm.setMargins(0, 0, 0, 0);
                                    busTypeValueParm.setMargins(0, 0, 0, 0);
                                    layout.setOrientation(LinearLayout.VERTICAL);
                                    layout.setLayoutParams(layoutParm);

                                    LinearLayout line1 = new LinearLayout(getApplicationContext());
                                    LinearLayout line2 = new LinearLayout(getApplicationContext());
                                    LinearLayout line3 = new LinearLayout(getApplicationContext());

                                    line1.setOrientation(LinearLayout.HORIZONTAL);
                                    line1.setLayoutParams(linear1Parm);

                                    line2.setOrientation(LinearLayout.HORIZONTAL);
                                    line2.setLayoutParams(linear2Parm);

                                    line3.setOrientation(LinearLayout.HORIZONTAL);
                                    line3.setLayoutParams(linear3Parm);

                                    CardView cardView = new CardView(getApplicationContext());
                                    cardView.setLayoutParams(cardParm);
                                    cardView.setBackground(getDrawable(R.drawable.cardsview));


                                    // Labels are end-aligned and values start-aligned, so each
                                    // label and its value meet at the boundary between their two
                                    // columns.
                                    TextView textBusTypeLabel = new TextView(getApplicationContext());
                                    textBusTypeLabel.setText("Bus Type:  ");
                                    textBusTypeLabel.setTextSize(12);
                                    textBusTypeLabel.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                                    textBusTypeLabel.setLayoutParams(busTypeFromLabelParm);
                                    textBusTypeLabel.setTypeface(null, Typeface.BOLD);

                                    TextView textBusTypeValue = new TextView(getApplicationContext());
                                    textBusTypeValue.setText(busType.get(i));
                                    textBusTypeValue.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                                    textBusTypeValue.setTextSize(12);
                                    textBusTypeValue.setTypeface(null, Typeface.BOLD);
                                    textBusTypeValue.setLayoutParams(busTypeValueParm);


                                    TextView textTimeLabel = new TextView(getApplicationContext());
                                    textTimeLabel.setText("Time:  ");
                                    textTimeLabel.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                                    textTimeLabel.setTextSize(12);
                                    textTimeLabel.setTypeface(null, Typeface.BOLD);
                                    textTimeLabel.setLayoutParams(timeLabelParm);

                                    TextView textTimeValue = new TextView(getApplicationContext());
                                    textTimeValue.setText(Time.get(i));
                                    textTimeValue.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                                    textTimeValue.setTypeface(null, Typeface.BOLD);
                                    textTimeValue.setTextSize(13);
                                    textTimeValue.setTextColor(getColor(R.color.time));
                                    textTimeValue.setLayoutParams(timeToValueParm);

                                    TextView textViaLabel = new TextView(getApplicationContext());
                                    textViaLabel.setText("Via:  ");
                                    textViaLabel.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                                    textViaLabel.setTextSize(12);
                                    textViaLabel.setLayoutParams(viaLabelParm);
                                    textViaLabel.setTypeface(null, Typeface.BOLD);

                                    TextView textViaValue = new TextView(getApplicationContext());
                                    textViaValue.setText(Via.get(i));
                                    textViaValue.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                                    textViaValue.setTextSize(12);
                                    textViaValue.setLayoutParams(viaValueParm);
                                    textViaValue.setTypeface(null, Typeface.BOLD);

                                    TextView textFromLabel = new TextView(getApplicationContext());
                                    textFromLabel.setText("From: ");
                                    textFromLabel.setTextSize(12);
                                    textFromLabel.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                                    textFromLabel.setLayoutParams(busTypeFromLabelParm);
                                    textFromLabel.setTypeface(null, Typeface.BOLD);


                                    TextView textFromValue = new TextView(getApplicationContext());
                                    // Only the From value gets a leading space, which separates it
                                    // from the "From: " label.
                                    textFromValue.setText(" " + From.get(i));
                                    textFromValue.setTextSize(12);
                                    textFromValue.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                                    textFromValue.setLayoutParams(fromValueParm);
                                    textFromValue.setTypeface(null, Typeface.BOLD);

                                    TextView textToLabel = new TextView(getApplicationContext());
                                    textToLabel.setText("To:  ");
                                    textToLabel.setTextSize(12);
                                    textToLabel.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                                    textToLabel.setLayoutParams(toLabelParm);
                                    textToLabel.setTypeface(null, Typeface.BOLD);


                                    TextView textToValue = new TextView(getApplicationContext());
                                    textToValue.setText(To.get(i));
                                    textToValue.setTextSize(12);
                                    textToValue.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                                    textToValue.setLayoutParams(timeToValueParm);
                                    textToValue.setTypeface(null, Typeface.BOLD);

                                    line1.addView(textFromLabel);
                                    line1.addView(textFromValue);
                                    line1.addView(textToLabel);
                                    line1.addView(textToValue);

                                    line2.addView(textViaLabel);
                                    line2.addView(textViaValue);

                                    line3.addView(textBusTypeLabel);
                                    line3.addView(textBusTypeValue);
                                    line3.addView(textTimeLabel);
                                    line3.addView(textTimeValue);

                                    layout.addView(line1);
                                    layout.addView(line2);
                                    layout.addView(line3);
                                    cardView.addView(layout);
                                    // linearLayout is assigned in doLongOperation(), which must
                                    // have run before this point.
                                    linearLayout.addView(cardView);
                                }
                            }
                        }
                    });
                } catch (Exception e) {

                }
            }
        };

        t.start();

    }


    /**
     * Runs on the worker thread started by populateTable and fills the lists; it expects the
     * "source", "destination" and "timeSelect" extras on the intent that started this activity.
     */
    protected void doLongOperation() throws IOException {

        Intent intent = getIntent();
        inputSource = intent.getStringExtra("source");
        inputDestination = intent.getStringExtra("destination");
        String timeSelect = intent.getStringExtra("timeSelect");
        System.out.println("inputSource:" + inputSource);
        System.out.println("inputDestination:" + inputDestination);
        System.out.println("timeSelect:" + timeSelect);


        // Maps the selected slot to one letter, for example "06:00AM - 12:00PM" gives "B" and
        // "All" gives "E"; a row whose column 5 holds "BE" then matches either choice.
        if (timeSelect.equals("12:00AM - 06:00AM")) {
            code = "A";
            System.out.println("code:" + code);
        }
        if (timeSelect.equals("06:00AM - 12:00PM")) {
            code = "B";
            System.out.println("code:" + code);

        }
        if (timeSelect.equals("12:00PM - 06:00PM")) {
            code = "C";
            System.out.println("code:" + code);

        }
        if (timeSelect.equals("06:00PM - 12:00AM")) {
            code = "D";
            System.out.println("code:" + code);

        }
        if (timeSelect.equals("All")) {
            code = "E";
            System.out.println("code:" + code);

        }

        // Only looks the container up here; views are added to it later on the UI thread, which
        // relies on this assignment having happened first.
        linearLayout = findViewById(R.id.linear_layout);

        // The asset name is the source exactly as passed in the intent, plus ".xlsx", so the value
        // must match an asset file name.
        InputStream ins = getAssets().open(inputSource + ".xlsx");

        XSSFWorkbook workbook = new XSSFWorkbook(ins);
        // Columns read below: 0 from, 1 to, 2 via, 3 bus type, 4 time, 5 time-slot letters; row 0
        // is skipped by the loop, so it is treated as a header.
        XSSFSheet sheet = workbook.getSheet("Bus");
        int Rows;

        // With the header in row 0 and data down to row 40, getFirstRowNum is 0 and getLastRowNum
        // is 40, so Rows is 40 and the loop visits rows 1 through 40.
        Rows = sheet.getLastRowNum() - sheet.getFirstRowNum();
        System.out.println("Rows Count:" + Rows);

        // Row 1 is read only for the log output below, so the sheet needs at least one data row.
        XSSFRow row = sheet.getRow(1);

        System.out.println("row 1 source:" + row.getCell(0).getStringCellValue());
        System.out.println("Rows 1 destination:" + row.getCell(1).getStringCellValue());
        System.out.println("timeCode:" + row.getCell(5).getStringCellValue());
        // Each row is tested on the destination first and then on the time code, and a row is
        // added at most once even when it matches both column 1 and column 2.
        for (int r = 1; r <= Rows; r++) {
            // match on destination or on a stop in the via column, then on the time code
            if (sheet.getRow(r).getCell(1).getStringCellValue().equals(inputDestination) || sheet.getRow(r).getCell(2).getStringCellValue().contains(inputDestination)) {
                if (sheet.getRow(r).getCell(5).getStringCellValue().contains(code)) {
                    From.add(sheet.getRow(r).getCell(0).getStringCellValue());
                    To.add(sheet.getRow(r).getCell(1).getStringCellValue());
                    busType.add(sheet.getRow(r).getCell(3).getStringCellValue());
                    Via.add(sheet.getRow(r).getCell(2).getStringCellValue());
                    // Only the time cell goes through DataFormatter; the other columns use
                    // getStringCellValue, so those cells have to hold text.
                    Time.add(dataFormatter.formatCellValue(sheet.getRow(r).getCell(4)));
                    // The count rises in step with the five add calls above, so it stays equal to
                    // the size of each list.
                    count++;
                }
            }
        }

        System.out.println("iterated Count:" + count);
        // The workbook is closed first, then the asset stream it was read from.
        workbook.close();
        ins.close();

    }

}
