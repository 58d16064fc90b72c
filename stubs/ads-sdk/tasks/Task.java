/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a task that can be completed with a result or an exception, or cancelled. */
package tasks;

public final class Task {
    public Object result;
    public Exception exception;
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
