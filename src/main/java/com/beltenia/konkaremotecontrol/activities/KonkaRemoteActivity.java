/*
 * Runs an infrared remote screen for one TV model. It reads the model from the launching intent,
 * wires number, volume, channel, menu, colour and power buttons, and sends each press through the
 * phone's infrared emitter. Pulse patterns and the carrier frequency come from a bundled SQLite
 * table, which LoadCommandsTask reads on a worker thread into the activity's command fields while
 * a blocking progress dialog is shown. Click handlers only read those fields through
 * sendIrCommand, so a press before loading ends finds its field still null. When the stored ad
 * status contains "true", an adaptive banner is shown, and every second power press also shows an
 * interstitial.
 */
package com.beltenia.konkaremotecontrol.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.ConsumerIrManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import snackbar.SnackbarActionListener;

import com.beltenia.konkaremotecontrol.R;
import com.beltenia.konkaremotecontrol.utils.MyApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import database.CommandDatabaseHelper;
import database.DatabaseHolder;
import models.RemoteModel;

public class KonkaRemoteActivity extends AppCompatActivity {
    public static final int zeroValue = 0;

    public SharedPreferences preferences;
    public MyApplication app;
    public Vibrator vibrator;
    public boolean vibrationEnabled;
    /**
     * Counts power presses for the life of the activity; its parity decides when an interstitial
     * ad is shown.
     */
    public long pressCount = 0;

    public ProgressDialog loadingDialog;
    public DatabaseHolder databaseHelper;
    public RemoteModel remoteModel;

    /**
     * Cursor over the model's rows in the command table; it is opened and closed within
     * LoadCommandsTask.doInBackground.
     */
    public Cursor commandCursor;

    public ConstraintLayout mainLayout;
    public ConsumerIrManager irManager;

    public String adsStatus;
    public String admobBannerUnitId;

    public AppCompatButton digit0Button;
    public AppCompatButton digit1Button;
    public AppCompatButton digit2Button;
    public AppCompatButton digit3Button;
    public AppCompatButton digit4Button;
    public AppCompatButton digit5Button;
    public AppCompatButton digit6Button;
    public AppCompatButton digit7Button;
    public AppCompatButton digit8Button;
    public AppCompatButton digit9Button;
    public AppCompatButton okButton;
    public ImageButton powerButton, volumeUpButton, volumeDownButton, muteButton, channelUpButton, channelDownButton, menuButton, homeButton;
    public ImageView menuUpButton, menuDownButton, menuRightButton, menuLeftButton, blueButton, redButton, greenButton, yellowButton;
    /**
     * Each field holds one button's pulse pattern as text, copied from the mainframe column by
     * LoadCommandsTask; a field stays null until a row with its button name is read.
     */
    public String powerCommand, volumeUpCommand, volumeDownCommand, muteCommand, channelUpCommand, channelDownCommand, menuCommand, menuUpCommand, menuDownCommand,
            menuRightCommand, menuLeftCommand, okCommand, redCommand, blueCommand, greenCommand, yellowCommand, digit0Command, digit1Command, digit2Command,
            digit3Command, digit4Command, digit5Command, digit6Command, digit7Command, digit8Command, digit9Command;
    /**
     * Carrier frequency passed to ConsumerIrManager.transmit. Every loaded row sets it, so the
     * last row read wins, and it is 0 until loading runs.
     */
    public int frequency;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        app = (MyApplication) getApplication();
        String accentColor = preferences.getString("accent_color", "system");
        String adStatus = preferences.getString("adStatus", "");
        String bannerAd = preferences.getString("banner_ad", "");
        vibrationEnabled = preferences.getBoolean("vibration", true);
        setContentView(R.layout.activity_sony_remote);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // DatabaseHolder keeps one shared instance in a static field; it is created on first use
        // and reused when this activity is created again.
        if (DatabaseHolder.instance == null) {
            DatabaseHolder.instance = new DatabaseHolder(this);
        }
        databaseHelper = DatabaseHolder.instance;
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // The model arrives as a Serializable extra under key "AC". Its modelName titles the
        // toolbar and later selects the command rows, so a missing extra leaves remoteModel null
        // and the title call throws.
        remoteModel = (RemoteModel) getIntent().getSerializableExtra("AC");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(remoteModel.modelName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        adsStatus = preferences.getString("ads_status", "");
        admobBannerUnitId = preferences.getString("admob_banner_unit_id", "");
        final LinearLayout adContainer = findViewById(R.id.adaptiveBannerAd);
        // Ads are switched on by substring match, so any stored value containing "true" enables
        // the banner; otherwise the container is hidden so it takes no space.
        if (adsStatus.contains("true")) {
            final BaseAdView adaptiveBannerAd = new AdView(this);
            adaptiveBannerAd.setAdUnitId(admobBannerUnitId);
            adContainer.addView(adaptiveBannerAd);
            AdRequest.Builder adRequestbuilder = new AdRequest.Builder();
            final AdRequest adRequest = new AdRequest(adRequestbuilder);
            // Determine the screen width (less decorations) to use for the ad width.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // The adaptive banner size needs a width in density-independent pixels: for example,
            // 1080 px at density 2.625 gives 411.4, truncated to 411.
            int adWidth = (int) (widthPixels / density);
            adaptiveBannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));

