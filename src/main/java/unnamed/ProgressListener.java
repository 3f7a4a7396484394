/*
 * Listener contract that receives a float value when progress starts, on each update, and when it
 * finishes.
 */
package unnamed;

public interface ProgressListener {
    void onStart(float duration);
    void onUpdate(float progress);
    void onFinish(float total);
}
