/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a class that ImageLoadArgs loads. */
package com.google.android.gms.internal.ads;

public final class g9 {
}
