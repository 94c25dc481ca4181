/*
 * Settings tab. After the base class binds the views, finishCreateView sizes the status-bar strip
 * and hands the settings view an app id, the round launcher icon, a colour resource, a text and
 * the app's dependency list.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.raldator.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import app.config.DependencyList;

@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.settingView)
    public SettingsView settingView;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        settingView.a("YOUR_APP_ID", R.mipmap.ic_launcher_round,R.color.color_setting,
                "保活文案", DependencyList.DEPENDENCIES);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
