package app.ads;

import android.util.Log;
import android.view.View;

import com.beltenia.konkaremotecontrol.activities.KonkaMainActivity;

import k3.k_2;

public final class NativeAdLoadFailListener extends k3.c_2 {
    public final AdManager manager;

    public NativeAdLoadFailListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void e() {
    }

    /**
     * On a failed load the ad container is hidden. The cast assumes the manager's listener is a
     * KonkaMainActivity.NativeAdListener.
     */
    @Override
    public final void c(k_2 error) {
        AdManager.AdStateListener listener = manager.loadListener;
        ((KonkaMainActivity.NativeAdListener)listener).mainActivity.adPlaceholder.setVisibility(View.GONE);
        Log.d("adsss", "ads load fail");
    }
}
