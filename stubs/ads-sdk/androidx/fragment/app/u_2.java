/* Stand-in for the Google Mobile Ads SDK (not served by any registry): full-screen content callback (l dismissed, p failed to show, s shown). */
package androidx.fragment.app;

import k3.a_2;

public abstract class u_2 {
    public void l() {
    }

    public void p(a_2 error) {
    }

    public void s() {
    }
}
