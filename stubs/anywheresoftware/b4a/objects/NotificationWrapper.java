// Stand-in for the B4A runtime's NotificationWrapper: a status-bar notification (with its channel on Android 8+),
// posted through the NotificationManager.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class NotificationWrapper extends AbsObjectWrapper<Notification> {
    public static final int IMPORTANCE_MIN = 1, IMPORTANCE_LOW = 2, IMPORTANCE_DEFAULT = 3, IMPORTANCE_HIGH = 4;
    private Notification.Builder builder;
    private int importance;
    private boolean sound = true, vibrate = true, light = true, insistent, autoCancel, ongoing;

    public void Initialize() {
        Initialize2(IMPORTANCE_DEFAULT);
    }

    /** A channel per importance; sound, vibration and light are fixed when the channel is made. */
    public void Initialize2(int importance) {
        this.importance = importance;
        builder = new Notification.Builder(BA.applicationContext);
        builder.setWhen(System.currentTimeMillis()).setShowWhen(true);
    }

    private static NotificationManager manager() {
        return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private String channel() {
        String id = "channel_" + importance + (sound ? "s" : "") + (vibrate ? "v" : "") + (light ? "l" : "");
        NotificationChannel c = new NotificationChannel(id, B4AApplicationLabel(), importance);
        if (!sound) c.setSound(null, null);
        c.enableVibration(vibrate);
        c.enableLights(light);
        manager().createNotificationChannel(c);
        return id;
    }

    private static String B4AApplicationLabel() {
        return String.valueOf(BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()));
    }

    @Override
    public boolean IsInitialized() { return builder != null; }

    /** The icon: a drawable resource of the app, by name. */
    public void setIcon(String name) {
        int id = BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName);
        builder.setSmallIcon(id != 0 ? id : android.R.drawable.sym_def_app_icon);
    }

    public void setSound(boolean value) { sound = value; }

    public void setVibrate(boolean value) { vibrate = value; }

    public void setLight(boolean value) { light = value; }

    public void setInsistent(boolean value) { insistent = value; }

    public void setAutoCancel(boolean value) { autoCancel = value; }

    /** Title, body, and the component (activity class, module name or intent) that a tap opens; "" opens none. */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) throws ClassNotFoundException {
        builder.setContentTitle(title).setContentText(body);
        if (activity != null && !"".equals(activity)) {
            Intent i = Common.getComponentIntent(ba, activity);
            if (i.getComponent() != null && android.app.Service.class.isAssignableFrom(classOf(i)))
                builder.setContentIntent(PendingIntent.getService(BA.applicationContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            else
                builder.setContentIntent(PendingIntent.getActivity(BA.applicationContext, 0, i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
    }

    private static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return Object.class;
        }
    }

    /** The notification as set so far. */
    @Override
    public Notification getObject() {
        if (builder == null) return super.getObject();
        if (Build.VERSION.SDK_INT >= 26) builder.setChannelId(channel());
        builder.setAutoCancel(autoCancel).setOngoing(ongoing);
        if (Build.VERSION.SDK_INT < 26) {
            int defaults = (sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0) | (light ? Notification.DEFAULT_LIGHTS : 0);
            builder.setDefaults(defaults);
        }
        Notification n = builder.build();
        if (insistent) n.flags |= Notification.FLAG_INSISTENT;
        setObject(n);
        return n;
    }

    public void Notify(int id) {
        manager().notify(id, getObject());
    }
}
