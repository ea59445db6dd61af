// Stand-in for the B4A runtime's DateTime keyword: ticks (ms since 1970), formats and calendar fields.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Converts ticks (milliseconds since 1970; the current moment is shifted by clockOffset) to and
 * from text and calendar fields. Each call builds a fresh US-locale formatter or Calendar that
 * uses the shared static time zone and the current date and time patterns.
 */
public class DateTime {
    public static final long TicksPerSecond = 1000L;
    public static final long TicksPerMinute = 60 * TicksPerSecond;
    public static final long TicksPerHour = 60 * TicksPerMinute;
    public static final long TicksPerDay = 24 * TicksPerHour;

    private static TimeZone timeZone = TimeZone.getDefault();
    private static String dateFormat = "MM/dd/yyyy";
    private static String timeFormat = "HH:mm:ss";

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(timeZone);
        return f;
    }

    private static Calendar calendar(long ticks) {
        Calendar c = Calendar.getInstance(timeZone, Locale.US);
        c.setTimeInMillis(ticks);
        return c;
    }

    /** Added to the host's clock; only tests set it, to run the app at a chosen moment. */
    public static long clockOffset;

    public static long getNow() { return System.currentTimeMillis() + clockOffset; }

    public static String getDateFormat() { return dateFormat; }

    public static void setDateFormat(String pattern) { dateFormat = pattern; }

    public static String getTimeFormat() { return timeFormat; }

    public static void setTimeFormat(String pattern) { timeFormat = pattern; }

    public static String Date(long ticks) { return format(dateFormat).format(new Date(ticks)); }

    public static String Time(long ticks) { return format(timeFormat).format(new Date(ticks)); }

    public static long DateParse(String date) throws ParseException { return format(dateFormat).parse(date).getTime(); }

    public static long TimeParse(String time) throws ParseException {
        Calendar t = calendar(format(timeFormat).parse(time).getTime());
        Calendar c = calendar(getNow());
        c.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
        c.set(Calendar.SECOND, t.get(Calendar.SECOND));
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long DateTimeParse(String date, String time) throws ParseException {
        return format(dateFormat + " " + timeFormat).parse(date + " " + time).getTime();
    }

    public static int GetYear(long ticks) { return calendar(ticks).get(Calendar.YEAR); }

    public static int GetMonth(long ticks) { return calendar(ticks).get(Calendar.MONTH) + 1; }

    public static int GetDayOfMonth(long ticks) { return calendar(ticks).get(Calendar.DAY_OF_MONTH); }

    public static int GetDayOfYear(long ticks) { return calendar(ticks).get(Calendar.DAY_OF_YEAR); }

    /** 1 = Sunday ... 7 = Saturday. */
    public static int GetDayOfWeek(long ticks) { return calendar(ticks).get(Calendar.DAY_OF_WEEK); }

    public static int GetHour(long ticks) { return calendar(ticks).get(Calendar.HOUR_OF_DAY); }

    public static int GetMinute(long ticks) { return calendar(ticks).get(Calendar.MINUTE); }

    public static int GetSecond(long ticks) { return calendar(ticks).get(Calendar.SECOND); }

    public static long Add(long ticks, int years, int months, int days) {
        Calendar c = calendar(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    public static double getTimeZoneOffset() { return GetTimeZoneOffsetAt(getNow()); }

    public static double GetTimeZoneOffsetAt(long ticks) { return timeZone.getOffset(ticks) / (double) TicksPerHour; }

    public static void SetTimeZone(double offsetHours) {
        timeZone = new java.util.SimpleTimeZone((int) Math.round(offsetHours * TicksPerHour), "");
    }

    /**
     * Returns the current DateFormat, unlike B4A, which gives a format based on the device's
     * language.
     */
    public static String getDeviceDefaultDateFormat() { return dateFormat; }
}
