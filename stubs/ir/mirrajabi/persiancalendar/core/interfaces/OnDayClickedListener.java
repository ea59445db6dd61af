// Stand-in for mirrajabi's PersianCalendarView listener OnDayClickedListener (the library is not served by any registry).
package ir.mirrajabi.persiancalendar.core.interfaces;

import ir.mirrajabi.persiancalendar.core.models.PersianDate;

public interface OnDayClickedListener {
    void onClick(PersianDate date);
}
