/*
 * Exercises the Persian calendar wrappers under Robolectric: the month view wired to a BA whose
 * event handlers come from Events, a label's text height, Persian and civil date conversion and
 * rolling, and prayer times for Tehran. Events writes its last argument into the static clicked
 * and month fields, which the view test reads after GoToDate, performClick and GoToNextMonth. date
 * builds the initialised dates used throughout.
 */
package com.mellalix.calendar.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import ir.mirrajabi.persiancalendar.R;
import io.saeid.oghat.PrayerTime;
import ir.mirrajabi.persiancalendar.core.models.CivilDate;
import ir.mirrajabi.persiancalendar.helpers.DateConverter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class MellalixCalendarTest {
    /**
     * Static so the static handlers can write them; they are never reset, so they are only read
     * right after the action that sets them.
     */
    static String clicked, month;

    static class Events {
        /**
         * The _cal_ prefix matches the event name cal that the view is given in Initialize.
         */
        static void _cal_dayclicked(Mellalix_PersianDate d) { clicked = d.getObject() + " " + d.getEvent(); }

        static void _cal_monthchanged(Mellalix_PersianDate d) { month = d.getYear() + "/" + d.getMonth(); }
    }

    static Mellalix_PersianDate date(int y, int m, int d) {
        Mellalix_PersianDate p = new Mellalix_PersianDate();
        p.Initialize(y, m, d);
        return p;
    }

    @Test
    public void calendarViewShowsMonthMarksEventsAndRaisesEvents() {
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.dorbenia.go", "x");
        ba.loadHtSubs(Events.class);
        Mellalix_PersianCalendarView cal = new Mellalix_PersianCalendarView();
        cal.Initialize(ba, "cal");
        cal.AddLocalEvent(date(1403, 1, 20), "تولد", false, 0xFF00FF00);
        cal.GoToDate(date(1403, 1, 1));
        assertEquals("1403/1", month);
        ViewGroup grid = cal.getObject().findViewById(R.id.month_recycler);
        // 7 + 4 + 31 = 42 cells: seven weekday headers, four blank cells before a Wednesday start,
        // and 31 days; so the cell at 7 + 4 + n - 1 is day n.
        assertEquals(7 + 4 + 31, grid.getChildCount()); // headers, Saturday to Tuesday blank, 1403/1/1 a Wednesday
        View day12 = grid.getChildAt(7 + 4 + 11), day20 = grid.getChildAt(7 + 4 + 19);
        assertEquals("۱۲", ((TextView) day12.findViewById(R.id.num)).getText().toString());
        // The same day IsHoliday reports as a holiday is expected in text colour -11002.
        assertEquals(-11002, ((TextView) day12.findViewById(R.id.num)).getCurrentTextColor());
        assertEquals(View.VISIBLE, day20.findViewById(R.id.event).getVisibility());
        // Day 1 carries the selection marker because GoToDate moved there.
        assertEquals(View.VISIBLE, grid.getChildAt(7 + 4).findViewById(R.id.select_day).getVisibility());
        day12.performClick();
        // The click handler receives the date followed by that day's event text.
        assertEquals("1403/1/12 روز جمهوری اسلامی", clicked);
        assertTrue(cal.IsHoliday(date(1403, 1, 12)));
        assertFalse(cal.IsHoliday(date(1403, 1, 20)));
        // The local event is listed for day 20, but with its false flag it does not make the day a
        // holiday.
        assertEquals("[تولد]", cal.GetLocalEventsForDay(date(1403, 1, 20)).getObject().toString());
        assertEquals("دوشنبه ۲۰ فروردین ۱۴۰۳", cal.DayTitleSummary2(date(1403, 1, 20)));
        cal.GoToNextMonth();
        assertEquals("1403/2", month);
    }

    /** A 4-line label with double spacing measures as tall as its text with no spacing (the spacing it is reset to), to within a line. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textHeightOfASpacedLabel() {
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(new BA(RuntimeEnvironment.getApplication(), null, null, "com.dorbenia.go", "x"), "lbl");
        lbl.getObject().setLayoutParams(new ViewGroup.LayoutParams(400, -2));
        lbl.setText("1\n2\n3\n4");
        // Measured before spacing is added; the tolerance plain / 4 is one of the four lines.
        float plain = new Mellalix_PersianCalendarView().GetTextHeight(lbl);
        lbl.getObject().setLineSpacing(5, 2);
        assertEquals(plain, new Mellalix_PersianCalendarView().GetTextHeight(lbl), plain / 4);
    }

    @Test
    public void persianDatesConvertAndRollByTheOfficialCalendar() {
        CivilDate nowruz = DateConverter.persianToCivil(date(1403, 1, 1).getObject());
        assertEquals("2024-3-20", nowruz.getYear() + "-" + nowruz.getMonth() + "-" + nowruz.getDayOfMonth());
        assertEquals(2025, DateConverter.persianToCivil(date(1404, 1, 1).getObject()).getYear());
        assertEquals(21, DateConverter.persianToCivil(date(1404, 1, 1).getObject()).getDayOfMonth());
        assertEquals("1357/11/22", DateConverter.civilToPersian(new CivilDate(1979, 2, 11)).toString());
        assertTrue(date(1403, 1, 1).getIsLeapYear() && date(1408, 1, 1).getIsLeapYear());
        assertFalse(date(1404, 1, 1).getIsLeapYear() || date(1407, 1, 1).getIsLeapYear());
        // With true the roll carries into the next unit, 1403/12/30 plus a day being 1404/1/1;
        // with false it wraps inside the month, 29 days in 1404's last month taking day 29 back to
        // 1.
        assertEquals("1404/1/1", date(1403, 12, 30).RollDay(1, true).getObject().toString());
        assertEquals("1404/12/1", date(1404, 12, 29).RollDay(1, false).getObject().toString());
        // Day 31 clamps to 30 in month 7; without carry, month 12 wraps to month 1 in the same
        // year.
        assertEquals("1403/7/30", date(1403, 6, 31).RollMonth(1, true).getObject().toString());
        assertEquals("1403/1/5", date(1403, 12, 5).RollMonth(1, false).getObject().toString());
        // Rolling the leap day 1403/12/30 gives 1404/12/29; without carry, 1499 is expected to
        // wrap to 1400.
        assertEquals("1404/12/29", date(1403, 12, 30).RollYear(1, true).getObject().toString());
        assertEquals("1400/1/1", date(1499, 1, 1).RollYear(1, false).getObject().toString());
        Mellalix_PersianDate d = date(1403, 1, 4);
        // Week numbers start from 1 on Saturday; days 1 to 3 form week 1, so Saturday the 4th
        // begins week 2.
        assertEquals(1, d.getDayOfWeek()); // Saturday
        assertEquals(2, d.getWeekOfYear());
        // Six months of 31 days are 186 days, so month 7 day 1 is day 187.
        assertEquals(187, date(1403, 7, 1).getDayOfYear());
    }

    @Test
    public void tehranPrayerTimesMatchTheAstronomicalValues() {
        Mellalix_PrayerTime pt = new Mellalix_PrayerTime();
        pt.InitializePersianDate(date(1403, 1, 1));
        pt.SetLatLong(35.6892, 51.3890);
        pt.SetTimeZone(3.5);
        pt.Calculate();
        // NOAA solar position; Tehran angles: fajr 17.7, maghrib 4.5, isha 14 degrees; midnight halfway to fajr
        String[] expected = {"04:44", "06:08", "12:12", "15:39", "18:16", "18:34", "19:22", "23:30"};
        String[] got = {pt.getAzaneSobh(), pt.getTolooeAftab(), pt.getAzaneZohr(), pt.getAzaneAsr(), pt.getGhoroobeAftab(),
                pt.getAzaneMaghreb(), pt.getAzaneEsha(), pt.getMidnight()};
        for (int i = 0; i < expected.length; i++) assertNear(expected[i], got[i]);
        // The Hanafi rule pushes Asr later, from about 15:39 to 16:31.
        pt.SetJuristicType(PrayerTime.HANAFI);
        pt.Calculate();
        assertNear("16:31", pt.getAzaneAsr());
    }

    /**
     * Turns HH:mm into minutes, for example 04:44 into 284, and allows a difference of up to 2
     * minutes.
     */
    static void assertNear(String expected, String actual) {
        int e = Integer.parseInt(expected.substring(0, 2)) * 60 + Integer.parseInt(expected.substring(3));
        int a = Integer.parseInt(actual.substring(0, 2)) * 60 + Integer.parseInt(actual.substring(3));
        assertTrue(expected + " vs " + actual, Math.abs(e - a) <= 2);
    }
}
