/*
 * Joins the arguments in order; ints are written in decimal and a null String as "null".
 */
package unnamed;

/** String concatenation helpers. */
public class StringConcat {
    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
