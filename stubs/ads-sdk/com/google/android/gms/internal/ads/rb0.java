/* Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK's logger. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class rb0 {
    private rb0() {
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
