/*
 * Loads an app-open ad and shows it each time the process comes to the foreground, but only when
 * the stored ads status contains "true". The ad unit id and the status come from default shared
 * preferences. The constructor registers this object for activity callbacks, which keep
 * currentActivity pointing at the latest created or resumed activity. It also registers it for
 * process lifecycle events, which arrive through onStart. onStart shows the cached ad in
 * currentActivity when one is loaded and not flagged as showing; otherwise it calls loadAd, which
 * fills appOpenAd asynchronously for a later start.
 */
package com.beltenia.konkaremotecontrol.utils;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenFullScreenCallback;
import app.ads.AppOpenLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAds implements Application.ActivityLifecycleCallbacks,
        LifecycleObserver
{

    /**
     * Read once in the constructor; a missing preference gives an empty string, which is passed to
     * the load call as it is.
     */
    public final String adUnitId;
    /**
     * A snapshot taken at construction, so later preference writes do not change what onStart
     * tests.
     */
    public final String adsStatus;
    public final MyApplication application;
    /**
     * A non-null value makes loadAd return early and lets onStart show the ad.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * onStart passes this to show as it is, whatever activity was last created or resumed.
     */
    public Activity currentActivity;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Static, so every instance shares one flag; onStart will not show an ad while it is true.
     */
    public static boolean isShowingAd = false;

    public AppOpenAds(MyApplication myApplication)
    {
        application = myApplication;
        application.registerActivityLifecycleCallbacks(this);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        adsStatus = preferences.getString("ads_status", "");
        adUnitId = preferences.getString("admob_app_open_ad_unit_id", "");
        // observes the process lifecycle; added last, as a process already started delivers
        // ON_START at once
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Starts an asynchronous load only when no ad is cached; the ad arrives later through
     * loadCallback, so appOpenAd stays null until then.
     */
    public final void loadAd()
    {
        if (appOpenAd != null) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                // Caching the ad here is what lets the next foreground start show it.
                appOpenAd = ad;
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                isShowingAd = false;
                // On a failure with no ad cached, a new request goes out at once, with an
                // AppOpenLoadCallback bound to this object replacing the anonymous callback.
                if (appOpenAd == null) {
                    loadCallback = new AppOpenLoadCallback(AppOpenAds.this);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = new AdRequest(builder);
                    AppOpenAd.load(application, adUnitId, adRequest, loadCallback);
                }
                Log.e("AppOpenManager", "error in loading");
            }
        };
        
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        AppOpenAd.load(application, adUnitId, request, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart()
    {
        // With ads off, nothing is loaded or shown.
        if (!adsStatus.contains("true")) {
            return;
        }
        // Either an ad is flagged as showing or none is cached; both lead to loadAd instead. For
        // example, with isShowingAd true and an ad cached, loadAd returns at once and nothing new
        // is requested.
        if (isShowingAd || !(appOpenAd != null))
        {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
            return;
        }
        Log.d("AppOpenManager", "Will show ad.");
        AppOpenFullScreenCallback fullScreenContentCallback =
            new AppOpenFullScreenCallback(AppOpenAds.this);
        // The callback is attached before show, so it is in place when full-screen events begin.
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(currentActivity);
    }

    public final void onActivityCreated(Activity activity, Bundle bundle)
    {
        // Created and resumed both overwrite currentActivity, so the most recent of either event
        // wins.
        currentActivity = activity;
    }

    public final void onActivityDestroyed(Activity activity)
    {
        // Cleared only when the current activity itself is destroyed.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public final void onActivityPaused(Activity activity)
    {

    }

    public final void onActivityResumed(Activity activity)
    {
        currentActivity = activity;
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle)
    {

    }

    public final void onActivityStarted(Activity activity)
    {

    }

    public final void onActivityStopped(Activity activity)
    {

    }
}
