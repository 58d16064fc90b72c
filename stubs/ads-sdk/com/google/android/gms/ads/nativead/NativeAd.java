/* Stand-in for the Google Mobile Ads SDK (not served by any registry): the native ad type; OnNativeAdLoadedListener is told when one has loaded. */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.b50;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(b50 nativeAd);
    }
}
