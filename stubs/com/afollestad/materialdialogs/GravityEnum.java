// Stand-in for afollestad material-dialogs' GravityEnum: where a dialog part's text sits (start, centre or end).
package com.afollestad.materialdialogs;

import android.view.Gravity;

public enum GravityEnum {
    START, CENTER, END;

    /** The android.view.Gravity value for this placement, vertically centred. */
    public int getGravityInt() {
        switch (this) {
            case START: return Gravity.START | Gravity.CENTER_VERTICAL;
            case CENTER: return Gravity.CENTER;
            default: return Gravity.END | Gravity.CENTER_VERTICAL;
        }
    }
}
