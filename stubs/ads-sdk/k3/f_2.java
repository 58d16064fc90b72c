/* Stand-in for the Google Mobile Ads SDK (not served by any registry): the ad request under its minified name. */
package k3;

import ads.AdRequest;

public final class f_2 extends AdRequest {
    public f_2(a_2 builder) {
        super(builder);
    }

    public static final class a_2 extends AdRequest.Builder {
    }
}