            // Load the adaptive banner ad.
            adaptiveBannerAd.loadAd(adRequest);

        } else {
            adContainer.setVisibility(View.GONE);
        }

        mainLayout = findViewById(R.id.cl_main);
        digit0Button = findViewById(R.id.b_0);
        digit1Button = findViewById(R.id.b_1);
        digit2Button = findViewById(R.id.b_2);
        digit3Button = findViewById(R.id.b_3);
        digit4Button = findViewById(R.id.b_4);
        digit5Button = findViewById(R.id.b_5);
        digit6Button = findViewById(R.id.b_6);
        digit7Button = findViewById(R.id.b_7);
        digit8Button = findViewById(R.id.b_8);
        digit9Button = findViewById(R.id.b_9);

        powerButton = findViewById(R.id.b_power);
        volumeUpButton = findViewById(R.id.b_vplus);
        volumeDownButton = findViewById(R.id.b_vminus);
        muteButton = findViewById(R.id.b_mute);
        channelUpButton = findViewById(R.id.b_chup);
        channelDownButton = findViewById(R.id.b_chdown);
        menuButton = findViewById(R.id.b_menu);
        menuUpButton = findViewById(R.id.iv_menu_up);
        menuDownButton = findViewById(R.id.iv_menu_down);
        menuLeftButton = findViewById(R.id.iv_menu_left);
        menuRightButton = findViewById(R.id.iv_menu_right);
        okButton = findViewById(R.id.ok);
        redButton = findViewById(R.id.red);
        blueButton = findViewById(R.id.blue);
        yellowButton = findViewById(R.id.yellow);
        greenButton = findViewById(R.id.green);
        homeButton = findViewById(R.id.b_home);

        powerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count rises before the parity test, so press 1 only transmits, press 2
                // transmits and then shows an ad, press 3 only transmits, and so on.
                pressCount++;
                // Every second power press also shows an interstitial ad
                if (pressCount % 2 == 0) {
                    sendIrCommand(powerCommand);
                    // The interstitial is shown only when the application already holds one and
                    // its ad status contains "true"; a new load is requested right after showing
                    // so a later even press can show one.
                    if (app.interstitialAd != null && app.adsStatus.contains("true")) {
                        app.interstitialAd.show(null);
                        app.loadInterstitialAd();
                    }
                } else {
                    sendIrCommand(powerCommand);
                }

            }
        });
        volumeUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(volumeUpCommand);
            }
        });
        volumeDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(volumeDownCommand);
            }
        });
        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(muteCommand);
            }
        });
        channelUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(channelUpCommand);
            }
        });
        channelDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(channelDownCommand);
            }
        });
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(menuCommand);
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(menuCommand);
            }
        });
        menuUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(menuUpCommand);
            }
        });

        menuDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(menuDownCommand);
            }
        });

        menuRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(menuRightCommand);
            }
        });

        menuLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(menuLeftCommand);
            }
        });

        // Digit buttons send the patterns loaded from rows named ch0 to ch9.
        digit0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(digit0Command);
            }
        });
        digit1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(digit1Command);
            }
        });
        digit2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(digit2Command);
            }
        });
        digit3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(digit3Command);
            }
        });
        digit4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(digit4Command);
            }
        });
        digit5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(digit5Command);
            }
        });
        digit6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(digit6Command);
            }
        });
        digit7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(digit7Command);
            }
        });
        digit8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(digit8Command);
            }
        });
        digit9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(digit9Command);
            }
        });
        // OK sends the pattern loaded from the row named menuOk.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(okCommand);
            }
        });
        redButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(redCommand);
            }
        });
        yellowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(yellowCommand);
            }
        });
        blueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(blueCommand);
            }
        });
        greenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIrCommand(greenCommand);
            }
        });


        // Loading starts after every listener is attached. The non-cancelable dialog covers the
        // screen until the task finishes, and any press that still reaches a handler finds a null
        // command field.
        new LoadCommandsTask().execute();

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; the call to super still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns one stored pattern into infrared output, or shows a snackbar when the device has no
     * emitter.
     */
    public final void sendIrCommand(String command) {
        try {
            // Vibration, when the setting is on, comes before every check, so each press gives
            // feedback even when no emitter exists or the command is still null.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            }
            irManager.hasIrEmitter();
            if (irManager.hasIrEmitter()) {
                // Commands are stored as comma-separated pulse durations
                String[] commandArray = command.split(", ");
                int[] intCommands = new int[commandArray.length];
                for (int i = 0; i < commandArray.length; i++) {
                    intCommands[i] = Integer.parseInt(commandArray[i]);
                }
                // transmit sends the array as alternating on and off durations in microseconds, at
                // the loaded carrier frequency.
                irManager.transmit(frequency, intCommands);
            } else {

                // Without an emitter, the press is answered by a long snackbar on the main layout
                // instead.
                Snackbar snackbar = Snackbar.make(mainLayout, R.string.no_ir_emitter, Snackbar.LENGTH_LONG);
                NoOpClickListener listener = new NoOpClickListener();
                // The action button is reached through the snackbar's first child, the material
                // SnackbarContentLayout, so its text and click handler can be set directly. The
                // no-op listener is wrapped together with the snackbar in SnackbarActionListener.
                Button actionView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
                if (!TextUtils.isEmpty("Sorry!")) {
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText("Sorry!");
                    actionView.setOnClickListener(new SnackbarActionListener(snackbar, listener));
                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                }
                snackbar.show();
            }

        } catch (Exception e) {
            // An exception from the try, such as a null command before loading or a non-numeric
            // pulse, is printed rather than thrown out of the click handler.
            e.printStackTrace();
        }
    }

    /**
     * Inner class, so it can write the activity's command fields directly. onPreExecute and
     * onPostExecute run on the main thread, around doInBackground on a worker thread.
     */
    public final class LoadCommandsTask extends AsyncTask<Void, Void, Void> {

        @Override
        @SuppressLint("UseCompatLoadingForDrawables")
        public final Void doInBackground(Void... params) {
            // Opens the shared holder's writable database and stores it on the holder before the
            // command table is read.
            databaseHelper.database = databaseHelper.helper.getWritableDatabase();
            // The command table is opened through its own helper and closed at the end of this
            // method.
            SQLiteDatabase database = new CommandDatabaseHelper(getApplicationContext()).getReadableDatabase();

            // Selects rows whose modelName is LIKE the model name, which is used as the pattern
            // itself. SQLite LIKE ignores ASCII case, and any % or _ in the name act as wildcards.
            // Column indices below follow this projection: 2 is buttonFragment, 4 is frequency and
            // 5 is mainframe.
            commandCursor = database.query("uniremote", new String[]{"id",
                            "modelName", "buttonFragment", "brand", "frequency", "mainframe"},
                    "modelName Like ?", new String[]{(remoteModel.modelName)}, null, null, null);
            // Each row names one button. Every row overwrites frequency, a later row with the same
            // button name replaces an earlier pattern, and rows with unmatched names change only
            // the frequency.
            while (commandCursor.moveToNext()) {
                String data = commandCursor.getString(2);
                frequency = Integer.parseInt(commandCursor.getString(4));
                Log.e("RemoteActivity", "command: " + data);
                // Button names are matched with exact, case-sensitive equals, so "PowerOn" would
                // not fill powerCommand.
                if (data.equals("powerOn")) {
                    powerCommand = commandCursor.getString(5);
                    Log.e("RemoteActivity", "" + powerCommand);
                }
                if (data.equals("volumeDown")) {
                    volumeDownCommand = commandCursor.getString(5);
                    Log.e("RemoteActivity", "" + volumeDownCommand);
                }
                if (data.equals("volumeUp")) {
                    volumeUpCommand = commandCursor.getString(5);
                    Log.e("RemoteActivity", "" + volumeUpCommand);
                }
                if (data.equals("channelDown")) {
                    channelDownCommand = commandCursor.getString(5);
                }
                if (data.equals("channelUp")) {
                    channelUpCommand = commandCursor.getString(5);
                }
                if (data.equals("menu")) {
                    menuCommand = commandCursor.getString(5);
                }
                if (data.equals("mute")) {
                    muteCommand = commandCursor.getString(5);
                }
                if (data.equals("menuDown")) {
                    menuDownCommand = commandCursor.getString(5);
                }
                if (data.equals("menuUp")) {
                    menuUpCommand = commandCursor.getString(5);
                }
                if (data.equals("menuLeft")) {
                    menuLeftCommand = commandCursor.getString(5);
                }
                if (data.equals("menuRight")) {
                    menuRightCommand = commandCursor.getString(5);
                }
                // Names ch0 to ch9 fill the digit commands used by the number keys.
                if (data.equals("ch0")) {
                    digit0Command = commandCursor.getString(5);
                }
                if (data.equals("ch1")) {
                    digit1Command = commandCursor.getString(5);
                }
                if (data.equals("ch2")) {
                    digit2Command = commandCursor.getString(5);
                }
                if (data.equals("ch3")) {
                    digit3Command = commandCursor.getString(5);
                }
                if (data.equals("ch4")) {
                    digit4Command = commandCursor.getString(5);
                }
                if (data.equals("ch5")) {
                    digit5Command = commandCursor.getString(5);
                }
                if (data.equals("ch6")) {
                    digit6Command = commandCursor.getString(5);
                }
                if (data.equals("ch7")) {
                    digit7Command = commandCursor.getString(5);
                }
                if (data.equals("ch8")) {
                    digit8Command = commandCursor.getString(5);
                }
                if (data.equals("ch9")) {
                    digit9Command = commandCursor.getString(5);
                }
                if (data.equals("menuOk")) {
                    okCommand = commandCursor.getString(5);
                }
                if (data.equals("red")) {
                    redCommand = commandCursor.getString(5);
                }
                if (data.equals("yellow")) {
                    yellowCommand = commandCursor.getString(5);
                }
                if (data.equals("green")) {
                    greenCommand = commandCursor.getString(5);
                }
                if (data.equals("blue")) {
                    blueCommand = commandCursor.getString(5);
                }
            }
            // The cursor and database are closed here, so commandCursor must not be read after the
            // task has run.
            commandCursor.close();
            database.close();
            return null;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // The dialog ignores back presses and outside taps, so the screen stays blocked until
            // onPostExecute dismisses it.
            loadingDialog = new ProgressDialog(KonkaRemoteActivity.this);
            loadingDialog.setMessage(getString(R.string.loadingdata));
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }

        @Override
        public final void onPostExecute(Void updatedBtnsDatabase) {
            // The check skips a dialog that is already gone. Clearing the field afterwards drops
            // the reference, so a repeated call does nothing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }
}
