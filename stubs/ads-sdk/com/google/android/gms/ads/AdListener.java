/* Stand-in for the Google Mobile Ads SDK (not served by any registry): told how an ad load ended. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
