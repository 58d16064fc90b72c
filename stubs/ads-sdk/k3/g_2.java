/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a banner size under its minified name. */
package k3;

import android.content.Context;

import ads.AdSizes;

public final class g_2 extends AdSizes {
    public g_2(int width, int height) {
        super(width, height);
    }

    /** An anchored adaptive banner: the given width at the standard banner height. */
    public static g_2 a(Context context, int width) {
        AdSizes size = AdSizes.adaptiveSize(context, width);
        return new g_2(size.width, size.height);
    }
}
