/*
 * Keeps the static AppOpenAds.isShowingAd flag in step with an app-open ad's full-screen
 * lifecycle, and requests a new ad once the shown one is dismissed or fails to show.
 */
package app.ads;

import android.util.Log;

import com.beltenia.konkaremotecontrol.utils.AppOpenAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAds appOpenAds;

    public AppOpenFullScreenCallback(AppOpenAds appOpenAds) {
        this.appOpenAds = appOpenAds;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AppOpenManager", "onAdDismissedFullScreenContent");
        AppOpenAds ads = this.appOpenAds;
        // The dismissed ad is cleared before loadAd so a used ad is never shown again; after a
        // failed show the current ad is left in place.
        ads.appOpenAd = null;
        AppOpenAds.isShowingAd = false;
        ads.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: ");
        AppOpenAds.isShowingAd = false;
        this.appOpenAds.loadAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenAds.isShowingAd = true;
    }
}
