// Stand-in for the Play services success listener: forwards only a successful result.
package tasks;

public class TaskListener {
    public final TaskExecutor executor;
    public final h2.d_2 listener;

    public TaskListener(TaskExecutor executor, h2.d_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(final Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.a(task.getResult());
            }
        });
    }
}
