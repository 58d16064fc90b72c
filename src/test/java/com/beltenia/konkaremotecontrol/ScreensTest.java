/*
 * Robolectric tests that drive the app's screens from the outside. They cover the splash hand-off,
 * the brand list and its menu, the model list and its saved-list parsing, and the remote keys with
 * the infrared transmits they trigger. The inherited app, prefs and launch, intent, wait and idle
 * helpers tie each test to one activity. Ad loads post to the main looper, so a test must idle
 * before it checks ad effects. An empty ad unit id makes a load fail, and any other id yields an
 * ad.
 */
package com.beltenia.konkaremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.beltenia.konkaremotecontrol.activities.KonkaMainActivity;
import com.beltenia.konkaremotecontrol.activities.KonkaRemoteActivity;
import com.beltenia.konkaremotecontrol.activities.KonkaRemoteListActivity;
import com.beltenia.konkaremotecontrol.activities.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.JsonSyntaxException;

import database.CommandDatabaseHelper;
import models.RemoteModel;
import shadows.ShadowConsumerIrManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

public class ScreensTest extends AppTestBase {
    /**
     * Paired with CODES by index, so both arrays must keep the same order and the same length of
     * 27.
     */
    private static final int[] BUTTONS = {R.id.b_power, R.id.b_vplus, R.id.b_vminus, R.id.b_mute, R.id.b_chup,
            R.id.b_chdown, R.id.b_menu, R.id.b_home, R.id.iv_menu_up, R.id.iv_menu_down, R.id.iv_menu_left,
            R.id.iv_menu_right, R.id.ok, R.id.red, R.id.green, R.id.yellow, R.id.blue, R.id.b_0, R.id.b_1,
            R.id.b_2, R.id.b_3, R.id.b_4, R.id.b_5, R.id.b_6, R.id.b_7, R.id.b_8, R.id.b_9};
    /**
     * The database command names each key must transmit; b_menu and b_home both map to "menu".
     */
    private static final String[] CODES = {"powerOn", "volumeUp", "volumeDown", "mute", "channelUp",
            "channelDown", "menu", "menu", "menuUp", "menuDown", "menuLeft", "menuRight", "menuOk", "red",
            "green", "yellow", "blue", "ch0", "ch1", "ch2", "ch3", "ch4", "ch5", "ch6", "ch7", "ch8", "ch9"};

