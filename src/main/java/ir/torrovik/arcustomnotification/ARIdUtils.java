package ir.torrovik.arcustomnotification;

import anywheresoftware.b4a.BA;

/**
 * Looks up the app's resource ids by name, for B4A code that only knows the names.
 */
@BA.ShortName("ARIdUtils")
public class ARIdUtils {
    /**
     * Returns the id of the drawable with this name in BA.packageName, or 0 when there is none.
     */
    public static int getDrawableId(String name) {
        // The name has no extension. A result of 0 means there is no such drawable and is not a
        // usable resource id.
        return BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName);
    }
}
