/* Stand-in for the Google Mobile Ads SDK (not served by any registry): wraps an ad listener for the native loader. */
package r3;

import com.google.android.gms.ads.AdListener;

public final class v3_2 {
    public final AdListener listener;

    public v3_2(AdListener listener) {
        this.listener = listener;
    }
}
