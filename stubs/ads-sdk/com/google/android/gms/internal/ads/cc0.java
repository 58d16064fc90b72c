/* Stand-in for the Google Mobile Ads SDK (not served by any registry): the service handed to ll1. */
package com.google.android.gms.internal.ads;

public interface cc0 extends v72 {
}
