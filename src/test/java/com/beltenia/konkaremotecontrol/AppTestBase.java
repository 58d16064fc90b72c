/*
 * Base class for the Robolectric tests. Before each test it clears static state, takes the
 * application and its default preferences, and waits for the app's own start to finish its
 * background work. Helpers step the main looper 50 ms at a time, poll a condition for a bounded
 * number of rounds, launch an activity through full setup and find a TextView by its text in a
 * view tree.
 */
package com.beltenia.konkaremotecontrol;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltenia.konkaremotecontrol.utils.AppOpenAds;
import com.beltenia.konkaremotecontrol.utils.MyApplication;
import database.DatabaseHolder;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Launches screens as the host does and waits for their background work. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected MyApplication app;
    protected SharedPreferences prefs;

    @Before
    public void resetProcessState() throws InterruptedException {
        // Statics outlive a test's application in Robolectric's shared sandbox.
        DatabaseHolder.instance = null;
        AppOpenAds.isShowingAd = false;
        app = (MyApplication) RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Waiting for the first AppOpenAds means no test begins while the start made at
        // application creation is still fetching.
        waitForStart(0);
    }

    /** Waits until the app's start, whose config fetch runs in the background, has made its AppOpenAds. */
    protected AppOpenAds waitForStart(int startsBefore) throws InterruptedException {
        // Reads the Application's private list of registered lifecycle callbacks; the number of
        // AppOpenAds entries tells how many starts have finished.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        waitFor(() -> callbacks.stream().filter(AppOpenAds.class::isInstance).count() > startsBefore);
        // The newest AppOpenAds is taken to be the last callback in the list; any other callback
        // registered after it would make this cast fail.
        return (AppOpenAds) callbacks.get(callbacks.size() - 1);
    }

    protected static void idle() {
        // Runs the tasks due within the next 50 ms of simulated time and moves the looper clock
        // forward by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idle plus a 10 ms real sleep, about 5 s of wall time and 25 s of
        // looper time, before the test fails.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The real sleep gives background threads, such as the config fetch, time to progress
            // between checks.
            Thread.sleep(10);
        }
        fail("condition not reached");
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible; the
        // idle then runs what those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The TextView under root that shows text, or null. */
    protected static TextView findText(View root, String text) {
        // contentEquals compares the characters of the shown CharSequence. The search is
        // depth-first, so the first match in child order is returned.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
