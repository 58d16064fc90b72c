/* Stand-in for the Google Mobile Ads SDK (not served by any registry): the native loader builder's delegate, holding the listeners and options it is given. */
package r3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.c50;
import com.google.android.gms.internal.ads.ou;

public final class g0_2 {
    public c50 nativeAdListener;
    public v3_2 adListener;
    public ou options;

    public final void S3(c50 listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public final void f1(v3_2 listener) throws RemoteException {
        adListener = listener;
    }

    public final void t1(ou options) throws RemoteException {
        this.options = options;
    }
}
