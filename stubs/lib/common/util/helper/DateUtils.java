package lib.common.util.helper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the battery module's date helper.
 */
public class DateUtils {
    public static String formatMillis(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }
}
