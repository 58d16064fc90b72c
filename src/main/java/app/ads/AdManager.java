/*
 * Sets up ad requests and holds what the ad callbacks share: the context, a DimensionHelper for
 * pixel sizes and a load listener. The constructor first calls u2_2.c().d with the context, then
 * swaps in a RequestConfiguration built from the test_device_id string resource.
 */
package app.ads;

import android.content.Context;

import com.beltenia.konkaremotecontrol.R;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;

import r3.u2_2;

public final class AdManager {
    public final Context context;

    /**
     * Must be set before a native ad load finishes, because NativeAdRenderer and
     * NativeAdLoadFailListener cast it to the main activity's NativeAdListener and read its
     * activity.
     */
    public AdStateListener loadListener;

    public final DimensionHelper sizer;

    public AdManager(Context context) {
        u2_2.c().d(context, null);
        this.context = context;
        this.sizer = new DimensionHelper(context);
        ArrayList<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add(context.getString(R.string.test_device_id));
        RequestConfiguration requestConfiguration = new RequestConfiguration(testDeviceIds);
        u2_2 instance = u2_2.c();
        // Swap in the request configuration holding the test device ids
        synchronized(instance.e) {
            RequestConfiguration previousConfiguration = instance.g;
            instance.g = requestConfiguration;
            if (instance.f != null) {
                previousConfiguration.getClass();
            }
        }

        int ad_margin_top = this.sizer.dpToPx(200.0F);
        int ad_margin_bottom = this.sizer.dpToPx(12.0F);
        int ad_height = DimensionHelper.screenHeight * 2 / 10;
    }

    public interface AdStateListener {
        void onAdLoaded();

        void onAdLoadFailed(String errorMessage);
    }
}
