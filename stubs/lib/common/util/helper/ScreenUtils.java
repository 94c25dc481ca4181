package lib.common.util.helper;

import android.content.res.Resources;

/**
 * Stand-in for the battery module's screen helper: the display's size in pixels.
 */
public class ScreenUtils {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
