/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the native ad loader. A load with an empty unit id fails to the ad listener; any other
 * hands a test native ad (headline, body, call to action, icon) to the native ad listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.a50;
import com.google.android.gms.internal.ads.b50;

import r3.g0_2;

public final class AdLoader {
    public final String adUnitId;
    public final g0_2 delegate;

    public AdLoader(String adUnitId, g0_2 delegate) {
        this.adUnitId = adUnitId;
        this.delegate = delegate;
    }

    public final void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LoadAdError error = LoadAdError.forAdUnitId(adUnitId);
                if (error != null) {
                    if (delegate.adListener != null) {
                        delegate.adListener.listener.onAdFailedToLoad(error);
                    }
                } else if (delegate.nativeAdListener != null) {
                    delegate.nativeAdListener.listener.onNativeAdLoaded(new b50("Test Ad", "This is a test native ad.", "INSTALL NOW", new a50(new ColorDrawable(Color.rgb(255, 111, 0)))));
                }
            }
        });
    }

    public static final class Builder {
        public final String adUnitId;
        public final g0_2 b = new g0_2();

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public final AdLoader build() {
            return new AdLoader(adUnitId, b);
        }
    }
}
