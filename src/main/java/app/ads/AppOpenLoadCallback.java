package app.ads;

import android.util.Log;

import com.beltenia.konkaremotecontrol.utils.AppOpenAds;

import k3.k_2;

public final class AppOpenLoadCallback extends m3.a_2.a_3 {
    public final AppOpenAds appOpenAds;

    public AppOpenLoadCallback(AppOpenAds appOpenAds) {
        this.appOpenAds = appOpenAds;
    }

    /**
     * A failed load clears the shared showing flag. A loaded ad is stored on appOpenAds.
     */
    @Override
    public final void a(k_2 error) {
        AppOpenAds.isShowingAd = false;
        Log.e("AppOpenManager", "error in loading");
    }

    @Override
    public final void b(Object ad) {
        m3.a_2 appOpenAd = (m3.a_2)ad;
        this.appOpenAds.appOpenAd = appOpenAd;
    }
}
