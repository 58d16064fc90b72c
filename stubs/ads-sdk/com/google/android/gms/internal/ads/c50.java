/* Stand-in for the Google Mobile Ads SDK (not served by any registry): wraps the native ad listener for the loader. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class c50 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public c50(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
