// Stand-in for mirrajabi's PersianCalendarHandler (not served by any registry): the settings of a PersianCalendarView
// (colours, font sizes in px, day backgrounds as drawable ids, names, typeface), its official events (raw resource
// `events`, a JSON array of {month, day, title, holiday} that recur every year) and local events, and the text helpers.
package ir.mirrajabi.persiancalendar.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import ir.mirrajabi.persiancalendar.R;
import ir.mirrajabi.persiancalendar.core.interfaces.OnMonthChangedListener;
import ir.mirrajabi.persiancalendar.core.models.CalendarEvent;
import ir.mirrajabi.persiancalendar.core.models.CivilDate;
import ir.mirrajabi.persiancalendar.core.models.PersianDate;
import ir.mirrajabi.persiancalendar.helpers.DateConverter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;

public class PersianCalendarHandler {
    private final Context context;
    private int colorBackground = Color.WHITE, colorDayName = Color.GRAY, colorHoliday = Color.RED,
            colorHolidaySelected = Color.WHITE, colorNormalDay = Color.BLACK, colorNormalDaySelected = Color.WHITE,
            colorEventUnderline = Color.BLUE;
    private float daysFontSize = 25, headersFontSize = 20;
    private int todayBackground = R.drawable.circle_current_day, selectedDayBackground = R.drawable.circle_select;
    private boolean highlightLocalEvents = true, highlightOfficialEvents = true;
    private String[] monthNames = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی",
            "بهمن", "اسفند"};
    private String[] weekDaysNames = {"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};
    private Typeface typeface = Typeface.DEFAULT;
    private OnMonthChangedListener onMonthChangedListener;
    private final List<CalendarEvent> localEvents = new ArrayList<>();
    private List<CalendarEvent> officialEvents;

    public PersianCalendarHandler(Context context) {
        this.context = context;
    }

    public PersianDate getToday() {
        Calendar now = Calendar.getInstance();
        return DateConverter.civilToPersian(new CivilDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH)));
    }

    public void addLocalEvent(CalendarEvent event) { localEvents.add(event); }

    public List<CalendarEvent> getLocalEvents() { return localEvents; }

    public List<CalendarEvent> getLocalEventsForDay(PersianDate date) {
        List<CalendarEvent> found = new ArrayList<>();
        for (CalendarEvent e : localEvents) {
            PersianDate d = e.getDate();
            if (d.getYear() == date.getYear() && d.getMonth() == date.getMonth() && d.getDayOfMonth() == date.getDayOfMonth()) found.add(e);
        }
        return found;
    }

    public List<CalendarEvent> getOfficialEventsForDay(PersianDate date) {
        List<CalendarEvent> found = new ArrayList<>();
        for (CalendarEvent e : officialEvents()) {
            if (e.getDate().getMonth() == date.getMonth() && e.getDate().getDayOfMonth() == date.getDayOfMonth()) found.add(e);
        }
        return found;
    }

    public List<CalendarEvent> getAllEventsForDay(PersianDate date) {
        List<CalendarEvent> all = getOfficialEventsForDay(date);
        all.addAll(getLocalEventsForDay(date));
        return all;
    }

    /** The titles one a line; detailed marks holidays. */
    public String getEventsTitle(PersianDate date, boolean detailed) {
        StringBuilder sb = new StringBuilder();
        for (CalendarEvent e : getAllEventsForDay(date)) {
            if (sb.length() > 0) sb.append('\n');
            sb.append(e.getTitle());
            if (detailed && e.isHoliday()) sb.append(" (تعطیل)");
        }
        return sb.toString();
    }

    /** Fridays, and the days of a holiday event of a highlighted kind. */
    public boolean isHoliday(PersianDate date) {
        if (date.getDayOfWeek() == 7) return true;
        for (CalendarEvent e : highlighted(date)) if (e.isHoliday()) return true;
        return false;
    }

    public boolean hasEvent(PersianDate date) { return !highlighted(date).isEmpty(); }

    private List<CalendarEvent> highlighted(PersianDate date) {
        List<CalendarEvent> events = highlightOfficialEvents ? getOfficialEventsForDay(date) : new ArrayList<CalendarEvent>();
        if (highlightLocalEvents) events.addAll(getLocalEventsForDay(date));
        return events;
    }

    private List<CalendarEvent> officialEvents() {
        if (officialEvents != null) return officialEvents;
        officialEvents = new ArrayList<>();
        try (InputStream in = context.getResources().openRawResource(R.raw.events)) {
            JSONArray events = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < events.length(); i++) {
                JSONObject e = events.getJSONObject(i);
                officialEvents.add(new CalendarEvent(new PersianDate(0, e.getInt("month"), e.getInt("day")),
                        e.getString("title"), e.getBoolean("holiday")));
            }
        } catch (IOException | JSONException e) {
            throw new RuntimeException(e);
        }
        return officialEvents;
    }

    public String getMonthName(PersianDate date) { return monthNames[date.getMonth() - 1]; }

    public void setMonthNames(String[] monthNames) { this.monthNames = monthNames; }

    public String getWeekDayName(PersianDate date) { return weekDaysNames[date.getDayOfWeek() - 1]; }

    /** Saturday first. */
    public String[] getWeekDaysNames() { return weekDaysNames; }

    public void setWeekDaysNames(String[] weekDaysNames) { this.weekDaysNames = weekDaysNames; }

    public String dateToString(PersianDate date) {
        return formatNumber(date.getDayOfMonth()) + " " + getMonthName(date) + " " + formatNumber(date.getYear());
    }

    public String dayTitleSummary(PersianDate date) { return getWeekDayName(date) + " " + dateToString(date); }

    public String formatNumber(int number) { return formatNumber(String.valueOf(number)); }

    /** Latin digits become Persian digits. */
    public String formatNumber(String number) {
        char[] chars = number.toCharArray();
        for (int i = 0; i < chars.length; i++) if (chars[i] >= '0' && chars[i] <= '9') chars[i] = (char) ('۰' + chars[i] - '0');
        return new String(chars);
    }

    /** Android joins Persian letters itself, so the text needs no reshaping. */
    public String shape(String text) { return text; }

    public void setFontAndShape(TextView view) {
        view.setTypeface(typeface);
        view.setText(shape(view.getText().toString()));
    }

    public Typeface getTypeface() { return typeface; }

    public void setTypeface(Typeface typeface) { this.typeface = typeface; }

    public OnMonthChangedListener getOnMonthChangedListener() { return onMonthChangedListener; }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) { onMonthChangedListener = listener; }

    public int getColorBackground() { return colorBackground; }

    public void setColorBackground(int color) { colorBackground = color; }

    public int getColorDayName() { return colorDayName; }

    public void setColorDayName(int color) { colorDayName = color; }

    public int getColorHoliday() { return colorHoliday; }

    public void setColorHoliday(int color) { colorHoliday = color; }

    public int getColorHolidaySelected() { return colorHolidaySelected; }

    public void setColorHolidaySelected(int color) { colorHolidaySelected = color; }

    public int getColorNormalDay() { return colorNormalDay; }

    public void setColorNormalDay(int color) { colorNormalDay = color; }

    public int getColorNormalDaySelected() { return colorNormalDaySelected; }

    public void setColorNormalDaySelected(int color) { colorNormalDaySelected = color; }

    public int getColorEventUnderline() { return colorEventUnderline; }

    public void setColorEventUnderline(int color) { colorEventUnderline = color; }

    public float getDaysFontSize() { return daysFontSize; }

    public void setDaysFontSize(float size) { daysFontSize = size; }

    public float getHeadersFontSize() { return headersFontSize; }

    public void setHeadersFontSize(float size) { headersFontSize = size; }

    public int getTodayBackground() { return todayBackground; }

    public void setTodayBackground(int drawableId) { todayBackground = drawableId; }

    public int getSelectedDayBackground() { return selectedDayBackground; }

    public void setSelectedDayBackground(int drawableId) { selectedDayBackground = drawableId; }

    public void setHighlightLocalEvents(boolean highlight) { highlightLocalEvents = highlight; }

    public void setHighlightOfficialEvents(boolean highlight) { highlightOfficialEvents = highlight; }
}
