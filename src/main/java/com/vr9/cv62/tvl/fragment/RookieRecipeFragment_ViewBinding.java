/*
 * ButterKnife binding for RookieRecipeFragment. It assigns the three view fields and routes clicks
 * on both buttons to onViewClicked. It keeps the clicked views so unbind can remove their
 * listeners and clear every reference.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class RookieRecipeFragment_ViewBinding implements Unbinder {
  public RookieRecipeFragment target;

  /**
   * Kept only so unbind can detach the click listener; the fragment's own field is cleared
   * separately.
   */
  public View goSeeView;

  public View barrageButtonSeeView;

  @UiThread
  public RookieRecipeFragment_ViewBinding(final RookieRecipeFragment target, View source) {
    this.target = target;

    View view;
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    // findRequiredView throws if the id is absent, and castView then checks the type, so a missing
    // or wrong view fails at bind time rather than on first click.
    view = Utils.findRequiredView(source, R.id.tv_go_see, "field 'tv_go_see' and method 'onViewClicked'");
    target.tv_go_see = Utils.castView(view, R.id.tv_go_see, "field 'tv_go_see'", TextView.class);
    goSeeView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely. Both buttons share
    // onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_barrage_button_see, "field 'tv_barrage_button_see' and method 'onViewClicked'");
    target.tv_barrage_button_see = Utils.castView(view, R.id.tv_barrage_button_see, "field 'tv_barrage_button_see'", TextView.class);
    barrageButtonSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RookieRecipeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.tv_go_see = null;
    target.tv_barrage_button_see = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // fragment.
    goSeeView.setOnClickListener(null);
    goSeeView = null;
    barrageButtonSeeView.setOnClickListener(null);
    barrageButtonSeeView = null;
  }
}
