/*
 * Builds a device information screen: setup binds the views, registers a battery-change receiver
 * and fills text views with model, OS version, screen size and resolution, memory, storage,
 * uptime, boot time, network type, IP address, CPU details and subnet mask. Camera details are
 * read on a background thread and posted back to the UI thread, but only when a guide callback has
 * been stored in BatteryModuleUtils and camera permission is already granted or gets requested.
 * Collapsing the app bar swaps the title and the scroll view background. The receiver registered
 * during setup is unregistered in onDestroy.
 */
package com.raldator.battery_information.ui;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.raldator.battery_information.ui.util.BatteryModuleUtils;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.AppBarLayout;

import lib.battery.module.support.DeviceInfoUtils;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;

public class BatteryInformationModuleActivity extends BFYBaseActivity {
    public TextView tv_page_title;
    public NestedScrollView scrollView;
    public TextView tvPhoneModel, tvSystemVersion, tvScreenPixel, tvScreenSize, tvCpu, tvNetworkType, tvIpAddress, tvSubnetMask;
    public TextView tvBatteryStatus, tvBatteryLevel, tvVoltage, tvTemperature, tvRunningTime, tvLastBoot, tvCamera, tvUsePercent, tvFreeSpace;
    public TextView tvBrand, tvInternalStorage, tvCores, tvRam;

    public AppBarLayout appBarLayout;

    /**
     * Value of verticalOffset when the app bar is fully expanded.
     */
    public static final int ZERO = 0;
    /**
     * Registered in initBaseView and unregistered in onDestroy; the null check there covers a
     * destroy before setup assigned it.
     */
    public BatteryModuleUtils.BatteryReceiver batteryReceiver;

    @Override
    public int getBaseLayout() {
        return R.layout.activity_battery_information_module;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.appBarLayout);

        tvPhoneModel = findViewById(R.id.tvPhoneModel);
        tvSystemVersion = findViewById(R.id.tvSystemVersion);
        tvUsePercent = findViewById(R.id.tvUsePercent);
        tvFreeSpace = findViewById(R.id.tvFreeSpace);
        tvBatteryStatus = findViewById(R.id.tvBatteryStatus);
        tv_page_title = findViewById(R.id.tvPageTitle);
        tvScreenSize = findViewById(R.id.tvScreenSize);
        tvScreenPixel = findViewById(R.id.tvScreenPixel);
        tvLastBoot = findViewById(R.id.tvLastBoot);
        tvVoltage = findViewById(R.id.tvVoltage);
        tvTemperature = findViewById(R.id.tvTemperature);
        tvCamera = findViewById(R.id.tvCamera);
        tvBrand = findViewById(R.id.tvBrand);
        tvBatteryLevel = findViewById(R.id.tvBatteryLevel);
        tvRunningTime = findViewById(R.id.tvRunningTime);

        tvNetworkType = findViewById(R.id.tvNetworkType);
        tvIpAddress = findViewById(R.id.tvIpAddress);
        tvSubnetMask = findViewById(R.id.tvSubnetMask);
        tvCpu = findViewById(R.id.tvCpu);
        tvCores = findViewById(R.id.tvCores);
        tvTemperature = findViewById(R.id.tvTemperature);
        tvRam = findViewById(R.id.tvRam);
        tvInternalStorage = findViewById(R.id.tvInternalStorage);

