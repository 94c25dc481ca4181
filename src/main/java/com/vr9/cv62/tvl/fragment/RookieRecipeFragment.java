/*
 * Recipe tab with two buttons: one opens the cookbook list and the other the battery information
 * guide. finishCreateView sizes the status-bar strip and adds a press animation to both buttons.
 * Clicks reach onViewClicked through the ButterKnife binding; it drops rapid repeats and
 * dispatches on the view id.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.battery_information.ui.BatteryInformationModuleGuideActivity;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.cookbook.ui.CookbookItemActivity;

import lib.battery.module.support.callback.GuideCallback;
import app.util.AppUtils;
import app.shared.common.core.util.ToastUtil;
import app.shared.common.core.util.PermissionUtil;

/**
 * @function 菜谱
 */

@SuppressLint("NonConstantResourceId")
public class RookieRecipeFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_go_see)
    public TextView tv_go_see;

    @BindView(R.id.tv_barrage_button_see)
    public TextView tv_barrage_button_see;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rookie_recipe;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);

        // The fields are already set by binding when this runs, so each button gets its animation
        // once.
        AppUtils.addPressAnimation(tv_go_see);
        AppUtils.addPressAnimation(tv_barrage_button_see);  
    }

    @OnClick({R.id.tv_go_see,R.id.tv_barrage_button_see})
    public void onViewClicked(View view) {
        // isFastClick comes from BaseFragment; when it returns true the click is ignored, on top
        // of the binding's own debouncing.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_go_see:
                // No extras are sent; CookbookItemActivity loads its own data.
                CookbookItemActivity.startActivity(requireContext());
                break;
            case R.id.tv_barrage_button_see:
                // Opens the battery information guide. The guide continues through
                // onGranted.onSuccess() only after the permission is granted.
                BatteryInformationModuleGuideActivity.startActivity(requireActivity(), "YOUR_APP_ID", new GuideCallback() {
                    @Override
                    public void requestPermission(BFYBaseActivity activity, String key, String text, String[] permissions, GuideCallback.OnGranted onGranted) {
                        // Request code 130 is also used by ToolsFragment's permission requests.
                        PermissionUtil.requestPermission(activity, key, 130,
                                text, permissions, new PermissionUtil.PermissionCallback() {
                                    @Override
                                    public void onResult(boolean granted) {
                                        if (granted) {
                                            onGranted.onSuccess();
                                        } else {
                                            // requireContext() throws if the fragment is detached
                                            // before the result arrives.
                                            ToastUtil.show(requireContext(), "请到设置-应用-权限管理中开启相机权限");
                                        }
                                    }
                                });
                    }
                });
                break;
        }
    }
}
