/*
 * Keeps a service and a callback from its constructor. a() returns the constant 25, and c()
 * returns what the stored service's E gives for a new bk1 built from 1 and this object.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements en1 {
    public final hs1 b;
    public final v72 a;

    public ll1(cc0 service, hs1 callback) {
        this.a = service;
        this.b = callback;
    }

    public final int a() {
        return 25;
    }

    public final u72 c() {
        return this.a.E(new bk1(1, this));
    }
}
