// Stand-in for the Play tasks success listener.
package h2;

public interface d_2 {
    void a(Object result);
}
