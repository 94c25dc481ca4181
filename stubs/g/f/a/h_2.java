package g.f.a;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Stand-in for the maker's SDK status-bar helper: lets the screen draw under a transparent status
 * bar, whose height its callers give to a spacer view.
 */
public class h_2 {
    public static void b(Window window) {
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
