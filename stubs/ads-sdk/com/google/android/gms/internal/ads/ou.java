/* Stand-in for the Google Mobile Ads SDK (not served by any registry): native ad options. */
package com.google.android.gms.internal.ads;

public final class ou {
    public ou(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean swipeToClick) {
    }
}
