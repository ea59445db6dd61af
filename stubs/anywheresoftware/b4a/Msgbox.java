// Stand-in for the B4A runtime's Msgbox: the dialogs that are open, dismissed when their activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

    public static void register(Dialog dialog) {
        open.add(dialog);
    }

    /** Closes the open dialogs (on pause); the activity resets isDismissing afterwards. */
    public static void dismiss(boolean onlyIfPaused) {
        isDismissing = true;
        for (Dialog d : new ArrayList<Dialog>(open)) {
            if (d.isShowing()) d.dismiss();
        }
        open.clear();
    }
}
