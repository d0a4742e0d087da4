/* Stand-in for the Meta Audience Network SDK, which no registry here serves: only the members the app calls. */
package com.facebook.ads;

public class AdError {
}
