package com.raldator.battery_health.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the maker's battery health module, which can't be had: a screen that says what it stands
 * for.
 */
public class BatteryHealthModuleGuideActivity extends Activity {

    public static void startActivity(Activity context, String appId) {
        context.startActivity(new Intent(context, BatteryHealthModuleGuideActivity.class).putExtra("appId", appId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText("电池健康引导（替身）");
        setContentView(textView);
    }
}
