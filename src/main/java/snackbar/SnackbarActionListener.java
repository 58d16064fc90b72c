/*
 * Wraps a click listener so that the snackbar is dismissed after the wrapped action runs.
 */
package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Runs a snackbar's action, then dismisses the snackbar.
 */
public final class SnackbarActionListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The action runs first; if it throws, dismiss is never reached and the snackbar stays on
        // screen.
        listener.onClick(view);
        snackbar.dismiss();
    }
}
