/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a provider of oo0's third value. */
package com.google.android.gms.internal.ads;

public interface kd1 extends bq2 {
    @Override
    jd1 c();
}
