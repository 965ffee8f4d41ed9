// Stand-in for the Play services Task: completes once, then hands itself to each queued listener once.
package tasks;

/**
 * Completes once, as Play services does, but unlike Play services, getResult gives null on an
 * unfinished or failed task instead of throwing, and nothing can be canceled.
 */
public class Task {
    public final TaskQueue listeners = new TaskQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
        }
        notifyListeners();
    }

    public void setException(Exception exception) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.exception = exception;
        }
        notifyListeners();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public void notifyListeners() {
        if (!isComplete()) {
            return;
        }
        Object listener;
        while ((listener = listeners.poll()) != null) {
            ((TaskListener) listener).onComplete(this);
        }
    }
}
