/* Stand-in for the Google Mobile Ads SDK (not served by any registry): SDK start-up. */
package com.google.android.gms.ads;

import android.content.Context;

import initialization.InitializationListener;

import r3.u2_2;

public final class MobileAds {
    private MobileAds() {
    }

    /** Initializes the shared SDK instance and reports it to the listener. */
    public static void a(Context context, InitializationListener listener) {
        u2_2.c().d(context, listener);
    }
}
