// Stand-in for B4A's PreferenceActivity library's PreferenceManager: the app's default SharedPreferences. A missing
// string reads as "", a missing boolean as false.
package anywheresoftware.b4a.objects.preferenceactivity;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;
import java.util.LinkedHashMap;

@SuppressWarnings("deprecation")
public class PreferenceManager {
    private static SharedPreferences prefs() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
    }

    public String GetString(String key) { return prefs().getString(key, ""); }

    public void SetString(String key, String value) { prefs().edit().putString(key, value).commit(); }

    public boolean GetBoolean(String key) { return prefs().getBoolean(key, false); }

    public void SetBoolean(String key, boolean value) { prefs().edit().putBoolean(key, value).commit(); }

    public void RemoveValue(String key) { prefs().edit().remove(key).commit(); }

    public void ClearAll() { prefs().edit().clear().commit(); }

    public Map GetAll() {
        Map m = new Map();
        m.setObject(new LinkedHashMap<Object, Object>(prefs().getAll()));
        return m;
    }

    public List GetKeys() {
        List l = new List();
        l.setObject(new ArrayList<Object>(prefs().getAll().keySet()));
        return l;
    }
}
