/*
 * Immutable holder for a name and two references, set once at construction.
 */
package com.google.android.gms.internal.ads;

public final class l11 extends iv {
    public final ly0 j;
    public final qy0 k;
    public final String i;


    public l11(String name, ly0 source, qy0 target)
    {
        this.i = name;
        this.j = source;
        this.k = target;
    }
}
