/*
 * Receives the result of an app-open ad load: a loaded ad is stored in the given AppOpenAds, while
 * a failed load only clears the static isShowingAd flag and logs an error.
 */
package app.ads;

import android.util.Log;

import com.beltenia.konkaremotecontrol.utils.AppOpenAds;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAds appOpenAds;

    public AppOpenLoadCallback(AppOpenAds appOpenAds) {
        this.appOpenAds = appOpenAds;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AppOpenAds.isShowingAd = false;
        Log.e("AppOpenManager", "error in loading");
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        this.appOpenAds.appOpenAd = appOpenAd;
    }
}
