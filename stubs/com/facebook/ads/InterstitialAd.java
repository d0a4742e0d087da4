/* Stand-in for the Meta Audience Network SDK, which no registry here serves: only the members the app calls. */
package com.facebook.ads;

import android.content.Context;

/** No ad server exists here, so no request fills and the ad never becomes loaded. */
public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
