/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a type that the SDK fragments name. */
package com.google.android.gms.internal.ads;

public interface en1 {
}
