/* Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK's state once initialized. */
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
