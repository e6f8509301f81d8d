/*
 * Static helpers for dates, built on SimpleDateFormat and Calendar using the default locale and
 * time zone. Millisecond values and Date objects become strings through the DATE_FORMAT_*
 * patterns, and strings parse back to Date or epoch milliseconds. Durations split into day, hour,
 * minute and second parts using the MILLIS_PER_* constants. It also covers the week around a
 * timestamp, zodiac sign lookup from two parallel tables, leap years, month differences and
 * midnight timestamps. Parsing helpers signal failure in different ways, by returning 0, null, ""
 * or the current time, so callers must check each one's contract.
 */
package com.xs.lib_base.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DateUtils {
    public static final String DATE_FORMAT_1 = "yyyyMMddHHmmss";
    public static final String DATE_FORMAT_2 = "yyyy-MM-dd HH:mm:ss:SSS";
    public static final String DATE_FORMAT_3 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_4 = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_5 = "yyyyMMdd";
    public static final String DATE_FORMAT_6 = "yyyy-MM-dd HH:mm";

    public static final String DATE_FORMAT_7 = "yyyy年MM月dd日 HH:mm";

    public static final String DATE_FORMAT_8 = "MM月dd日 HH:mm";

    public static final String DATE_FORMAT_9 = "HH:mm";

    public static final String DATE_FORMAT_10 = "HH:mm:ss";

    public static final String DATE_FORMAT_11 = "MM-dd HH:mm";

    public static final String DATE_FORMAT_12 = "yyyy.MM.dd";

    public static final String DATE_FORMAT_13 = "yyyyMMdd_HHmmss";

    public static final String DATE_FORMAT_14 = "yyyy年MM月dd日 HH:mm:ss";

    public static final String DATE_FORMAT_15 = "yyyy年MM月dd日";

    public static final String DATE_FORMAT_16 = "yyyy.MM.dd HH:mm";

    /**
     * MILLIS_PER_MIU is one minute, 60,000 ms; hour and day build on it, giving 3,600,000 and
     * 86,400,000 ms.
     */
    public static final long MILLIS_PER_MIU = 60 * 1000L;

    public static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MIU;

    public static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

    /**
     * 时间转字符串
     *
     * @param millis 毫秒数
     * @param sdf    SimpleDateFormat实类
     * @return SimpleDateFormat实类设置的String类型的时间
     */
    public static String format(long millis, SimpleDateFormat sdf) {
        return sdf.format(millis);
    }

    /**
     * 格式化当前时间为字符串
     *
     * @param sdf SimpleDateFormat实类
     * @return String
     */
    public static String formatCurrentTime(SimpleDateFormat sdf) {
        return format(System.currentTimeMillis(), sdf);
    }

    /**
     * A new SimpleDateFormat is built on every call, so the pattern string is checked each time,
     * and an invalid pattern throws IllegalArgumentException.
     */
    public static String format(long millis, String format) {
        return new SimpleDateFormat(format).format(millis);
    }

    public static String formatCurrentTime(String format) {
        return format(System.currentTimeMillis(), format);
    }

    public static String format(Date date, SimpleDateFormat sdf) {
        return sdf.format(date);
    }

    public static String format(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * 日期比较
     *
     * @param date
     * @param date1
     * @return
     */
    public static int compare(Date date, Date date1) {
        return date.compareTo(date1);// date大于date1 返回1
    }

    /**
     * Both strings must match DATE_FORMAT_4 (yyyy-MM-dd HH:mm:ss); the result is the sign of
     * Date.compareTo, so it is negative, zero or positive.
     */
    public static int compare(String date, String date1) {
        try {
            SimpleDateFormat simple = new SimpleDateFormat(DATE_FORMAT_4);
            Date mydate = simple.parse(date);
            Date mydate1 = simple.parse(date1);
            return mydate.compareTo(mydate1);// date大于date1 返回1
        } catch (Exception e) {
            // Any failure, including a null or unparsable string, reports the two dates as equal.
            return 0;
        }
    }

    /**
     * 返回星期格式
     *
     * @param longTime 毫秒
     * @return 一周七天的日期字符串
     */
    public static List<String> weeks(long longTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_4);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(longTime);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, and Sunday is treated as the last day
        // of the week.
        int i = cal.get(Calendar.DAY_OF_WEEK);
        // otherTime is how far to step back so that adding one to seven days lands on Monday
        // through Sunday. For a Wednesday (i = 4) it steps back 3 days, so m = 1 gives Monday; for
        // a Sunday (i = 1) it steps back 7 days, so m = 1 is six days earlier and m = 7 is the
        // input day.
        long otherTime = i == 1 ? 7 * MILLIS_PER_DAY : (i - 1)
                * MILLIS_PER_DAY;
        long oneDay = MILLIS_PER_DAY;
        Date d;
        long others = longTime - otherTime;
        List<String> weeks = new ArrayList<>();
        // Each entry keeps the input's time of day, because whole days are added to the original
        // milliseconds; the list always has seven entries, Monday first.
        for (int m = 1; m <= 7; m++) {
            d = new Date();
            d.setTime(others + oneDay * m);
            String week = sdf.format(d);
            weeks.add(m - 1, week);
        }
        return weeks;
    }

    /**
     * 返回星期格式
     *
     * @param longTime 毫秒
     * @return 一周七天的日期字符串
     */
    public static List<String> weeksYMD(long longTime) {
        // Same week calculation as weeks, but each day is formatted as yyyy.MM.dd with no time.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_12);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(longTime);
        int i = cal.get(Calendar.DAY_OF_WEEK);
        long otherTime = i == 1 ? 7 * MILLIS_PER_DAY : (i - 1)
                * MILLIS_PER_DAY;
        long oneDay = MILLIS_PER_DAY;
        Date d;
        long others = longTime - otherTime;
        List<String> weeks = new ArrayList<>();
        for (int m = 1; m <= 7; m++) {
            d = new Date();
            d.setTime(others + oneDay * m);
            String week = sdf.format(d);
            weeks.add(m - 1, week);
        }
        return weeks;
    }


    /**
     * E.g. 90,061,000 ms gives 1天1时1分1秒. Any part that is zero or negative prints as 0.
     */
    public static String format2(long i) {
        // The per-unit sizes fit in int (a day is 86,400,000 ms), and dividing the long input by
        // them yields long parts.
        Integer msPerSecond = 1000;
        Integer msPerMinute = msPerSecond * 60;
        Integer msPerHour = msPerMinute * 60;
        Integer msPerDay = msPerHour * 24;
        // Each part is what is left after removing the larger units, divided by the next unit,
        // which is the same as taking successive remainders.
        Long day = i / msPerDay;
        Long hours = (i - day * msPerDay) / msPerHour;
        Long minutes = (i - day * msPerDay - hours * msPerHour) / msPerMinute;
        Long seconds = (i - day * msPerDay - hours * msPerHour - minutes * msPerMinute) / msPerSecond;
        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            sb.append(day + "天");
        } else {
            sb.append("0天");
        }
        if (hours > 0) {
            sb.append(hours + "时");
        } else {
            sb.append("0时");
        }
        if (minutes > 0) {
            sb.append(minutes + "分");
        } else {
            sb.append("0分");
        }
        if (seconds > 0) {
            sb.append(seconds + "秒");
        } else {
            sb.append("0秒");
        }
        // Besides returning the text, the result is also written to standard output.
        System.out.println(sb.toString());
        return sb.toString();
    }

    /**
     * i转天、小时、分、秒
     *
     * @param i
     * @return
     */
    public static String[] format(long i) {
        // Returns the same four parts as format2, one per slot: days, hours, minutes, seconds,
        // each with its unit character.
        String[] rsl = new String[4];
        Integer msPerSecond = 1000;
        Integer msPerMinute = msPerSecond * 60;
        Integer msPerHour = msPerMinute * 60;
        Integer msPerDay = msPerHour * 24;
        // For 3,723,000 ms this gives 0 days, 1 hour, 2 minutes and 3 seconds, so the slots are
        // 0天, 1时, 2分, 3秒.
        Long day = i / msPerDay;
        Long hours = (i - day * msPerDay) / msPerHour;
        Long minutes = (i - day * msPerDay - hours * msPerHour) / msPerMinute;
        Long seconds = (i - day * msPerDay - hours * msPerHour - minutes * msPerMinute) / msPerSecond;
        if (day > 0) {
            rsl[0] = day + "天";
        } else {
            rsl[0] = "0天";
        }
        if (hours > 0) {
            rsl[1] = hours + "时";
        } else {
            rsl[1] = "0时";
        }
        if (minutes > 0) {
            rsl[2] = minutes + "分";
        } else {
            rsl[2] = "0分";
        }
        if (seconds > 0) {
            rsl[3] = seconds + "秒";
        } else {
            rsl[3] = "0秒";
        }
        return rsl;
    }


    /**
     * 将毫秒时间按指定格式转换为字符串
     *
     * @param milSecond
     * @param FORMAT_PATTERN
     * @return
     */
    public static String getDateToString(long milSecond, String FORMAT_PATTERN) {
        Date dateDate = new Date(milSecond);
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_PATTERN);
        String dateString = formatter.format(dateDate);
        return dateString;
    }

    /**
     * 将指定格式的时间字符串转换为毫秒时间，解析失败时返回当前时间
     *
     * @param strDate
     * @return
     */
    public static long getStringToDate(String strDate, String FORMAT_PATTERN) {
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_PATTERN);
        // The current time is the starting value and is kept if parsing throws, which is how a
        // failed parse becomes "now".
        Date strtodate = new Date();
        try {
            strtodate = formatter.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strtodate.getTime();
    }


    /**
     * 根据日期，找到对应日期的星座
     */
    public static String date2Constellation(Calendar time) {
        // MONTH is zero-based, so January is 0; it indexes both tables directly.
        int month = time.get(Calendar.MONTH);
        int day = time.get(Calendar.DAY_OF_MONTH);
        // Before the month's edge day the date belongs to the sign that began in the previous
        // month. For 25 February, month 1 has edge 19, so index 1 is kept; for 10 February it
        // drops to index 0.
        if (day < constellationEdgeDay[month]) {
            month = month - 1;
        }
        // Only January dates before the 20th reach -1, and they wrap to the last entry.
        if (month >= 0) {
            return constellationArray[month];
        }
        //default to return 魔羯
        return constellationArray[11];
    }

    /**
     * Index k is the sign that starts on constellationEdgeDay[k] of zero-based month k, so the two
     * arrays must stay the same length and order.
     */
    public static final String[] constellationArray = {"水瓶座", "双鱼座",
            "牡羊座", "金牛座", "双子座",
            "巨蟹座","狮子座","处女座",
            "天秤座", "天蝎座","射手座",
            "魔羯座"};

    /**
     * Edge days per zero-based month, paired index for index with constellationArray.
     */
    public static final int[] constellationEdgeDay = {20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};

    /**
     * 即根据日期计算星座
     *
     * @param dateString
     * @param sdf
     * @return
     */
    public static String date2Constellation(String dateString, SimpleDateFormat sdf) {
        Calendar calendar = Calendar.getInstance();
        // A null formatter returns an empty string, while a parse failure falls through to null,
        // so callers see two different empty results.
        if (sdf == null) {
            return "";
        }
        try {
            calendar.setTime(sdf.parse(dateString));
            String constellation = date2Constellation(calendar);
            System.out.println("星座：" + constellation);
            return constellation;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 字符串转日期
     *
     * @param strDate 字符串时间
     * @param sdf     日期格式
     * @return 返回转换后的日期
     */
    public static Date string2Date(String strDate, SimpleDateFormat sdf) {
        // Stays null when the text does not match the pattern; the exception is only printed.
        Date date = null;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 闰年判断
     *
     * @return true为闰年，false为非闰年
     */
    public static boolean leapYear(int year) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.set uses a zero-based month, and Calendar.MARCH supplies it, so the day before
        // 1 March is always the last day of February for that year.
        calendar.set(year, Calendar.MARCH, 1);//把日期设置为当年3月1日
        calendar.add(Calendar.DATE, -1);//日期回滚一天，即2月最后一天
        // Writes an empty line to standard output; it has no effect on the result.
        System.out.println();
        //返回2月份的最后一天日期
        return calendar.get(Calendar.DAY_OF_MONTH) == 29;
    }

    /**
     * 计算两个日期之间相差的月数
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public static int getMonthsBetweenDate(String startDate, String endDate) {
        return getMonthsBetweenDate(startDate, endDate, DATE_FORMAT_3);
    }

    /**
     * 计算两个日期之间相差的月数
     *
     * @param startDate
     * @param endDate
     * @param strFormat 要格式化的日期格式
     * @return
     */
    public static int getMonthsBetweenDate(String startDate, String endDate, String strFormat) {
        // Both strings are parsed with separate formatters built from the same pattern.
        return getMonthsBetweenDate(string2Date(startDate, new SimpleDateFormat(strFormat)),
                string2Date(endDate, new SimpleDateFormat(strFormat)));
    }

    /**
     * 计算两个日期之间相差的月数
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public static int getMonthsBetweenDate(Date startDate, Date endDate) {
        Calendar sDate = Calendar.getInstance();
        sDate.setTime(startDate);
        Calendar eDate = Calendar.getInstance();
        eDate.setTime(endDate);
        // The result is start minus end and counts whole calendar months only, ignoring days. A
        // start in March and an end in December of the previous year give 1 × 12 + (2 − 11) = 3;
        // swapping them gives −3.
        int years = sDate.get(Calendar.YEAR) - eDate.get(Calendar.YEAR);
        int months = sDate.get(Calendar.MONTH) - eDate.get(Calendar.MONTH);
        return years * 12 + months;
    }

    /**
     * Returns midnight of the day containing timeMills in the named zone, falling back to GMT+8
     * when the name is null or empty.
     */
    private long getStartTimeOfDay(long timeMills, String timeZone) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(
                TextUtils.isEmpty(timeZone) ? "GMT+8" : timeZone));
        calendar.setTimeInMillis(timeMills);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }


    public static long getZeroClockTimestamp() {
        long currentTime = System.currentTimeMillis();
        int offset = TimeZone.getDefault().getRawOffset();
        // Adding the raw offset turns UTC milliseconds into local wall-clock milliseconds, and the
        // remainder by one day is the local time since midnight. With offset 28,800,000 (UTC+8)
        // and a local time of 10:00, the remainder is 36,000,000, and subtracting it gives local
        // midnight. getRawOffset excludes daylight saving, so the result uses standard time.
        return currentTime - (currentTime + offset) % MILLIS_PER_DAY;
    }

}
