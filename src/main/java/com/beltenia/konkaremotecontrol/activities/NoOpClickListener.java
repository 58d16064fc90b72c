package com.beltenia.konkaremotecontrol.activities;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Action for the missing-emitter snackbar, where a tap needs no work.
     */
    @Override
    public void onClick(View view) {
    }
}
