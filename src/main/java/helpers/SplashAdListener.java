package helpers;

import androidx.fragment.app.u_2;

import com.beltenia.konkaremotecontrol.activities.SplashActivity;

import k3.k_2;

/**
 * Shows the app-open ad that the splash screen loaded, then opens the next screen once the ad is
 * dismissed or fails to show. A failed load opens the next screen at once.
 */
public final class SplashAdListener extends m3.a_2.a_3 {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(k_2 error) {
        activity.openNextScreen();
    }

    @Override
    public final void b(Object ad) {
        m3.a_2 appOpenAd = (m3.a_2) ad;
        appOpenAd.setFullScreenContentCallback(new u_2() {
            @Override
            public final void l() {
                activity.openNextScreen();
            }

            @Override
            public final void p(k3.a_2 error) {
                activity.openNextScreen();
            }
        });
        appOpenAd.show(activity);
    }
}
