package app.ads;

import android.util.Log;

import androidx.fragment.app.u_2;

import com.beltenia.konkaremotecontrol.utils.AppOpenAds;

public final class AppOpenFullScreenCallback extends u_2 {
    public final AppOpenAds appOpenAds;

    public AppOpenFullScreenCallback(AppOpenAds appOpenAds) {
        this.appOpenAds = appOpenAds;
    }

    /**
     * After dismissal the used ad is dropped and the flag cleared before the next load starts.
     */
    @Override
    public final void l() {
        Log.d("AppOpenManager", "onAdDismissedFullScreenContent");
        AppOpenAds ads = this.appOpenAds;
        ads.appOpenAd = null;
        AppOpenAds.isShowingAd = false;
        ads.loadAd();
    }

    /**
     * Clears the flag and reloads, but leaves appOpenAd set.
     */
    @Override
    public final void p(k3.a_2 error) {
        Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: ");
        AppOpenAds.isShowingAd = false;
        this.appOpenAds.loadAd();
    }

    /**
     * isShowingAd is static, so every AppOpenAds instance shares it.
     */
    @Override
    public final void s() {
        AppOpenAds.isShowingAd = true;
    }
}
