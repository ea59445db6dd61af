/*
 * Converts dates between Gregorian and Hijri through the hijriconverter module and checks fixed
 * dates, today's date, locale month names and a round trip over two full years. Gregorian to Hijri
 * returns strings in day, month, year, month-name order. Hijri to Gregorian takes the year and
 * month as strings and the day as an int, and returns ints followed by a month name.
 */
package smm.tests;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HijriConverterTest {
    BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.dorbenia.go", "x");

    List<Object> toHijri(LocalDate d) throws Exception {
        return hijriconverter._gregoriantohijri(ba, d.getYear(), d.getMonthValue(), d.getDayOfMonth()).getObject();
    }

    @Test
    public void gregorianToHijri() throws Exception {
        // 30 July 2022 converts to day 1 of month 1, year 1444.
        assertEquals(Arrays.asList("1", "1", "1444", "Mu\u1e25arram"), toHijri(LocalDate.of(2022, 7, 30)));
    }

    @Test
    public void hijriToGregorian() throws Exception {
        // Hijri 1445, month 9, day 1 comes back as 11 March 2024.
        assertEquals(Arrays.asList(11, 3, 2024, "March"), hijriconverter._hijritogregorian(ba, "1445", "9", 1).getObject());
    }

    @Test
    public void todayInHijri() throws Exception {
        assertEquals(toHijri(LocalDate.now()), hijriconverter._todaygregoriantohijri(ba).getObject());
    }

    /** Each day of 1900 and 2024 converts to Hijri and back to itself: no day repeats or is skipped. */
    @Test
    public void everyDayRoundTrips() throws Exception {
        // 1900 is not a leap year and 2024 is, so both lengths of February are covered.
        for (int year : new int[] {1900, 2024})
        for (LocalDate d = LocalDate.of(year, 1, 1); d.getYear() == year; d = d.plusDays(1)) {
            List<Object> h = toHijri(d);
            List<Object> g = hijriconverter._hijritogregorian(ba, (String) h.get(2), (String) h.get(1), Integer.parseInt((String) h.get(0))).getObject();
            // Only day, month and year are compared; the month name is left out.
            assertEquals(d.toString(), Arrays.asList(d.getDayOfMonth(), d.getMonthValue(), d.getYear()), g.subList(0, 3));
        }
    }

    /** A locale with no country ("ar") gives the Arabic month names. */
    @Test
    @Config(qualifiers = "ar")
    public void arabicLocaleWithoutCountry() throws Exception {
        // This is the same date as in gregorianToHijri, with the month name at index 3 now in
        // Arabic script.
        assertEquals("\u0645\u062d\u0631\u0645", toHijri(LocalDate.of(2022, 7, 30)).get(3));
    }
}
