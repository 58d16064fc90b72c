/* Stand-in for the Google Mobile Ads SDK (not served by any registry): gives the dependency that vv0 takes. */
package com.google.android.gms.internal.ads;

public interface up0 {
    is1 a();
}
