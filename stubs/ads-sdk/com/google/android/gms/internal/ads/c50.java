/* Stand-in for the Google Mobile Ads SDK (not served by any registry): wraps the native ad listener for the loader. */
package com.google.android.gms.internal.ads;

import y3.b_2;

public final class c50 {
    public final b_2.c_2 listener;

    public c50(b_2.c_2 listener) {
        this.listener = listener;
    }
}
