/*
 * Asks for any runtime permissions not yet held and reports one boolean. When everything is
 * already granted, it answers at once. Otherwise a view-less RequestFragment is committed under
 * the key, asks the system, removes itself when the answer arrives and passes the combined result
 * to the callback.
 */
package app.shared.common.core.util;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Asks for runtime permissions and answers whether all of them are granted. A request goes through
 * a fragment without a view, added under the key, which gets the system's answer and removes
 * itself.
 */
public class PermissionUtil {

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * Blocks nothing: the callback runs either now or later, from the fragment, once the user
     * answers.
     */
    public static void requestPermission(BFYBaseActivity activity, String key, int requestCode, String text,
                                         String[] permissions, PermissionCallback callback) {
        // Starts as true, so an empty permissions array counts as granted and the callback runs
        // immediately.
        boolean granted = true;
        for (String permission : permissions) {
            // The &= does not stop early, so every permission is checked, and a single missing one
            // sends the whole request through the fragment.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onResult(true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        // Committed with commitNow so the fragment is attached before requestPermissions, which a
        // fragment can only call once it is added to an activity.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, key).commitNow();
        fragment.requestPermissions(permissions, requestCode);
    }

    public static class RequestFragment extends Fragment {
        /**
         * Set before the fragment is added; it is read in onRequestPermissionsResult.
         */
        public PermissionCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result, as when the request is cancelled, fails this length check and so
            // reports false.
            boolean granted = grantResults.length == permissions.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // Removed before the callback runs. The state-loss variant lets the removal go through
            // even if the activity's state is already saved.
            requireFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
            callback.onResult(granted);
        }
    }
}
