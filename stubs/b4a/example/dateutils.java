// Stand-in for B4A's DateUtils code module (b4a.example.dateutils): the subs this project calls.
package b4a.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.text.DateFormatSymbols;
import java.util.Arrays;

public class dateutils {
    public static String _process_globals() throws Exception {
        return "";
    }

    /** The twelve Gregorian month names, January first, in the device's language. */
    public static List _getmonthsnames(BA ba) throws Exception {
        List l = new List();
        l.Initialize();
        l.getObject().addAll(Arrays.asList(DateFormatSymbols.getInstance().getMonths()).subList(0, 12));
        return l;
    }
}
