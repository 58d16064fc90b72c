/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a native ad image; b is its drawable. */
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class a50 {
    public final Drawable b;

    public a50(Drawable drawable) {
        this.b = drawable;
    }
}
