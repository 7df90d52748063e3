// Stand-in for a Play services Task: completes once, then runs each listener on its executor.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task {
    public final List<CompleteListenerEntry> listeners = new ArrayList<>();
    public boolean complete;
    public Object result;
    public Exception error;

    /**
     * Listeners here get the task, where Play services' success listener gets the result.
     */
    public Task addOnSuccessListener(Executor executor, CompleteListener listener) {
        return addOnCompleteListener(executor, task -> {
            if (task.error == null) listener.onComplete(task);
        });
    }

    public Task addOnFailureListener(Executor executor, CompleteListener listener) {
        return addOnCompleteListener(executor, task -> {
            if (task.error != null) listener.onComplete(task);
        });
    }

    public Task addOnCompleteListener(Executor executor, CompleteListener listener) {
        synchronized (this) {
            listeners.add(new CompleteListenerEntry(executor, listener));
        }
        flushIfComplete();
        return this;
    }

    public void store(Object result) {
        finish(result, null);
    }

    /**
     * Finishing again overwrites result and error, while setting a Play services task's result
     * twice throws.
     */
    void finish(Object result, Exception error) {
        synchronized (this) {
            this.result = result;
            this.error = error;
            complete = true;
        }
        flushIfComplete();
    }

    public void flushIfComplete() {
        List<CompleteListenerEntry> due;
        synchronized (this) {
            if (!complete) return;
            due = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompleteListenerEntry entry : due) entry.executor.execute(() -> entry.listener.onComplete(this));
    }
}
