/*
 * Tools tab where five tiles open separate feature screens. finishCreateView sizes the status-bar
 * strip and adds a press animation to each tile. ButterKnife routes all five clicks to
 * onViewClick, which ignores rapid repeats and starts the screen that matches the view id. The
 * Wi-Fi and battery information guides get a callback that requests permission through
 * PermissionUtil and resumes the guide only when it is granted. The other three screens get only
 * the app id.
 */
package com.vr9.cv62.tvl.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.barrage.ui.BarrageActivity;
import com.raldator.battery_health.ui.BatteryHealthModuleGuideActivity;
import com.raldator.battery_information.ui.BatteryInformationModuleGuideActivity;
import com.raldator.tax.ui.TaxAvtivity;
import com.raldator.wifi_detail_type.ui.WIFIDetailTypeGuideActivity;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import g.a.g.a.p.a;
import g.a.g.a.p.b;
import lib.battery.module.support.callback.GuideCallback;
import app.util.AppUtils;
import app.shared.common.core.util.ToastUtil;
import app.shared.common.core.util.PermissionUtil;

public class ToolsFragment  extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.tv_barrage_button_go)
    public TextView tv_barrage_button_go;

    @BindView(R.id.iv_rookie_recipe_item1)
    public ImageView iv_rookie_recipe_item1;

    @BindView(R.id.iv_rookie_recipe_item2)
    public ImageView iv_rookie_recipe_item2;

    @BindView(R.id.iv_rookie_recipe_item3)
    public ImageView iv_rookie_recipe_item3;

    @BindView(R.id.iv_battery)
    public ImageView iv_battery;

    /**
     * The id list here must match the cases below: a listed id with no case is ignored, and a case
     * whose id is not listed never fires.
     */
    @OnClick({R.id.tv_barrage_button_go, R.id.iv_battery, R.id.iv_rookie_recipe_item1
            , R.id.iv_rookie_recipe_item2, R.id.iv_rookie_recipe_item3})
    public void onViewClick(View view) {
        // isFastClick comes from BaseFragment; a true result drops the click before any screen
        // starts.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_barrage_button_go:
                BarrageActivity.startActivity(requireContext(), "YOUR_APP_ID");
                break;
            case R.id.iv_battery:
                // The battery health guide is started without a permission callback.
                BatteryHealthModuleGuideActivity.startActivity(requireActivity(), "YOUR_APP_ID");
                break;
            // Despite its id, the first recipe tile opens the tax screen; the second opens the
            // Wi-Fi guide and the third the battery information guide.
            case R.id.iv_rookie_recipe_item1:
                TaxAvtivity.startActivity(requireContext(), "YOUR_APP_ID");
                break;
            case R.id.iv_rookie_recipe_item2:
                // The Wi-Fi guide proceeds through onGranted.onSuccess() only after the permission
                // is granted. A denial asks for the location permission.
                WIFIDetailTypeGuideActivity.startActivity(requireActivity(), "YOUR_APP_ID", new a() {
                    // key, text and permissions come from the guide and are passed through
                    // unchanged.
                    @Override
                    public void a(BFYBaseActivity activity, String key, String text, String[] permissions, b onGranted) {
                        PermissionUtil.requestPermission(activity, key, 130,
                                text, permissions, new PermissionUtil.PermissionCallback() {
                                    @Override
                                    public void onResult(boolean granted) {
                                        if (granted) {
                                            onGranted.onSuccess();
                                        } else {
                                            // requireContext() throws if the fragment has been
                                            // detached when the result arrives.
                                            ToastUtil.show(requireContext(), "请到设置-应用-权限管理中开启定位权限");
                                        }
                                    }
                                });
                    }
                });
                break;
            case R.id.iv_rookie_recipe_item3:
                // The battery information module's own callback type, GuideCallback.
                BatteryInformationModuleGuideActivity.startActivity(requireActivity(), "YOUR_APP_ID", new GuideCallback() {
                    @Override
                    public void requestPermission(BFYBaseActivity activity, String key, String text, String[] permissions, GuideCallback.OnGranted onGranted) {
                        // Same flow and request code as the Wi-Fi case, with GuideCallback's own
                        // granted type.
                        PermissionUtil.requestPermission(activity, key, 130,
                                text, permissions, new PermissionUtil.PermissionCallback() {
                                    @Override
                                    public void onResult(boolean granted) {
                                        if (granted) {
                                            onGranted.onSuccess();
                                        } else {
                                            ToastUtil.show(requireContext(), "请到设置-应用-权限管理中开启相机权限");
                                        }
                                    }
                                });
                    }
                });
                break;
        }
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);

        // Each tile that onViewClick handles gets the same press animation.
        AppUtils.addPressAnimation(tv_barrage_button_go);
        AppUtils.addPressAnimation(iv_battery);
        AppUtils.addPressAnimation(iv_rookie_recipe_item1);
        AppUtils.addPressAnimation(iv_rookie_recipe_item2);
        AppUtils.addPressAnimation(iv_rookie_recipe_item3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tools;
    }
}
