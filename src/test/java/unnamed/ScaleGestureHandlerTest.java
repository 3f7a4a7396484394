/*
 * Drives a pinch handler through begin, scale and end with a detector whose span the test sets,
 * then reads the percentage shown in the activity's scale label. The scale worked out from the
 * change in span is also applied to the preview view. A span falling from 500 to 100 bottoms out
 * at 50%, and one rising from 100 to 900 tops out at 200%.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.ScaleGestureDetector;
import com.iconlib.edit.studio.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ScaleGestureHandlerTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ScaleGestureHandler handler = new ScaleGestureHandler(activity);
    private float span;
    /**
     * Overriding getCurrentSpan lets the test feed spans without touch events.
     */
    private final ScaleGestureDetector detector = new ScaleGestureDetector(activity, handler) {
        @Override
        public float getCurrentSpan() {
            return span;
        }
    };

    /**
     * Each call runs one whole gesture on the same activity and handler and returns the label text
     * once it ends.
     */
    private String pinch(float from, float to) {
        span = from;
        handler.onScaleBegin(detector);
        span = to;
        handler.onScale(detector);
        handler.onScaleEnd(detector);
        return activity.getBinding().scaleText.getText().toString();
    }

    @Test
    public void pinchZoomsThePreviewWithinHalfAndDouble() {
        assertEquals("121%", pinch(100, 141));
        assertEquals(1.21f, activity.getBinding().previewView.getScaleX(), 1e-4);
        assertEquals("50%", pinch(500, 100));
        assertEquals("200%", pinch(100, 900));
    }
}
