// Stand-in for DonManfred's TimePickerDialog B4A library wrapper: the platform TimePickerDialog, opening on the
// current time (24-hour), that raises <eventname>_onTimeSet(hour, minute) when the user sets a time.
package de.donmanfred;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import anywheresoftware.b4a.BA;

import java.util.Calendar;

public class TimePickerDialogWrapper {
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void Show() {
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(ba.activity, new TimePickerDialog.OnTimeSetListener() {
            public void onTimeSet(TimePicker view, int hour, int minute) {
                ba.raiseEvent(TimePickerDialogWrapper.this, eventName + "_ontimeset", hour, minute);
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }
}
