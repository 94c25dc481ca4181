/*
 * Hosts the heart-rate view and sends its permission requests through PermissionUtil. After the
 * base class binds the views, finishCreateView sizes the status-bar strip. It then passes the view
 * an app id and a callback. The view calls back with a key, a text, the permissions it needs and a
 * continuation to run once they are granted.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.raldator.heartrate.ui.HeartRateView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import g.a.d.a.l_2;
import g.a.d.a.m_2;
import app.shared.common.core.util.ToastUtil;
import app.shared.common.core.util.PermissionUtil;

/**
 * @function 心率
 */

@SuppressLint("NonConstantResourceId")
public class ExaminationFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.heartrateView)
    public HeartRateView heartrateView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_examination;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        // Permission requests are handed back to this callback. onGranted.onSuccess() runs only
        // when permission is granted. A denial shows a toast telling the user to enable camera
        // permission in system settings.
        heartrateView.a((BFYBaseActivity) requireActivity(), "YOUR_APP_ID", new l_2() {
            @Override
            public void a(BFYBaseActivity activity, String key, String text, String[] permissions, m_2 onGranted) {
                // key, text and permissions are forwarded unchanged; the inner callback keeps
                // onGranted until the result arrives.
                PermissionUtil.requestPermission(activity, key, 0x43D, text, permissions, new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean granted) {
                        if (granted) {
                            onGranted.onSuccess();
                        } else {
                            // requireContext() throws IllegalStateException if the fragment has
                            // been detached by the time the result arrives.
                            ToastUtil.show(requireContext(), "请到设置-应用-权限管理中开启相机权限");
                        }
                    }
                });
            }
        });
    }
}
