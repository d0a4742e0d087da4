/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banner. No ad server exists here, so every request ends in "no fill", reported to the
 * listener later on the main thread: the app sets its listener after calling loadAd.
 */
public class AdView extends FrameLayout {
    private AdListener adListener;
    private final Runnable noFill = () -> {
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadAdError());
        }
    };

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        post(noFill);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void destroy() {
        removeCallbacks(noFill);
    }
}
