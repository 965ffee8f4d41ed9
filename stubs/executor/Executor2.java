// Stand-in for the Glide-like job pool (marker).
package executor;

public interface Executor2 {
}
