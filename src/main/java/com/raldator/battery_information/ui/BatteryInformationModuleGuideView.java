/*
 * Guide view that inflates its layout and wires its buttons. Close finishes the host, and
 * see-detail opens BatteryInformationModuleActivity, ignoring repeat clicks within 500 ms through
 * the static BatteryModuleUtils.lastClickTime. bindSecurity stores the callback where the
 * information screen reads it and shows the error layout when the security check fails.
 */
package com.raldator.battery_information.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.battery_information.ui.util.BatteryModuleUtils;
import com.raldator.security.SecurityVerify;

import lib.battery.module.support.callback.GuideCallback;

/**
 * 电池信息 引导页.
 */
public class BatteryInformationModuleGuideView extends ConstraintLayout {
    public ImageView closeButton, seeDetailButton;
    public ConstraintLayout errorLayout;

    public Context context;

    public BatteryInformationModuleGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_battery_information_module_guide, this);
        closeButton = findViewById(R.id.iv_close);
        seeDetailButton = findViewById(R.id.iv_to_see_detail);
        errorLayout = findViewById(R.id.csl_error);
        // The cast requires the view to be inflated with an Activity context.
        closeButton.setOnClickListener(view -> {
            ((Activity) context).finish();
        });
        seeDetailButton.setOnClickListener(view -> onSeeDetailClick(context, view));
    }

    /**
     * Locking on BatteryModuleUtils.class guards the shared lastClickTime. Only accepted clicks
     * update it. Example: clicks at 1000, 1300 and 1600 ms: the click at 1300 is ignored and the
     * one at 1600 opens the screen.
     */
    public static void onSeeDetailClick(Context context, View view) {
        boolean isFastClick;
        // 500 毫秒内的重复点击忽略.
        synchronized (BatteryModuleUtils.class) {
            long currentTimeMillis = System.currentTimeMillis();
            if (Math.abs(currentTimeMillis - BatteryModuleUtils.lastClickTime) < 500L) {
                isFastClick = true;
            } else {
                BatteryModuleUtils.lastClickTime = currentTimeMillis;
                isFastClick = false;
            }
        }
        if (isFastClick) return;
        context.startActivity(new Intent(context, BatteryInformationModuleActivity.class));
    }

    public void bindSecurity(String security, GuideCallback callback) {
        BatteryModuleUtils.guideCallback = callback;
        // The error layout is hidden when the check passes and shown otherwise.
        errorLayout.setVisibility(SecurityVerify.securityPackageName(context.getPackageName(), security) ? GONE : VISIBLE);
    }


}
