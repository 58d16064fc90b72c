/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a banner view under its minified name (a loads). */
package k3;

import android.content.Context;

import ads.BaseBannerView;

public abstract class j_2 extends BaseBannerView {
    public j_2(Context context) {
        super(context);
    }

    public final void a(f_2 request) {
        load();
    }
}
