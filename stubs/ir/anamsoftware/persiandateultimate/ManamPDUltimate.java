// Stand-in for the ManamPDUltimate B4A library (ir.anamsoftware.persiandateultimate): today's date in the
// Persian (Jalali), Islamic (Hijri) and Gregorian calendars, and conversions between them.
// Dates are "year/month/day" strings without leading zeros. The Jalali calendar follows the astronomical
// leap-year pattern (the 33-year cycles with their known break years, valid for Jalali years -61 to 3177);
// the Hijri calendar is the arithmetic (tabular) one, epoch 16 July 622, leap years 2, 5, 7, 10, 13, 16, 18,
// 21, 24, 26 and 29 of each 30-year cycle, as smm.tests.hijriconverter computes it.
// Each conversion goes through the Julian day number. An impossible date throws IllegalArgumentException.
package ir.anamsoftware.persiandateultimate;

import java.util.Calendar;

public class ManamPDUltimate {
    private static final String[] PERSIAN_MONTHS = {"\u0641\u0631\u0648\u0631\u062f\u06cc\u0646",
            "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a", "\u062e\u0631\u062f\u0627\u062f", "\u062a\u06cc\u0631",
            "\u0645\u0631\u062f\u0627\u062f", "\u0634\u0647\u0631\u06cc\u0648\u0631", "\u0645\u0647\u0631",
            "\u0622\u0628\u0627\u0646", "\u0622\u0630\u0631", "\u062f\u06cc", "\u0628\u0647\u0645\u0646",
            "\u0627\u0633\u0641\u0646\u062f"};
    /** Sunday first, as Calendar.DAY_OF_WEEK counts. */
    private static final String[] PERSIAN_DAYS = {"\u06cc\u06a9\u0634\u0646\u0628\u0647",
            "\u062f\u0648\u0634\u0646\u0628\u0647", "\u0633\u0647\u200c\u0634\u0646\u0628\u0647",
            "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647", "\u067e\u0646\u062c\u0634\u0646\u0628\u0647",
            "\u062c\u0645\u0639\u0647", "\u0634\u0646\u0628\u0647"};
    private static final String[] GREGORIAN_MONTHS_FA = {"\u0698\u0627\u0646\u0648\u06cc\u0647",
            "\u0641\u0648\u0631\u06cc\u0647", "\u0645\u0627\u0631\u0633", "\u0622\u0648\u0631\u06cc\u0644",
            "\u0645\u0647", "\u0698\u0648\u0626\u0646", "\u0698\u0648\u0626\u06cc\u0647", "\u0627\u0648\u062a",
            "\u0633\u067e\u062a\u0627\u0645\u0628\u0631", "\u0627\u06a9\u062a\u0628\u0631",
            "\u0646\u0648\u0627\u0645\u0628\u0631", "\u062f\u0633\u0627\u0645\u0628\u0631"};
    private static final String[] GREGORIAN_MONTHS = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    private static final String[] GREGORIAN_DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday",
            "Saturday"};
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192,
            2262, 2324, 2394, 2456, 3178};
    private static final int ISLAMIC_EPOCH = 1948440;

    private final int[] gregorian, persian, islamic;
    private final int dayOfWeek;

    /** Today, in the device's time zone. */
    public ManamPDUltimate() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(anywheresoftware.b4a.keywords.DateTime.getNow());
        int jdn = gregorianToJdn(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        gregorian = jdnToGregorian(jdn);
        persian = jdnToPersian(jdn);
        islamic = jdnToIslamic(jdn);
        dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public int getPersianYear() { return persian[0]; }

    public int getPersianMonth() { return persian[1]; }

    public int getPersianDay() { return persian[2]; }

    public String getPersianMonthName() { return PERSIAN_MONTHS[persian[1] - 1]; }

    public String getPersianDayName() { return PERSIAN_DAYS[dayOfWeek]; }

    public String getPersianShortDate() { return format(persian); }

    /** Day name, day, month name and year, such as "<Wednesday> 1 <Farvardin> 1403". */
    public String getPersianLongDate() {
        return getPersianDayName() + " " + persian[2] + " " + getPersianMonthName() + " " + persian[0];
    }

    public int getIslamicYear() { return islamic[0]; }

    public int getIslamicMonth() { return islamic[1]; }

    public int getIslamicDay() { return islamic[2]; }

    public String getIslamicShortDate() { return format(islamic); }

    public int getGregorianYear() { return gregorian[0]; }

    public int getGregorianDay() { return gregorian[2]; }

    public String getGregorianDate() { return format(gregorian); }

    public String getGregorianMonthNameFarsi() { return GREGORIAN_MONTHS_FA[gregorian[1] - 1]; }

    public String getGregorianMonthNameLatin() { return GREGORIAN_MONTHS[gregorian[1] - 1]; }

    public String getGregorianDayName() { return GREGORIAN_DAYS[dayOfWeek]; }

    public String PersianToGregorian(String date) {
        int[] p = parse(date);
        return format(jdnToGregorian(persianToJdn(p[0], p[1], p[2])));
    }

    public String PersianToIslamic(String date) {
        int[] p = parse(date);
        return format(jdnToIslamic(persianToJdn(p[0], p[1], p[2])));
    }

    public String GregorianToPersian(String date) {
        int[] g = parse(date);
        return format(jdnToPersian(gregorianToJdn(g[0], g[1], g[2])));
    }

    public String GregorianToIslamicDate(int year, int month, int day) {
        return format(jdnToIslamic(gregorianToJdn(year, month, day)));
    }

    public String IslamicToGregorian(int year, int month, int day) {
        return format(jdnToGregorian(islamicToJdn(year, month, day)));
    }

    public String IslamicToPersian(int year, int month, int day) {
        return format(jdnToPersian(islamicToJdn(year, month, day)));
    }

    private static String format(int[] ymd) {
        return ymd[0] + "/" + ymd[1] + "/" + ymd[2];
    }

    /** "y/m/d"; the digits may be Persian or Arabic-Indic. */
    private static int[] parse(String date) {
        String[] parts = date.trim().split("/");
        if (parts.length != 3) throw new IllegalArgumentException("Not a y/m/d date: " + date);
        int[] r = new int[3];
        for (int i = 0; i < 3; i++) r[i] = Integer.parseInt(parts[i].trim());
        return r;
    }

    private static void check(boolean ok, int y, int m, int d) {
        if (!ok) throw new IllegalArgumentException("Invalid date: " + y + "/" + m + "/" + d);
    }

    // --- Gregorian (proleptic) <-> Julian day number ---

    static int gregorianToJdn(int y, int m, int d) {
        check(m >= 1 && m <= 12 && d >= 1 && d <= gregorianMonthLength(y, m), y, m, d);
        int a = (14 - m) / 12, yy = y + 4800 - a, mm = m + 12 * a - 3;
        return d + (153 * mm + 2) / 5 + 365 * yy + yy / 4 - yy / 100 + yy / 400 - 32045;
    }

    private static int gregorianMonthLength(int y, int m) {
        if (m == 2) return (y % 4 == 0 && y % 100 != 0) || y % 400 == 0 ? 29 : 28;
        return m == 4 || m == 6 || m == 9 || m == 11 ? 30 : 31;
    }

    static int[] jdnToGregorian(int jdn) {
        int a = jdn + 32044, b = (4 * a + 3) / 146097, c = a - 146097 * b / 4;
        int d = (4 * c + 3) / 1461, e = c - 1461 * d / 4, m = (5 * e + 2) / 153;
        return new int[] {100 * b + d - 4800 + m / 10, m + 3 - 12 * (m / 10), e - (153 * m + 2) / 5 + 1};
    }

    // --- Jalali <-> Julian day number ---

    /** {years since the last leap year (0 for a leap year), Gregorian year of its start, March day of 1 Farvardin}. */
    private static int[] jalaliYearInfo(int jy) {
        if (jy < BREAKS[0] || jy >= BREAKS[BREAKS.length - 1]) throw new IllegalArgumentException("Year out of range: " + jy);
        int gy = jy + 621, leapJ = -14, jp = BREAKS[0], jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) break;
            leapJ += jump / 33 * 8 + jump % 33 / 4;
            jp = jm;
        }
        int n = jy - jp;
        leapJ += n / 33 * 8 + (n % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) leapJ++;
        int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33;
        int leap = ((n + 1) % 33 - 1) % 4;
        if (leap == -1) leap = 4;
        return new int[] {leap, gy, march};
    }

    static int persianToJdn(int y, int m, int d) {
        int[] info = jalaliYearInfo(y);
        int length = m <= 6 ? 31 : m <= 11 ? 30 : info[0] == 0 ? 30 : 29;
        check(m >= 1 && m <= 12 && d >= 1 && d <= length, y, m, d);
        return gregorianToJdn(info[1], 3, info[2]) + (m - 1) * 31 - m / 7 * (m - 7) + d - 1;
    }

    static int[] jdnToPersian(int jdn) {
        int gy = jdnToGregorian(jdn)[0], jy = gy - 621;
        int[] info = jalaliYearInfo(jy);
        int k = jdn - gregorianToJdn(gy, 3, info[2]);
        if (k >= 0) {
            if (k <= 185) return new int[] {jy, 1 + k / 31, k % 31 + 1};
            k -= 186;
        } else {
            jy--;
            k += 179;
            if (info[0] == 1) k++;
        }
        return new int[] {jy, 7 + k / 30, k % 30 + 1};
    }

    // --- Hijri (tabular) <-> Julian day number ---

    static int islamicToJdn(int y, int m, int d) {
        int length = m % 2 == 1 || (m == 12 && (14 + 11 * y) % 30 < 11) ? 30 : 29;
        check(y >= 1 && m >= 1 && m <= 12 && d >= 1 && d <= length, y, m, d);
        return d + (59 * (m - 1) + 1) / 2 + (y - 1) * 354 + (3 + 11 * y) / 30 + ISLAMIC_EPOCH - 1;
    }

    static int[] jdnToIslamic(int jdn) {
        int y = (30 * (jdn - ISLAMIC_EPOCH) + 10646) / 10631;
        int m = Math.min(12, (int) Math.ceil((jdn - (29 + islamicToJdn(y, 1, 1))) / 29.5) + 1);
        return new int[] {y, m, jdn - islamicToJdn(y, m, 1) + 1};
    }
}
