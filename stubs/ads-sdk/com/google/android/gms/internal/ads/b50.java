/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a loaded native ad (a body, b headline, e call to action, c icon). */
package com.google.android.gms.internal.ads;

public final class b50 {
    private final String headline;
    private final String body;
    private final String callToAction;
    public final a50 c;

    public b50(String headline, String body, String callToAction, a50 icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon;
    }

    public final String a() {
        return body;
    }

    public final String b() {
        return headline;
    }

    public final String e() {
        return callToAction;
    }
}
