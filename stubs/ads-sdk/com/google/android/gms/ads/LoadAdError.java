/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a load error. */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    /** The error that a load with this ad unit id fails with: an empty id is rejected, others are not. */
    public static LoadAdError forAdUnitId(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? new LoadAdError("Invalid ad unit id") : null;
    }
}
