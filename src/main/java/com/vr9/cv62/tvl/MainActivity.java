/*
 * Main screen with four tabs. Tab views and fragments are paired by array index, and a click on a
 * tab marks only that tab selected and swaps its fragment into the container. Tab 0 is shown as
 * soon as the base view is set up.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.fragment.ExaminationFragment;
import com.vr9.cv62.tvl.fragment.RookieRecipeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.ToolsFragment;

/**
 * Hosts the four tabs: recipes, tools, heart rate and settings. The first is shown at start.
 */
public class MainActivity extends BFYBaseActivity {
    /**
     * Its order must match fragments: the tab at index i shows fragments[i].
     */
    public final int[] tabIds = {R.id.tv_tab_recipe, R.id.tv_tab_tools, R.id.tv_tab_heart_rate, R.id.tv_tab_setting};
    /**
     * Created once with the activity; each switch reuses the same instances, so a fragment keeps
     * its fields between visits.
     */
    public final Fragment[] fragments = {new RookieRecipeFragment(), new ToolsFragment(),
            new ExaminationFragment(), new SettingFragment()};

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        for (int i = 0; i < tabIds.length; i++) {
            // Copied into a local because the lambda needs an effectively final value, and i
            // changes with each pass of the loop.
            int index = i;
            findViewById(tabIds[i]).setOnClickListener(view -> showTab(index));
        }
        showTab(0);
    }

    public void showTab(int index) {
        for (int i = 0; i < tabIds.length; i++) {
            // Clears the selected state on every other tab, so exactly one tab looks active.
            findViewById(tabIds[i]).setSelected(i == index);
        }
        // replace removes whatever fragment was in the container; commitNow applies the change
        // before the method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragments[index]).commitNow();
    }

    @Override
    public void initAnylayerShow() {
    }
}
