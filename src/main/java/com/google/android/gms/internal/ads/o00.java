/*
 * A Runnable with two modes, chosen by which constructor set i. Mode 0 loads the stored URL into a
 * view reached through the stored q00. Mode 1 runs a task continuation. It cancels the completion
 * if the task was canceled; otherwise it calls the continuation on the task and completes with the
 * result or with the exception thrown.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements Runnable
{
    public final int i;
    public final Object k, j;

    public o00(q00 webView, String url)
    {
        i = 0;
        j = webView;
        k = url;
    }

    /**
     * The two constructors store their arguments in opposite fields, so run reads k as the URL or
     * handler and j as the view or task.
     */
    public o00(tasks.ContinuationHandler handler, tasks.Task task)
    {
        i = 1;
        k = handler;
        j = task;
    }

    public final void run()
    {
        int mode = this.i;
        Object first = this.k;
        Object second = this.j;
        switch (mode) {
            case 0:
                q00 view = (q00) second;
                String url = (String) first;
                view.i.i.loadUrl(url);
                return;
            // Any mode other than 0 takes this branch.
            default:
                if (((tasks.Task) second).isCanceled()) {
                    ((tasks.ContinuationHandler) first).completion.cancel();
                    return;
                }
                Object result;
                try {
                    result = ((tasks.ContinuationHandler) first).continuation.then(((tasks.Task) second));
                } catch (com.google.android.gms.tasks.RuntimeExecutionException e) {
                    // A RuntimeExecutionException is unwrapped when its cause is an Exception;
                    // otherwise the wrapper itself is set on the completion.
                    if (e.getCause() instanceof Exception) {
                        ((tasks.ContinuationHandler) first).completion.setException((Exception) e.getCause());
                    } else {
                        ((tasks.ContinuationHandler) first).completion.setException((Exception) e);
                    }
                    return;
                } catch (Exception exception) {
                    ((tasks.ContinuationHandler) first).completion.setException(exception);
                    return;
                }
                ((tasks.ContinuationHandler) first).completion.setResult(result);
                return;
        }
    }
}
