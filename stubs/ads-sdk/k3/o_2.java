/* Stand-in for the Google Mobile Ads SDK (not served by any registry): request configuration listing the test device ids. */
package k3;

import java.util.ArrayList;

public final class o_2 {
    public final ArrayList<String> testDeviceIds;

    public o_2(ArrayList<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
