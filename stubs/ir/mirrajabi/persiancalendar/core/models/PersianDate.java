// Stand-in for mirrajabi's PersianCalendarView model PersianDate (not served by any registry): a Solar Hijri date with
// its week fields and roll arithmetic. Days of the week run 1 = Saturday to 7 = Friday. The roll methods change this
// date and return it; clone gives a copy.
package ir.mirrajabi.persiancalendar.core.models;

import ir.mirrajabi.persiancalendar.helpers.DateConverter;

public class PersianDate {
    private int year, month, dayOfMonth;
    private String event;

    public PersianDate(int year, int month, int dayOfMonth) {
        setDate(year, month, dayOfMonth);
    }

    public void setDate(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public int getDayOfMonth() { return dayOfMonth; }

    public void setDayOfMonth(int dayOfMonth) { this.dayOfMonth = dayOfMonth; }

    /** The titles of the day's events, set by the calendar on the dates it hands to its listeners. */
    public String getEvent() { return event; }

    public void setEvent(String event) { this.event = event; }

    public boolean isLeapYear() { return DateConverter.isPersianLeapYear(year); }

    public int getDayOfWeek() { return weekDay(DateConverter.persianToJdn(year, month, dayOfMonth)); }

    public int getDayOfYear() { return month <= 6 ? (month - 1) * 31 + dayOfMonth : 186 + (month - 7) * 30 + dayOfMonth; }

    /** Weeks start on Saturday; week 1 holds 1 Farvardin. */
    public int getWeekOfYear() {
        return (getDayOfYear() + weekDay(DateConverter.persianToJdn(year, 1, 1)) - 2) / 7 + 1;
    }

    public int getWeekOfMonth() {
        return (dayOfMonth + weekDay(DateConverter.persianToJdn(year, month, 1)) - 2) / 7 + 1;
    }

    /** Adds days; without rolling over the month the day wraps inside it. */
    public PersianDate rollDay(int increment, boolean isRollingOverMonth) {
        if (isRollingOverMonth) {
            PersianDate d = DateConverter.jdnToPersian(DateConverter.persianToJdn(year, month, dayOfMonth) + increment);
            setDate(d.year, d.month, d.dayOfMonth);
        } else {
            dayOfMonth = Math.floorMod(dayOfMonth - 1 + increment, DateConverter.monthLength(year, month)) + 1;
        }
        return this;
    }

    /** Adds months; without rolling over the year the month wraps inside it. The day is cut to the month's length. */
    public PersianDate rollMonth(int increment, boolean isRollingOverYear) {
        int months = month - 1 + increment;
        if (isRollingOverYear) year += Math.floorDiv(months, 12);
        month = Math.floorMod(months, 12) + 1;
        return clampDay();
    }

    /** Adds years; without rolling over the century the year wraps inside it (1499 + 1 gives 1400). */
    public PersianDate rollYear(int increment, boolean isRollingOverCentury) {
        year = isRollingOverCentury ? year + increment : year - Math.floorMod(year, 100) + Math.floorMod(year + increment, 100);
        return clampDay();
    }

    @Override
    public PersianDate clone() {
        PersianDate copy = new PersianDate(year, month, dayOfMonth);
        copy.event = event;
        return copy;
    }

    @Override
    public String toString() { return year + "/" + month + "/" + dayOfMonth; }

    private PersianDate clampDay() {
        dayOfMonth = Math.min(dayOfMonth, DateConverter.monthLength(year, month));
        return this;
    }

    private static int weekDay(long jdn) {
        return (int) Math.floorMod(jdn + 2, 7L) + 1;
    }
}