        scrollView = findViewById(R.id.scrollView);
        setSwipeBackEnable(false);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        // The fullscreen layout flags and status bar colour are applied only on Lollipop and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.parseColor("#ff5c7b95"));
        }
        // Puts an anonymous requester that overrides nothing into a shared static field, so every
        // user of BatteryModuleUtils.permissionRequester sees this instance.
        BatteryModuleUtils.permissionRequester = new  BatteryModuleUtils.PermissionRequester() {
        };
        batteryReceiver = new BatteryModuleUtils.BatteryReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // This registration must be balanced by the unregisterReceiver call in onDestroy.
        registerReceiver(batteryReceiver, intentFilter);
        tvPhoneModel.setText(Build.MODEL);
        tvSystemVersion.setText(String.format("Android %s", Build.VERSION.RELEASE));
        // The cast picks the OnOffsetChangedListener overload for the method reference.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Physical width and height in inches are pixels divided by dpi (a float division); the
        // diagonal is their hypotenuse. Example: 1080x2340 px at 400 dpi gives 2.7 and 5.85 in,
        // sqrt(7.29 + 34.22) ≈ 6.44, rounded half-up to 6.4.
        double x = Math.pow(point.x / dm.xdpi, 2);
        double y = Math.pow(point.y / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);// 屏幕尺寸
        double roundedInches = new BigDecimal(screenInches).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvScreenSize.setText(String.format("%s in", roundedInches));
        String pixel = ScreenUtils.getScreenWidth() + "*" + ScreenUtils.getScreenHeight();
        tvScreenPixel.setText(pixel);

        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Share of total memory that is currently available. Dividing by a float avoids integer
        // division. Example: 1.5 GB available of 4 GB total gives 37.5, shown as "37.5".
        float availMemPercent = memoryInfo.availMem / (float) DeviceInfoUtils.getTotalMemory() * 100;
        tvUsePercent.setText(String.format("%.1f", availMemPercent));
        tvFreeSpace.setText(DeviceInfoUtils.getFreeSpace());
        // Boot time is the current wall-clock time minus the milliseconds elapsed since boot.
        tvLastBoot.setText(TimeUtils.millis2String(System.currentTimeMillis() - SystemClock.elapsedRealtime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        tvRunningTime.setText(getNowTime(SystemClock.elapsedRealtime())); // 开机时间.
        tvIpAddress.setText(NetworkUtils.getIPAddress(true)); // IP 地址.
        tvCores.setText(String.valueOf(Runtime.getRuntime().availableProcessors())); // CPU核数.
        // Network types without a case here leave the text view unchanged.
        switch (NetworkUtils.getNetworkType()) { // 网络类型.
            case NETWORK_WIFI:
                tvNetworkType.setText(R.string.battery_information_network_wifi);
                break;
            case NETWORK_UNKNOWN:
                tvNetworkType.setText(R.string.battery_information_network_unKnow);
                break;
            case NETWORK_2G:
                tvNetworkType.setText(R.string.battery_information_network_two);
                break;
            case NETWORK_3G:
                tvNetworkType.setText(R.string.battery_information_network_three);
                break;
            case NETWORK_4G:
                tvNetworkType.setText(R.string.battery_information_network_four);
                break;
            case NETWORK_NO:
                tvNetworkType.setText(R.string.battery_information_network_no);
                break;
        }
        tvCpu.setText(Build.CPU_ABI); // cpu 架构.
        tvRam.setText(Formatter.formatFileSize(this, DeviceInfoUtils.getTotalMemory())); // 内存.
        // 储存空间信息.
        File dataDirectory = Environment.getDataDirectory();
        StatFs statFs = new StatFs(dataDirectory.getPath());
        // Before KitKat only the int getters exist. The first operand is cast to long before the
        // multiply so the product cannot overflow int. Example: 4096-byte blocks × 16,000,000
        // blocks ≈ 65.5 GB, which is far beyond the int range.
        String totalSpace = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                ? DeviceInfoUtils.formatSize((long) statFs.getBlockSize() * statFs.getBlockCount())
                : DeviceInfoUtils.formatSize(statFs.getBlockSizeLong() * statFs.getBlockCountLong());
        // The format string takes the free space first and the total space second.
        tvInternalStorage.setText(String.format(getString(R.string.battery_information_phone_size), DeviceInfoUtils.getFreeSpace(), totalSpace));

        // TextUtils.isEmpty is true for null as well as "", so a missing mask shows as an empty
        // string.
        tvSubnetMask.setText(TextUtils.isEmpty(NetworkUtils.getNetMaskByWifi()) ? "" : NetworkUtils.getNetMaskByWifi()); // 子网掩码.

        // Camera info is handled only after BatteryInformationModuleGuideView.bindSecurity has
        // stored a callback. Without permission, the request is made only once ever, tracked by a
        // stored preference flag. After that, the camera row stays unset until the permission is
        // granted. loadCameraInfoAsync is passed to the callback as the follow-up action.
        if(BatteryModuleUtils.guideCallback != null) {
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                // 检查是否第一次权限拒绝.
                if(!PreferenceUtil.getBoolean("battery_information_camera_first", false)){
                    PreferenceUtil.put("battery_information_camera_first", true);
                    BatteryModuleUtils.guideCallback.requestPermission(this, "battery_information_camera", "相机权限:获取本机相机信息", new String []{Manifest.permission.CAMERA}, this::loadCameraInfoAsync);
                }
            }else {
                // With permission already granted, camera details load at once.
                loadCameraInfoAsync();
            }
        }
    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void onPrepareCreate() {

    }


    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
        }
    }

    /**
     * An offset of 0 means fully expanded: the page title and a top-rounded background are shown.
     * An absolute offset at or past the total scroll range means fully collapsed: the model name
     * and a flat white background are shown. Offsets in between keep whichever state was set last.
     */
    public final void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == ZERO) { // 展开.
            tv_page_title.setText(R.string.battery_information_phone_info);
            scrollView.setBackgroundResource(R.drawable.shape_bg_white_top_corner);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) { // 收缩.
            tv_page_title.setText(Build.MODEL);
            scrollView.setBackgroundColor(Color.WHITE);
        }
    }





    /**
     * Splits a millisecond duration into days, hours, minutes and seconds by successive division
     * and remainder. The day part appears only when at least one day has passed. Example:
     * 90,061,000 ms gives "1 d, 1 h, 1 m, 1s", while 61,000 ms gives "0 h, 1 m, 1s".
     */
    private String getNowTime(long time) {
        StringBuilder stringBuilder = new StringBuilder();
        long day = time / (1000 * 24 * 60 * 60);
        time = time % (1000 * 24 * 60 * 60);
        long hour = time / (3600 * 1000);
        time = time % (3600 * 1000);
        long minute = time / (60 * 1000);
        time = time % (60 * 1000);
        long second = time / (1000);
        if (day >= 1) {
            stringBuilder.append(day).append(" d, ");
        }
        stringBuilder.append(hour).append(" h, ");
        stringBuilder.append(minute).append(" m, ");
        stringBuilder.append(second).append("s");
        return stringBuilder.toString();
    }

    public final void loadCameraInfoAsync() {
        // Runs loadCameraInfo on a new thread so the camera queries stay off the main thread.
        new Thread(this::loadCameraInfo).start();
    }

    /**
     * Each loop stops at the first camera with the wanted facing. If none matches, the initial id
     * of 2 is passed on unchanged.
     */
    public final void loadCameraInfo() {
        int backCameraId = 2;
        int frontCameraId = 2;

        int cameraCount = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                backCameraId = i;
                break;
            }
        }
        String backCamera = DeviceInfoUtils.getCameraDescription(backCameraId);

        // The front-camera search repeats the count and uses a fresh CameraInfo, independent of
        // the back-camera loop.
        cameraCount = Camera.getNumberOfCameras();
        info = new Camera.CameraInfo();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                frontCameraId = i;
                break;
            }
        }
        String frontCamera = DeviceInfoUtils.getCameraDescription(frontCameraId);
        // Views are updated only on the UI thread, so the result is posted there.
        runOnUiThread(() -> this.setCameraText(backCamera, frontCamera));
    }

    /**
     * Both descriptions present gives "back+front". Only a back description shows just that. If
     * the back description is empty, the text view is left unchanged.
     */
    private void setCameraText(String backCamera, String frontCamera) {
        if (!TextUtils.isEmpty(backCamera) && !TextUtils.isEmpty(frontCamera)) {
            tvCamera.setText(String.format("%s+%s", backCamera, frontCamera));
        } else if(!TextUtils.isEmpty(backCamera)) {
            tvCamera.setText(backCamera);
        }
    }
}
