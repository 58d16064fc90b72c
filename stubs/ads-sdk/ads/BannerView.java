/* Stand-in for the Google Mobile Ads SDK (not served by any registry): the adaptive banner view. */
package ads;

import android.content.Context;

public final class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
