package com.raldator.wifi_detail_type.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import g.a.g.a.p.a;

/**
 * Stand-in for the maker's Wi-Fi detail module, which can't be had: its guide asks for the
 * location permission through the app's callback and shows when it may go on.
 */
public class WIFIDetailTypeGuideActivity extends BFYBaseActivity {
    /** Kept for the new screen, which can't receive it through the intent. */
    public static a callback;

    public static void startActivity(Activity context, String appId, a callback) {
        WIFIDetailTypeGuideActivity.callback = callback;
        context.startActivity(new Intent(context, WIFIDetailTypeGuideActivity.class).putExtra("appId", appId));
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
        TextView textView = findViewById(android.R.id.text1);
        textView.setText("Wi-Fi 详情引导（替身）：等待定位权限");
        callback.a(this, "wifi_detail_location", "定位权限:获取 Wi-Fi 信息",
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                () -> textView.setText("Wi-Fi 详情引导（替身）：已获定位权限，可以继续"));
    }

    @Override
    public void initAnylayerShow() {
    }
}
