package com.raldator.heartrate.ui;

import android.Manifest;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import g.a.d.a.l_2;

/**
 * Stand-in for the maker's heart-rate module, which can't be had: the view is its own start
 * control; a tap asks for the camera permission through the app's callback and, once granted,
 * says that measuring may start. No camera is read.
 */
public class HeartRateView extends AppCompatTextView {
    public BFYBaseActivity activity;
    public String appId;
    public l_2 permissionCallback;

    public HeartRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("心率测量（替身）：点击开始");
        setOnClickListener(view -> permissionCallback.a(activity, "heartrate_camera", "相机权限:测量心率",
                new String[]{Manifest.permission.CAMERA}, () -> setText("心率测量（替身）：可以开始测量")));
    }

    public void a(BFYBaseActivity activity, String appId, l_2 permissionCallback) {
        this.activity = activity;
        this.appId = appId;
        this.permissionCallback = permissionCallback;
    }
}
