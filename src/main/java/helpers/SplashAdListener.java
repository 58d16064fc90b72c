package helpers;

import com.beltenia.konkaremotecontrol.activities.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows the app-open ad that the splash screen loaded, then opens the next screen once the ad is
 * dismissed or fails to show. A failed load opens the next screen at once.
 */
public final class SplashAdListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        activity.openNextScreen();
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public final void onAdDismissedFullScreenContent() {
                activity.openNextScreen();
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(AdError error) {
                activity.openNextScreen();
            }
        });
        appOpenAd.show(activity);
    }
}
