// Stand-in for the Glide-like model loader wrapping a holder.
package loader;

public class TaskProducer implements FetcherProvider {
    public final int mode;
    public final TaskHolder holder;

    public TaskProducer(int mode, TaskHolder holder) {
        this.mode = mode;
        this.holder = holder;
    }
}
