// Stand-in for mirrajabi's PersianCalendarView model CivilDate: a Gregorian date (month 1-12).
package ir.mirrajabi.persiancalendar.core.models;

public class CivilDate {
    private final int year, month, dayOfMonth;

    public CivilDate(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public int getYear() { return year; }

    public int getMonth() { return month; }

    public int getDayOfMonth() { return dayOfMonth; }
}
