/*
 * One method with no arguments or result; what it resets is up to each implementer.
 */
package unnamed;

public interface ClearableState {
    void clearState();
}
