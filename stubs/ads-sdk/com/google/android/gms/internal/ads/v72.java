/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a service that ll1 calls. */
package com.google.android.gms.internal.ads;

public interface v72 {
    u72 E(bk1 task);
}
