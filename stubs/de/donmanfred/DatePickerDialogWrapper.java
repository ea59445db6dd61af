// Stand-in for a B4A date picker dialog wrapper beside DonManfred's TimePickerDialog: the platform DatePickerDialog,
// opening on today, that raises <eventname>_onDateSet(year, month, day) (month 1-12) when the user sets a date.
package de.donmanfred;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import anywheresoftware.b4a.BA;

import java.util.Calendar;

public class DatePickerDialogWrapper {
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void Show() {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(ba.activity, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int day) {
                ba.raiseEvent(DatePickerDialogWrapper.this, eventName + "_ondateset", year, month + 1, day);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }
}
