// Stand-in for B4A's PreferenceActivity library's PreferenceManager: the app's default SharedPreferences. A missing
// string reads as "", a missing boolean as false.
package anywheresoftware.b4a.objects.preferenceactivity;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class PreferenceManager {
    private static SharedPreferences prefs() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
    }

    public String GetString(String key) { return prefs().getString(key, ""); }

    public void SetString(String key, String value) { prefs().edit().putString(key, value).commit(); }

    public boolean GetBoolean(String key) { return prefs().getBoolean(key, false); }

    public void SetBoolean(String key, boolean value) { prefs().edit().putBoolean(key, value).commit(); }
}
