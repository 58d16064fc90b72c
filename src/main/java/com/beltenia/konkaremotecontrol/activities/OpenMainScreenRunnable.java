package com.beltenia.konkaremotecontrol.activities;

import android.app.Activity;
import android.content.Intent;

/**
 * Runnable whose job is chosen by mode. Mode 1 opens the main screen from the splash screen
 * target and finishes the splash.
 */
public final class OpenMainScreenRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public OpenMainScreenRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.mode == 1) {
            Activity splash = (Activity) this.target;
            splash.startActivity(new Intent(splash, KonkaMainActivity.class));
            splash.finish();
        }
    }
}
