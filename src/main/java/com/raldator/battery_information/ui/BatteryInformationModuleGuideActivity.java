/*
 * Guide screen hosting BatteryInformationModuleGuideView. startActivity stores the callback in a
 * static field before launching, and initBaseView hands it, with the "security" extra, to the
 * view's bindSecurity. It also makes the close button visible.
 */
package com.raldator.battery_information.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import lib.battery.module.support.callback.GuideCallback;

/**
 * 电池信息 引导页.
 */
public class BatteryInformationModuleGuideActivity extends BFYBaseActivity {
    /**
     * Set only by startActivity; a launch by any other route reuses the last stored value, or
     * null.
     */
    public static GuideCallback callback;
    public BatteryInformationModuleGuideView guideView;
    @Override
    public int getBaseLayout() {
        return R.layout.activity_battery_information_module_guide;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setBarForWhite();
        setSwipeBackEnable(false);
        guideView = findViewById(R.id.bmgv_battery);
        guideView.bindSecurity(getIntent().getStringExtra("security"), callback);
        if (guideView.closeButton != null) {
            guideView.closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void onPrepareCreate() {

    }

    /**
     * Launch through here so the callback is stored before initBaseView reads it.
     */
    public static void startActivity(Context context, String security, GuideCallback callback) {
        BatteryInformationModuleGuideActivity.callback = callback;
        Intent intent = new Intent(context, BatteryInformationModuleGuideActivity.class);
        intent.putExtra("security", security);
        context.startActivity(intent);
    }
}
