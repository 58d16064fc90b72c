/* Stand-in for the Google Mobile Ads SDK (not served by any registry): the native ad type; c_2 is told when one has loaded. */
package y3;

import com.google.android.gms.internal.ads.b50;

public final class b_2 {
    private b_2() {
    }

    public interface c_2 {
        void a(b50 nativeAd);
    }
}
