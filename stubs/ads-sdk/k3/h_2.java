/* Stand-in for the Google Mobile Ads SDK (not served by any registry): the banner view under its minified name. */
package k3;

import android.content.Context;

public final class h_2 extends j_2 {
    public h_2(Context context) {
        super(context);
    }
}
