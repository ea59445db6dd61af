// Stand-in for the B4A runtime's ServiceHelper: a service's foreground state, and StarterHelper, which makes the
// other components wait until the Starter service has been created (B4A runs Starter first in the process).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    /** The notification a service shows while started in the automatic foreground mode. */
    public Notification AutomaticForegroundNotification;
    private final Service service;
    private boolean automaticForeground;
    private static final int AUTOMATIC_ID = 51042;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StartForeground(int id, Notification notification) {
        service.startForeground(id, notification);
    }

    /** Leaves the automatic foreground mode (if the service entered it when started). */
    public void StopAutomaticForeground() {
        if (automaticForeground) service.stopForeground(true);
        automaticForeground = false;
    }

    public static class StarterHelper {
        private static boolean starterReady, starterRequested;
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();

        private static Class<?> starterClass() {
            try {
                return Class.forName(BA.packageName + ".starter");
            } catch (ClassNotFoundException e) {
                return null;
            }
        }

        /** True when the Starter service has been created (or the package has none); else starts it. */
        private static boolean ensureStarter(Context context) {
            if (starterReady) return true;
            Class<?> cls = starterClass();
            if (cls == null) return starterReady = true;
            if (!starterRequested) context.startService(new Intent(context.getApplicationContext(), cls));
            starterRequested = true;
            return false;
        }

        /** The Starter's onCreate calls this when it is done: the waiting components go on, in order. */
        public static void runWaitForLayouts() {
            starterReady = true;
            while (!waitForLayouts.isEmpty()) {
                Runnable r = waitForLayouts.get(0);
                r.run();
                if (!waitForLayouts.isEmpty() && waitForLayouts.get(0) == r) waitForLayouts.remove(0);
            }
        }

        public static void addWaitForLayout(Runnable r) {
            waitForLayouts.add(r);
        }

        /** The waiting runnable that runs now removes itself. */
        public static void removeWaitForLayout() {
            if (!waitForLayouts.isEmpty()) waitForLayouts.remove(0);
        }

        /** True: the activity goes on now. False: it goes on once the Starter has been created. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isStarter) {
            if (ensureStarter(activity)) return true;
            addWaitForLayout(waitForLayout);
            return false;
        }

        /** True when the service may raise its create event now. */
        public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
            return isStarter || ensureStarter(BA.applicationContext);
        }

        /** Runs handleStart now and gives true when the Starter is ready; else false (the caller queues it). */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!ensureStarter(BA.applicationContext)) return false;
            handleStart.run();
            return true;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean isStarter, Class<?> baClass) {
            context.startService(intent);
        }

        /** The intent that started the service; a receiver's intent is handed on in "b4a_internal_intent". */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = (Intent) intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(intent);
            if (helper != null && helper.AutomaticForegroundNotification != null && android.os.Build.VERSION.SDK_INT >= 26) {
                helper.service.startForeground(AUTOMATIC_ID, helper.AutomaticForegroundNotification);
                helper.automaticForeground = true;
            }
            return iw;
        }
    }
}
