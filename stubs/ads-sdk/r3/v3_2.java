/* Stand-in for the Google Mobile Ads SDK (not served by any registry): wraps an ad listener for the native loader. */
package r3;

import k3.c_2;

public final class v3_2 {
    public final c_2 listener;

    public v3_2(c_2 listener) {
        this.listener = listener;
    }
}
