// Stand-in for the Play services Tasks.
package tasks;

public class Tasks {
    public static final TaskExecutor defaultExecutor = new TaskExecutor();
}
