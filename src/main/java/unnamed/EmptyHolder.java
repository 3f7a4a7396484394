/*
 * Provides one shared EmptyHolder instance of a BaseHolder subclass adding no members.
 */
package unnamed;

public final class EmptyHolder extends BaseHolder {
    public static final EmptyHolder instance = new EmptyHolder();
}
