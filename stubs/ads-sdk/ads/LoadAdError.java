/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a load error. */
package ads;

import k3.k_2;

public final class LoadAdError extends k_2 {
    public LoadAdError(String message) {
        super(message);
    }
}
