// Stand-in for B4A's FirebaseAnalytics wrapper. Firebase is not rebuilt: initialising it sends and records nothing.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class FirebaseAnalyticsWrapper extends AbsObjectWrapper<Object> {
    public void Initialize() {
        setObject(this);
    }

    public void Initialize(BA ba, String eventName) {
        Initialize();
    }
}
