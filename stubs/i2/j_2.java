// Stand-in for the in-app update library's update options (no effect).
package i2;

public class j_2 {
    public static Object a() {
        return null;
    }
}
