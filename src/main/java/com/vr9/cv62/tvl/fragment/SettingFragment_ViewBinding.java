/*
 * ButterKnife binding for SettingFragment. The constructor looks up two views by id in the
 * inflated layout and stores them in the fragment's fields; unbind clears the fields again and may
 * run only once.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;

public class SettingFragment_ViewBinding implements Unbinder {
  public SettingFragment target;

  @UiThread
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming "field 'iv_screen'", if the id is missing from the
    // layout or the view has another type.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.settingView = Utils.findRequiredViewAsType(source, R.id.settingView, "field 'settingView'", SettingsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind throws, so the fragment must unbind once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above fails on any later call.
    this.target = null;

    target.iv_screen = null;
    target.settingView = null;
  }
}
