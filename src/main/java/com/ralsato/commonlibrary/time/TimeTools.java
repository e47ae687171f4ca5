package com.ralsato.commonlibrary.time;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeTools {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }

    /**
     * How long ago millis was, in words: "刚刚" under a minute, "N分钟前" under an hour, "今天 HH:mm"
     * earlier today, "昨天 HH:mm" yesterday, otherwise the date "yyyy-MM-dd". A time in the future
     * is shown as its full date and time.
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (span < 0) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
        }
        if (span < MINUTE) {
            return "刚刚";
        }
        if (span < HOUR) {
            return String.format(Locale.getDefault(), "%d分钟前", span / MINUTE);
        }
        long todayStart = getTodayStart(now);
        if (millis >= todayStart) {
            return new SimpleDateFormat("今天 HH:mm", Locale.getDefault()).format(new Date(millis));
        }
        if (millis >= todayStart - DAY) {
            return new SimpleDateFormat("昨天 HH:mm", Locale.getDefault()).format(new Date(millis));
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    private static long getTodayStart(long now) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
