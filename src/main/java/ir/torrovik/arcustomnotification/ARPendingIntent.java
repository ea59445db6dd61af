/*
 * Static helpers that let B4A code create the PendingIntents used for notification taps,
 * dismissals and clicks inside ARRemoteViews, plus two ways to obtain the Intent and Context those
 * factories need from a BA instance. No state is kept; each call goes straight to PendingIntent or
 * to B4A's Common.
 */
package ir.torrovik.arcustomnotification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

@BA.ShortName("ARPendingIntent")
public class ARPendingIntent {
    /**
     * Two requests with the same requestCode and an equal Intent resolve to one PendingIntent, so
     * use different request codes to keep several apart; flags such as FLAG_UPDATE_CURRENT decide
     * whether the existing one's extras are replaced.
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }

    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }

    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getService(context, requestCode, intent, flags);
    }



    /**
     * Builds an Intent for the B4A component given by shortName, ready to pass to the factories
     * above; the ClassNotFoundException declared by getComponentIntent is passed on to the caller.
     */
    public static Intent getIntentFor(BA ba, String shortName) throws ClassNotFoundException{
        return Common.getComponentIntent(ba, shortName);
    }

    /**
     * Supplies the Context argument that the factories above and
     * ARNotificationBuilder.recoverBuilder require.
     */
    public static Context getContext(BA ba){
        return ba.context;
    }
}
