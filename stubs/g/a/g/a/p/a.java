package g.a.g.a.p;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Stand-in for the Wi-Fi module's permission callback: the app asks for the permissions and calls
 * onGranted.onSuccess() once they are granted.
 */
public interface a {
    void a(BFYBaseActivity activity, String key, String text, String[] permissions, b onGranted);
}
