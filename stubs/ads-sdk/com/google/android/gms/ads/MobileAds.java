/* Stand-in for the Google Mobile Ads SDK (not served by any registry): SDK start-up. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import r3.u2_2;

public final class MobileAds {
    private MobileAds() {
    }

    /** Initializes the shared SDK instance and reports it to the listener. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        u2_2.c().d(context, listener);
    }
}
