/* Stand-in for the Meta Audience Network SDK, which no registry here serves: only the members the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

/** A banner. No ad server exists here: every request ends in "no fill", later on the main thread. */
public class AdView extends RelativeLayout implements Ad {
    private final Runnable noFill;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        noFill = () -> Log.i("AudienceNetwork", "No fill for " + placementId);
    }

    public void loadAd() {
        post(noFill);
    }

    public void destroy() {
        removeCallbacks(noFill);
    }
}
