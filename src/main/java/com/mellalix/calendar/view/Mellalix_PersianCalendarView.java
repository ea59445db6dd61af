/*
 * Wraps a PersianCalendarView as a B4A custom view. _initialize creates the view, keeps its
 * PersianCalendarHandler in calendar, applies default colors and font sizes, and attaches
 * listeners that forward clicks and month changes to B4A event subs. Most public methods pass
 * straight through to that handler or view, converting between Mellalix_PersianDate wrappers and
 * PersianDate, and turning event lists into B4A Lists of titles. AddLocalEvent also records a
 * color per date key in the static OwnLocalList, which every instance shares and each _initialize
 * replaces. GetTextHeight measures a label's text with a StaticLayout.
 */
package com.mellalix.calendar.view;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import ir.mirrajabi.persiancalendar.PersianCalendarView;
import ir.mirrajabi.persiancalendar.core.PersianCalendarHandler;
import ir.mirrajabi.persiancalendar.core.interfaces.OnDayClickedListener;
import ir.mirrajabi.persiancalendar.core.interfaces.OnDayLongClickedListener;
import ir.mirrajabi.persiancalendar.core.interfaces.OnMonthChangedListener;
import ir.mirrajabi.persiancalendar.core.models.CalendarEvent;
import ir.mirrajabi.persiancalendar.core.models.PersianDate;

import java.util.ArrayList;
import java.util.List;

@BA.Author("Jordan Vale")
@BA.ShortName("Mellalix_PersianCalendarView")
@BA.Version(1.41f)
public class Mellalix_PersianCalendarView extends ViewWrapper<PersianCalendarView> implements Common.DesignerCustomView {
    private PersianCalendarHandler calendar;
    /**
     * Static, so one list is shared by every instance; _initialize replaces it with a new empty
     * list, dropping entries added through any earlier instance. Entries are appended only by
     * AddLocalEvent.
     */
    public static List<MyModel> OwnLocalList = new ArrayList<>();
    /**
     * Last height measured by GetTextHeight; only that method writes it.
     */
    private float Ht;
    /**
     * Lowercased prefix for event sub names, e.g. "Cal1" becomes "cal1", so Listeners looks up
     * "cal1_dayclicked".
     */
    private String EventName;

    /**
     * Pairs a color with a date key of the form year/month/day as built in AddLocalEvent; the
     * calendar handler never receives this color.
     */
    public static class MyModel {

        private int MyEventsColor;
        private String date;

        public MyModel(int myEventsColor, String _date) {
            this.MyEventsColor = myEventsColor;
            this.date = _date;
        }


        public int getMyEventsColor() {
            return MyEventsColor;
        }

        public void setMyEventsColor(int myEventsColor) {
            MyEventsColor = myEventsColor;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    /**
     * Set by _initialize and used by Listeners both to test whether subs exist and to raise
     * events.
     */
    public BA ba;
    @Override
    public void Initialize(BA ba, String EventName) {
        // Passes a null host; _initialize does not read Host.
        _initialize(ba,null,EventName);

    }
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Swaps the designer's base panel for the view created in _initialize, so initialization
        // must already have run.
        CustomViewWrapper.replaceBaseWithView2(base,getObject());
    }
    @Override
    public void _initialize(BA ba, Object Host, String EventName) {
        this.ba=ba;
        // EventName must be non-null, and the lowercasing here is what the _monthchanged,
        // _dayclicked and _daylongclicked lookups in Listeners rely on.
        this.EventName=EventName.toLowerCase(BA.cul);
        setObject(new PersianCalendarView(ba.context));
        OwnLocalList = new ArrayList<>();
        // Needs the view set just above; every color, font and event method below works through
        // this handler.
        calendar = getObject().getCalendar();

        // Default colors as packed ARGB ints; the background value is applied again to the
        // wrapper's own color below.
        calendar.setColorBackground(-16750245);
        calendar.setColorDayName(-4540746);
        calendar.setColorHoliday(-11002);
        calendar.setColorHolidaySelected(-920845);
        calendar.setColorNormalDaySelected(-2500135);
        calendar.setColorNormalDay(-789259);
        calendar.setColorEventUnderline(-16584464);
        calendar.setDaysFontSize(75f);
        calendar.setHeadersFontSize(66f);
        setColor(-16750245);
        // Must come last: it reads ba, EventName and calendar, all set above.
        Listeners();
    }

