/*
 * Unit tests that check small classes used by the app's ad and task code through effects the test
 * can see. These are a URL loaded into a WebView, how a task completes, the results of oo0 in two
 * modes, a thread's priority and a dp-to-pixel conversion. Private classes at the end implement
 * the interfaces the tested constructors take.
 */
package com.beltenia.konkaremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Process;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.gs0;
import com.google.android.gms.internal.ads.is1;
import com.google.android.gms.internal.ads.jd1;
import com.google.android.gms.internal.ads.kd1;
import com.google.android.gms.internal.ads.o00;
import com.google.android.gms.internal.ads.oo0;
import com.google.android.gms.internal.ads.q00;
import com.google.android.gms.internal.ads.sp2;
import com.google.android.gms.internal.ads.up0;
import com.google.android.gms.internal.ads.vs1;
import com.google.android.gms.internal.ads.vv0;
import com.google.android.gms.internal.ads.zd1;
import com.google.android.gms.internal.ads.zp2;
import com.google.android.gms.tasks.RuntimeExecutionException;

import app.ads.DimensionHelper;
import app.background.BackgroundRunnable;
import tasks.ContinuationHandler;
import tasks.Task;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class PiecesTest extends AppTestBase {
    @Test
    public void o00LoadsTheUrlIntoTheWebView() {
        WebView webView = new WebView(app);
        // Running this pairing is expected to load the given URL into the wrapped WebView, which
        // is read back through Robolectric's shadow.
        new o00(new q00(webView), "https://example.com/ad").run();
        assertEquals("https://example.com/ad", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void o00CompletesWithTheContinuationsResultExceptionOrCancel() {
        Task source = new Task();
        // The same source task is used in every case; each call gets a new completion task from
        // runContinuation.
        Task done = runContinuation(source, task -> "result");
        assertEquals("result", done.result);

        IOException cause = new IOException("cause");
        done = runContinuation(source, task -> {
            throw new RuntimeExecutionException(cause);
        });
        // When a RuntimeExecutionException wraps an Exception, the completion holds the cause
        // itself; when it wraps an Error, the wrapper is kept. Any other exception is stored just
        // as it was thrown.
        assertSame(cause, done.exception);
        RuntimeExecutionException wrapsError = new RuntimeExecutionException(new Error("not an exception"));
        done = runContinuation(source, task -> {
            throw wrapsError;
        });
        assertSame(wrapsError, done.exception);
        IllegalStateException thrown = new IllegalStateException();
        done = runContinuation(source, task -> {
            throw thrown;
        });
        assertSame(thrown, done.exception);

        // Once the source is cancelled, the continuation is not expected to run: the completion is
        // cancelled and has no result.
        source.cancel();
        done = runContinuation(source, task -> "not run");
        assertTrue(done.isCanceled());
        assertNull(done.result);
    }

    @Test
    public void oo0ChoosesByStatusInModeZeroAndBuildsAnewInModeOne() {
        jd1 third = new jd1() { };
        Status status = new Status();
        oo0 chooser = new oo0(status, new Second(), (kd1) () -> third, 0);
        status.value = null;
        // In mode 0 the outcome follows status.value, read through the supplier that Status.a()
        // returns. A null value gives the object from the third argument, and a non-null value
        // gives the second argument's "second".
        assertSame(third, chooser.c());
        status.value = "ready";
        assertEquals("second", chooser.c());

        is1 dependency = new is1() { };
        Set<String> set = Collections.singleton("x");
        oo0 builder = new oo0(() -> app, new SetProvider(set), (Dependency) () -> dependency, 1);
        // In mode 1 each call builds a new vv0 from the providers' values, so two calls return
        // different objects that hold the same context, set and dependency.
        vv0 built = (vv0) builder.c();
        assertSame(app, built.context);
        assertSame(set, built.set);
        assertSame(dependency, built.dependency);
        assertNotSame(built, builder.c());
    }

    @Test
    public void backgroundRunnableLowersThePriorityThenRuns() throws Exception {
        // One-element arrays let the lambda on the other thread store results that the test reads
        // after join, which also makes those writes visible.
        boolean[] ran = new boolean[1];
        int[] priority = new int[1];
        Thread thread = new Thread(new BackgroundRunnable(() -> {
            ran[0] = true;
            priority[0] = Process.getThreadPriority(Process.myTid());
        }));
        thread.start();
        thread.join();
        assertTrue(ran[0]);
        // The priority is read inside the wrapped runnable, so it shows the value that was set
        // before the wrapped code ran.
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority[0]);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpToPxUsesTheDisplayDensity() {
        // xhdpi has density 2.0: 5 dp gives 10 px, and 1.4 dp gives 2.8 px, which becomes 3, so
        // the result is not truncated, as truncation would give 2.
        assertEquals(10, new DimensionHelper(app).dpToPx(5.0F));
        assertEquals(3, new DimensionHelper(app).dpToPx(1.4F));
    }

    /**
     * Puts the continuation and a new completion task in a ContinuationHandler, runs it against
     * source through o00 and returns the completion so the test can inspect it.
     */
    private static Task runContinuation(Task source, ContinuationHandler.Continuation continuation) {
        Task completion = new Task();
        new o00(new ContinuationHandler(continuation, completion), source).run();
        return completion;
    }

    /**
     * c() returns the object itself, and a() returns a supplier that reads value on every call, so
     * the test can change value between checks.
     */
    private static final class Status implements com.google.android.gms.internal.ads.bq2, gs0 {
        Object value;

        @Override
        public Object c() {
            return this;
        }

        @Override
        public vs1 a() {
            return () -> value;
        }
    }

    private static final class Second implements sp2, zd1 {
        @Override
        public Object c() {
            return "second";
        }
    }

    /**
     * Returns the same set it was given, so the test can check identity on the built object.
     */
    private static final class SetProvider implements sp2, zp2 {
        private final Set<String> set;

        SetProvider(Set<String> set) {
            this.set = set;
        }

        @Override
        public Set c() {
            return set;
        }
    }

    /**
     * c() has a default body, so the lambda in the mode-1 case implements the single method left
     * abstract.
     */
    private interface Dependency extends kd1, up0 {
        @Override
        default jd1 c() {
            return null;
        }
    }
}
