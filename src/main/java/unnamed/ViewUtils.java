package unnamed;

// String joins the compiler once inlined.
public class ViewUtils {
    public static String startBuilder(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
