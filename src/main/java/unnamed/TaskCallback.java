/*
 * Declares one callback taking an int key and an object.
 */
package unnamed;

public interface TaskCallback {
    void dispatch(int key, Object first);
}
