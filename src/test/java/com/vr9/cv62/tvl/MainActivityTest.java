/*
 * Checks MainActivity's tab navigation and the activities declared in the manifest. One test taps
 * each bottom tab and checks which fragment fills the container. The other starts every declared
 * activity under one package prefix and checks that it set a content view. shown reads whatever
 * fragment currently occupies fl_container, so it reflects the last committed transaction.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.vr9.cv62.tvl.fragment.ExaminationFragment;
import com.vr9.cv62.tvl.fragment.RookieRecipeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.ToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The first tab's fragment is already showing right after setup, before any tap.
        assertTrue(shown(activity) instanceof RookieRecipeFragment);
        Class<?>[] expected = {RookieRecipeFragment.class, ToolsFragment.class, ExaminationFragment.class, SettingFragment.class};
        String[] titles = {"菜谱", "工具", "心率", "设置"};
        // Tabs are visited from last to first, so that when the first tab is finally tapped
        // another tab is showing. The expected and titles arrays share the index order of tabIds.
        for (int i = 3; i >= 0; i--) {
            TextView tab = activity.findViewById(activity.tabIds[i]);
            assertEquals(titles[i], tab.getText().toString());
            tab.performClick();
            Fragment fragment = shown(activity);
            assertEquals(expected[i], fragment.getClass());
            // isResumed shows that the transaction was run to completion and did not merely add
            // the fragment.
            assertTrue(fragment.isResumed());
            assertTrue(tab.isSelected());
        }
    }

    @Test
    public void eachDeclaredActivityOpensWithItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int opened = 0;
        for (ActivityInfo info : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Only activities whose class name starts with this prefix are opened; every other
            // manifest entry is skipped.
            if (!info.name.startsWith("com.ralleza.dmiqq.khpfy.")) continue;
            Activity activity = Robolectric.setupActivity(Class.forName(info.name).asSubclass(Activity.class));
            ViewGroup content = activity.findViewById(android.R.id.content);
            // A single child under android.R.id.content means setContentView installed one root.
            // The activity name is the failure message, so a failure names the screen at fault.
            assertEquals(info.name, 1, content.getChildCount());
            opened++;
        }
        // This pins how many activities the manifest declares under the prefix, so adding or
        // removing one there must change this number.
        assertEquals(24, opened);
    }

    private static Fragment shown(MainActivity activity) {
        // Returns null when no fragment is in the container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }
}
