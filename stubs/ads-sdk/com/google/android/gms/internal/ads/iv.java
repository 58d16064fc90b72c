/* Stand-in for the Google Mobile Ads SDK (not served by any registry): base type of l11. */
package com.google.android.gms.internal.ads;

public class iv {
}
