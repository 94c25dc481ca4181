package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutId(), binds its views with ButterKnife, then hands over to finishCreateView.
 */
public abstract class BaseFragment extends Fragment {
    public Unbinder unbinder;
    /**
     * 0 lets the next tap through. Tests reset it that way.
     */
    public long lastClickTime;

    public abstract int getLayoutId();

    public abstract void finishCreateView(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before finishCreateView so subclasses can use their fields there.
        unbinder = ButterKnife.bind(this, view);
        finishCreateView(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound fields are null from here until the next onCreateView binds them again.
        unbinder.unbind();
    }

    /**
     * Gives the spacer view the status bar's height, for screens that draw under the status bar.
     */
    public void setStatusHeight(View view) {
        // 0 means the platform has no such dimension, and the spacer then gets height 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The view must already sit in a layout; without a parent its layout params are null.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        view.setLayoutParams(layoutParams);
    }

    /**
     * True for a tap within 500 ms of the last one that was let through.
     */
    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 500) {
            return true;
        }
        // Only a tap that passes moves the window. Taps at 0, 400 and 800 ms pass, block, then
        // pass.
        lastClickTime = now;
        return false;
    }
}
