/*
 * Handles native ad load events for an AdManager: a failed load hides the main activity's ad
 * placeholder so no empty ad space stays on screen, and a successful load does nothing here.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.beltenia.konkaremotecontrol.activities.KonkaMainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdLoadFailListener extends AdListener {
    public final AdManager manager;

    public NativeAdLoadFailListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdManager.AdStateListener listener = manager.loadListener;
        ((KonkaMainActivity.NativeAdListener)listener).mainActivity.adPlaceholder.setVisibility(View.GONE);
        Log.d("adsss", "ads load fail");
    }
}