    @Test
    public void splashOpensMainScreenWhetherTheAppOpenAdFailsOrLoads() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The empty id makes the app-open load fail and the other id makes it succeed, so both the
        // failure path and the shown-then-dismissed path must reach the main screen.
        for (String appOpenId : new String[] {"", "test-app-open-unit"}) {
            prefs.edit().putString("admob_app_open_ad_unit_id", appOpenId).commit();
            SplashActivity splash = launch(SplashActivity.class, launcher);
            // The splash is still open right after launch, so the hand-off comes from the posted
            // ad callback or a timer, not from onCreate.
            assertFalse(splash.isFinishing());
            // One second of simulated time runs the posted ad load and any pending delay before
            // the next started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(KonkaMainActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void mainListTapOpensKonkaRemoteListShowsInterstitialAndBackLeaves() {
        KonkaMainActivity main = launch(KonkaMainActivity.class, null);
        // Captured before the tap; InterstitialAd.show only sets shown, so the flag tells whether
        // the app showed it.
        InterstitialAd interstitial = app.interstitialAd;
        // Two rows are expected, and index 1 is the Konka entry whose tap is tested.
        assertEquals(2, main.recyclerView.getChildCount());
        main.recyclerView.getChildAt(1).performClick();
        Intent opened = nextStarted();
        assertEquals(KonkaRemoteListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Konka", opened.getStringExtra("tv_name"));
        assertTrue(interstitial.shown);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuItemsOpenPrivacyShareAndRate() {
        KonkaMainActivity main = launch(KonkaMainActivity.class, null);
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        main.onOptionsItemSelected(menu.findItem(R.id.privacy_app));
        assertEquals("https://privacy-policy.example/home", nextStarted().getDataString());
        main.onOptionsItemSelected(menu.findItem(R.id.share_app));
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(app.getString(R.string.share_text)));
        main.onOptionsItemSelected(menu.findItem(R.id.rate_app));
        assertEquals("market", nextStarted().getData().getScheme());

        // Without a store app the market link fails and the web page opens instead.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.beltenia.konkaremotecontrol"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web URL gets a resolving activity, so the second rate tap can succeed only
        // through the browser link.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        main.onOptionsItemSelected(menu.findItem(R.id.rate_app));
        assertEquals(web.getData(), nextStarted().getData());
    }

    @Test
    public void remoteListShowsDatabaseModelsAndTapOpensTheRemote() throws Exception {
        KonkaRemoteListActivity list = launch(KonkaRemoteListActivity.class,
                new Intent(app, KonkaRemoteListActivity.class).putExtra("tv_name", "Konka"));
        // The list is filled off the launch path, so the test polls until both rows exist.
        waitFor(() -> list.recyclerView.getChildCount() == 2);
        assertEquals("Konka Remote List", list.getSupportActionBar().getTitle());
        // The progress dialog must be dismissed once loading ends.
        assertFalse(list.progressDialog.isShowing());
        list.recyclerView.getChildAt(1).performClick();
        // The tapped model travels in the "AC" extra as a serialized RemoteModel.
        RemoteModel model = (RemoteModel) nextStarted().getSerializableExtra("AC");
        assertEquals("Konka", model.brand);
        assertEquals("Konka LED 02", model.modelName);
    }

    @Test
    public void savedRemoteListIsReadAndBadJsonIsRejected() throws Exception {
        KonkaRemoteListActivity list = launch(KonkaRemoteListActivity.class,
                new Intent(app, KonkaRemoteListActivity.class).putExtra("tv_name", "Konka"));
        waitFor(() -> list.recyclerView.getChildCount() == 2);
        String saved = "[{\"brand\":\"Konka\",\"modelName\":\"Konka LED 01\"}]";
        // An empty saved list, a list naming the same model and a list naming another model all
        // leave row 0 opening "Konka LED 01".
        for (String acs : new String[] {"", saved, "[{\"brand\":\"Konka\",\"modelName\":\"Other\"}]"}) {
            app.getSharedPreferences("settings", 0).edit().putString("acs", acs).commit();
            list.recyclerView.getChildAt(0).performClick();
            assertEquals("Konka LED 01", ((RemoteModel) nextStarted().getSerializableExtra("AC")).modelName);
        }
        // Valid JSON followed by extra text and truncated JSON both make Gson throw
        // JsonSyntaxException out of the click itself.
        for (String acs : new String[] {saved + " []", "[{\"brand\":"}) {
            app.getSharedPreferences("settings", 0).edit().putString("acs", acs).commit();
            assertThrows(JsonSyntaxException.class, () -> list.recyclerView.getChildAt(0).performClick());
        }
    }

    /**
     * A small phone screen makes some keys start off-screen, so tap has to scroll them into view
     * first.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void everyRemoteKeyShowsItsWordAndATapSendsItsCodeAtTheModelFrequency() throws Exception {
        Map<String, int[]> codes = new HashMap<>();
        try (Cursor rows = new CommandDatabaseHelper(app).getReadableDatabase().rawQuery(
                "SELECT buttonFragment, mainframe FROM uniremote WHERE modelName = ?", new String[] {"Konka LED 01"})) {
            while (rows.moveToNext()) {
                // The mainframe column holds comma-space separated integers, so "100, 200" becomes
                // {100, 200}.
                codes.put(rows.getString(0), Arrays.stream(rows.getString(1).split(", ")).mapToInt(Integer::parseInt).toArray());
            }
        }
        KonkaRemoteActivity remote = openRemote("Konka LED 01");
        assertEquals("Konka LED 01", remote.getSupportActionBar().getTitle());
        ShadowConsumerIrManager ir = Shadow.extract(remote.irManager);
        for (int i = 0; i < BUTTONS.length; i++) {
            // Clearing the pattern means each comparison sees only what this key transmitted.
            ir.pattern = null;
            View key = remote.findViewById(BUTTONS[i]);
            // A key that is not text, such as an image key, is labelled by the second child of its
            // parent.
            View face = key instanceof TextView ? key : ((ViewGroup) key.getParent()).getChildAt(1);
            assertTrue(CODES[i], ((TextView) face).getText().length() > 0 && face.isShown());
            tap(remote, key);
            // Every key of this model is expected to transmit at 38000 Hz.
            assertEquals(38000, ir.frequency);
            assertTrue(CODES[i], Arrays.equals(codes.get(CODES[i]), ir.pattern));
        }
    }

    @Test
    public void withoutEmitterAPressShowsTheSorrySnackbar() throws Exception {
        KonkaRemoteActivity remote = openRemote("Konka LED 01");
        ShadowConsumerIrManager ir = Shadow.extract(remote.irManager);
        // With no emitter reported, a press must show the no-emitter snackbar instead of
        // transmitting.
        ir.hasIrEmitter = false;
        remote.volumeUpButton.performClick();
        idle();
        assertNotNull(findText(remote.getWindow().getDecorView(), app.getString(R.string.no_ir_emitter)));
        findText(remote.getWindow().getDecorView(), "Sorry!").performClick();
        // The pattern is still null after the snackbar action, so nothing was transmitted.
        assertEquals(null, ir.pattern);
    }

    @Test
    public void lastRowSetsTheFrequencyAndUnknownButtonsAreIgnored() throws Exception {
        // The extra row has a different frequency and a button name that no key uses.
        ContentValues row = new ContentValues();
        row.put("modelName", "Konka LED 01");
        row.put("buttonFragment", "sleep");
        row.put("brand", "Konka");
        row.put("frequency", "36000");
        row.put("mainframe", "100, 200");
        new CommandDatabaseHelper(app).getWritableDatabase().insert("uniremote", null, row);
        KonkaRemoteActivity remote = openRemote("Konka LED 01");
        ShadowConsumerIrManager ir = Shadow.extract(remote.irManager);
        remote.powerButton.performClick();
        // The frequency comes from the last row read, here the inserted 36000, while power still
        // sends its own pattern.
        assertEquals(36000, ir.frequency);
        assertEquals(9000, ir.pattern[0]);
    }

    @Test
    public void everySecondPowerPressShowsTheInterstitial() throws Exception {
        // Uses the second model so this test starts from a fresh press count.
        KonkaRemoteActivity remote = openRemote("Konka LED 02");
        InterstitialAd interstitial = app.interstitialAd;
        remote.powerButton.performClick();
        // One press is not enough; the interstitial shows only on the second press.
        assertFalse(interstitial.shown);
        remote.powerButton.performClick();
        assertTrue(interstitial.shown);
    }

    /** Scrolls the key into view as a finger would, then taps its middle through the window. */
    private static void tap(KonkaRemoteActivity remote, View key) {
        // Passing true asks the parents to scroll at once, so the key's whole rectangle comes on
        // screen without animation.
        key.requestRectangleOnScreen(new Rect(0, 0, key.getWidth(), key.getHeight()), true);
        idle();
        Rect visible = new Rect();
        // This returns false when no part of the key is visible, which would make a tap miss.
        assertTrue(key.getGlobalVisibleRect(visible));
        int[] at = new int[2];
        key.getLocationInWindow(at);
        // The centre is taken in window coordinates; a key at (40, 1200) that is 120 by 80 is
        // tapped at (100, 1240).
        float x = at[0] + key.getWidth() / 2f, y = at[1] + key.getHeight() / 2f;
        // The centre must lie in the visible part, or the touch would land on whatever covers it.
        assertTrue(visible.contains((int) x, (int) y));
        long now = SystemClock.uptimeMillis();
        remote.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down event at the same point, so the view handles it
        // as a click.
        remote.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs any work the click posted before the caller checks the transmit.
        idle();
    }

    private KonkaRemoteActivity openRemote(String modelName) throws InterruptedException {
        RemoteModel model = new RemoteModel();
        model.brand = "Konka";
        model.modelName = modelName;
        KonkaRemoteActivity remote = launch(KonkaRemoteActivity.class,
                new Intent(app, KonkaRemoteActivity.class).putExtra("AC", model));
        // The remote is ready once loadingDialog has been cleared, so tests start only after the
        // model's codes are loaded.
        waitFor(() -> remote.loadingDialog == null);
        return remote;
    }
}
