/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): an app-open ad. A load with an empty unit id fails, any other gives a test ad; show
 * reports shown, then dismissed, to the full-screen callback. Nothing is drawn.
 */
package appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.u_2;

import ads.AdRequest;
import ads.LoadAdError;

public abstract class AppOpenAd {
    public u_2 fullScreenContentCallback;

    public static void load(Context context, final String adUnitId, AdRequest request, final LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LoadAdError error = LoadAdError.forAdUnitId(adUnitId);
                if (error != null) {
                    callback.onAdFailedToLoad(error);
                } else {
                    callback.onAdLoaded(new m3.a_2());
                }
            }
        });
    }

    public void setFullScreenContentCallback(u_2 callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.s();
            fullScreenContentCallback.l();
        }
    }

    public abstract static class LoadCallback {
        public abstract void onAdLoaded(Object ad);

        public abstract void onAdFailedToLoad(LoadAdError loadAdError);
    }
}
