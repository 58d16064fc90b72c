/*
 * Converts dp to whole pixels for a context's display and keeps the system screen height, read
 * once when the class is initialised.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionHelper {
    public static final int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    public final Context context;

    public DimensionHelper(Context context) {
        this.context = context;
    }

    public final int dpToPx(float dimension) {
        // At density 2.0, 5 dp becomes 10.0 and rounds to 10 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension, this.context.getResources().getDisplayMetrics()));
    }
}