    /**
     * A listener is attached only when the matching sub exists at this moment; a sub that does not
     * exist yet gets no listener and no events.
     */
    private void  Listeners() {
        // Unlike the two below, this listener goes on the handler rather than on the view.
        if(ba.subExists(EventName + "_monthchanged"))

        calendar.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onChanged(PersianDate newMonth) {
                // Each callback wraps the library date in a new Mellalix_PersianDate so the B4A
                // sub receives the wrapper type, with the view as sender.
                Mellalix_PersianDate NM= new Mellalix_PersianDate();
                NM.setObject(newMonth);
                ba.raiseEvent(getObject(), EventName + "_monthchanged",NM);
            }
        });

        if(ba.subExists(EventName + "_dayclicked"))
            getObject().setOnDayClickedListener(new OnDayClickedListener() {
                @Override
                public void onClick(PersianDate date) {
                    Mellalix_PersianDate MyDate= new Mellalix_PersianDate();
                    MyDate.setObject(date);
                    ba.raiseEvent(getObject(), EventName + "_dayclicked",MyDate);
                }
            });

        if(ba.subExists(EventName + "_daylongclicked"))
            getObject().setOnDayLongClickedListener(new OnDayLongClickedListener() {
                @Override
                public void onLongClick(PersianDate date) {
                    Mellalix_PersianDate MyDate= new Mellalix_PersianDate();
                    MyDate.setObject(date);
                    ba.raiseEvent(getObject(), EventName + "_daylongclicked",MyDate);
                }
            });

    }
    public void GoToToday() {

        this.getObject().goToToday();
    }

    public void GoToNextMonth() {

        this.getObject().goToNextMonth();
    }

    public void GoToPreviousMonth() {
        this.getObject().goToPreviousMonth();
    }

    public void GoToMonthFromNow(int nbMonth) {
        this.getObject().goToMonthFromNow(nbMonth);
    }

    public void Update() {
        this.getObject().update();
    }

    /**
     * Hands the wrapped PersianDate itself to the view, so date must already hold a date.
     */
    public void GoToDate(Mellalix_PersianDate date) {
        this.getObject().goToDate(date.getObject());

    }

    public Mellalix_PersianDate getToday() {
        Mellalix_PersianDate Today=new Mellalix_PersianDate();
        Today.setObject(calendar.getToday());
        return Today;
    }

    /**
     * Adds the event to the handler, then records configModelResultColor in OwnLocalList under a
     * key without zero padding, e.g. year 1402, month 7, day 5 gives "1402/7/5". Adding the same
     * date twice appends two entries with the same key.
     */
    public void AddLocalEvent(Mellalix_PersianDate date, String title, boolean holiday, int configModelResultColor) {
        calendar.addLocalEvent(new CalendarEvent(date.getObject(), title, holiday));

        String key=date.getYear() + "/" + date.getMonth() + "/" + date.getDayOfMonth();
        OwnLocalList.add(new MyModel(configModelResultColor,key));
    }

    public void setColorBackground(int colorBackground) {
        calendar.setColorBackground(colorBackground);
    }

    public int getColorBackground() {
        return calendar.getColorBackground();
    }

    public void setColorDayName(int colorDayName) {
        calendar.setColorDayName(colorDayName);
    }

    public int getColorDayName() {
        return calendar.getColorDayName();
    }

    public void setColorHoliday(int colorHoliday) {
        calendar.setColorHoliday(colorHoliday);
    }

    public int getColorHoliday() {
        return calendar.getColorHoliday();
    }

    public void setColorHolidaySelected(int colorHolidaySelected) {
        calendar.setColorHolidaySelected(colorHolidaySelected);
    }

    public int getColorHolidaySelected() {
        return calendar.getColorHolidaySelected();
    }

    public void setColorNormalDaySelected(int colorNormalDaySelected) {
        calendar.setColorNormalDaySelected(colorNormalDaySelected);
    }

    public int getColorNormalDaySelected() {
        return calendar.getColorNormalDaySelected();
    }

    public void setHighlightLocalEvents(boolean highlightLocalEvents) {
        calendar.setHighlightLocalEvents(highlightLocalEvents);
    }

    public void setHighlightOfficialEvents(boolean highlightOfficialEvents) {
        calendar.setHighlightOfficialEvents(highlightOfficialEvents);
    }

    public void setSelectedDayBackground(int selectedDayBackground) {
        calendar.setSelectedDayBackground(selectedDayBackground);
    }

    public int getSelectedDayBackground() {
        return calendar.getSelectedDayBackground();
    }

    public void setColorNormalDay(int colorNormalDay) {
        calendar.setColorNormalDay(colorNormalDay);
    }

    public int getColorNormalDay() {
        return calendar.getColorNormalDay();
    }

    public void setColorEventUnderline(int colorEventUnderline) {
        calendar.setColorEventUnderline(colorEventUnderline);
    }

    public int getColorEventUnderline() {
        return calendar.getColorEventUnderline();
    }


    public void setDaysFontSize(float daysFontSize) {
        calendar.setDaysFontSize(daysFontSize);
    }
    public float getDaysFontSize() {
        return calendar.getDaysFontSize();
    }
    public void setHeadersFontSize(float headersFontSize) {
        calendar.setHeadersFontSize(headersFontSize);
    }
    public float getHeadersFontSize() {
        return  calendar.getHeadersFontSize();
    }

    /**
     * Sets both the today and the selected-day backgrounds, so a later setSelectedDayBackground
     * call is needed for them to differ.
     */
    public void setTodayBackground(int todayBackground) {
        calendar.setTodayBackground(todayBackground);
        calendar.setSelectedDayBackground(todayBackground);
    }

    public int getTodayBackground() {
        return calendar.getTodayBackground();
    }

    public void setMonthNames(String[] monthNames) {
        calendar.setMonthNames(monthNames);
    }

    public String GetMonthName(Mellalix_PersianDate date) {
        return calendar.getMonthName(date.getObject());
    }

    public String DateToString(Mellalix_PersianDate date) {
        return calendar.dateToString(date.getObject());
    }

    public void Shape(String Text) {
        calendar.shape(Text);
    }

    public void setFontAndShape(LabelWrapper label) {
        calendar.setFontAndShape(label.getObject());
    }

    public void setWeekDaysNames(String[] weekDaysNames) {
        calendar.setWeekDaysNames(weekDaysNames);
    }

    public String GetWeekDaysName(Mellalix_PersianDate date) {
        return calendar.getWeekDayName(date.getObject());

    }

    public void setTypeface(TypefaceWrapper Font) {
        calendar.setTypeface(Font.getObject());
    }

    public String FormatNumber(int num) {
        return calendar.formatNumber(num);
    }

    public String FormatNumber2(String NumberString) {
        return calendar.formatNumber(NumberString);
    }

    public String DayTitleSummary2(Mellalix_PersianDate date) {
        return calendar.dayTitleSummary(date.getObject());
    }

    /**
     * Copies only the event titles into a fresh B4A List, which must be initialized before Add; a
     * day with no official events yields an empty, initialized list.
     */
    public anywheresoftware.b4a.objects.collections.List GetOfficialEventsForDay(Mellalix_PersianDate date) {


        anywheresoftware.b4a.objects.collections.List all = new anywheresoftware.b4a.objects.collections.List();

        all.Initialize();

        for (CalendarEvent each : calendar.getOfficialEventsForDay(date.getObject())) {
            all.Add(each.getTitle());
        }
        return all;
    }

    /**
     * Same title copying as GetOfficialEventsForDay, over the handler's list of all events for the
     * day.
     */
    public anywheresoftware.b4a.objects.collections.List GetAllEventsForDay(Mellalix_PersianDate date) {
        anywheresoftware.b4a.objects.collections.List all = new anywheresoftware.b4a.objects.collections.List();

        all.Initialize();

        for (CalendarEvent each : calendar.getAllEventsForDay(date.getObject())) {
            all.Add(each.getTitle());
        }
        return all;
    }


    /**
     * Same title copying, over the handler's local events for the day.
     */
    public anywheresoftware.b4a.objects.collections.List GetLocalEventsForDay(Mellalix_PersianDate date) {
        anywheresoftware.b4a.objects.collections.List all = new anywheresoftware.b4a.objects.collections.List();

        all.Initialize();

        for (CalendarEvent each : calendar.getLocalEventsForDay(date.getObject())) {
            all.Add(each.getTitle());
        }
        return all;
    }

    /**
     * Only the first event returned for the day decides the result, and a day with no events gives
     * false; e.g. a holiday listed second after a non-holiday gives false.
     */
    public boolean IsHoliday(Mellalix_PersianDate date) {
        CalendarEvent ev =null;
        if(calendar.getAllEventsForDay(date.getObject()).size()!=0)
        {
            ev = calendar.getAllEventsForDay(date.getObject()).get(0);
        }

        return ev != null && ev.isHoliday();
    }

    /**
     * Titles of the handler's local events, with no filter by date.
     */
    public anywheresoftware.b4a.objects.collections.List GetLocalEvents() {
        anywheresoftware.b4a.objects.collections.List all = new anywheresoftware.b4a.objects.collections.List();
        all.Initialize();
        for (CalendarEvent each : calendar.getLocalEvents()) {
            all.Add(each.getTitle());
        }
        return all;
    }

    public String GetEventsTitle(Mellalix_PersianDate date, boolean detailed) {
        return calendar.getEventsTitle(date.getObject(), detailed);
    }


    /**
     * Returns the text height rescaled to a line spacing of extra 0 and multiplier 1: the
     * StaticLayout height is multiplied by the ratio of line heights after and before the reset,
     * e.g. Ht 120, h1 60, h2 40 gives 80. The label keeps the reset line spacing afterwards.
     */
    public float GetTextHeight(LabelWrapper Lbl) {
        Ht = MeasureMultilineTextHeight(Lbl.getObject(), Lbl.getText());
        float h1 = Lbl.getObject().getLineHeight();
        // Must sit between the two getLineHeight reads, since the ratio compares the heights
        // before and after this change.
        Lbl.getObject().setLineSpacing(0, 1);
        float h2 = Lbl.getObject().getLineHeight();
        return Ht * h2 / h1;

    }
    /**
     * Lays out the text at the label's layout-params width minus horizontal padding, using the
     * label's paint and spacing; getLineTop at the line count is the bottom of the last line,
     * which is the total height in pixels. The label needs layout params with a concrete width.
     */
    private int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
        StaticLayout staticLayout = new StaticLayout(text, textView.getPaint(), textView.getLayoutParams().width - textView.getPaddingLeft() - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), true);
        return staticLayout.getLineTop(staticLayout.getLineCount());
    }


    @Override
    public boolean RequestFocus() {
        return false;
    }

    public void SetLayoutAnimated() {

    }

    public void SetBackgroundImage() {

    }

    @Override
    public Drawable getBackground() {
        return null;
    }

    @Override
    public void setBackground(Drawable b) {

    }

    public void SetColorAnimated() {

    }

    public void SetVisibleAnimated() {

    }

    public void Invalidate2() {

    }

    public void Invalidate3() {

    }

    public void SetLayout() {

    }



}
