/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a provider that oo0 is and takes. */
package com.google.android.gms.internal.ads;

public interface sp2 extends bq2 {
}
