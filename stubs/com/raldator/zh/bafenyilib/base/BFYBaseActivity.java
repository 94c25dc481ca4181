package com.raldator.zh.bafenyilib.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

/**
 * Stand-in for the maker's SDK base activity, which can't be had: it runs the hooks that its
 * subclasses fill, in the order they expect, and nothing more.
 */
public abstract class BFYBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceUtil.init(getApplicationContext());
        onPrepareCreate();
        setContentView(getBaseLayout());
        initBaseView(savedInstanceState);
        initAnylayerShow();
    }

    public abstract void onPrepareCreate();

    public abstract int getBaseLayout();

    public abstract void initBaseView(Bundle savedInstanceState);

    public abstract void initAnylayerShow();

    /** Swipe-to-go-back is not offered here, so there is nothing to switch. */
    public void setSwipeBackEnable(boolean enable) {
    }

    /** Keeps the theme's status bar as it is. */
    public void setBarForWhite() {
    }
}
