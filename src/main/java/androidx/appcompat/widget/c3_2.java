package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Intent;

import com.beltenia.konkaremotecontrol.activities.KonkaMainActivity;

/**
 * Runnable whose job is chosen by i. Mode 1 opens the main screen from the splash screen j and
 * finishes the splash.
 */
public final class c3_2 implements Runnable {
    public final int i;
    public final Object j;

    public c3_2(int i, Object j) {
        this.i = i;
        this.j = j;
    }

    @Override
    public final void run() {
        if (this.i == 1) {
            Activity splash = (Activity) this.j;
            splash.startActivity(new Intent(splash, KonkaMainActivity.class));
            splash.finish();
        }
    }
}
