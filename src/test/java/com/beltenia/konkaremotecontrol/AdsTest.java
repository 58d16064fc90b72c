/*
 * Robolectric tests for the app's ads. They cover the app-open ad that AppOpenAds loads and then
 * shows when the process comes back to the foreground, its load and full-screen callbacks, and the
 * generated lifecycle adapter. They also cover the native ad drawn into the main screen's slot and
 * the banners on the remote list and remote screens. The tests use AppTestBase's preferences and
 * launch helper, and the static AppOpenAds.isShowingAd flag, which the base resets before each
 * test.
 */
package com.beltenia.konkaremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.beltenia.konkaremotecontrol.activities.KonkaMainActivity;
import com.beltenia.konkaremotecontrol.activities.KonkaRemoteActivity;
import com.beltenia.konkaremotecontrol.activities.KonkaRemoteListActivity;
import com.beltenia.konkaremotecontrol.activities.SplashActivity;
import com.beltenia.konkaremotecontrol.utils.AppOpenAds;
import com.beltenia.konkaremotecontrol.utils.AppOpenAds_LifecycleAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.a50;
import com.google.android.gms.internal.ads.b50;

import app.ads.AdManager;
import app.ads.AppOpenFullScreenCallback;
import app.ads.AppOpenLoadCallback;
import app.ads.NativeAdLoadFailListener;
import app.ads.NativeAdRenderer;
import models.RemoteModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AdsTest extends AppTestBase {
    @Test
    public void appOpenAdIsShownOnReturnToTheForeground() throws Exception {
        // The app-open unit id is written before app.onCreate runs again so that the start that
        // follows reads it; the first-run default is an empty string.
        prefs.edit().putString("admob_app_open_ad_unit_id", "test-app-open-unit").commit();
        app.onCreate();
        // With startsBefore 1, this returns once a second AppOpenAds exists: the one this onCreate
        // made, beyond the one from the test's setup.
        AppOpenAds appOpenAds = waitForStart(1);
        // The splash screen is destroyed after the main screen has resumed: the ad still has it.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        KonkaMainActivity main = launch(KonkaMainActivity.class, null);
        splash.pause().stop().destroy();
        // The splash's stop and destroy arrived last, yet currentActivity must still be the main
        // screen.
        assertSame(main, appOpenAds.currentActivity);
        // The process lifecycle is driven by hand: an ON_STOP followed by ON_START stands for
        // leaving the app and coming back.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
        // On the first return no ad was held, so onStart only loaded one; after idle the loaded ad
        // is expected to be held.
        AppOpenAd first = appOpenAds.appOpenAd;
        assertNotNull(first);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
        // On the second return the held ad is shown, which the test sees as the full-screen
        // callback set on it; assertNotSame shows that a new ad was loaded in its place.
        assertTrue(first.fullScreenContentCallback instanceof AppOpenFullScreenCallback);
        assertNotNull(appOpenAds.appOpenAd);
        assertNotSame(first, appOpenAds.appOpenAd);
    }

    @Test
    public void appOpenAdsLoadsInsteadOfShowingWhileOneShowsOrNoneIsLoadedAndNeitherWithAdsOff() {
        AppOpenAds appOpenAds = new AppOpenAds(app);
        appOpenAds.onStart();
        idle();
        // With no ad held, onStart only starts a load, and appOpenAd stays null because no load
        // callback has delivered an ad.
        assertNull(appOpenAds.appOpenAd);
        assertTrue(appOpenAds.loadCallback instanceof AppOpenLoadCallback);

        AppOpenAd held = new AppOpenAd();
        appOpenAds.appOpenAd = held;
        // While the static flag says an ad is showing, onStart must neither set a callback on the
        // held ad nor drop it.
        AppOpenAds.isShowingAd = true;
        appOpenAds.onStart();
        assertNull(held.fullScreenContentCallback);
        assertSame(held, appOpenAds.appOpenAd);

        // With ads turned off, nothing is loaded or shown.
        AppOpenAds.isShowingAd = false;
        prefs.edit().putString("ads_status", "false").commit();
        // A new instance is built after the preference is written, so this case does not depend on
        // any state of the instance above.
        AppOpenAds off = new AppOpenAds(app);
        off.onStart();
        assertNull(off.loadCallback);
        off.appOpenAd = held;
        off.onStart();
        // Even an ad that is already held gets no full-screen callback while ads are off.
        assertNull(held.fullScreenContentCallback);
    }

    @Test
    public void fullScreenAndLoadCallbacksKeepTheFlagsAndAd() {
        AppOpenAds appOpenAds = new AppOpenAds(app);
        AppOpenFullScreenCallback fullScreen = new AppOpenFullScreenCallback(appOpenAds);
        AppOpenAd ad = new AppOpenAd();
        new AppOpenLoadCallback(appOpenAds).onAdLoaded(ad);
        assertSame(ad, appOpenAds.appOpenAd);
        fullScreen.onAdShowedFullScreenContent();
        assertTrue(AppOpenAds.isShowingAd);
        // A failed show only clears the flag and keeps the ad for a later try.
        fullScreen.onAdFailedToShowFullScreenContent(new LoadAdError("failed to show"));
        assertFalse(AppOpenAds.isShowingAd);
        assertSame(ad, appOpenAds.appOpenAd);
        fullScreen.onAdShowedFullScreenContent();
        // A dismiss clears the flag and also drops the ad, so the next foreground return has to
        // load again.
        fullScreen.onAdDismissedFullScreenContent();
        assertFalse(AppOpenAds.isShowingAd);
        assertNull(appOpenAds.appOpenAd);
        // The flag is set to true by hand to prove that a failed load clears it as well.
        AppOpenAds.isShowingAd = true;
        new AppOpenLoadCallback(appOpenAds).onAdFailedToLoad(new LoadAdError("no fill"));
        assertFalse(AppOpenAds.isShowingAd);
    }

    @Test
    public void lifecycleAdapterRunsOnStartOncePerLogger() {
        AppOpenAds appOpenAds = new AppOpenAds(app);
        AppOpenAds_LifecycleAdapter adapter = new AppOpenAds_LifecycleAdapter(appOpenAds);
        MethodCallsLogger logger = new MethodCallsLogger();
        // The first ON_START with this logger runs onStart, which sets loadCallback.
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        assertNotNull(appOpenAds.loadCallback);
        appOpenAds.loadCallback = null;
        // Same logger again: the call is already logged, so onStart is skipped and loadCallback
        // stays null.
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        // With the onAny flag true, only ON_ANY handlers run, so onStart is skipped; ON_STOP does
        // not run it either.
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, true, null);
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP, false, null);
        assertNull(appOpenAds.loadCallback);
        // With no logger there is nothing to check against, so each ON_START runs onStart again.
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, null);
        assertNotNull(appOpenAds.loadCallback);
    }

    @Test
    public void nativeAdIsRenderedIntoTheMainScreenSlot() throws Exception {
        KonkaMainActivity main = launch(KonkaMainActivity.class, null);
        // The main screen's native slot is expected to be visible and to show the test ad's
        // headline and call to action.
        assertEquals(View.VISIBLE, main.adPlaceholder.getVisibility());
        assertEquals("Test Ad", ((TextView) main.findViewById(R.id.tv_title_ad)).getText().toString());
        assertEquals("Install now", ((TextView) main.findViewById(R.id.ad_call_to_action)).getText().toString());
        ImageView icon = main.findViewById(R.id.iv_icon_ad);
        // The icon appears later than the texts, so waitFor polls until a drawable is set instead
        // of asserting at once.
        waitFor(() -> icon.getDrawable() != null);
    }

    @Test
    public void nativeAdSlotIsHiddenOnAFailedLoadAndWhenOffline() {
        KonkaMainActivity main = launch(KonkaMainActivity.class, null);
        // A failed native load hides the slot with GONE, not INVISIBLE, so it takes no space.
        new NativeAdLoadFailListener(mainAdManager(main)).onAdFailedToLoad(new LoadAdError("no fill"));
        assertEquals(View.GONE, main.adPlaceholder.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a newly launched main screen is expected to leave its slot GONE.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        KonkaMainActivity offline = launch(KonkaMainActivity.class, null);
        assertEquals(View.GONE, offline.adPlaceholder.getVisibility());
    }

    @Test
    public void nativeAdRendererHidesMissingAssets() {
        KonkaMainActivity main = launch(KonkaMainActivity.class, null);
        // In this render the body view is left INVISIBLE and keeps its space, the icon is GONE,
        // and the upper-case OPEN passed in is shown as Open.
        new NativeAdRenderer(mainAdManager(main)).onNativeAdLoaded(new b50("Headline", null, "OPEN", null));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_body_ad).getVisibility());
        assertEquals("Open", ((TextView) main.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.iv_icon_ad).getVisibility());
        // This render swaps which assets are missing, so the body and icon become VISIBLE and the
        // call to action is GONE; each visibility is set again on every render.
        new NativeAdRenderer(mainAdManager(main)).onNativeAdLoaded(new b50("Headline", "Body", null, new a50(new ColorDrawable(Color.RED))));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_body_ad).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_icon_ad).getVisibility());
    }

    @Test
    public void bannersAreAddedToTheListAndRemoteScreens() throws Exception {
        // The list screen takes the brand under tv_name; the remote screen takes a Serializable
        // RemoteModel under AC. The two layouts give their banner slots different ids.
        KonkaRemoteListActivity list = launch(KonkaRemoteListActivity.class,
                new Intent(app, KonkaRemoteListActivity.class).putExtra("tv_name", "Konka"));
        assertBannerLoaded(list.findViewById(R.id.adaptiveBannerAds));
        RemoteModel model = new RemoteModel();
        model.brand = "Konka";
        model.modelName = "Konka LED 01";
        KonkaRemoteActivity remote = launch(KonkaRemoteActivity.class,
                new Intent(app, KonkaRemoteActivity.class).putExtra("AC", model));
        assertBannerLoaded(remote.findViewById(R.id.adaptiveBannerAd));
    }

    private static void assertBannerLoaded(LinearLayout slot) {
        // A banner counts as loaded when the slot is visible and its first child, a ViewGroup,
        // holds a TextView reading Test Ad somewhere below it.
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertNotNull(findText(((ViewGroup) slot.getChildAt(0)), "Test Ad"));
    }

    /** An AdManager whose listener is the main screen's, as the main screen sets it up. */
    private static AdManager mainAdManager(KonkaMainActivity main) {
        AdManager adManager = new AdManager(main);
        // onAdLoaded and onAdLoadFailed are overridden with empty bodies, so calls to them do
        // nothing in these tests.
        adManager.loadListener = new KonkaMainActivity.NativeAdListener(main, adManager) {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdLoadFailed(String errorMessage) {
            }
        };
        return adManager;
    }
}
