// Stand-in for a Glide-like loader holder.
package loader;

public class TaskHolder {
    public final int kind;

    public TaskHolder(int kind) {
        this.kind = kind;
    }
}
