/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a provider of oo0's second value. */
package com.google.android.gms.internal.ads;

public interface zd1 extends bq2 {
}
