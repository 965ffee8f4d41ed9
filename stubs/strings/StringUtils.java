// Stand-in for the Kotlin standard library's string concatenation helper.
package strings;

public final class StringUtils {
    public static String concat(String a, Object b) {
        return a + b;
    }
}
