/*
 * Fills the native ad view in the main activity's placeholder when a native ad arrives. It reaches
 * the activity through the AdManager's listener, shows the placeholder, and binds the media,
 * headline, body, call-to-action and icon views of the placeholder's first child by id. It then
 * fills each view from the ad and hides the optional ones whose value is null, and registers the
 * ad with the view only after every asset view is set.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.beltenia.konkaremotecontrol.R;
import com.beltenia.konkaremotecontrol.activities.KonkaMainActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.a50;
import com.google.android.gms.internal.ads.b50;

public final class NativeAdRenderer implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager manager;

    public NativeAdRenderer(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onNativeAdLoaded(b50 native_ads) {
        KonkaMainActivity.NativeAdListener nativeAdListener = (KonkaMainActivity.NativeAdListener)this.manager.loadListener;
        FrameLayout adPlaceholder = nativeAdListener.mainActivity.adPlaceholder;
        // The AdManager used for the context and for sizing comes from the listener, not from this
        // renderer's own manager field.
        AdManager adManager = nativeAdListener.adManager;
        adManager.getClass();
        Log.d("Log", "show ads");
        adPlaceholder.setVisibility(View.VISIBLE);
        // The placeholder's first child must be a NativeAdView, or this cast fails.
        NativeAdView nativeAdView = (NativeAdView)adPlaceholder.getChildAt(0);
        nativeAdView.setVisibility(View.VISIBLE);
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.tv_title_ad));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.tv_body_ad));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.iv_icon_ad));
        ((TextView)nativeAdView.getHeadlineView()).setText(native_ads.b());
        // A missing body is INVISIBLE, so it keeps its space in the layout, while a missing call
        // to action or icon is GONE and takes no space.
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
            // The text is lowercased and then its first character is capitalised, so "INSTALL NOW"
            // becomes "Install now".
            String callToAction = native_ads.e().toLowerCase();
            ((TextView)nativeAdView.getCallToActionView()).setText(callToAction.substring(0, 1).toUpperCase() + callToAction.substring(1));
        }

        // When c is null the icon view is removed from the layout; otherwise its drawable b is
        // loaded into the icon view through Glide.
        a50 native_icons = native_ads.c;
        if (native_icons == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            Drawable drawable = native_icons.b;
            // The icon's corners are rounded by 5 dp converted to pixels for the current display.
            ImageView imageView = (ImageView)nativeAdView.getIconView();
            // Glide gets the application context, so the request follows the application's
            // lifecycle rather than an activity's.
            Glide.with(adManager.context.getApplicationContext()).load(drawable)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(adManager.sizer.dpToPx(5.0F))))
                    .into(imageView);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        nativeAdView.setNativeAd(native_ads);
    }
}
