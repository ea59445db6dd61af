// Stand-in for B4A's FirebaseAnalytics wrapper. Firebase is not rebuilt: events are logged and kept in this process,
// nothing is sent.
package anywheresoftware.b4a.objects;

import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class FirebaseAnalyticsWrapper extends AbsObjectWrapper<ArrayList<String>> {
    public void Initialize() {
        setObject(new ArrayList<String>());
    }

    public void Initialize(BA ba, String eventName) {
        Initialize();
    }

    /** Records the event (its name and parameters); the list is the wrapped object. */
    public void SendEvent(String event, Map parameters) {
        String entry = event + (parameters == null || !parameters.IsInitialized() ? "" : " " + parameters.getObject());
        getObject().add(entry);
        Log.i("B4A", "analytics event: " + entry);
    }
}
