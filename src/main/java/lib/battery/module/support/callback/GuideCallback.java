package lib.battery.module.support.callback;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Handed to the battery information guide by the app: asks for the permissions and calls
 * onGranted.onSuccess() once they are granted.
 */
public interface GuideCallback {
    /**
     * Like PermissionUtil.requestPermission, but without a request code and with a success-only
     * callback.
     */
    void requestPermission(BFYBaseActivity activity, String key, String text, String[] permissions, OnGranted onGranted);

    interface OnGranted {
        void onSuccess();
    }
}
