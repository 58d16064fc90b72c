/*
 * Shows the remotes for one TV brand passed in the "tv_name" intent extra. onCreate titles the
 * toolbar with that brand and adds an adaptive banner ad when the stored "ads_status" preference
 * contains "true", otherwise it hides the ad container. It then starts RemoteLoader, which shows a
 * blocking progress dialog and queries the "uniremote" table off the main thread. When the query
 * finishes, the loader binds the collected RemoteInfo list to the RecyclerView and routes item
 * taps to RemoteItemClickListener. The loader's remotes list is the same list the adapter shows,
 * so tap positions index straight into it.
 */
package com.beltenia.konkaremotecontrol.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beltenia.konkaremotecontrol.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.util.ArrayList;

import adapters.RemoteAdapter;
import database.CommandDatabaseHelper;
import database.DatabaseHolder;
import models.RemoteInfo;
import app.ads.RecyclerItemClickSupport;

public class KonkaRemoteListActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public RemoteAdapter adapter;
    public ProgressDialog progressDialog;
    public SQLiteDatabase db;

    /**
     * Process-wide DatabaseHolder taken from its static instance; the loader opens its helper's
     * writable database before querying.
     */
    public DatabaseHolder databaseHelper;

    public String tvName;



    /**
     * Cursor of the loader's query, closed by the loader before it returns, so it must not be read
     * afterwards.
     */
    public Cursor cursor;



    /**
     * Read from default preferences; a missing key yields an empty string, which keeps the banner
     * off and leaves the unit id empty.
     */
    public String adsStatus,adUnitId;
    public SharedPreferences myPreferences;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_remote_list);




        myPreferences
                = PreferenceManager.getDefaultSharedPreferences(this);
        adsStatus = myPreferences.getString("ads_status", "");
        adUnitId=myPreferences.getString("admob_banner_unit_id","");





        // Brand name used both in the toolbar title and as the query's LIKE argument; without the
        // extra it is null and the title reads "null Remote List".
        tvName=getIntent().getStringExtra("tv_name");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(tvName+" Remote List");
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);




        // Shared instance, created on first use
        if (DatabaseHolder.instance == null) {
            DatabaseHolder.instance = new DatabaseHolder(this);
        }
        databaseHelper = DatabaseHolder.instance;

        final CommandDatabaseHelper commandDatabaseHelper = new CommandDatabaseHelper(getApplicationContext());



        ViewPager viewPager = findViewById(R.id.viewpager);
        recyclerView = findViewById(R.id.rec_ac);


        myPreferences
                = PreferenceManager.getDefaultSharedPreferences(this);
        adsStatus = myPreferences.getString("ads_status", "");
        adUnitId=myPreferences.getString("admob_banner_unit_id","");






        LinearLayout linearLayout = findViewById(R.id.adaptiveBannerAds);
        // A contains check rather than equals, so any stored value holding "true", such as "true "
        // with a trailing space, enables the banner.
        if (adsStatus.contains("true")) {

            BaseAdView mAdView = new AdView(this);
            mAdView.setAdUnitId(adUnitId);
            linearLayout.addView(mAdView);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts pixels to dp for the adaptive size, e.g. 1080 px at density 2.625 gives
            // 411.43, truncated to 411 dp.
            int adWidth = (int) (widthPixels / density);

            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

            // The ad size has to be set before loadAd, which is why it is set here ahead of the
            // request.
            mAdView.setAdSize(adSize);

            mAdView.loadAd(adRequest);
        } else {
            linearLayout.setVisibility(View.GONE);
        }

         // Started last, so the dialog and the list binding run only after the content view and
         // the toolbar exist.
         new RemoteLoader().execute();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes this screen; the event is still passed on to the superclass
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner, non-static task that writes the activity's db, cursor, adapter and progressDialog
     * fields directly; AsyncTask runs onPreExecute and onPostExecute on the main thread, with
     * doInBackground in between on a worker thread.
     */
    @SuppressLint("StaticFieldLeak")
    public  final class RemoteLoader extends AsyncTask<Void, Integer, Void> {
        public ArrayList<RemoteInfo> remotes;

        // Lets the item click listener reach the activity
        final KonkaRemoteListActivity activity = KonkaRemoteListActivity.this;

        @SuppressLint("Range")
        @Override
        public final Void doInBackground(Void... params) {
            remotes = new ArrayList<>();

            // Opens the shared holder's database as writable; the remote rows themselves are read
            // through a separate CommandDatabaseHelper below.
            databaseHelper.database = databaseHelper.helper.getWritableDatabase();




            final CommandDatabaseHelper commandDatabaseHelper = new CommandDatabaseHelper(getApplicationContext());
            db = commandDatabaseHelper.getReadableDatabase();
            Log.e("PowerFragment", "Done!!!"+tvName);
            Log.d("PowerFragment",db.toString());



            // SQLite LIKE without wildcards matches ASCII text case-insensitively, so "konka" also
            // matches rows stored as "Konka".
            cursor = db.query("uniremote", new String[]{"id", "modelName", "buttonFragment", "brand",
                    "frequency", "mainframe"}, "brand Like ?", new String[]{tvName}, null, null, null);


            Log.d("PowerFragment", String.valueOf(cursor.getCount()));
            // With no rows the remotes list stays empty, and the RecyclerView shows nothing.
            if (cursor.getCount() <= 0) {
                Log.e("PowerFragment", tvName+"No data found : !!!!!");
            } else {
                // The first row is checked here and the rest in the loop, so every row passes the
                // same filter: only powerOn or powerOff rows add a RemoteInfo, and each such row
                // adds its own entry, so a model with both rows appears twice.
                cursor.moveToFirst();
                if (cursor.getString(cursor.getColumnIndex("buttonFragment")).equals("powerOn")||cursor.getString(cursor.getColumnIndex("buttonFragment")).equals("powerOff")) {
                    String brand = cursor.getString(cursor.getColumnIndex("brand"));
                    String modelName = cursor.getString(cursor.getColumnIndex("modelName"));
                    cursor.getString(cursor.getColumnIndex("frequency"));
                    cursor.getString(cursor.getColumnIndex("mainframe"));
                    cursor.getString(cursor.getColumnIndex("buttonFragment"));
                    remotes.add(new RemoteInfo(brand, modelName));
                }
                while (cursor.moveToNext()) {
                    if (cursor.getString(cursor.getColumnIndex("buttonFragment")).equals("powerOn") || cursor.getString(cursor.getColumnIndex("buttonFragment")).equals("powerOff")) {
                        String brand = cursor.getString(cursor.getColumnIndex("brand"));
                        String modelName = cursor.getString(cursor.getColumnIndex("modelName"));
                        cursor.getString(cursor.getColumnIndex("frequency"));
                        cursor.getString(cursor.getColumnIndex("mainframe"));
                        cursor.getString(cursor.getColumnIndex("buttonFragment"));
                        remotes.add(new RemoteInfo(brand, modelName));
                    }
                }

                Log.d("PowerFragment", remotes.toString());

            }
            // Both are closed here, so nothing later may read from the cursor or db fields.
            cursor.close();
            db.close();









            return null;
        }
        @Override
        public final void onPostExecute(Void aVoid) {
            getApplicationContext();
            // The adapter gets the very list the click listener indexes, so adapter positions and
            // list positions match.
            adapter = new RemoteAdapter(remotes);
            recyclerView.setLayoutManager(new LinearLayoutManager(KonkaRemoteListActivity.this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);

            RecyclerView view = KonkaRemoteListActivity.this.recyclerView;
            // Reuses the click helper stored on the view under item_click_support, otherwise
            // creates one for the view, then points its callback at this loader.
            RecyclerItemClickSupport ics = (RecyclerItemClickSupport) view.getTag(R.id.item_click_support);
            if (ics == null) {
                ics = new RecyclerItemClickSupport(view);
            }
            ics.callback = new RemoteItemClickListener(RemoteLoader.this);
            // Dismisses the dialog created in onPreExecute, which always runs before this method.
            progressDialog.dismiss();
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            String string = KonkaRemoteListActivity.this.getString(R.string.loadingdata);
            KonkaRemoteListActivity.this.progressDialog = new ProgressDialog(KonkaRemoteListActivity.this);
            KonkaRemoteListActivity.this.progressDialog.setMessage(string);
            // Not cancelable, so the user cannot close it before onPostExecute does.
            KonkaRemoteListActivity.this.progressDialog.setCancelable(false);
            KonkaRemoteListActivity.this.progressDialog.show();

        }

    }

}
