// Stand-in for mirrajabi's PersianCalendarView (not served by any registry): a month of the Solar Hijri calendar, a
// row of week-day initials over the day cells (Saturday on the right), built from the layouts that
// ir.mirrajabi.persiancalendar.R names. A day cell shows today's and the selected day's background, holiday colours and
// an event underline; a click selects it, a long click reports it. Months change by the go* calls.
package ir.mirrajabi.persiancalendar;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.Space;
import android.widget.TextView;

import ir.mirrajabi.persiancalendar.core.PersianCalendarHandler;
import ir.mirrajabi.persiancalendar.core.interfaces.OnDayClickedListener;
import ir.mirrajabi.persiancalendar.core.interfaces.OnDayLongClickedListener;
import ir.mirrajabi.persiancalendar.core.models.PersianDate;
import ir.mirrajabi.persiancalendar.helpers.DateConverter;

public class PersianCalendarView extends FrameLayout {
    private final PersianCalendarHandler calendar;
    private final ViewGroup pager;
    private PersianDate month, selected;
    private OnDayClickedListener onDayClickedListener;
    private OnDayLongClickedListener onDayLongClickedListener;

    public PersianCalendarView(Context context) {
        super(context);
        calendar = new PersianCalendarHandler(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_calendar, this, true);
        inflater.inflate(R.layout.fragment_calendar, (ViewGroup) findViewById(R.id.fragment_holder), true);
        pager = findViewById(R.id.calendar_pager);
        selected = calendar.getToday();
        month = new PersianDate(selected.getYear(), selected.getMonth(), 1);
    }

    public PersianCalendarHandler getCalendar() { return calendar; }

    public void setOnDayClickedListener(OnDayClickedListener listener) { onDayClickedListener = listener; }

    public void setOnDayLongClickedListener(OnDayLongClickedListener listener) { onDayLongClickedListener = listener; }

    public void goToToday() { goToDate(calendar.getToday()); }

    public void goToDate(PersianDate date) {
        selected = date.clone();
        showMonth(new PersianDate(date.getYear(), date.getMonth(), 1));
    }

    public void goToNextMonth() { showMonth(month.clone().rollMonth(1, true)); }

    public void goToPreviousMonth() { showMonth(month.clone().rollMonth(-1, true)); }

    /** The month nbMonth months from today's. */
    public void goToMonthFromNow(int nbMonth) {
        PersianDate today = calendar.getToday();
        showMonth(new PersianDate(today.getYear(), today.getMonth(), 1).rollMonth(nbMonth, true));
    }

    private void showMonth(PersianDate first) {
        boolean changed = first.getYear() != month.getYear() || first.getMonth() != month.getMonth();
        month = first;
        update();
        if (changed && calendar.getOnMonthChangedListener() != null) calendar.getOnMonthChangedListener().onChanged(first.clone());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        update();
    }

    /** Draws the shown month again with the current settings and events. */
    public void update() {
        pager.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.fragment_month, pager, true);
        GridLayout grid = pager.findViewById(R.id.month_recycler);
        grid.setBackgroundColor(calendar.getColorBackground());
        for (String name : calendar.getWeekDaysNames()) {
            TextView header = new TextView(getContext());
            header.setText(name.substring(0, 1));
            header.setGravity(Gravity.CENTER);
            header.setTextColor(calendar.getColorDayName());
            header.setTextSize(TypedValue.COMPLEX_UNIT_PX, calendar.getHeadersFontSize());
            header.setTypeface(calendar.getTypeface());
            grid.addView(header, cell());
        }
        for (int i = 1; i < month.getDayOfWeek(); i++) grid.addView(new Space(getContext()), cell());
        PersianDate today = calendar.getToday();
        int days = DateConverter.monthLength(month.getYear(), month.getMonth());
        for (int day = 1; day <= days; day++) {
            final PersianDate date = new PersianDate(month.getYear(), month.getMonth(), day);
            View item = inflater.inflate(R.layout.item_day, grid, false);
            boolean isSelected = same(date, selected), holiday = calendar.isHoliday(date);
            TextView num = item.findViewById(R.id.num);
            num.setText(calendar.formatNumber(day));
            num.setTextSize(TypedValue.COMPLEX_UNIT_PX, calendar.getDaysFontSize());
            num.setTypeface(calendar.getTypeface());
            num.setTextColor(holiday ? (isSelected ? calendar.getColorHolidaySelected() : calendar.getColorHoliday())
                    : (isSelected ? calendar.getColorNormalDaySelected() : calendar.getColorNormalDay()));
            int circle = Math.round(calendar.getDaysFontSize() * 1.5f);
            show(item.findViewById(R.id.today), same(date, today), calendar.getTodayBackground(), circle);
            show(item.findViewById(R.id.select_day), isSelected, calendar.getSelectedDayBackground(), circle);
            View event = item.findViewById(R.id.event);
            event.setBackgroundColor(calendar.getColorEventUnderline());
            event.setVisibility(calendar.hasEvent(date) ? VISIBLE : GONE);
            item.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    selected = date;
                    update();
                    if (onDayClickedListener != null) onDayClickedListener.onClick(withEvent(date));
                }
            });
            item.setOnLongClickListener(new OnLongClickListener() {
                public boolean onLongClick(View v) {
                    if (onDayLongClickedListener != null) onDayLongClickedListener.onLongClick(withEvent(date));
                    return true;
                }
            });
            grid.addView(item, cell());
        }
    }

    private PersianDate withEvent(PersianDate date) {
        PersianDate d = date.clone();
        d.setEvent(calendar.getEventsTitle(d, false));
        return d;
    }

    /** A round background of the given size behind the day's number. */
    private static void show(View v, boolean visible, int drawableId, int size) {
        v.getLayoutParams().width = v.getLayoutParams().height = size;
        v.setBackgroundResource(drawableId);
        v.setVisibility(visible ? VISIBLE : GONE);
    }

    private static boolean same(PersianDate a, PersianDate b) {
        return a.getYear() == b.getYear() && a.getMonth() == b.getMonth() && a.getDayOfMonth() == b.getDayOfMonth();
    }

    private static GridLayout.LayoutParams cell() {
        GridLayout.LayoutParams p = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        p.width = 0;
        return p;
    }
}
