/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a tagged task bound to its owner. */
package com.google.android.gms.internal.ads;

public final class bk1 {
    public final int tag;
    public final Object owner;

    public bk1(int tag, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }
}
