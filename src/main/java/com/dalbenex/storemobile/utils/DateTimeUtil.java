/*
 * Static helpers that turn Date, Calendar and String values into one another using fixed
 * SimpleDateFormat patterns, shift dates by days, hours, minutes or years, and measure gaps in
 * days, hours or months. They also build Chinese weekday and morning/afternoon labels. Every
 * method makes its own Calendar and SimpleDateFormat, so no mutable state is shared between calls,
 * and all work uses the default time zone and locale. Most parseN methods print the stack trace
 * and return null on bad input, so callers must check for null. Several day-difference methods
 * format and reparse a Date to cut it to midnight before subtracting.
 */
package com.dalbenex.storemobile.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间工具类
 */
public class DateTimeUtil {

    /**
     * Appended to a yyyy-MM-dd string so that the result matches the yyyy-MM-dd HH:mm:ss.SSS
     * pattern of parse5; getStartDate uses it to reach the first millisecond of a day.
     */
    public static final String DEFAULT_TIME = " 00:00:00.000";

    /**
     * Indexed directly by Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7 (Saturday), so
     * slot 0 is only a placeholder and index 1 maps to 日. Any index outside 0..7 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] CN_DAY_OF_WEEK = {"", "日", "一", "二", "三", "四", "五", "六"};

    /**
     * 获取当月last day
     *
     * @return
     */
    public static String getDefaultDay() {
        // Falls back to this initial value only if formatting throws.
        String lastDay = "";
        try {
            Calendar cal = Calendar.getInstance();
            // Moving to day 1 before adding a month is required. On the 31st of a month followed
            // by a 30-day month, adding a month would clamp to the 30th, and subtracting a day
            // would then land on the 29th instead of this month's last day.
            cal.set(Calendar.DATE, 1);// 月初
            cal.add(Calendar.MONTH, 1);// 月份加1，即下个月
            cal.add(Calendar.DATE, -1);// 减1日，得到这个月的最后一天
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            lastDay = sdf.format(cal.getTime());
            if (lastDay == null) {
                lastDay = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lastDay;
    }

    /**
     * 返回：06号（周二）
     *
     * @param date
     * @return
     */
    public static String getDateWithDayWeek(Date date) {
        // Despite its name, year receives the day of the month below.
        int year = 0;
        int week = 0;
        // 创建一个Calendar用于存储系统时间
        Calendar cal = Calendar.getInstance();
        // 初始化Calendar为给定的日期
        cal.setTime(date);
        // 使用get方法就可以得到这个日期的年、月、日、...
        year = cal.get(Calendar.DATE);
        week = cal.get(Calendar.DAY_OF_WEEK);
        // %02d pads the day, so the 6th on a Tuesday (DAY_OF_WEEK 3) gives 06号（周二）.
        return String.format("%02d", year) + "号" + "（周" + CN_DAY_OF_WEEK[week]
                + "）";
    }

    /**
     * 返回：9.10(一)
     *
     * @param date
     * @return
     */
    public static String getDateMonthAndDay(Date date) {
        // The variable year first holds the 1-based month and is then reused for the day of the
        // month.
        int year = 0;
        int week = 0;
        // 创建一个Calendar用于存储系统时间
        Calendar cal = Calendar.getInstance();
        // 初始化Calendar为给定的日期
        cal.setTime(date);
        // 使用get方法就可以得到这个日期的年、月、日、...
        year = cal.get(Calendar.MONTH) + 1;
        String month = String.valueOf(year);
        year = cal.get(Calendar.DATE);
        week = cal.get(Calendar.DAY_OF_WEEK);
        String date1 = month + "." + String.valueOf(year);
        return date1 + "(" + CN_DAY_OF_WEEK[week] + ")";
    }

    /**
     * 返回当月first day(yyyy-MM-dd)
     *
     * @return
     */
    public static String getFirstDayOfMonth() {
        // Returned unchanged only if formatting throws.
        String firstDay = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            // Only the day field changes, so the current year and month are kept and the time of
            // day does not affect the yyyy-MM-dd output.
            cal.set(Calendar.DATE, 1);// 月初
            firstDay = sdf.format(cal.getTime());
            if (firstDay == null) {
                firstDay = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return firstDay;
    }

    /**
     * 返回当月last day(yyyy-MM-dd)
     *
     * @return
     */
    public static String getLastDayOfMonth(String date) {
        // Empty or null input returns this value without parsing.
        String lastDay = "";
        if (TextUtils.isEmpty(date)) {
            return lastDay;
        }
        // DateFormat.parse(String) reads from the start of the text and ignores trailing
        // characters, so a full yyyy-MM-dd string is also accepted and only its month is used.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        int maxDay = 0;
        try {
            // 设置月份
            calendar.setTime(sdf.parse(date));
            // 获取某月最大天数
            maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            // On a parse failure the calendar still holds the current time, so the result is the
            // current month's last day.
            e.printStackTrace();
            maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        // The day is not padded, but getActualMaximum is always at least 28, so it is always two
        // digits. A leap-year February gives yyyy-02-29.
        lastDay = sdf.format(calendar.getTime()) + "-" + maxDay;
        return lastDay;
    }

    /**
     * 获取某天的当月最大天数
     *
     * @param date
     * @return
     */
    public static int getLastDayOfMonth(Date date) {
        // A null date yields 0 rather than a day count.
        int maxDay = 0;
        if (date == null) {
            return maxDay;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            // getActualMaximum depends on both month and year, so February gives 28 or 29
            // according to the year of the given Date.
            calendar.setTime(date);
            // 获取某月最大天数
            maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxDay;
    }


    /**
     * 返回当月first day(yyyy-MM-dd)-01
     *
     * @return
     */
    public static String getFirstDayOfMonth(String date) {
        // The local is named lastDay but holds the first day. Empty or null input returns it as
        // is.
        String lastDay = "";
        if (TextUtils.isEmpty(date)) {
            return lastDay;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(date));
        } catch (Exception e) {
            // If parsing fails the calendar keeps the current time, so the current month's first
            // day is returned.
            e.printStackTrace();
        }
        // Reformatting with yyyy-MM normalizes the month, for example a one-digit month becomes
        // two digits, before the fixed -01 is appended.
        lastDay = sdf.format(calendar.getTime()) + "-01";
        return lastDay;
    }


    /**
     * 获取当天日期
     *
     * @return
     */
    public static String getToDayDate() {
        // The round trip through Calendar does not move the instant, so the result equals
        // formatting the current Date as yyyy-MM-dd.
        Date date2 = new Date();
        Calendar cd = Calendar.getInstance();
        cd.setTime(date2);
        Date d = cd.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(d);
    }

    /**
     * 获取下一天日期
     *
     * @return
     */
    public static String getNextDate() {
        Date date2 = new Date();
        Calendar cd = Calendar.getInstance();
        cd.setTime(date2);
        // Calendar.add rolls over month and year ends, so on the last day of a year this yields
        // the first day of the next year.
        cd.add(Calendar.DATE, 1);
        Date d = cd.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(d);
    }

    /**
     * 获取固定日期时间
     *
     * @param day
     * @return
     */
    public static Date getSomeDateType(int day) {
        // Keeps the current time of day and moves only the calendar date. A negative day goes back
        // in time.
        Date date2 = new Date();
        Calendar cd = Calendar.getInstance();
        cd.setTime(date2);
        cd.add(Calendar.DATE, day);
        Date d = cd.getTime();
        return d;
    }

    /**
     * 获取上周最后一天
     *
     * @return
     */
    public static Date getLastWeekLastDay(Date date) {
        // Null date throws NullPointerException when getTime is called.
        Date nowDate = new Date();
        // Whole days elapsed from date to now, truncated toward zero. A date later than now gives
        // a negative count.
        long preTime = (nowDate.getTime() - date.getTime()) / (60 * 60 * 24 * 1000);
        // Goes back (elapsed % 7) + 1 days from now. For a date 10 days ago: 10 % 7 = 3, so the
        // result is 4 days before now, with the current time of day. A negative count keeps its
        // sign under %, so -3 becomes +2 days.
        return getSomeDateType(-((int) (preTime % 7) + 1));
    }

    /**
     * 获取固定日期时间
     *
     * @param day
     * @return
     */
    public static String getSomeDate(int day) {
        // Same as getSomeDateType but formatted as yyyy-MM-dd, so the time of day is dropped.
        Date date2 = new Date();
        Calendar cd = Calendar.getInstance();
        cd.setTime(date2);
        cd.add(Calendar.DATE, day);
        Date d = cd.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(d);
    }

    /**
     * 获取从对应的天数
     *
     * @param time
     * @param day
     * @return
     */
    public static String getSomeDate(String time, int day) {
        // Input must start with yyyy-MM-dd. A parse failure is printed and the method falls
        // through to return null.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date t = format.parse(time);
            Calendar cd = Calendar.getInstance();
            cd.setTime(t);
            // Shifts from midnight of the parsed day, so the output never depends on the current
            // time.
            cd.add(Calendar.DATE, day);
            Date d = cd.getTime();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return simpleDateFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取固定日期时间
     *
     * @param day
     * @return
     */
    public static Date getSomeDate(Date date, int day) {
        // Unlike getSomeDateType, this shifts the given date rather than now, and keeps its time
        // of day.
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        cd.add(Calendar.DATE, day);
        Date d = cd.getTime();
        return d;
    }

    /**
     * 获取固定日期时间
     *
     * @param date
     * @return
     */
    public static String getSomeMoneyDay(Date date) {
        // Zero-padded month and day with Chinese unit characters. The Calendar round trip leaves
        // the instant unchanged.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        Date d = cd.getTime();
        return simpleDateFormat.format(d);
    }

    /**
     * 获取固定星期
     *
     * @param date
     * @return
     */
    public static String getSomeDayOfWeek(Date date) {
        // Delegates so the label has the 星期 prefix, unlike the 周 form used by getDateWithDayWeek.
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        return getCNDayOfWeek(cd);
    }

    /**
     * 当前日期加Years
     * date
     * y
     *
     * @return
     */
    public static Date getDateAfterYears(Date date, int y) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.add clamps an invalid result, so adding one year to February 29 gives February
        // 28.
        cal.add(Calendar.YEAR, y);
        return cal.getTime();
    }

    /**
     * 获得中文表示的星期几
     */
    public static String getCNDayOfWeek(int d) {
        // d is expected to be a Calendar.DAY_OF_WEEK value from 1 to 7; larger or negative values
        // throw.
        return "星期" + CN_DAY_OF_WEEK[d];
    }

    /**
     * 获得中文表示的星期几
     */
    public static String getCNDayOfWeek(Calendar c) {
        return getCNDayOfWeek(c.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * Prefixes 上午 or 下午 from Calendar.AM_PM, but the clock part comes from format4 in 24-hour
     * HH:mm, so an afternoon reading looks like 下午 14:30.
     */
    public static String getNowTime() {
        Calendar rightNow = Calendar.getInstance();
        if (rightNow.get(Calendar.AM_PM) == Calendar.AM) {
            return "上午 " + format4(rightNow.getTime());
        } else if (rightNow.get(Calendar.AM_PM) == Calendar.PM) {
            return "下午 " + format4(rightNow.getTime());
        }
        return null;
    }

    /**
     * Returns only the four-digit year. Every formatN method returns null for a null date instead
     * of throwing.
     */
    public static String format17(Date date) {
        if (date == null) {
            return null;
        }
        DateFormat df = new SimpleDateFormat("yyyy");
        return df.format(date);
    }

    /**
     * The pattern has no year, so SimpleDateFormat fills the missing fields from the epoch and the
     * result falls in 1970. By default parsing is lenient, so an out-of-range day such as 02/30
     * rolls into the next month.
     */
    public static Date parse18(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("MM/dd");
            return df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String format18(Date date) {
        if (date == null) {
            return null;
        }
        DateFormat df = new SimpleDateFormat("MM/dd");
        return df.format(date);
    }

    /**
     * Yields January 1 at midnight of the parsed year, since all other fields default.
     */
    public static Date parse17(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy");
            return df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base yyyy-MM-dd form that parse reverses. getBetweenDay and the other day-difference methods
     * pair them to cut times to midnight.
     */
    public static String format(Date date) {
        if (date == null) {
            return null;
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }

    public static String format13(Date date) {
        if (date == null) {
            return null;
        }
        // Dotted form matching parse13 and getDate. format9 produces the same text by another
        // route.
        DateFormat df = new SimpleDateFormat("yyyy.MM.dd");
        return df.format(date);
    }

    public static String format14(Date date) {
        if (date == null) {
            return null;
        }
        // Same pattern as format5 and parse14, with full millisecond precision, so a round trip
        // keeps the exact instant.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return df.format(date);
    }

    public static String format15(Date date) {
        if (date == null) {
            return null;
        }
        DateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
        return df.format(date);
    }

    public static String format16(Date date) {
        if (date == null) {
            return null;
        }
        // Year and month only. parse16 of this text gives midnight on the first day of that month.
        DateFormat df = new SimpleDateFormat("yyyy-MM");
        return df.format(date);
    }

    public static Date parse16(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM");
            return df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses dots in the date part, so a dashed string such as format14 output fails here and
     * returns null.
     */
    public static Date parse20(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS");
            return df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Date parse13(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy.MM.dd");
            return df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Date parse14(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            return df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Date parse15(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
            return df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike most parseN helpers, this one only catches ParseException, so a null argument can
     * escape as an exception rather than returning null.
     */
    public static Date parse(String strDate) {
        Date d = null;
        SimpleDateFormat sdf;
        try {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            d = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public static String format1(Date date) {
        if (date == null) {
            return null;
        }
        // Compact digits with no separators. compareDay relies on this shape being readable as an
        // integer.
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        return df.format(date);
    }

    public static Date parse1(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyyMMdd");
            return df.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String format2(Date date) {
        if (date == null) {
            return null;
        }
        // Second-level compact stamp. Milliseconds are dropped, so parse2 of the output loses
        // them.
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        return df.format(date);
    }

    public static Date parse2(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
            return df.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String format3(Date date) {
        if (date == null) {
            return null;
        }
        // Two-digit year. When parse3 reads it back, SimpleDateFormat puts the year within a
        // window around the current date rather than keeping the original century.
        DateFormat df = new SimpleDateFormat("yy-MM-dd");
        return df.format(date);
    }

    public static Date parse3(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yy-MM-dd");
            return df.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 24-hour clock. getNowTime and timeAddHours depend on this pattern.
     */
    public static String format4(Date date) {
        if (date == null) {
            return null;
        }
        DateFormat df = new SimpleDateFormat("HH:mm");
        return df.format(date);
    }

    /**
     * Returns only the two-digit 24-hour hour, from 00 to 23.
     */
    public static String format_HH(Date date) {
        if (date == null) {
            return null;
        }
        DateFormat df = new SimpleDateFormat("HH");
        return df.format(date);
    }

    /**
     * Gives that clock time on the epoch day, so the result is only meaningful for comparing or
     * formatting times of day.
     */
    public static Date parse4(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("HH:mm");
            return df.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String format5(Date date) {
        if (date == null) {
            return null;
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return df.format(date);
    }

    public static Date parse5(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            return df.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String format6(Date date) {
        if (date == null) {
            return null;
        }
        // h prints the 1–12 hour and the pattern has no am/pm marker, so 13:05 and 01:05 format
        // the same way, and parse6 reads such text as the morning hour.
        DateFormat df = new SimpleDateFormat("MM dd yyyy h:mm");
        return df.format(date);
    }

    public static Date parse6(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("MM dd yyyy h:mm");
            return df.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String format7(Date date) {
        if (date == null) {
            return null;
        }
        // Second-precision timestamp that parse7 reads back.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(date);
    }

    public static Date parse7(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return df.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Slash-separated date and time. format8_brief and parse8_brief use only the date part.
     */
    public static String format8(Date date) {
        if (date == null) {
            return null;
        }
        DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return df.format(date);
    }

    public static String format8_brief(Date date) {
        if (date == null) {
            return null;
        }
        DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
        return df.format(date);
    }

    public static Date parse8(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            return df.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Date parse8_brief(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
            return df.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String format9(Date date) {
        if (date == null) {
            return null;
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // Formats dashed and then replaces every dash with a dot, giving the same text as
        // format13.
        return df.format(date).replace("-", ".");
    }

    public static String format10(Date date) {
        if (date == null) {
            return null;
        }
        // Time only, 24-hour with seconds. parse10 maps it onto the epoch day like parse4.
        DateFormat df = new SimpleDateFormat("HH:mm:ss");
        return df.format(date);
    }

    public static Date parse10(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("HH:mm:ss");
            return df.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String format11(Date date) {
        if (date == null) {
            return null;
        }
        // Minute precision with a 24-hour hour. parse11 below reads it back.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return df.format(date);
    }

    /**
     * 把字符串按yyyy-MM-dd HH:mm转换为日期
     *
     * @param strDate
     * @return
     */
    public static Date parse11(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return df.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String format12(Date date) {
        if (date == null) {
            return null;
        }
        // Chinese date units followed by a 24-hour HH:mm.
        DateFormat df = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return df.format(date);
    }

    /**
     * 把字符串按yyyy年MM月dd日 HH:mm转换为日期
     *
     * @param strDate
     * @return
     */
    public static Date parse12(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            return df.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 判断date1是否大于date2，日期格式"yyyy-MM-dd"或"yyyy-MM-dd HH:mm:ss.SSS"
     *
     * @return 若date1大于date2返回 true,否则返回false
     */
    public static boolean compareDay(Date date1, Date date2) {
        // Strictly after: equal instants return false. A null argument throws
        // NullPointerException.
        return date1.after(date2);
    }

    /**
     * 判断date1是否小于date2，日期格式"yyyy-MM-dd"或"yyyy-MM-dd HH:mm:ss.SSS"
     *
     * @return date1<date 返回 true,否则返回false
     * @throws ParseException 日期转换异常
     */
    public static boolean compareDay(String date1, String date2, String pattern1,
                                     String pattern2) throws ParseException {
        // Both strings are rewritten as yyyyMMdd digits, so any time of day is dropped and only
        // calendar days are compared. Fixed width, most significant field first, means a later day
        // always gives a larger integer.
        String pattern = "yyyyMMdd";
        date1 = format2Str(date1, pattern1, pattern);
        date2 = format2Str(date2, pattern2, pattern);
        int i = Integer.parseInt(date1);
        int j = Integer.parseInt(date2);
        // Strictly less: the same day returns false.
        return i < j;
    }

    /**
     * Either pattern failing on datestr propagates ParseException. Fields missing from
     * sourcePattern default to the epoch before reformatting.
     */
    public static String format2Str(String datestr, String sourcePattern,
                                    String targetPattern) throws ParseException {
        SimpleDateFormat format1 = new SimpleDateFormat(sourcePattern);
        return new SimpleDateFormat(targetPattern).format(format1
                .parse(datestr));
    }


    /**
     * 日期加1或减几天
     *
     * @param date
     * @param datenum
     * @return
     */
    public static String getDate(String date, int datenum) {
        // The same dotted formatter reads the input and writes the output, so the result keeps the
        // yyyy.MM.dd shape. A parse failure returns null.
        SimpleDateFormat sdf;
        Calendar calendar = Calendar.getInstance();
        Date dstr;
        try {
            sdf = new SimpleDateFormat("yyyy.MM.dd");
            dstr = sdf.parse(date);
            calendar.setTime(dstr);
            calendar.add(Calendar.DATE, datenum);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return sdf.format(calendar.getTime());
    }

    public static Date getNow() {
        return new Date();
    }

    /**
     * 返回两个时间相差的天数
     *
     * @param beginDate
     * @return
     */
    public static int getBetweenDay(Date beginDate) {

        // Format and parse in yyyy-MM-dd cut the time to midnight, so only calendar days count.
        beginDate = parse(format(beginDate));

        long endDate = parse(format(new Date())).getTime();

        // Positive when beginDate is before today. Truncation toward zero applies to any leftover
        // partial day.
        long betweenDays = (endDate - beginDate.getTime()) / (1000 * 3600 * 24);

        // Any result beyond 73,000 days (200 × 365) either way is replaced by 0.
        if (betweenDays > 200 * 365 || betweenDays < -200 * 365) {
            betweenDays = 0;
        }

        return (int) betweenDays;
    }

    /**
     * 返回两个时间相差的天数
     *
     * @param beginDate
     * @param endDate
     * @return
     */
    public static int getBetweenDay_2(Date beginDate, Date endDate) {

        // Same normalization and clamp as above, but signed: a beginDate after endDate gives a
        // negative count.
        beginDate = parse(format(beginDate));
        endDate = parse(format(endDate));
        long beginD = beginDate.getTime();
        long betweenDays = (endDate.getTime() - beginD) / (1000 * 3600 * 24);

        if (betweenDays > 200 * 365 || betweenDays < -200 * 365) {
            betweenDays = 0;
        }

        return (int) betweenDays;
    }

    /**
     * 返回两个时间相差的天数
     *
     * @param beginDate
     * @param endDate
     * @return
     */
    public static int getBetweenDay(Date beginDate, Date endDate) {

        beginDate = parse(format(beginDate));
        endDate = parse(format(endDate));
        long beginD = beginDate.getTime();
        long betweenDays = (endDate.getTime() - beginD) / (1000 * 3600 * 24);

        if (betweenDays > 200 * 365 || betweenDays < -200 * 365) {
            betweenDays = 0;
        }

        // Absolute value, so the argument order does not matter here, unlike getBetweenDay_2.
        return Math.abs((int) betweenDays);
    }

    /**
     * yyyy-MM-dd HH:mm:ss.SSS转成millis
     */
    public static long dateToTimeMillis(String date) throws ParseException {
        // The string must match with milliseconds, otherwise ParseException reaches the caller. A
        // null result from parse would throw before getTime.
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return myFmt.parse(date).getTime();
    }

    /**
     * 时间加减
     *
     * @param time
     * @param hour
     * @return
     */
    public static Date timeAddHours(Date time, float hour) {
        // Fractional hours are allowed: 1.5 becomes 5,400,000 ms after truncation to long.
        // Negative values go back.
        long time_m = time.getTime();
        // Formatting to HH:mm and parsing back with parse4 keeps only the hour and minute on the
        // epoch day, so the date, seconds and milliseconds are dropped.
        return parse4(format4(new Date(time_m
                + (long) (hour * (60 * 60 * 1000)))));
    }

    /**
     * Compares year, then month, then day of month in the default time zone, so the time of day
     * does not matter. Null arguments throw.
     */
    public static boolean isSameDate(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        boolean isSameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        boolean isSameMonth = isSameYear
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
        return isSameMonth
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2
                .get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 求出两个时间相差的岁数
     *
     * @return
     */
    public static int getYears(Date birthDay, Date today) {
        int age = 0;
        Calendar born = Calendar.getInstance();// 生日
        Calendar now = Calendar.getInstance();// 当前时间
        born.setTime(birthDay);// 生日
        now.setTime(today);// 当前时间
        // Age starts as the plain year difference.
        age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);// 当前年-出生年=岁数
        int monthNow = now.get(Calendar.MONTH);// 当前月
        int monthBirth = born.get(Calendar.MONTH);// 出生那月
        // Within the birth month the day decides whether the birthday has been reached.
        if (monthNow - monthBirth < 0 || (monthNow == monthBirth
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH)))
            age--;// 当前月-出生月<0说明还不到生日
        return age;
    }

    /**
     * 求出两个时间相差的月数
     *
     * @return
     */
    public static int getMonths(Date today, Date birthDay) {
        int age = 0;
        Calendar born = Calendar.getInstance();// 生日
        Calendar now = Calendar.getInstance();// 当前时间
        now.setTime(today);// 当前时间
        born.setTime(birthDay);// 生日
        if (born.getTimeInMillis() >= now.getTimeInMillis()) {
            return age; // 出生时间大于当前时间,年龄为0岁
        }
        int nowYear = now.get(Calendar.YEAR);
        int birthYear = born.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int birthMonth = born.get(Calendar.MONTH);
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        int birthDay1 = born.get(Calendar.DAY_OF_MONTH);
        int yearMinus = nowYear - birthYear; // 计算整岁数
        int monthMinus = nowMonth - birthMonth;
        if (nowMonth < birthMonth || (nowMonth == birthMonth && nowDay < birthDay1)) {
            // Wraps the month gap when the current month is earlier in the year, or is the birth
            // month with the day not yet reached.
            monthMinus = 12 + monthMinus;
        }
        int dayMinus = nowDay - birthDay1;

        // The year is counted as complete only when the current month is past the birth month, or
        // is the same month with the day reached.
        if (nowMonth > birthMonth || ((nowMonth == birthMonth && nowDay >= birthDay1))) {
        } else {
            yearMinus--;
        }
        // The month gap is reduced by one when the day has not been reached. Example: birth on
        // March 20, now January 10 two years later: years 2−1=1, months −2+12=10, day gap −10, so
        // 12 + 9 = 21 months.
        age = (yearMinus * 12) + (dayMinus < 0 ? monthMinus - 1 : monthMinus);
        return age;
    }

    /**
     * 时间加上几小时
     *
     * @param day1
     * @param hour
     * @return
     */
    public static Date getTimeByHour(Date day1, int hour) {
        Calendar date = Calendar.getInstance();
        date.setTime(day1);
        // Adding HOUR_OF_DAY rolls over the date, so 25 hours moves to the next day plus one hour.
        date.add(Calendar.HOUR_OF_DAY, hour);
        return date.getTime();
    }

    /**
     * 根据天数锁定日期
     *
     * @param day1
     * @param date1
     * @return
     */
    public static int getTimeByDay(Date day1, int date1) {
        Calendar date = Calendar.getInstance();
        date.setTime(day1);
        date.add(Calendar.DATE, date1);
        // Returns only the day of month after the shift. From the 30th of a 31-day month, adding 3
        // gives 2.
        return date.get(Calendar.DATE);
    }

    /**
     * 根据天数延长时间
     *
     * @param day1
     * @param date1
     * @return
     */
    public static Date getDateTimeByDay(Date day1, int date1) {
        Calendar date = Calendar.getInstance();
        date.setTime(day1);
        // Same shift as getSomeDate(Date, int) and getDateByDay, keeping the time of day.
        date.add(Calendar.DATE, date1);
        return date.getTime();
    }

    public static int getDayofweek(Date d1) {
        Calendar date = Calendar.getInstance();
        // A null date falls back to now, so this never throws for null. The result is 1 (Sunday)
        // to 7 (Saturday).
        if (d1 == null) {
            date.setTime(new Date(System.currentTimeMillis()));
        } else {
            date.setTime(d1);
        }
        return date.get(Calendar.DAY_OF_WEEK);
    }

    public static String format19(Date date) {
        if (date == null) {
            return null;
        }
        // Year and month with Chinese units. parse19 gives the first of that month at midnight.
        DateFormat df = new SimpleDateFormat("yyyy年MM月");
        return df.format(date);
    }

    /**
     * 把字符串按yyyy年MM月转换为日期
     *
     * @param strDate
     * @return
     */
    public static Date parse19(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy年MM月");
            return df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getDayOfMonth(Date date) {
        Calendar date1 = Calendar.getInstance();
        if (date == null) {
            // -1 marks a null input, so callers can tell it apart from a real day, which is always
            // 1 to 31.
            return -1;
        } else {
            date1.setTime(date);
        }
        return date1.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 时间加上几分钟
     *
     * @param time    Date
     * @param minutes int
     * @return Date
     */
    public static Date getTimeByMinute(Date time, int minutes) {
        Calendar date = Calendar.getInstance();
        date.setTime(time);
        // Negative minutes go back. Calendar.add carries over into hours and days.
        date.add(Calendar.MINUTE, minutes);
        return date.getTime();
    }

    /**
     * 获取未来 第 past 天的日期
     *
     * @param past 天
     * @return 过去或未来第N天日期
     */
    public static Date getDateByDay(Date date, int past) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Negative past moves backward. The time of day is kept.
        calendar.add(Calendar.DATE, past);
        return calendar.getTime();
    }

    /**
     * 算出大概的小时差，精确到小时
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @return
     * @throws ParseException
     */
    public static int hoursBetween(Date beginTime, Date endTime)
            throws ParseException {
        // Swaps the two so the difference is never negative.
        if (beginTime.getTime() > endTime.getTime()) {
            Date temp = beginTime;
            beginTime = endTime;
            endTime = temp;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        // A format and parse round trip with a millisecond pattern keeps the same instant, so it
        // has no effect on the result.
        Date startDate = sdf.parse(sdf.format(beginTime));
        Date endDate = sdf.parse(sdf.format(endTime));
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        long startTime = cal.getTimeInMillis();
        cal.setTime(endDate);
        long endTime2 = cal.getTimeInMillis();
        // Whole hours, truncated: 90 minutes gives 1.
        long hours = (endTime2 - startTime) / (1000 * 60 * 60);
        // Going through a String makes a result beyond int range throw NumberFormatException
        // instead of wrapping.
        return Integer.parseInt(String.valueOf(hours));
    }

    /**
     * 算出两个时间相差多少天
     *
     * @param beginTime
     * @param endTime
     * @return
     * @throws ParseException
     */
    public static int daysBetween(Date beginTime, Date endTime)
            throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Cut to midnight so only calendar days count. No swap is done, so an earlier endTime
        // gives a negative result.
        Date startDate = sdf.parse(sdf.format(beginTime));
        Date endDate = sdf.parse(sdf.format(endTime));
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        long startTime = cal.getTimeInMillis();
        cal.setTime(endDate);
        long endTime2 = cal.getTimeInMillis();
        long days = (endTime2 - startTime) / (1000 * 60 * 60 * 24);
        return Integer.parseInt(String.valueOf(days));
    }

    /**
     * 算出两个时间相差多少天
     *
     * @param beginTime
     * @param endTime
     * @return
     * @throws ParseException
     */
    public static int daysBetween(String beginTime, String endTime)
            throws ParseException {
        // Both strings must start with yyyy-MM-dd, otherwise ParseException reaches the caller.
        // Trailing text such as a time is ignored, so the count is in whole calendar days.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = sdf.parse(beginTime);
        Date endDate = sdf.parse(endTime);
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        long startTime = cal.getTimeInMillis();
        cal.setTime(endDate);
        long endTime2 = cal.getTimeInMillis();
        long days = (endTime2 - startTime) / (1000 * 60 * 60 * 24);
        return Integer.parseInt(String.valueOf(days));
    }

    /**
     * 日期加上几天
     *
     * @param date
     * @param day
     * @return
     */
    public static String dateAddDays(Date date, int day) {
        // Shifts by whole days and then drops the time of day in the yyyy-MM-dd output.
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        cd.add(Calendar.DATE, day);

        Date d = cd.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(d);
    }

    public static Date getStartDate(Date date) {
        // A null date makes format return null, which turns into the text null 00:00:00.000.
        // parse5 fails on that and returns null, so no exception is thrown.
        return parse5(format(date) + DEFAULT_TIME);
    }

    public static Date getEndDate(Date date) {
        // Last millisecond of the same calendar day, paired with getStartDate to bound a whole-day
        // range. A null date gives null the same way.
        return parse5(format(date) + " 23:59:59.999");
    }

    /**
     * 返回2013.01.01格式
     *
     * @param date
     * @param day
     * @return
     */
    public static String dateAddDaysBy9(Date date, int day) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        cd.add(Calendar.DATE, day);

        Date d = cd.getTime();

        // Uses format9, so the output is dotted, for example 2013.01.01 as the Javadoc shows.
        return format9(d);
    }

    /**
     * 将毫秒数转成string，格式 mm:ss
     *
     * @param time
     * @return String
     */
    public static String long2String(long time) {
        // Whole seconds, with any leftover milliseconds truncated.
        int sec = (int) time / 1000;
        // Minutes are not capped at 60, so 3,725,000 ms gives 3725 s, which becomes 62 minutes and
        // 5 seconds and prints as 62:05.
        int min = sec / 60;
        sec = sec % 60;
        if (min < 10) {
            if (sec < 10) {
                return "0" + min + ":0" + sec;
            } else {
                return "0" + min + ":" + sec;
            }
        } else {
            if (sec < 10) {
                return min + ":0" + sec;
            } else {
                return min + ":" + sec;
            }
        }

    }

    /**
     * A null time throws NullPointerException when unboxed. Zero, negative or sub-second input
     * gives an empty string.
     */
    public static String formatTime(Long time) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        // Each unit is what is left after removing the larger units. 90,061,000 ms splits into 1
        // day, 1 hour, 1 minute, 1 second.
        Long day = time / dd;
        Long hour = (time - day * dd) / hh;
        Long minute = (time - day * dd - hour * hh) / mi;
        Long second = (time - day * dd - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();
        // Zero units are omitted, so exactly one hour prints as 1h. The example above prints as
        // 1d1h1′1″, using the prime and double-prime marks for minutes and seconds.
        if (day > 0) {
            sb.append(day + "d");
        }
        if (hour > 0) {
            sb.append(hour + "h");
        }
        if (minute > 0) {
            sb.append(minute + "\u2032");
        }
        if (second > 0) {
            sb.append(second + "\u2033");
        }
        return sb.toString();
    }


}
