/*
 * Opens the second tab and checks that each tool tile starts its own screen and that a quick
 * second tap starts nothing. The second test follows the Wi-Fi guide, which asks for location
 * permission through the fragment's callback as it is created, and checks both answers. Before
 * each tap meant to go through, lastClickTime is zeroed and the main looper idled, so the earlier
 * tap does not block it.
 */
package com.vr9.cv62.tvl.fragment;

import static com.vr9.cv62.tvl.TestSupport.answerPermission;
import static com.vr9.cv62.tvl.TestSupport.follow;
import static com.vr9.cv62.tvl.TestSupport.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.raldator.barrage.ui.BarrageActivity;
import com.raldator.battery_health.ui.BatteryHealthModuleGuideActivity;
import com.raldator.battery_information.ui.BatteryInformationModuleGuideActivity;
import com.raldator.tax.ui.TaxAvtivity;
import com.raldator.wifi_detail_type.ui.WIFIDetailTypeGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {

    @Test
    public void eachTileOpensItsScreenOncePerFastDoubleTap() {
        ToolsFragment fragment = openTab(1);
        Activity main = fragment.requireActivity();
        View[] tiles = {fragment.tv_barrage_button_go, fragment.iv_battery, fragment.iv_rookie_recipe_item1,
                fragment.iv_rookie_recipe_item2, fragment.iv_rookie_recipe_item3};
        Class<?>[] screens = {BarrageActivity.class, BatteryHealthModuleGuideActivity.class, TaxAvtivity.class,
                WIFIDetailTypeGuideActivity.class, BatteryInformationModuleGuideActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            fragment.lastClickTime = 0;
            // Idling runs the posted message that re-enables ButterKnife's debounce after the
            // previous click.
            shadowOf(Looper.getMainLooper()).idle();
            tiles[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idle();
            // With ButterKnife's debounce re-enabled, this tap reaches the fragment, so an empty
            // result below comes from the fragment's own click-time check.
            tiles[i].performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void wifiGuideGoesOnOnlyWithLocationPermission() {
        ToolsFragment fragment = openTab(1);
        fragment.iv_rookie_recipe_item2.performClick();
        // The guide asks for permission while it is being created, so a request is already pending
        // when follow returns.
        Activity guide = follow(fragment.requireActivity());
        TextView text = guide.findViewById(android.R.id.text1);

        answerPermission(guide, false);
        assertEquals("请到设置-应用-权限管理中开启定位权限", ShadowToast.getTextOfLatestToast());
        // After a refusal the guide keeps its waiting text and a toast points to the system
        // settings.
        assertTrue(text.getText().toString().contains("等待定位权限"));

        // A fresh tap needs the time check cleared again; a new guide is then followed and the
        // permission granted.
        fragment.lastClickTime = 0;
        shadowOf(Looper.getMainLooper()).idle();
        fragment.iv_rookie_recipe_item2.performClick();
        guide = follow(fragment.requireActivity());
        answerPermission(guide, true);
        assertTrue(((TextView) guide.findViewById(android.R.id.text1)).getText().toString().contains("可以继续"));
    }
}
