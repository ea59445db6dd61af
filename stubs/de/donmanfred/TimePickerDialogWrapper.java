// Stand-in for DonManfred's TimePickerDialog B4A library wrapper. The app only creates one (ejraabzar2's
// globals) and calls nothing on it.
package de.donmanfred;

public class TimePickerDialogWrapper {
}
