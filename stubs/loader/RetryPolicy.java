// Stand-in for the Glide-like model cache (size given).
package loader;

public class RetryPolicy {
    public final int kind;
    public final long size;

    public RetryPolicy(int kind, long size) {
        this.kind = kind;
        this.size = size;
    }
}
