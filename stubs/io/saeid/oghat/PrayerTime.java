// Stand-in for Oghat's io.saeid.oghat.PrayerTime (not served by any registry): prayer times for a Gregorian date, a
// place and a time zone (hours), from the sun's declination and equation of time (low-precision solar coordinates,
// good to about a minute). Times are "HH:mm". Calculation types give the twilight angles; Tehran (the default) and
// Jafari end maghrib by an angle and put midnight halfway from sunset to fajr.
package io.saeid.oghat;

import java.util.Locale;

public class PrayerTime {
    public static final int JAFARI = 0, KARACHI = 1, ISNA = 2, MWL = 3, MAKKAH = 4, EGYPT = 5, TEHRAN = 6;
    /** Asr when a shadow is once (SHAFII) or twice (HANAFI) the length of its object, plus its noon shadow. */
    public static final int SHAFII = 0, HANAFI = 1;
    /** Per type: fajr angle, maghrib (angle, or minutes after sunset when 0), isha angle (or minutes after maghrib when
     *  negative), midnight from sunset to fajr (1) or to sunrise (0). */
    private static final double[][] METHODS = {{16, 4, 14, 1}, {18, 0, 18, 0}, {15, 0, 15, 0}, {18, 0, 17, 0},
            {18.5, 0, -90, 0}, {19.5, 0, 17.5, 0}, {17.7, 4.5, 14, 1}};

    private int year, month, day, calculationType = TEHRAN, juristicType = SHAFII;
    private double latitude, longitude, timeZone;
    private final double[] times = new double[8];

    public static PrayerTime getInstance() { return new PrayerTime(); }

    public PrayerTime setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        return this;
    }

    public PrayerTime setTimeZone(double hours) {
        timeZone = hours;
        return this;
    }

    public PrayerTime setLatLong(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        return this;
    }

    public PrayerTime setCalculationType(int type) {
        calculationType = type;
        return this;
    }

    public PrayerTime setJuristicType(int type) {
        juristicType = type;
        return this;
    }

    /** Fills the times: fajr, sunrise, dhuhr, asr, sunset, maghrib, isha, midnight. */
    public PrayerTime calculate() {
        double[] m = METHODS[calculationType];
        // Julian day of local mean midnight; a time t below is in local mean solar hours
        double jd = julianDay(year, month, day) - longitude / 360;
        double[] t = {5, 6, 12, 13, 18, 18, 18};
        for (int pass = 0; pass < 3; pass++) {
            t[0] = sunAngleTime(jd, t[0], -m[0], true);
            t[1] = sunAngleTime(jd, t[1], -0.833, true);
            t[2] = noon(jd, t[2]);
            t[3] = sunAngleTime(jd, t[3], asrAltitude(jd, t[3]), false);
            t[4] = sunAngleTime(jd, t[4], -0.833, false);
            t[5] = m[1] > 0 ? sunAngleTime(jd, t[5], -m[1], false) : t[4];
            t[6] = m[2] > 0 ? sunAngleTime(jd, t[6], -m[2], false) : t[5] - m[2] / 60;
        }
        for (int i = 0; i < 7; i++) times[i] = t[i] + timeZone - longitude / 15;
        times[7] = times[4] + ((m[3] == 1 ? times[0] : times[1]) + 24 - times[4]) / 2;
        return this;
    }

    public String getSobhAzan() { return format(times[0]); }

    public String getToloo() { return format(times[1]); }

    public String getZohrAzan() { return format(times[2]); }

    public String getAsrAzan() { return format(times[3]); }

    public String getGhoroob() { return format(times[4]); }

    public String getMaghrebAzan() { return format(times[5]); }

    public String getEshaAzan() { return format(times[6]); }

    public String getMidnight() { return format(times[7]); }

    private static String format(double hours) {
        long minutes = Math.floorMod(Math.round(hours * 60), 24 * 60);
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    private static double julianDay(int year, int month, int day) {
        if (month <= 2) {
            year--;
            month += 12;
        }
        int a = year / 100;
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + 2 - a + a / 4 - 1524.5;
    }

    /** {declination in degrees, equation of time in hours} at Julian day jd. */
    private static double[] sun(double jd) {
        double d = jd - 2451545.0;
        double g = Math.toRadians(357.529 + 0.98560028 * d);
        double q = 280.459 + 0.98564736 * d;
        double l = Math.toRadians(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
        double e = Math.toRadians(23.439 - 0.00000036 * d);
        double ra = Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l))) / 15;
        double eqt = q / 15 - ra;
        return new double[] {Math.toDegrees(Math.asin(Math.sin(e) * Math.sin(l))), eqt - 24 * Math.round(eqt / 24)};
    }

    private static double noon(double jd, double t) { return 12 - sun(jd + t / 24)[1]; }

    /** The time, before (morning) or after noon, at which the sun stands at altitude degrees. */
    private double sunAngleTime(double jd, double t, double altitude, boolean morning) {
        double[] s = sun(jd + t / 24);
        double lat = Math.toRadians(latitude), decl = Math.toRadians(s[0]);
        double h = Math.toDegrees(Math.acos((Math.sin(Math.toRadians(altitude)) - Math.sin(lat) * Math.sin(decl))
                / (Math.cos(lat) * Math.cos(decl)))) / 15;
        return 12 - s[1] + (morning ? -h : h);
    }

    private double asrAltitude(double jd, double t) {
        double decl = sun(jd + t / 24)[0];
        return Math.toDegrees(Math.atan(1 / (juristicType + 1 + Math.tan(Math.toRadians(Math.abs(latitude - decl))))));
    }
}
