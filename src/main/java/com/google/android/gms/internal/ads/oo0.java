/*
 * Builds a value on each call to c(), in one of two ways chosen by the int a. Mode 0 returns the
 * kd1 value when the status from the first provider has a null a(), and the zd1 value otherwise.
 * Any other mode builds a new vv0 from a context, a set and a dependency, all taken from the three
 * stored providers.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Set;

public final class oo0 implements sp2 {
    public final int a;
    public final bq2 b;
    public final bq2 c;
    public final bq2 d;

    public oo0(bq2 first, sp2 second, bq2 third, int i) {
        this.a = i;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    public final Object c() {
        int mode = this.a;
        bq2 third = this.d;
        bq2 second = this.c;
        bq2 first = this.b;
        switch (mode) {
            case 0:
                vs1 status = ((gs0) first).a();
                Object secondValue = ((zd1) second).c();
                jd1 thirdValue = ((kd1) third).c();
                // Both values are fetched before the choice, so in mode 0 both providers run
                // whatever the outcome.
                return status.a() == null ? thirdValue : secondValue;
            default:
                Context context = (Context) first.c();
                Set set = ((zp2) second).c();
                is1 dependency = ((up0) third).a();
                return new vv0(context, set, dependency);
        }
    }
}
