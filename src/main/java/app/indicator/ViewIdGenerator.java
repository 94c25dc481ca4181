package app.indicator;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Generates IDs for Views.
 */
public class ViewIdGenerator {

    /**
     * Starts at 1 because setId treats 0 and negatives specially. Being public, writes from
     * outside bypass the wrap-around.
     */
    public static final AtomicInteger nextId = new AtomicInteger(1);

    /**
     * Generate a value suitable for use in View.setId.
     *
     * @return a generated ID value
     */
    public static int nextSequentialId() {
        // Compare-and-set retry loop: if another thread changed the counter between get and set,
        // it reads again, so no value is handed out twice.
        for (; ; ) {
            final int result = nextId.get();
            // wrap around within the 24-bit range
            int newValue = result + 1;
            // Values above 0x00FFFFFF wrap to 1, keeping ids clear of the top byte that
            // aapt-generated resource ids use.
            if (newValue > 0x00FFFFFF) newValue = 1;
            if (nextId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    /**
     * Generates a unique ID value using
     * {@link android.view.View#generateViewId()} on API 17 and newer, or
     * nextSequentialId() on older devices.
     *
     * @return a generated ID value
     */
    public static int generateId() {
        // API 17 added View.generateViewId. Below that this process-local counter is used, which
        // does not share state with the framework.
        if (Build.VERSION.SDK_INT < 17) {
            return nextSequentialId();
        } else {
            return View.generateViewId();
        }
    }
}
