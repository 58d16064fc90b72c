package app.ads;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.m_2;
import com.bumptech.glide.n;
import com.beltenia.konkaremotecontrol.R;
import com.beltenia.konkaremotecontrol.activities.KonkaMainActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.a50;
import com.google.android.gms.internal.ads.b50;

import d3.l_2;

import r2.j_2;
import r2.k_2;
import r2.r_2;
import r2.z_2;

public final class NativeAdRenderer implements y3.b_2.c_2 {
    public final AdManager manager;

    public NativeAdRenderer(AdManager manager) {
        this.manager = manager;
    }

    /**
     * Fills the ad view with the ad's headline, body, call to action and icon, then attaches the
     * ad.
     */
    @Override
    public final void a(b50 native_ads) {
        KonkaMainActivity.NativeAdListener mainActivityA = (KonkaMainActivity.NativeAdListener)this.manager.loadListener;
        FrameLayout linearLayout = mainActivityA.mainActivity.adContainer;
        AdManager adManager = mainActivityA.adManager;
        adManager.getClass();
        Log.d("Log", "show ads");
        linearLayout.setVisibility(View.VISIBLE);
        // Assumes the container's first child is a NativeAdView holding the views with the ids
        // below.
        NativeAdView nativeAdView = (NativeAdView)linearLayout.getChildAt(0);
        nativeAdView.setVisibility(View.VISIBLE);
        nativeAdView.setMediaView((MediaView)nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.tv_title_ad));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.tv_body_ad));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.iv_icon_ad));
        ((TextView)nativeAdView.getHeadlineView()).setText(native_ads.b());
        // A missing body stays INVISIBLE and keeps its space. A missing call to action or icon is
        // GONE and collapses.
        if (native_ads.a() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)nativeAdView.getBodyView()).setText(native_ads.a());
        }

        if (native_ads.e() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            // Only the first letter is upper-cased, e.g. "INSTALL NOW" becomes "Install now".
            String callToAction = native_ads.e().toLowerCase();
            ((TextView)nativeAdView.getCallToActionView()).setText(callToAction.substring(0, 1).toUpperCase() + callToAction.substring(1));
        }

        a50 native_icons = native_ads.c;
        if (native_icons == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            n glide = com.bumptech.glide.b_2.d(adManager.context.getApplicationContext());
            Drawable drawable = native_icons.b;
            glide.getClass();
            // The second option set is built from 5 dp converted to pixels for the current
            // display.
            m_2 requestBuilder = (new m_2<>(glide.i, glide, Drawable.class,
                    glide.j)).u(drawable).q((z2.g_2)(new z2.g_2()).d(k2.m_2.a))
            .q((new z2.g_2()).m(new z_2(adManager.sizer.dpToPx(5.0F)), true));
            ImageView imageView = (ImageView)nativeAdView.getIconView();
            requestBuilder.getClass();
            l_2.a();
            androidx.activity.n.c(imageView);
            // Pick the icon transformation from the view's scale type
            z2.a_2 requestBuilderTransform = requestBuilder;
            // A scale-type transformation is chosen only when option bit 2048 is unset, v is true
            // and the scale type is non-null. Unlisted scale types keep requestBuilder as is.
            if (!z2.a_2.e(requestBuilder.i, 2048) &&
                    requestBuilder.v && imageView.getScaleType() != null) {
                switch(imageView.getScaleType()) {
                    case CENTER_CROP:
                        requestBuilderTransform = requestBuilder.clone().f(r2.m_2.c, new j_2());
                        break;
                    case CENTER_INSIDE:
                        requestBuilderTransform = requestBuilder.clone().f(r2.m_2.b, new k_2());
                        requestBuilderTransform.G = true;
                        break;
                    case FIT_CENTER:case FIT_START:case FIT_END:
                        requestBuilderTransform = requestBuilder.clone().f(r2.m_2.a, new r_2());
                        requestBuilderTransform.G = true;
                        break;
                    case FIT_XY:
                        requestBuilderTransform = requestBuilder.clone().f(r2.m_2.b, new k_2());
                        requestBuilderTransform.G = true;
                }
            }

            requestBuilder.L.c.getClass();
            a3.e_2 poolDrawableImageViewTarget;
            // The target depends on the requested class. Bitmap uses a3.b_2 and any Drawable
            // subtype uses a3.d. Any other class throws.
            if (Bitmap.class.equals(requestBuilder.K)) {
                poolDrawableImageViewTarget = new a3.b_2(imageView);
            } else {
                if (!Drawable.class.isAssignableFrom(requestBuilder.K)) {
                    throw new IllegalArgumentException("Unhandled class: " + requestBuilder.K + ", try .as*(Class).transcode(ResourceTranscoder)");
                }

                poolDrawableImageViewTarget = new a3.d(imageView);
            }

            requestBuilder.t(poolDrawableImageViewTarget, requestBuilderTransform);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // Runs last, after every asset view is registered and filled.
        nativeAdView.setNativeAd(native_ads);
    }
}
