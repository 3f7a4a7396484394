package unnamed;

/** Insets builder on API 30 and up; the built insets answer typed queries (PlatformInsetsImpl). */
public class InsetsImpl30 extends InsetsImpl29 {
}
