/* Stand-in for the Meta Audience Network SDK, which no registry here serves: only the members the app calls. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
