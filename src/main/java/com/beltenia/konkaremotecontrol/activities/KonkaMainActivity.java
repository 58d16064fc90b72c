/*
 * Shows a vertical list of TV names from a string-array resource under a toolbar with privacy,
 * share and rate menu items, and can fill an ad placeholder with a native ad. The ad path reads
 * ads_status and admob_native_unit_id from the default SharedPreferences in onCreate. It builds an
 * AdLoader only when the status is exactly "true", a network is connected and the unit id is
 * non-empty. That loader is wired to a NativeAdRenderer and a NativeAdLoadFailListener, both built
 * on the same AdManager that carries the placeholder-hiding loadListener. Tapping a row opens
 * KonkaRemoteListActivity and may also show the application's interstitial ad.
 */
package com.beltenia.konkaremotecontrol.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltenia.konkaremotecontrol.R;
import com.beltenia.konkaremotecontrol.utils.MyApplication;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.c50;
import com.google.android.gms.internal.ads.ou;
import com.google.android.gms.internal.ads.rb0;

import adapters.TvAdapter;

import app.ads.AdManager;
import app.ads.NativeAdLoadFailListener;
import app.ads.NativeAdRenderer;
import app.ads.RecyclerItemClickSupport;

import java.util.ArrayList;
import java.util.Arrays;

import r3.g0_2;
import r3.v3_2;

public class KonkaMainActivity extends AppCompatActivity {

    public TvAdapter adapter;
    public RecyclerView recyclerView;
    public MyApplication myApplication;
    /**
     * Read once in onCreate with "" as the default, so a missing ads_status key turns ads off, and
     * a missing unit id skips the request while the placeholder stays visible.
     */
    public String adsStatus,admobNativeUnitId;
    public SharedPreferences sharedPreferences;
    public FrameLayout adPlaceholder;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling finishAffinity after the normal back handling also closes every activity below
        // this one in the task, so Back from this list leaves the app.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // One AdManager per onCreate: its context drives the connectivity check and the AdLoader,
        // and the listener, renderer and fail listener all receive this same instance.
        AdManager adManager = new AdManager(KonkaMainActivity.this);

        //setting main activity
        recyclerView = findViewById(R.id.rec_tv);
        // The resource array is copied into a mutable list in resource order, so a RecyclerView
        // position maps directly to an index in the adapter's tvNames.
        ArrayList<String> arr = new ArrayList<>(Arrays.asList(KonkaMainActivity.this.getResources().getStringArray(R.array.tv_array)));
        adapter = new TvAdapter(arr);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be installed as the support action bar first; otherwise
        // getSupportActionBar on the next line returns null.
        getDelegate().setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        myApplication = (MyApplication) getApplication();

        //checking ads status
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(KonkaMainActivity.this);
        adsStatus = sharedPreferences.getString("ads_status","");
        admobNativeUnitId = sharedPreferences.getString("admob_native_unit_id","");
        adPlaceholder = findViewById(R.id.fl_ad_placeholder);

        Log.e("Nativead",admobNativeUnitId);

        //loading and showing native ad
        adManager.loadListener = new NativeAdListener(KonkaMainActivity.this, adManager) {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdLoadFailed(String errorMessage) {
                // GONE, unlike INVISIBLE, also frees the placeholder's layout space.
                adPlaceholder.setVisibility(View.GONE);
            }
        };
        // The comparison is exact and case-sensitive, so a stored "True" or "" leaves ads off and
        // the placeholder untouched.
        if (adsStatus.equals("true")) {
            String unitId = admobNativeUnitId;
            Context context = adManager.context;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null manager, or no active network, yields null here and sends control to the else
            // branch.
            NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable()) {
                boolean empty;
                try {
                    empty = unitId.isEmpty();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                if (!empty) {
                    AdLoader.Builder builder = new AdLoader.Builder(context, unitId);
                    g0_2 builderDelegate = builder.b;
                    NativeAdRenderer nativeAdRenderer = new NativeAdRenderer(adManager);
                    // Each builder configuration call is caught separately, so a RemoteException
                    // in one step is logged while the remaining steps still run and the loader is
                    // still built and asked to load.
                    try {
                        builderDelegate.S3(new c50(nativeAdRenderer));
                    } catch (RemoteException e) {
                        rb0.h("Failed to add google native ad listener", e);
                    }
                    NativeAdLoadFailListener nativeAdLoadFailListener = new NativeAdLoadFailListener(adManager);
                    try {
                        builderDelegate.f1(new v3_2(nativeAdLoadFailListener));
                    } catch (RemoteException e) {
                        rb0.h("Failed to set AdListener.", e);
                    }
                    try {
                        builderDelegate.t1(new ou(4, false, -1, false, 1, null, false, 0, 0, false));
                    } catch (RemoteException e) {
                        rb0.h("Failed to specify native ad options", e);
                    }
                    AdLoader adLoader = builder.build();
                    // The request is built from a default AdRequest.Builder with no extra
                    // targeting.
                    adLoader.loadAd(new AdRequest(new AdRequest.Builder()));
                }
            } else {
                // Without connectivity no request is made and the ad slot is collapsed at once.
                Log.d("adsss", "no internet");
                adPlaceholder.setVisibility(View.GONE);
            }
        }

        //Recycler View
        RecyclerItemClickSupport clickSupport = (RecyclerItemClickSupport) recyclerView.getTag(R.id.item_click_support);
        (clickSupport == null ? new RecyclerItemClickSupport(recyclerView) : clickSupport).callback = new RecyclerItemClickSupport.ItemClickCallback() {
            @Override
            public void onItemClick(int position) {
                Log.e("TVListActivity", adapter.tvNames.get(position));
                // The tv_name extra is the fixed literal here, not the tapped row's name, which is
                // only logged above.
                Intent i = new Intent(KonkaMainActivity.this,KonkaRemoteListActivity.class).putExtra("tv_name","Konka");
                startActivity(i);

                //displaying interstitial ad
                if(myApplication.interstitialAd!=null && myApplication.adsStatus.contains("true")) {
                    myApplication.interstitialAd.show(null);
                    myApplication.loadInterstitialAd();
                }
            }
        };

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.privacy_app:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/home")));
                return true;
            case R.id.share_app:
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The shared text is the share_text string followed on a new line by the store web
                // link.
                String shareMessage = getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=com.beltenia.konkaremotecontrol";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
                return true;
            case R.id.rate_app:
                try {
                    // The market: scheme is tried first. If no installed app handles it,
                    // ActivityNotFoundException falls back to the same listing over http.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.beltenia.konkaremotecontrol")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.beltenia.konkaremotecontrol")));
                }
                return true;
            default:
                // Ids not handled above go to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The main screen's native ad listener: NativeAdRenderer and NativeAdLoadFailListener reach the
     * ad slot through mainActivity.
     */
    public abstract static class NativeAdListener implements AdManager.AdStateListener {
        /**
         * Kept final so subclasses such as the anonymous listener in onCreate can reach the
         * activity and its manager, while supplying only onAdLoaded and onAdLoadFailed.
         */
        public final KonkaMainActivity mainActivity;
        public final AdManager adManager;

        public NativeAdListener(KonkaMainActivity mainActivity, AdManager adManager) {
            this.mainActivity = mainActivity;
            this.adManager = adManager;
        }
    }
}
