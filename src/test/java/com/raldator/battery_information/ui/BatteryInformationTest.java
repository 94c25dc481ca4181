/*
 * Drives the battery information feature from the recipe tab under Robolectric. Each test opens
 * the guide through the tab's button, follows it to the information screen and checks the rows,
 * the battery receiver's register and unregister cycle and the camera permission flow. A back
 * camera and the Wi-Fi DHCP info are put in place before each test.
 */
package com.raldator.battery_information.ui;

import static com.vr9.cv62.tvl.TestSupport.answerPermission;
import static com.vr9.cv62.tvl.TestSupport.follow;
import static com.vr9.cv62.tvl.TestSupport.openTab;
import static com.vr9.cv62.tvl.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import com.raldator.battery_information.ui.util.BatteryModuleUtils;
import com.vr9.cv62.tvl.fragment.RookieRecipeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BatteryInformationTest {
    /**
     * The recipe tab opened by openTab(0); its tv_barrage_button_see starts the guide.
     */
    private RookieRecipeFragment fragment;
    /**
     * Kept so a test can drive the information screen to destroy and check that its receiver is
     * unregistered.
     */
    private ActivityController<BatteryInformationModuleActivity> information;

    @Before
    public void openRecipeTab() {
        fragment = openTab(0);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera 0 as back-facing, so the information screen has a camera to read once
        // permission is granted.
        ShadowCamera.addCameraInfo(0, back);
        // The Wi-Fi network that the phone is on, with the mask 255.255.255.0.
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.netmask = 0x00FFFFFF;
        // Put on the application's WifiManager, where the information screen reads the subnet
        // mask.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
    }

    @Test
    public void guideShowsItsErrorLayoutAndOpensTheDetailOncePerFastDoubleTap() {
        BatteryInformationModuleGuideActivity guide = openGuide();
        // The guide receives the "security" extra with exactly this value.
        assertEquals("YOUR_APP_ID", guide.getIntent().getStringExtra("security"));
        assertEquals(View.VISIBLE, guide.guideView.errorLayout.getVisibility());
        assertEquals(View.VISIBLE, guide.guideView.closeButton.getVisibility());

        // The first tap goes through, because openGuide reset the guide's click time, and it
        // starts BatteryInformationModuleActivity.
        guide.guideView.seeDetailButton.performClick();
        assertEquals(BatteryInformationModuleActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // A tap right after the first falls inside the fast-click window, so no second activity is
        // started.
        guide.guideView.seeDetailButton.performClick();
        assertNull(shadowOf(guide).getNextStartedActivity());

        guide.guideView.closeButton.performClick();
        // The close button finishes the guide.
        assertTrue(guide.isFinishing());
    }

    private BatteryInformationModuleGuideActivity openGuide() {
        // Resetting to 0 makes the fragment's isFastClick let the next tap through, whatever an
        // earlier test tapped.
        fragment.lastClickTime = 0;
        // Runs pending main-thread work first, so the tap happens on a settled fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops activities started earlier, so follow returns the guide started by this tap.
        shadowOf(fragment.requireActivity()).clearNextStartedActivities();
        fragment.tv_barrage_button_see.performClick();
        // The guide's detail button keeps its own click time in BatteryModuleUtils; resetting it
        // lets the next detail tap through.
        BatteryModuleUtils.lastClickTime = 0;
        return follow(fragment.requireActivity());
    }

    private BatteryInformationModuleActivity openInformation() {
        BatteryInformationModuleGuideActivity guide = openGuide();
        guide.guideView.seeDetailButton.performClick();
        // Built from the intent the guide started, so the screen gets the guide's extras; setup
        // takes it through create, start and resume.
        information = Robolectric.buildActivity(BatteryInformationModuleActivity.class,
                shadowOf(guide).getNextStartedActivity()).setup();
        return information.get();
    }

    @Test
    public void informationScreenShowsThePhoneAndBattery() {
        BatteryInformationModuleActivity info = openInformation();
        assertEquals(Build.MODEL, info.tvPhoneModel.getText().toString());
        assertEquals("Android " + Build.VERSION.RELEASE, info.tvSystemVersion.getText().toString());
        // Screen size in inches, with one decimal place.
        assertTrue(info.tvScreenSize.getText().toString().matches("\\d+\\.\\d in"));
        assertTrue(info.tvScreenPixel.getText().toString().matches("\\d+\\*\\d+"));
        assertTrue(info.tvUsePercent.getText().toString().matches("\\d+\\.\\d"));
        assertTrue(info.tvRam.getText().toString().matches("[\\d.]+ [KMGT]?B"));
        assertTrue(info.tvInternalStorage.getText().toString().matches("[\\d.]+ [KMGT]?B 可用 / 共 [\\d.]+ [KMGT]?B"));
        assertTrue(info.tvLastBoot.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // The day part is optional: it appears only for an uptime of a day or more.
        assertTrue(info.tvRunningTime.getText().toString().matches("(\\d+ d, )?\\d+ h, \\d+ m, \\d+s"));
        // An empty IP address is also accepted.
        assertTrue(info.tvIpAddress.getText().toString().matches("(\\d+\\.\\d+\\.\\d+\\.\\d+)?"));
        // Comes from the DhcpInfo set up in openRecipeTab.
        assertEquals("255.255.255.0", info.tvSubnetMask.getText().toString());
        assertTrue(info.tvNetworkType.getText().length() > 0);
        assertEquals(Build.CPU_ABI, info.tvCpu.getText().toString());
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), info.tvCores.getText().toString());

        // Delivered as the system delivers it, with the registering activity as the context.
        info.batteryReceiver.onReceive(info, new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312));
        // EXTRA_STATUS is charging, so the receiver shows the charging label.
        assertEquals("充电中", info.tvBatteryStatus.getText().toString());
        // Level 45 on a scale of 50 gives 45 * 100 / 50 = 90; the integer division drops any
        // fraction.
        assertEquals("90%", info.tvBatteryLevel.getText().toString());
        assertEquals("3900 mV", info.tvVoltage.getText().toString());
        // EXTRA_TEMPERATURE 312 is divided by 10 and printed with one decimal place: 31.2.
        assertEquals("31.2 ℃", info.tvTemperature.getText().toString());

        // Collapsed without animation; idling lets the collapse callback put the phone model in
        // the page title.
        info.appBarLayout.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Build.MODEL, info.tv_page_title.getText().toString());

        // While the screen is alive its receiver is registered on the application.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver == info.batteryReceiver));
        information.pause().stop().destroy();
        // After destroy the same receiver is gone, so the screen unregisters what it registered.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(wrapper -> wrapper.broadcastReceiver == info.batteryReceiver));
    }

    @Test
    public void cameraPermissionIsAskedOnceAndFillsTheCameraRow() throws Exception {
        BatteryInformationModuleActivity info = openInformation();
        // Denying the camera shows this toast and leaves the camera row empty.
        answerPermission(info, false);
        assertEquals("请到设置-应用-权限管理中开启相机权限", ShadowToast.getTextOfLatestToast());
        assertEquals("", info.tvCamera.getText().toString());

        BatteryInformationModuleActivity again = openInformation();
        // A second visit after the denial asks for no permission.
        assertNull(shadowOf(again).getLastRequestedPermission());

        // Granted on the application ahead of time, so the next visit finds the camera permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        BatteryInformationModuleActivity granted = openInformation();
        // Waits until the camera row, read from the back camera registered in openRecipeTab, ends
        // with " MP".
        assertTrue(waitFor(() -> granted.tvCamera.getText().toString().endsWith(" MP")));
    }
}
