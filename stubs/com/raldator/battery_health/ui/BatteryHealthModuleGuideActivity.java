package com.raldator.battery_health.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Stand-in for the maker's battery health module, which can't be had: a screen that says what it stands
 * for.
 */
public class BatteryHealthModuleGuideActivity extends BFYBaseActivity {

    public static void startActivity(Activity context, String appId) {
        context.startActivity(new Intent(context, BatteryHealthModuleGuideActivity.class).putExtra("appId", appId));
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public int getBaseLayout() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        ((TextView) findViewById(android.R.id.text1)).setText("电池健康引导（替身）");
    }

    @Override
    public void initAnylayerShow() {
    }
}
