package me;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** tarikh_service's azan alarms use Fajr (0), Dhuhr (2) and Maghrib (5) with method 1, Hanafi Asr, "HH:mm". */
public class PrayTimeTest {
    private static String time(int index) {
        return new PrayTime().PrayTimeMethod(35.6892, 51.389, 3.5, index, 1, 1, 0, 0, "2024/3/20");
    }

    /** Tehran at the March equinox: solar noon 12:12, sunset 18:16, sun 18 degrees below the horizon at 04:43. */
    @Test
    public void tehranAtTheEquinox() {
        assertEquals("04:43", time(0));
        assertEquals("12:12", time(2));
        assertEquals("18:16", time(5));
    }
}
