// Stand-in for the Google Mobile Ads SDK's AdListener: b = failed to load.
package o1;

public abstract class c {
    public c() {
    }

    public void b(l_2 error) {
    }
}
