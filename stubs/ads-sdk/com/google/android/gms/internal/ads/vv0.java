/* Stand-in for the Google Mobile Ads SDK (not served by any registry): what oo0 builds in its second mode. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Set;

public final class vv0 {
    public final Context context;
    public final Set set;
    public final is1 dependency;

    public vv0(Context context, Set set, is1 dependency) {
        this.context = context;
        this.set = set;
        this.dependency = dependency;
    }
}
