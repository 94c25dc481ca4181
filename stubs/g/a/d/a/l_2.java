package g.a.d.a;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Stand-in for the heart-rate module's permission callback: the app asks for the permissions and calls
 * onGranted.onSuccess() once they are granted.
 */
public interface l_2 {
    void a(BFYBaseActivity activity, String key, String text, String[] permissions, m_2 onGranted);
}
