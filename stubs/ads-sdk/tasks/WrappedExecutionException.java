/* Stand-in for the Google Mobile Ads SDK (not served by any registry): wraps what a continuation threw. */
package tasks;

public final class WrappedExecutionException extends RuntimeException {
    public WrappedExecutionException(Throwable cause) {
        super(cause);
    }
}
