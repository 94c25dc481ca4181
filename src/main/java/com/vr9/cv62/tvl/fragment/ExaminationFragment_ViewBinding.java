/*
 * ButterKnife binding for ExaminationFragment. The constructor looks up both views in the inflated
 * layout and stores them in the fragment's fields; unbind clears them again.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.heartrate.ui.HeartRateView;
import com.vr9.cv62.tvl.R;

public class ExaminationFragment_ViewBinding implements Unbinder {
  public ExaminationFragment target;

  @UiThread
  public ExaminationFragment_ViewBinding(ExaminationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that message.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.heartrateView = Utils.findRequiredViewAsType(source, R.id.heartrateView, "field 'heartrateView'", HeartRateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationFragment target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.heartrateView = null;
  }
}
