/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a banner size in dp. */
package ads;

import android.content.Context;

public class AdSizes {
    public final int width;
    public final int height;

    public AdSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner: the given width at the standard banner height. */
    public static AdSizes adaptiveSize(Context context, int width) {
        return new AdSizes(width, 50);
    }
}
