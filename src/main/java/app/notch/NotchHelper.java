package app.notch;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets a window draw into the display cutout and tells where the cutout is. Cutouts are known
 * from API 28 (P); below that a window has none.
 */
public class NotchHelper {
    /**
     * Holds no state, so one shared instance does for every activity.
     */
    private static final NotchHelper INSTANCE = new NotchHelper();

    public static NotchHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Stays at false and an empty list below P or when the window reports no cutout.
     */
    public static class NotchInfo {
        public boolean hasNotch;
        public List<Rect> notchRects = new ArrayList<>();
    }

    public interface NotchCallback {
        void onResult(NotchInfo notchInfo);
    }

    /**
     * Does nothing below P. From P on, the window may lay out into the cutout on its short edges.
     */
    public void setDisplayInNotch(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }

    /**
     * Answers once the window is attached, since its insets are known only then.
     */
    public void getNotchInfo(Activity activity, NotchCallback callback) {
        View decorView = activity.getWindow().getDecorView();
        // The callback always runs later on the main thread, never inside this call.
        decorView.post(() -> {
            NotchInfo notchInfo = new NotchInfo();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // This is null while the view is detached, which is why the cutout lookup allows
                // for it.
                WindowInsets insets = decorView.getRootWindowInsets();
                DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                if (cutout != null) {
                    notchInfo.hasNotch = true;
                    notchInfo.notchRects = cutout.getBoundingRects();
                }
            }
            // Called in every case, with or without a cutout.
            callback.onResult(notchInfo);
        });
    }
}
