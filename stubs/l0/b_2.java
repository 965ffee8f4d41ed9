// Stand-in for the consent library's FormError.
package l0;

public class b_2 {
    /** Error code. */
    public final int a;
    /** Message. */
    public final String b;

    public b_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
