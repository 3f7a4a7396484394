/*
 * Declares a single callback that receives an event as an untyped Object.
 */
package unnamed;

public interface EventListener {
    void event(Object obj);
}
