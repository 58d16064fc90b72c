/* Stand-in for the Google Mobile Ads SDK (not served by any registry): holds the web view (i.i) that o00 loads a URL into. */
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public final class q00 {
    public final Holder i;

    public q00(WebView webView) {
        this.i = new Holder(webView);
    }

    public static final class Holder {
        public final WebView i;

        public Holder(WebView webView) {
            this.i = webView;
        }
    }
}
