// Stand-in for the Glide-like custom target: receives the decoded resource.
package callback;

public abstract class ResultCallback {
    public abstract void onResult(Object result);
}
