package lib.battery.module.support;

import android.hardware.Camera;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

/**
 * Stand-in for the battery module's device helper: memory from /proc/meminfo, free storage,
 * readable sizes and the cameras' resolution.
 */
public class DeviceInfoUtils {

    /** Total memory in bytes, or 0 when /proc/meminfo can't be read. */
    public static long getTotalMemory() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    return Long.parseLong(line.replaceAll("\\D+", "")) * 1024;
                }
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getFreeSpace() {
        return formatSize(new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes());
    }

    public static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }

    /** The camera's largest picture size in megapixels, or "" when there is no such camera. */
    public static String getCameraDescription(int id) {
        if (id < 0 || id >= Camera.getNumberOfCameras()) {
            return "";
        }
        Camera camera = Camera.open(id);
        try {
            long largest = 0;
            for (Camera.Size size : camera.getParameters().getSupportedPictureSizes()) {
                largest = Math.max(largest, (long) size.width * size.height);
            }
            return String.format(Locale.US, "%.1f MP", largest / 1_000_000.0);
        } finally {
            camera.release();
        }
    }
}
