/* Stand-in for the Google Mobile Ads SDK (not served by any registry): the one shared SDK instance, holding the request configuration. */
package r3;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class u2_2 {
    private static final u2_2 instance = new u2_2();

    /** Lock for f and g. */
    public final Object e = new Object();
    /** The application context once initialized, else null. */
    public Context f;
    /** The request configuration. */
    public RequestConfiguration g = new RequestConfiguration(new ArrayList<String>());

    public static u2_2 c() {
        return instance;
    }

    public final void d(Context context, OnInitializationCompleteListener listener) {
        synchronized (e) {
            if (f == null) {
                f = context.getApplicationContext();
            }
        }
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
