// Stand-in for the me.PrayTime B4A library: prayer times from the sun's position (the standard astronomical
// method: solar declination and equation of time for the day, the hour angle at which the sun reaches each
// prayer's depression angle, and the Asr shadow ratio).
// PrayTimeMethod(latitude, longitude, timeZone, timeIndex, calcMethod, asrJuristic, adjustHighLats, timeFormat,
// "year/month/day") gives one time:
//   timeIndex:  0 Fajr, 1 Sunrise, 2 Dhuhr, 3 Asr, 4 Sunset, 5 Maghrib, 6 Isha
//   calcMethod: 0 Jafari, 1 Karachi, 2 ISNA, 3 Muslim World League, 4 Makkah, 5 Egypt, 6 custom (the same
//               angles as the Muslim World League), 7 Tehran
//   asrJuristic: 0 Shafii (shadow = 1 x height), 1 Hanafi (2 x)
//   adjustHighLats: 0 none, 1 middle of the night, 2 one seventh of the night, 3 angle-based
//   timeFormat: 0 "HH:mm", 1 "h:mm am/pm", 2 "h:mm", 3 hours as a decimal number
// A time that does not occur that day (the sun never reaches the angle) is "-----".
package me;

import java.util.Locale;

public class PrayTime {
    /** Per method: Fajr angle; Maghrib as minutes after sunset (true) or an angle; its value; Isha likewise. */
    private static final double[][] METHODS = {
            {16, 0, 4, 0, 14},     // Jafari
            {18, 1, 0, 0, 18},     // Karachi
            {15, 1, 0, 0, 15},     // ISNA
            {18, 1, 0, 0, 17},     // Muslim World League
            {18.5, 1, 0, 1, 90},   // Makkah (Isha 90 minutes after Maghrib)
            {19.5, 1, 0, 0, 17.5}, // Egypt
            {18, 1, 0, 0, 17},     // custom
            {17.7, 0, 4.5, 0, 14}, // Tehran
    };

    public String PrayTimeMethod(double latitude, double longitude, double timeZone, int timeIndex, int calcMethod,
                                 int asrJuristic, int adjustHighLats, int timeFormat, String date) {
        String[] p = date.trim().split("/");
        double jDate = julianDate(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()))
                - longitude / (15 * 24);
        double[] m = METHODS[calcMethod];
        // first guesses, in hours, refined by one pass at the guessed moments
        double[] t = {5, 6, 12, 13, 18, 18, 18};
        for (int i = 0; i < t.length; i++) t[i] /= 24;
        double[] times = {
                sunAngleTime(jDate, latitude, 180 - m[0], t[0]),
                sunAngleTime(jDate, latitude, 180 - 0.833, t[1]),
                midDay(jDate, t[2]),
                sunAngleTime(jDate, latitude, asrAngle(jDate, latitude, 1 + asrJuristic, t[3]), t[3]),
                sunAngleTime(jDate, latitude, 0.833, t[4]),
                sunAngleTime(jDate, latitude, m[2], t[5]),
                sunAngleTime(jDate, latitude, m[4], t[6]),
        };
        for (int i = 0; i < times.length; i++) times[i] += timeZone - longitude / 15;
        if (m[1] == 1) times[5] = times[4] + m[2] / 60;
        if (m[3] == 1) times[6] = times[5] + m[4] / 60;
        if (adjustHighLats != 0) {
            double night = fixHour(times[1] - times[4]);
            double fajrLimit = nightPortion(adjustHighLats, m[0]) * night;
            if (Double.isNaN(times[0]) || fixHour(times[1] - times[0]) > fajrLimit) times[0] = times[1] - fajrLimit;
            double ishaLimit = nightPortion(adjustHighLats, m[3] == 0 ? m[4] : 18) * night;
            if (Double.isNaN(times[6]) || fixHour(times[6] - times[4]) > ishaLimit) times[6] = times[4] + ishaLimit;
            double maghribLimit = nightPortion(adjustHighLats, m[1] == 0 ? m[2] : 4) * night;
            if (Double.isNaN(times[5]) || fixHour(times[5] - times[4]) > maghribLimit) times[5] = times[4] + maghribLimit;
        }
        return format(times[timeIndex], timeFormat);
    }

    private static double nightPortion(int adjust, double angle) {
        return adjust == 3 ? angle / 60 : adjust == 1 ? 0.5 : 1.0 / 7;
    }

    private static String format(double time, int timeFormat) {
        if (Double.isNaN(time)) return "-----";
        if (timeFormat == 3) return String.valueOf(time);
        time = fixHour(time + 0.5 / 60); // round to the minute
        int hours = (int) Math.floor(time);
        int minutes = (int) Math.floor((time - hours) * 60);
        if (timeFormat == 0) return String.format(Locale.US, "%02d:%02d", hours, minutes);
        String suffix = hours >= 12 ? " pm" : " am";
        int h12 = (hours + 11) % 12 + 1;
        return String.format(Locale.US, "%d:%02d", h12, minutes) + (timeFormat == 1 ? suffix : "");
    }

    /** Julian date at 0h UT of a Gregorian date. */
    private static double julianDate(int year, int month, int day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        double a = Math.floor(year / 100.0);
        double b = 2 - a + Math.floor(a / 4);
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    /** {declination in degrees, equation of time in hours} at Julian date jd. */
    private static double[] sunPosition(double jd) {
        double d = jd - 2451545.0;
        double g = fixAngle(357.529 + 0.98560028 * d);
        double q = fixAngle(280.459 + 0.98564736 * d);
        double l = fixAngle(q + 1.915 * dsin(g) + 0.020 * dsin(2 * g));
        double e = 23.439 - 0.00000036 * d;
        double ra = fixHour(Math.toDegrees(Math.atan2(dcos(e) * dsin(l), dcos(l))) / 15);
        return new double[] {Math.toDegrees(Math.asin(dsin(e) * dsin(l))), q / 15 - ra};
    }

    private static double midDay(double jDate, double t) {
        return fixHour(12 - sunPosition(jDate + t)[1]);
    }

    /** Time at which the sun is at angle g below the horizon (g > 90: before noon, measured from the zenith side). */
    private static double sunAngleTime(double jDate, double lat, double g, double t) {
        double decl = sunPosition(jDate + t)[0];
        double noon = midDay(jDate, t);
        double v = Math.toDegrees(Math.acos((-dsin(g) - dsin(decl) * dsin(lat)) / (dcos(decl) * dcos(lat)))) / 15;
        return noon + (g > 90 ? -v : v);
    }

    /** The (negative) sun angle at which a shadow is `step` times its object's height plus its noon shadow. */
    private static double asrAngle(double jDate, double lat, double step, double t) {
        double decl = sunPosition(jDate + t)[0];
        return -Math.toDegrees(Math.atan(1 / (step + Math.tan(Math.toRadians(Math.abs(lat - decl))))));
    }

    private static double dsin(double d) { return Math.sin(Math.toRadians(d)); }

    private static double dcos(double d) { return Math.cos(Math.toRadians(d)); }

    private static double fixAngle(double a) { return a - 360 * Math.floor(a / 360); }

    private static double fixHour(double a) { return a - 24 * Math.floor(a / 24); }
}
