// Stand-in for mirrajabi's PersianCalendarView DateConverter (not served by any registry): Solar Hijri <-> Gregorian
// through the Julian day number. Persian leap years follow Borkowski's arithmetic form of the astronomical calendar
// (33-year cycles between break years), which agrees with the official calendar for 1178-1633 AP.
package ir.mirrajabi.persiancalendar.helpers;

import ir.mirrajabi.persiancalendar.core.models.CivilDate;
import ir.mirrajabi.persiancalendar.core.models.PersianDate;

public final class DateConverter {
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192,
            2262, 2324, 2394, 2456, 3178};

    private DateConverter() { }

    public static CivilDate persianToCivil(PersianDate date) {
        return jdnToCivil(persianToJdn(date.getYear(), date.getMonth(), date.getDayOfMonth()));
    }

    public static PersianDate civilToPersian(CivilDate date) {
        return jdnToPersian(civilToJdn(date.getYear(), date.getMonth(), date.getDayOfMonth()));
    }

    public static boolean isPersianLeapYear(int year) { return yearStart(year)[0] == 0; }

    public static int monthLength(int year, int month) {
        return month <= 6 ? 31 : month <= 11 ? 30 : isPersianLeapYear(year) ? 30 : 29;
    }

    public static long persianToJdn(int year, int month, int day) {
        long nowruz = civilToJdn(year + 621, 3, yearStart(year)[1]);
        return nowruz + (month <= 6 ? (month - 1) * 31 : 186 + (month - 7) * 30) + day - 1;
    }

    public static PersianDate jdnToPersian(long jdn) {
        int year = jdnToCivil(jdn).getYear() - 621;
        long start = persianToJdn(year, 1, 1);
        if (jdn < start) start = persianToJdn(--year, 1, 1);
        int days = (int) (jdn - start);
        if (days < 186) return new PersianDate(year, days / 31 + 1, days % 31 + 1);
        days -= 186;
        return new PersianDate(year, days / 30 + 7, days % 30 + 1);
    }

    public static long civilToJdn(int year, int month, int day) {
        int a = (14 - month) / 12;
        long y = year + 4800 - a;
        int m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    public static CivilDate jdnToCivil(long jdn) {
        long a = jdn + 32044, b = (4 * a + 3) / 146097, c = a - 146097 * b / 4;
        long d = (4 * c + 3) / 1461, e = c - 1461 * d / 4, m = (5 * e + 2) / 153;
        return new CivilDate((int) (100 * b + d - 4800 + m / 10), (int) (m + 3 - 12 * (m / 10)), (int) (e - (153 * m + 2) / 5 + 1));
    }

    /** {years since the last leap year (0: this one is leap), day of March on which 1 Farvardin falls}. */
    private static int[] yearStart(int year) {
        int gy = year + 621, leaps = -14, last = BREAKS[0], jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            jump = BREAKS[i] - last;
            if (year < BREAKS[i]) break;
            leaps += jump / 33 * 8 + jump % 33 / 4;
            last = BREAKS[i];
        }
        int n = year - last;
        leaps += n / 33 * 8 + (n % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) leaps++;
        int gregorianLeaps = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33;
        int sinceLeap = ((n + 1) % 33 - 1) % 4;
        return new int[] {sinceLeap == -1 ? 4 : sinceLeap, 20 + leaps - gregorianLeaps};
    }
}
