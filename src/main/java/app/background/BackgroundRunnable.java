package app.background;

import android.os.Process;

/**
 * Runnable which sets the priority of the thread it runs on to background process priority before running the
 * {@link Runnable} it wraps.
 */
public final class BackgroundRunnable implements Runnable {
    private final Runnable runnable;

    public BackgroundRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    final public void run() {
        {
            // The lowered priority is never restored, so a reused pool thread keeps it for later
            // tasks.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }

        runnable.run();
    }
}
