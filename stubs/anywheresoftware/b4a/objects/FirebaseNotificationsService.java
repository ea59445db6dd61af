// Stand-in for B4A's FirebaseNotifications library. Firebase Cloud Messaging is not rebuilt and nothing reaches the
// network: a push arrives as the intent the host delivers to the app's firebasemessaging service (action
// com.google.firebase.MESSAGING_EVENT, the data payload as string extras), whose Service_Start hands it to
// FirebaseMessageWrapper.HandleIntent. This service, where the manifest names it, passes what it receives on to that
// module.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.UUID;

public class FirebaseNotificationsService extends Service {
    public static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.NEW_TOKEN";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Intent i = new Intent(intent);
            i.setClassName(this, getPackageName() + ".firebasemessaging");
            startService(i);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The messaging client of this app install: its token and the topics it subscribed to. */
    public static class Messaging {
        public final LinkedHashSet<String> topics = new LinkedHashSet<String>();

        /**
         * Subscribing only adds the topic to this local set. The Firebase messaging library
         * instead registers the subscription with the Firebase server.
         */
        public void subscribeToTopic(String topic) { topics.add(topic); }
    }

    private static final Messaging messaging = new Messaging();

    public static class FirebaseMessageWrapper extends AbsObjectWrapper<Messaging> {
        private BA ba;
        private String eventName;

        /** Events: <eventname>_MessageArrived(RemoteMessageWrapper) and <eventname>_TokenRefresh(token). */
        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            setObject(messaging);
        }

        private static SharedPreferences prefs() {
            return BA.applicationContext.getSharedPreferences("b4a_firebase_stand_in", 0);
        }

        /** The registration token of this install, made once (the stand-in of the one FCM would issue). */
        public String getToken() {
            String t = prefs().getString("token", "");
            if (t.length() == 0) {
                t = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
                prefs().edit().putString("token", t).commit();
            }
            return t;
        }

        /** Raises the event an FCM intent carries; true when the intent was one. */
        public boolean HandleIntent(Intent intent) {
            if (intent == null) return false;
            if (ACTION_MESSAGE.equals(intent.getAction())) {
                RemoteMessageWrapper m = new RemoteMessageWrapper();
                m.setObject(intent.getExtras() == null ? new Bundle() : intent.getExtras());
                ba.raiseEvent(this, eventName + "_messagearrived", m);
                return true;
            }
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                String t = intent.getStringExtra("token");
                if (t != null) prefs().edit().putString("token", t).commit();
                ba.raiseEvent(this, eventName + "_tokenrefresh", getToken());
                return true;
            }
            return false;
        }
    }

    /** A received message: its data payload (the string extras of the intent). */
    public static class RemoteMessageWrapper extends AbsObjectWrapper<Bundle> {
        public Map GetData() {
            LinkedHashMap<Object, Object> data = new LinkedHashMap<Object, Object>();
            Bundle b = getObject();
            for (String k : b.keySet()) {
                Object v = b.get(k);
                if (v instanceof String) data.put(k, v);
            }
            Map m = new Map();
            m.setObject(data);
            return m;
        }
    }
}
