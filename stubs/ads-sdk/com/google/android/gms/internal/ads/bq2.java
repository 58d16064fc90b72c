/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a provider. */
package com.google.android.gms.internal.ads;

public interface bq2 {
    Object c();
}
