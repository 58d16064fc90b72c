/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): a banner view. A load with an empty unit id shows nothing; any other shows a plain
 * "Test Ad" view of the set size, as for a registered test device.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseAdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (LoadAdError.forAdUnitId(adUnitId) != null) {
                    return;
                }
                TextView testAd = new TextView(getContext());
                testAd.setText("Test Ad");
                testAd.setGravity(Gravity.CENTER);
                float density = getResources().getDisplayMetrics().density;
                removeAllViews();
                addView(testAd, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
            }
        });
    }
}
