/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a provider of a set. */
package com.google.android.gms.internal.ads;

import java.util.Set;

public interface zp2 extends bq2 {
    @Override
    Set c();
}
