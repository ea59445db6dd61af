/*
 * Stops the azan when started. If the azan player held by tarikh_service is initialized, it is
 * stopped, and notification 313 is cancelled; both happen in the B4A sub run by the service_start
 * event. On the first creation, onCreate builds the process-wide BA, runs main_2's process globals
 * and loads this class's subs. Each start command then goes through handleStart, which raises
 * service_start with or without an IntentWrapper. mostCurrent and processBA are static and shared
 * by every instance of the service. onDestroy clears the service link and mostCurrent but keeps
 * processBA for the next creation.
 */
package com.dorbenia.go;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import ir.torrovik.arcustomnotification.ARNotificationManager;

/**
 * Service that the azan notification's second image starts (tarikh_service) to silence the azan.
 */
public class silent_serv extends Service {
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no instance is alive.
     */
    static silent_serv mostCurrent;
    /**
     * Created only once per process, by the first onCreate, and kept after onDestroy, so later
     * creations reuse its loaded subs.
     */
    public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
    public main_2 _main_2 = null;
    public starter _starter = null;
    public new_main _new_main = null;
    public ejraabzar2 _ejraabzar2 = null;
    public qibla _qibla = null;
    public Translator _translator = null;
    public doatxt _doatxt = null;
    public tarikh_service _tarikh_service = null;
    public tasks _tasks = null;
    public azans _azans = null;
    public firebasemessaging _firebasemessaging = null;
    public pushactivity _pushactivity = null;
    public showad _showad = null;

    public static Class<?> getObject() {
        return silent_serv.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.dorbenia.go", "com.dorbenia.go.silent_serv");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Invoked by reflection on main_2; any failure is rethrown as a RuntimeException,
                // so the service cannot finish creating without process globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper for each created instance, passed to handleStartIntent when service_start
        // takes an intent.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.dorbenia.go.silent_serv", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When StarterHelper allows starting from create, service_create is raised here; otherwise
        // it is raised later, just before the first start, by the runnable queued in
        // onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (silent_serv) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

    @Override
    public void onStart(android.content.Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }

    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // A true result means StarterHelper took the runnable that calls handleStart, and nothing
        // else is done here.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
            // On this path service_create is raised before service_start in the same runnable, so
            // create still comes first, and the wait is removed only after the start has run.
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (silent_serv) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY: the system does not restart the service on its own after killing it,
        // unless start intents are still pending.
        return android.app.Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (silent_serv) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // The event is raised with the IntentWrapper only when the sub declares a parameter; a
            // sub with none gets no arguments, and a missing sub gets no event.
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (silent_serv) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        // The link and mostCurrent are cleared after service_destroy has run, so the handler can
        // still reach the service.
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    // The azan notification's second image: the playing azan stops and the notification goes
    public static String _service_start() throws Exception {
        // The player is stopped only if it is initialized, so a start before any azan has played
        // skips Stop.
        if (tarikh_service._player.IsInitialized()) {
            tarikh_service._player.Stop();
        }
        ARNotificationManager manager = new ARNotificationManager();
        // The manager is initialized on processBA before cancel is called.
        manager.Initialize(processBA);
        manager.cancel(313);
        return "";
    }
}
