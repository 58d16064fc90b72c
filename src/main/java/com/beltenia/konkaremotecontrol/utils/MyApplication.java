/*
 * Sets up ads for the whole app when the process starts. onCreate initializes the Mobile Ads SDK
 * and, on a first run with no ads status stored, seeds default shared preferences from string
 * resources. It then starts an AdConfigFetcher, which downloads a JSON config from a resource URL
 * and overwrites the stored ad unit ids and status. On the main thread the fetcher then records
 * the status, loads an interstitial when the status contains "true", and constructs AppOpenAds
 * whatever the outcome. The preferences and their editor are fields shared by the application and
 * the fetcher.
 */
package com.beltenia.konkaremotecontrol.utils;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.beltenia.konkaremotecontrol.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application
{
    /**
     * Set in onCreate; AdConfigFetcher's constructor reads it, so a fetcher must be created after
     * onCreate has assigned it.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    /**
     * adsStatus is replaced by the fetcher's result in onPostExecute; interstitialAdUnitId is set
     * only there, just before the first interstitial load.
     */
    public String adsStatus,
            interstitialAdUnitId;

    /**
     * Counts consecutive failed interstitial loads; it goes back to 0 on a success or once the
     * retry limit is reached.
     */
    public int retryCount = 0;
    /**
     * Holds the last loaded interstitial, or null after a failed load.
     */
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate()
    {
        super.onCreate();
        MobileAds.initialize(this, new InitListener());

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();
        adsStatus = preferences.getString("ads_status", "");
        // An empty status means nothing has been stored yet, so defaults come from resources and
        // the app-open unit id starts empty.
        if (adsStatus.equals(""))
        {
            preferencesEditor.putString("admob_banner_unit_id", getResources().getString(R.string.admob_banner_unit_id));
            preferencesEditor.putString("admob_interstitial_unit_id", getResources().getString(R.string.admob_interstitial_unit_id));
            preferencesEditor.putString("admob_app_open_ad_unit_id", "");
            preferencesEditor.putString("admob_native_unit_id", getResources().getString(R.string.admob_native_unit_id));

            preferencesEditor.putString("ads_status", getResources().getString(R.string.ads_status));
            // commit writes synchronously, so the fetcher constructed next already sees the seeded
            // status.
            preferencesEditor.commit();
        }

        // The fetch runs in the background, so the main thread does not wait on the network. The
        // connect and read timeouts are each capped at 500 ms; onPostExecute goes on from there.
        new AdConfigFetcher().execute("");
    }

    //  -----------------------  load Interstitial -----------------------
    public final void loadInterstitialAd()
    {
        // Requests an interstitial for interstitialAdUnitId; the callback below retries on
        // failure.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, interstitialAdUnitId, adRequest, new InterstitialAdLoadCallback()
        {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError)
            {
                interstitialAd = null;
                String error = "onAdFailedToLoad = " + retryCount + loadAdError;
                Log.d("Interstial", error);
                // With retryCount at 0, 1 or 2 it is raised and the load repeated, so at most four
                // attempts run back to back. At 3 the counter resets and loading stops.
                if (retryCount < 3)
                {
                    retryCount++;
                    loadInterstitialAd();
                } else
                {
                    retryCount = 0;
                }
            }

            @Override
            public void onAdLoaded(InterstitialAd ad)
            {
                interstitialAd = ad;
                Log.d("Interstial", "onAdLoaded Loaded");
                retryCount = 0;
            }
        });
    }

    /**
     * A raw AsyncTask: doInBackground returns the status string as an Object, and onPostExecute
     * casts it back.
     */
    public final class AdConfigFetcher extends AsyncTask
    {
        /**
         * Starts as the stored status, so a failed or non-200 fetch still returns the last known
         * value.
         */
        public String adsStatus;

        public AdConfigFetcher()
        {
            adsStatus = preferences.getString("ads_status", "");
        }

        @Override
        public final Object doInBackground(final Object[] objects)
        {
            try
            {
                String adurl = getResources().getString(R.string.adurl);
                URL url = new URL(adurl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(500);
                connection.setReadTimeout(500);

                // Any code other than 200 leaves the preferences untouched and only logs the code.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK)
                {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line ;

                    // Lines are joined with no separator, which a JSON parser does not need.
                    while ((line = bufferedReader.readLine()) != null )
                    {
                        stringBuilder.append(line);
                    }
                    bufferedReader.close();
                    JSONObject object = new JSONObject(String.valueOf(stringBuilder));
                    // get throws JSONException for a missing key, which jumps to the catch before
                    // commit and before adsStatus changes. String.valueOf turns values of any JSON
                    // type into strings.
                    preferencesEditor.putString("admob_banner_unit_id", String.valueOf(object.get("admob_banner_unit_id")));
                    preferencesEditor.putString("admob_interstitial_unit_id", String.valueOf(object.get("admob_interstitial_unit_id")));
                    preferencesEditor.putString("admob_app_open_ad_unit_id", String.valueOf(object.get("admob_app_open_ad_unit_id")));
                    preferencesEditor.putString("ads_status", String.valueOf(object.get("ads_status")));
                    preferencesEditor.putString("admob_native_unit_id", String.valueOf(object.get("admob_native_unit_id")));
                    preferencesEditor.putString("admob_rewarded_ad_unit_id", String.valueOf(object.get("admob_rewarded_ad_unit_id")));

                    preferencesEditor.commit();

                    Log.e("MyApplication", object.toString());
                    adsStatus = String.valueOf(object.get("ads_status"));
                } else
                {
                    Log.d("MyApplication", String.valueOf(connection.getResponseCode()));
                }
                connection.disconnect();
            } catch (IOException | JSONException e)
            {
                // Timeouts and connection errors are IOExceptions, so they end here and the status
                // read in the constructor is returned.
                Log.d("MyApplication", e.toString());
            }
            return adsStatus;
        }

        @Override
        public final void onPostExecute(Object status)
        {
            // Runs on the main thread. The adsStatus on the next line is the fetcher's own field,
            // which holds the same value.
            MyApplication.this.adsStatus = (String) status;
            if (adsStatus.contains("true")) {
                interstitialAdUnitId = preferences.getString("admob_interstitial_unit_id", "");
                loadInterstitialAd();
            }

            // Built on every fetch outcome, after the commit, so its constructor reads the newly
            // stored unit id and status. It registers itself, so no reference is kept here.
            new AppOpenAds(MyApplication.this);
        }
    }

    /**
     * Does nothing on completion; onCreate does not wait for initialization before fetching or
     * loading.
     */
    public static final class InitListener implements OnInitializationCompleteListener
    {
        @Override
        public final void onInitializationComplete(InitializationStatus status)
        {
        }
    }
}
