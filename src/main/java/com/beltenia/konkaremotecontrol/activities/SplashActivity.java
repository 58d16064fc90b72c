/*
 * Splash screen that goes fullscreen and then either loads an app-open ad or moves on. When the
 * "ads_status" preference equals "true", it requests an AppOpenAd with the stored unit id and
 * hands the result to SplashAdListener. Otherwise it calls openNextScreen, which posts the
 * main-screen runnable after one second.
 */
package com.beltenia.konkaremotecontrol.activities;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.beltenia.konkaremotecontrol.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import helpers.SplashAdListener;
import kotlin.text.StringsKt;

@SuppressLint("SplashActivity")
public final class SplashActivity extends AppCompatActivity {
    public static final int initialFlag = 0;
    public SharedPreferences myPreferences;
    public String adsStatus,openAdUnitId;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        SharedPreferences myPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.myPreferences = myPreferences;
        adsStatus = myPreferences.getString("ads_status", "");
        openAdUnitId = myPreferences.getString("admob_app_open_ad_unit_id", "");
        // The false argument makes the comparison case-sensitive, so "TRUE" skips the ad, unlike
        // the list screen's contains check.
        if (StringsKt.equals(adsStatus, "true", false)) {
            Log.e("SplashActivity", "laodCustomAds: ");
            SplashAdListener splashAdListener =
                    new SplashAdListener(SplashActivity.this);
            AdRequest request = new AdRequest(new AdRequest.Builder());
            String id = openAdUnitId;
            // A missing key yields "" rather than null, so an empty id still reaches
            // AppOpenAd.load.
            if (id != null) {
                AppOpenAd.load(this, id, request, splashAdListener);
            }

        } else {
            openNextScreen();
        }





    }

    /**
     * Posts OpenMainScreenRunnable with mode 1 after one second. The no-argument Handler binds to
     * the calling thread's looper, so call this from the main thread.
     */
    public final void openNextScreen()
    {
        (new Handler()).postDelayed(new OpenMainScreenRunnable(1, SplashActivity.this), 1000L);
    }



}
