// Stand-in for mirrajabi's PersianCalendarView listener OnMonthChangedListener (the library is not served by any registry).
package ir.mirrajabi.persiancalendar.core.interfaces;

import ir.mirrajabi.persiancalendar.core.models.PersianDate;

public interface OnMonthChangedListener {
    void onChanged(PersianDate newMonth);
}
