/* Stand-in for the Google Mobile Ads SDK (not served by any registry): gives the status that oo0 checks. */
package com.google.android.gms.internal.ads;

public interface gs0 {
    vs1 a();
}
