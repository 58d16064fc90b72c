/* Stand-in for the Google Mobile Ads SDK (not served by any registry): request configuration listing the test device ids. */
package com.google.android.gms.ads;

import java.util.ArrayList;

public final class RequestConfiguration {
    public final ArrayList<String> testDeviceIds;

    public RequestConfiguration(ArrayList<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
