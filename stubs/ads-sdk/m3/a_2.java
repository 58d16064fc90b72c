/* Stand-in for the Google Mobile Ads SDK (not served by any registry): the app-open ad under its minified name (b loads; a_3 is its load callback). */
package m3;

import android.content.Context;

import ads.LoadAdError;

import appopen.AppOpenAd;

import k3.f_2;
import k3.k_2;

public final class a_2 extends AppOpenAd {
    public static void b(Context context, String adUnitId, f_2 request, a_3 callback) {
        AppOpenAd.load(context, adUnitId, request, callback);
    }

    public abstract static class a_3 extends AppOpenAd.LoadCallback {
        public abstract void a(k_2 error);

        public abstract void b(Object ad);

        @Override
        public final void onAdLoaded(Object ad) {
            b(ad);
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError loadAdError) {
            a(loadAdError);
        }
    }
}
