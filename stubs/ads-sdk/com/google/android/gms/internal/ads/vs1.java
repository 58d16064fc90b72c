/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a status whose a() may be null. */
package com.google.android.gms.internal.ads;

public interface vs1 {
    Object a();
}
