/*
 * The constructor looks up six views by id in the source view and writes each into a field of the
 * fragment. For five of them it also keeps its own reference and attaches a listener that forwards
 * the click to the fragment. unbind undoes this in reverse. It drops target, nulls the fragment's
 * view fields, then detaches each listener and drops the kept view. The target and the five view
 * fields are the state that links the two methods, so unbind must follow the constructor.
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

/**
 * Binds the views of a ToolsFragment layout and routes clicks on five of them to
 * target.onViewClick; unbind() releases them and may be called only once.
 */
public class ToolsFragment_ViewBinding implements Unbinder {
    public ToolsFragment target;
    /**
     * These five references let unbind reach the clickable views to remove their listeners after
     * it has already nulled the fragment's fields.
     */
    public View viewBarrageButtonGo;
    public View viewBattery;
    public View viewRecipeItem1;
    public View viewRecipeItem2;
    public View viewRecipeItem3;

    @UiThread
    public ToolsFragment_ViewBinding(final ToolsFragment target, View source) {
        this.target = target;

        View view;
        // iv_screen gets no listener, so it needs no kept reference; the lookup throws if the id
        // is missing or the view is not an ImageView.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        // The same view fills the field and gets the click listener, so a missing or wrongly typed
        // id fails here with a message naming both the field and onViewClick.
        view = Utils.findRequiredView(source, R.id.tv_barrage_button_go, "field 'tv_barrage_button_go' and method 'onViewClick'");
        // castView throws if the view found for this id is not a TextView, so the listener below
        // is only attached once the field is filled.
        target.tv_barrage_button_go = Utils.castView(view, R.id.tv_barrage_button_go, "field 'tv_barrage_button_go'", TextView.class);
        viewBarrageButtonGo = view;
        // DebouncingOnClickListener lets only the first of several rapid clicks reach doClick, so
        // onViewClick is not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All five listeners call the same method with the clicked view, so onViewClick
                // must tell them apart from that view, for example by its id.
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_battery, "field 'iv_battery' and method 'onViewClick'");
        target.iv_battery = Utils.castView(view, R.id.iv_battery, "field 'iv_battery'", ImageView.class);
        viewBattery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rookie_recipe_item1, "field 'iv_rookie_recipe_item1' and method 'onViewClick'");
        target.iv_rookie_recipe_item1 = Utils.castView(view, R.id.iv_rookie_recipe_item1, "field 'iv_rookie_recipe_item1'", ImageView.class);
        viewRecipeItem1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rookie_recipe_item2, "field 'iv_rookie_recipe_item2' and method 'onViewClick'");
        target.iv_rookie_recipe_item2 = Utils.castView(view, R.id.iv_rookie_recipe_item2, "field 'iv_rookie_recipe_item2'", ImageView.class);
        viewRecipeItem2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rookie_recipe_item3, "field 'iv_rookie_recipe_item3' and method 'onViewClick'");
        target.iv_rookie_recipe_item3 = Utils.castView(view, R.id.iv_rookie_recipe_item3, "field 'iv_rookie_recipe_item3'", ImageView.class);
        viewRecipeItem3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    /**
     * Each anonymous listener captures the final target parameter, so the views keep the fragment
     * reachable until their listeners are removed here.
     */
    @Override
    @CallSuper
    public void unbind() {
        ToolsFragment target = this.target;
        // A second call finds target already null and throws, which is what limits unbind to one
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.tv_barrage_button_go = null;
        target.iv_battery = null;
        target.iv_rookie_recipe_item1 = null;
        target.iv_rookie_recipe_item2 = null;
        target.iv_rookie_recipe_item3 = null;

        // Setting the listener to null releases the captured fragment; the view fields are
        // non-null here because the constructor either set all five or threw.
        viewBarrageButtonGo.setOnClickListener(null);
        viewBarrageButtonGo = null;
        viewBattery.setOnClickListener(null);
        viewBattery = null;
        viewRecipeItem1.setOnClickListener(null);
        viewRecipeItem1 = null;
        viewRecipeItem2.setOnClickListener(null);
        viewRecipeItem2 = null;
        viewRecipeItem3.setOnClickListener(null);
        viewRecipeItem3 = null;
    }
}
