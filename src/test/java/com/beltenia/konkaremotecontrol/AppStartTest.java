/*
 * Tests the app's start: the preference defaults on first run, fetching the ad config from a local
 * HTTP server bound to the port and path of R.string.adurl, and the limit on interstitial retries.
 * The server holds every reply on a latch until the test releases it. That lets a test show that
 * onCreate returns before the config arrives. stopServer releases the latch before stopping, so no
 * handler stays blocked.
 */
package com.beltenia.konkaremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AppStartTest extends AppTestBase {
    /**
     * Every key differs from its first-run default, so a stored value shows that the served config
     * was applied.
     */
    private static final String CONFIG = "{\"ads_status\":\"false\",\"admob_banner_unit_id\":\"b\","
            + "\"admob_interstitial_unit_id\":\"i\",\"admob_app_open_ad_unit_id\":\"o\","
            + "\"admob_native_unit_id\":\"n\",\"admob_rewarded_ad_unit_id\":\"r\"}";

    private HttpServer server;
    private int status;
    private String body;
    /**
     * A count of one: a single countDown releases every request, both waiting and later ones.
     */
    private final CountDownLatch answer = new CountDownLatch(1);

    @Before
    public void serveConfig() throws Exception {
        URL adurl = new URL(app.getString(R.string.adurl));
        // The server binds localhost on the URL's port, so the app's fetch reaches it only when
        // adurl names this host.
        server = HttpServer.create(new InetSocketAddress("localhost", adurl.getPort()), 0);
        server.createContext(adurl.getPath(), exchange -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // status and body are read when a request is served, so a test sets them before it
            // releases the latch or starts the app.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        answer.countDown();
        server.stop(0);
    }

    @Test
    public void firstRunSeedsPreferencesAndLoadsTheInterstitial() {
        assertEquals("true", prefs.getString("ads_status", null));
        assertEquals(app.getString(R.string.admob_banner_unit_id), prefs.getString("admob_banner_unit_id", null));
        assertEquals(app.getString(R.string.admob_native_unit_id), prefs.getString("admob_native_unit_id", null));
        // The app-open id defaults to an empty string, while the banner and native ids come from
        // string resources.
        assertEquals("", prefs.getString("admob_app_open_ad_unit_id", null));
        assertNotNull(app.interstitialAd);
    }

    @Test
    public void servedConfigIsStoredAndAppliedWithoutTheStartWaitingForIt() throws Exception {
        status = 200;
        body = CONFIG;
        app.onCreate();
        // The server answers only once the start has returned.
        answer.countDown();
        // This returns once the second start has made its AppOpenAds, which comes after the
        // background fetch, so the stored values can be checked next.
        waitForStart(1);
        assertEquals("false", app.adsStatus);
        assertEquals("o", prefs.getString("admob_app_open_ad_unit_id", null));
        assertEquals("r", prefs.getString("admob_rewarded_ad_unit_id", null));
    }

    @Test
    public void storedValuesStayOnAnErrorStatusOrAMissingKey() throws Exception {
        answer.countDown();
        // 202 is treated as a failure; in these tests only a 200 reply is applied.
        status = 202;
        body = CONFIG;
        app.onCreate();
        waitForStart(1);
        assertEquals("true", app.adsStatus);
        status = 200;
        // With one key renamed, the whole reply is ignored: ads_status and the app-open id keep
        // their stored values even though those keys are present.
        body = CONFIG.replace("\"admob_rewarded_ad_unit_id\":\"r\"", "\"x\":\"r\"");
        app.onCreate();
        // This is the third start overall, so startsBefore is 2.
        waitForStart(2);
        assertEquals("true", app.adsStatus);
        assertEquals("", prefs.getString("admob_app_open_ad_unit_id", null));
    }

    @Test
    public void interstitialRetriesStopAfterThreeAndReset() {
        // An empty unit id makes every load fail. The four logs under the tag Interstial are the
        // first try plus three retries, and afterwards retryCount is back to 0.
        app.interstitialAdUnitId = "";
        ShadowLog.clear();
        app.loadInterstitialAd();
        idle();
        assertNull(app.interstitialAd);
        assertEquals(4, ShadowLog.getLogsForTag("Interstial").size());
        assertEquals(0, app.retryCount);
    }
}
