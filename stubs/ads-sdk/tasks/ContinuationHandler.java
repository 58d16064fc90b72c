/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a continuation and the task that its outcome completes. */
package tasks;

public final class ContinuationHandler {
    public final Continuation continuation;
    public final Task completion;

    public ContinuationHandler(Continuation continuation, Task completion) {
        this.continuation = continuation;
        this.completion = completion;
    }

    public interface Continuation {
        Object then(Task task) throws Exception;
    }
}
