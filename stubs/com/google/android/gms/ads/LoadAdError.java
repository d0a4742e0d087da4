/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app calls. */
package com.google.android.gms.ads;

/** What every request here ends in: no fill, as no ad server exists. */
public class LoadAdError {
}
