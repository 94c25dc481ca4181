package com.raldator.battery_information.ui.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.raldator.battery_information.ui.BatteryInformationModuleActivity;

import lib.battery.module.support.callback.GuideCallback;

import java.util.Locale;

/**
 * State that the battery information guide hands to its screens, and the battery receiver.
 */
public class BatteryModuleUtils {
    /** Bound by the guide view; the information screen asks for the camera through it. */
    public static GuideCallback guideCallback;
    /** When the guide's detail button last let a tap through. */
    public static long lastClickTime;
    /**
     * Static, so whatever it holds outlives the screens that set it.
     */
    public static PermissionRequester permissionRequester;

    public interface PermissionRequester {
    }

    /**
     * Fills the registering BatteryInformationModuleActivity's battery rows from
     * ACTION_BATTERY_CHANGED.
     */
    public static class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The system hands a receiver the context that registered it: here, the activity.
            BatteryInformationModuleActivity activity = (BatteryInformationModuleActivity) context;
            String status;
            // A missing status reads as BATTERY_STATUS_UNKNOWN and falls to the default text.
            switch (intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)) {
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    status = "充电中";
                    break;
                case BatteryManager.BATTERY_STATUS_DISCHARGING:
                    status = "放电中";
                    break;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                    status = "未充电";
                    break;
                case BatteryManager.BATTERY_STATUS_FULL:
                    status = "已充满";
                    break;
                default:
                    status = "未知";
                    break;
            }
            activity.tvBatteryStatus.setText(status);
            // A missing scale counts as 100. Integer division rounds down: level 45 of scale 50
            // shows 90%.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            activity.tvBatteryLevel.setText(level * 100 / scale + "%");
            // Shown in millivolts as reported, or 0 mV when the extra is missing.
            activity.tvVoltage.setText(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) + " mV");
            // The extra counts tenths of a degree, so 312 shows 31.2 ℃. Locale.US keeps the
            // decimal point a dot whatever the device locale.
            activity.tvTemperature.setText(String.format(Locale.US, "%.1f ℃",
                    intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f));
        }
    }
}
