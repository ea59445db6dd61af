/*
 * Keeps a background service running that shows a daily date notification in the foreground and
 * schedules up to three exact alarms a day from prayer times computed on the device. On creation
 * it registers a receiver for clock and date broadcasts. Each of those broadcasts reaches
 * _pn_onreceive, which redoes the scheduling and the notification only when the stored date string
 * differs from today. Each start runs Service_Start as a resumable state machine: it first loads
 * the location and schedules the alarms, then, when the starting intent carries an alarm extra,
 * plays an azan sound, shows a toast and posts an ongoing notification for the alarm's ID. All
 * state lives in static fields shared by these subs, and most subs reach other modules through
 * mostCurrent, so they need a live service instance.
 */
package com.dorbenia.go;

import PNBroadcastReceiver.PNBrodcastReceiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import ir.torrovik.arcustomnotification.ARIdUtils;
import ir.torrovik.arcustomnotification.ARNotificationManager;
import ir.torrovik.arcustomnotification.ARPendingIntent;
import ir.torrovik.arcustomnotification.ARRemoteViews;
import ir.torrovik.arcustomnotification.ARTextToBitmap;
import ir.torrovik.arnotificationcompat.ARBuilder;
import ir.anamsoftware.persiandateultimate.ManamPDUltimate;

import java.lang.reflect.Method;

import me.PrayTime;

import privelio.nikravan.PNAlarmManager.PNAlarmManager;

import smm.tests.hijriconverter;

/**
 * An Android Service whose instance methods only forward lifecycle callbacks to the B4A runtime
 * held in processBA; the behaviour itself lives in the static subs below.
 */
public class tarikh_service extends Service {
    /**
     * Turns any broadcast aimed at this receiver into a start of the service, so alarm broadcasts
     * end up in Service_Start.
     */
    public static class tarikh_service_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (tarikh_service) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, tarikh_service.class);
            // The received intent travels inside the start intent under b4a_internal_intent; a
            // null broadcast intent starts the service without that extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
                    (context, in, false, BA.class);
        }

    }

    /**
     * Opened in Service_Start on the yadavar.sql file, which is copied from assets into internal
     * storage.
     */
    public static SQL _database;
    /**
     * Replaced by a fresh instance on each date change in _pn_onreceive; its Gregorian date names
     * the per-day azan marker files and is passed to _loadprayertexts.
     */
    public static ManamPDUltimate _persiancalendar;
    /**
     * Registered in _service_create under the event prefix pn, which routes its broadcasts to
     * _pn_onreceive.
     */
    public static PNBrodcastReceiver _timereceiver;
    /**
     * Degrees taken from the first slash-separated field of lat.txt and lot.txt, with fallbacks of
     * 35 and 51; they stay 0.0 until first loaded.
     */
    public static double _latitude;
    public static double _longitude;
    public static PNAlarmManager _alarmmanager;
    public static NotificationWrapper _foregroundnotification;
    public static ARNotificationManager _notifmanager;
    /**
     * Display strings filled by _loadprayertexts and shown in the alarm toasts; they are empty
     * until that sub runs.
     */
    public static String _sobhtime = "";
    public static String _zohrtime = "";
    public static String _maqrebtime = "";
    /**
     * Replaced on each _saveprayertimes call and then reused by _loadprayertexts, which does not
     * create its own.
     */
    public static PrayTime _praytime;
    /**
     * Initialized again before each azan playback in Service_Start.
     */
    public static MediaPlayerWrapper _player;
    /**
     * _notifbuilder, _remoteviews and _notifmanager are shared by _azan_notif and _tarikh_notif,
     * and each of those subs initializes them again before building.
     */
    public static ARBuilder _notifbuilder;
    public static ARRemoteViews _remoteviews;
    public static ARIdUtils _idutils;
    public static ARTextToBitmap _texttobitmap;
    /**
     * Holds the lines of the current year's asset list as loaded by _formatholidaydate, which
     * reloads it on every call.
     */
    public static List _yearlist;
    /**
     * Day-number bitmap of 24 dip chosen by _showforegroundnotification and also used as the icon
     * by _hijri_onpoststringoklistener.
     */
    public static CanvasWrapper.BitmapWrapper _noticeicon;
    /**
     * Set in onCreate and cleared in onDestroy. Static subs reach module fields such as _starter,
     * _main_2 and _translator through it, so they throw a NullPointerException when no service
     * instance exists.
     */
    static tarikh_service mostCurrent;
    /**
     * Built once per process on the first onCreate and kept across later re-creations of the
     * service.
     */
    public static BA processBA;
    private ServiceHelper _service;
    /**
     * Module references that the static subs read through mostCurrent rather than directly.
     */
    public Common __c = null;
    public hijriconverter _hijriconverter = null;
    public dateutils _dateutils = null;
    public main_2 _main_2 = null;
    public starter _starter = null;
    public new_main _new_main = null;
    public ejraabzar2 _ejraabzar2 = null;
    public qibla _qibla = null;
    public Translator _translator = null;
    public doatxt _doatxt = null;
    public tasks _tasks = null;
    public azans _azans = null;
    public firebasemessaging _firebasemessaging = null;
    public pushactivity _pushactivity = null;
    public showad _showad = null;
    public silent_serv _silent_serv = null;

    /**
     * Returns the class that other modules use to address this service.
     */
    public static Class<?> getObject() {
        return tarikh_service.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds processBA, runs main_2's
        // initializeProcessGlobals and loads the sub table that raiseEvent and handleStart look
        // names up in; later re-creations reuse all of it.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.dorbenia.go", "com.dorbenia.go.tarikh_service");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // A missing main_2 class or method makes creation fail with a RuntimeException
                // instead of going on with process globals that were never set.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper and a new service link are made on every creation, because onDestroy
        // cleared the previous ones.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.dorbenia.go.tarikh_service", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // service_create is raised here only when the starter helper allows it at once; otherwise
        // onStartCommand raises it later, inside the deferred runnable.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (tarikh_service) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

    @Override
    public void onStart(android.content.Intent intent, int startId) {
        // Legacy entry point; it forwards to onStartCommand with zero flags and a zero start id.
        onStartCommand(intent, 0, 0);
    }

    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When the starter helper accepts the runnable, handleStart runs through it, and the empty
        // statement leaves nothing else to do in that branch.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
            // Otherwise create and start are deferred together, so service_create still comes
            // before service_start for this request.
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (tarikh_service) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_STICKY asks Android to recreate the service after the process is killed, and such
        // a restart delivers a null intent.
        return android.app.Service.START_STICKY;
    }

    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (tarikh_service) Start **");
        // The start sub is found by its lower-case name; if the module had no service_start, a
        // start would do nothing beyond the log line.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // A service_start that declares a parameter receives the start intent wrapped by the
            // helper, and one without a parameter gets no argument.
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
        // service_destroy is raised before processBA.service and mostCurrent are cleared, so its
        // handler can still use them; after this point, static subs that dereference mostCurrent
        // fail.
        super.onDestroy();
        BA.LogInfo("** Service (tarikh_service) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Posts an ongoing notification with id 313. Its custom layout shows two asset images plus the
     * given title and summary drawn as bitmaps in the theme color, and tapping its body opens the
     * azans activity. Because the id stays 313, each call replaces the previous azan notification,
     * and the theme color and typefaces come from main_2 and Translator through mostCurrent.
     */
    public static String _azan_notif(String _title, String _summary) throws Exception {
        _notifmanager.Initialize(processBA);
        _notifbuilder.Initialize(processBA);
        _remoteviews.Initialize(B4AApplication.getPackageName(), "notif_typeface");
        _remoteviews.setImageViewBitmap(_remoteviews.getViewID("photo"),
                Common.LoadBitmap(File.getDirAssets(), "azan.png").getObject());
        _remoteviews.setImageViewBitmap(_remoteviews.getViewID("photo2"),
                Common.LoadBitmap(File.getDirAssets(), "azan2.png").getObject());
        // Tapping the second image starts the service that silences the azan
        _remoteviews.setOnClickPendingIntent(_remoteviews.getViewID("photo2"),
                ARPendingIntent.getService(ARPendingIntent.getContext(processBA), 0,
                ARPendingIntent.getIntentFor(processBA, "silent_serv"), 0));
        // Title and summary are rendered at 16 dip with the app's typefaces, the default one for
        // the title and the secondary one for the summary, and are set as bitmaps. The title and
        // summary ids in the layout must therefore be image views.
        _remoteviews.setImageViewBitmap(_remoteviews.getViewID("title"),
                _texttobitmap.textAsBitmap(_title, Common.DipToCurrent(16),
                (int) BA.ObjectToNumber(mostCurrent._main_2.themeColors.Get("ThemeMainColor")),
                mostCurrent._translator.typefaceDefault.getObject()));
        _remoteviews.setImageViewBitmap(_remoteviews.getViewID("summary"),
                _texttobitmap.textAsBitmap(_summary, Common.DipToCurrent(16),
                (int) BA.ObjectToNumber(mostCurrent._main_2.themeColors.Get("ThemeMainColor")),
                mostCurrent._translator.typefaceSecondary.getObject()));
        _remoteviews.setInt(_remoteviews.getViewID("call"), "setBackgroundColor", Common.Colors.White);
        // The small icon is the drawable resource named azan, looked up by name at run time.
        _notifbuilder.setSmallIcon(ARIdUtils.getDrawableId("azan"));
        _notifbuilder.setCustomContentView(_remoteviews.getObject());
        _notifbuilder.setContentIntent(ARPendingIntent.getActivity(ARPendingIntent.getContext(processBA), 0,
                ARPendingIntent.getIntentFor(processBA, "azans"), 0));
        // Ongoing keeps the user from swiping the notification away; it stays until it is replaced
        // or cancelled.
        _notifbuilder.setOngoing(true);
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _notifbuilder.getObject()))
                .RunMethod("setChannelId", new Object[]{"313"});
        // The channel id "313" matches the one set on the builder and the notify id; the highest
        // importance, for the azan alert.
        _createnotificationchannel(_notifmanager, "313", "azan", NotificationManager.IMPORTANCE_MAX);
        // On API 26 and later the channel has to exist before notify is called, which is why the
        // channel is created just before this line.
        _notifmanager.notify(313, _notifbuilder.build());
        return "";
    }

    // Notification channels only exist from API 26 on
    public static String _createnotificationchannel(ARNotificationManager _manager, String _id, String _name,
            int _importance) throws Exception {
        // SDK_INT is read by reflection on Build$VERSION. Below 26 no channel is created, and the
        // platform ignores the channel id set on the builder.
        JavaObject version = new JavaObject();
        version.InitializeStatic("android.os.Build$VERSION");
        if ((int) BA.ObjectToNumber(version.GetField("SDK_INT")) < 26) {
            return "";
        }
        // The wrapper's underlying platform manager receives a NotificationChannel built from id,
        // user-visible name and importance, in the constructor's order. Creating a channel whose
        // id already exists does not change that channel's importance, so a new importance value
        // only takes effect on devices where the channel has not been created yet.
        JavaObject manager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _manager.getObject());
        JavaObject channel = new JavaObject();
        channel.InitializeNewInstance("android.app.NotificationChannel", new Object[]{_id, _name, _importance});
        manager.RunMethod("createNotificationChannel", new Object[]{channel.getObject()});
        return "";
    }

    // Returns the text with Persian digits when the app runs in Persian mode
    public static String _persiannumber(String _s) throws Exception {
        // Each ASCII digit is swapped for its U+06F0 to U+06F9 counterpart, one replace per digit,
        // and other characters pass through unchanged. For example, 12:05 keeps its colon while
        // all four digits are swapped. When _regionallowed is false, the input is returned
        // unchanged, and a null input throws before the mode check is reached.
        String converted = _s.replace("0", "\u06f0").replace("1", "\u06f1").replace("2", "\u06f2").replace("3", "\u06f3")
                .replace("4", "\u06f4").replace("5", "\u06f5").replace("6", "\u06f6").replace("7", "\u06f7")
                .replace("8", "\u06f8").replace("9", "\u06f9");
        if (mostCurrent._starter._regionallowed) {
            return converted;
        }
        return _s;
    }

    /**
     * With _regionallowed true nothing is converted, so any Persian digits in the input stay as
     * they are.
     */
    public static String _toenglishnumbers(String _s) throws Exception {
        if (!mostCurrent._starter._regionallowed) {
            try {
                // This is the inverse of _persiannumber and changes the text only in English mode.
                return _s.replace("\u06f0", "0").replace("\u06f1", "1").replace("\u06f2", "2").replace("\u06f3", "3")
                        .replace("\u06f4", "4").replace("\u06f5", "5").replace("\u06f6", "6").replace("\u06f7", "7")
                        .replace("\u06f8", "8").replace("\u06f9", "9");
            } catch (Exception e) {
                // On failure the sub logs the error and returns an empty string, not the input.
                processBA.setLastException(e);
                Common.LogImpl("429687824", Common.LastException(processBA).getMessage(), 0);
                _s = "";
                return _s;
            }
        }
        return _s;
    }

    /**
     * Computes three times for the given coordinates and date using the index arguments 0, 2 and
     * 5. Each time is stored as a tick count in sobh.txt, zohr.txt and maqreb.txt, and exact
     * alarms 1, 2 and 3 are set for the times that have not passed. The coordinates and the
     * timezone file, which is read again on every computation, must parse as doubles.
     */
    public static String _saveprayertimes(String _lat, String _lot, String _dategregorian) throws Exception {
        try {
            _persiancalendar.getPersianMonth();
            _praytime = new PrayTime();
            // Each computed time string gets :00 appended, giving it a seconds field before
            // DateTime.TimeParse turns it into ticks for that time of day; the ticks are written
            // with BA.NumberToString.
            File.WriteString(File.getDirInternal(), "sobh.txt",
                    BA.NumberToString(DateTime.TimeParse(_praytime.PrayTimeMethod(Double.parseDouble(_lat), Double.parseDouble(_lot),
                    Double.parseDouble(File.ReadString(File.getDirInternal(), "timezone")), 0, 1, 1, 0, 0, _dategregorian) + ":00")));
            File.WriteString(File.getDirInternal(), "zohr.txt",
                    BA.NumberToString(DateTime.TimeParse(_praytime.PrayTimeMethod(Double.parseDouble(_lat), Double.parseDouble(_lot),
                    Double.parseDouble(File.ReadString(File.getDirInternal(), "timezone")), 2, 1, 1, 0, 0, _dategregorian) + ":00")));
            File.WriteString(File.getDirInternal(), "maqreb.txt",
                    BA.NumberToString(DateTime.TimeParse(_praytime.PrayTimeMethod(Double.parseDouble(_lat), Double.parseDouble(_lot),
                    Double.parseDouble(File.ReadString(File.getDirInternal(), "timezone")), 5, 1, 1, 0, 0, _dategregorian) + ":00")));
            // The same three computations are repeated for scheduling, so the stored files and the
            // alarms come from identical inputs.
            long sobhTimeTicks = DateTime.TimeParse(_praytime.PrayTimeMethod(Double.parseDouble(_lat), Double.parseDouble(_lot),
                    Double.parseDouble(File.ReadString(File.getDirInternal(), "timezone")), 0, 1, 1, 0, 0, _dategregorian) + ":00");
            long zohrTimeTicks = DateTime.TimeParse(_praytime.PrayTimeMethod(Double.parseDouble(_lat), Double.parseDouble(_lot),
                    Double.parseDouble(File.ReadString(File.getDirInternal(), "timezone")), 2, 1, 1, 0, 0, _dategregorian) + ":00");
            long maqrebTimeTicks = DateTime.TimeParse(_praytime.PrayTimeMethod(Double.parseDouble(_lat), Double.parseDouble(_lot),
                    Double.parseDouble(File.ReadString(File.getDirInternal(), "timezone")), 5, 1, 1, 0, 0, _dategregorian) + ":00");
            // A time equal to or later than now gets an alarm, while a passed time gets none
            // today; the next date change schedules all three again for the new day. Ids 1, 2 and
            // 3 are the values Service_Start compares with the ID extra and the ones _pn_onreceive
            // cancels.
            if (sobhTimeTicks >= DateTime.getNow()) {
                PNAlarmManager.setNewExact(1, sobhTimeTicks, "\u0635\u0628\u062d");
            }
            if (zohrTimeTicks >= DateTime.getNow()) {
                PNAlarmManager.setNewExact(2, zohrTimeTicks, "\u0638\u0647\u0631");
            }
            if (maqrebTimeTicks >= DateTime.getNow()) {
                PNAlarmManager.setNewExact(3, maqrebTimeTicks, "\u0645\u063a\u0631\u0628");
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("429556766", Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Fills _sobhtime, _zohrtime and _maqrebtime with display strings for the same three index
     * arguments. It relies on _praytime already holding an instance and, unlike _saveprayertimes,
     * lets exceptions propagate to its caller, which in Service_Start is handler state 93.
     */
    public static String _loadprayertexts(String _lat, String _lot, String _dategregorian)
            throws Exception {
        _persiancalendar.getPersianMonth();
        // The trailing ":۰۰" is removed after the digits are converted, so it only drops the
        // seconds in Persian mode.
        _sobhtime = _persiannumber(DateTime.Time(DateTime.TimeParse(_praytime.PrayTimeMethod(Double.parseDouble(_lat),
                Double.parseDouble(_lot), Double.parseDouble(File.ReadString(File.getDirInternal(), "timezone")), 0, 1, 1, 0, 0, _dategregorian)
                + ":00"))).replaceAll(":\u06f0\u06f0$", "");
        _zohrtime = _persiannumber(DateTime.Time(DateTime.TimeParse(_praytime.PrayTimeMethod(Double.parseDouble(_lat),
                Double.parseDouble(_lot), Double.parseDouble(File.ReadString(File.getDirInternal(), "timezone")), 2, 1, 1, 0, 0, _dategregorian)
                + ":00"))).replaceAll(":\u06f0\u06f0$", "");
        _maqrebtime = _persiannumber(DateTime.Time(DateTime.TimeParse(_praytime.PrayTimeMethod(Double.parseDouble(_lat),
                Double.parseDouble(_lot), Double.parseDouble(File.ReadString(File.getDirInternal(), "timezone")), 5, 1, 1, 0, 0, _dategregorian)
                + ":00"))).replaceAll(":\u06f0\u06f0$", "");
        return "";
    }

    /**
     * Builds a date notification through nb6 and makes it the foreground notification with id 1,
     * the same id _showforegroundnotification uses, so each replaces the other. The title is the
     * Persian long date from _persiancalendar in the BKOODB.ttf asset font. The summary joins the
     * Gregorian day, Farsi month name and year with the Islamic day, the month name from tasks and
     * the Islamic year.
     */
    public static String _hijri_onpoststringoklistener(String _result, String _extra) throws Exception {
        try {
            ManamPDUltimate ultimate = new ManamPDUltimate();
            nb6 _nf = new nb6();
            CSBuilder cs = new CSBuilder();
            _nf._initialize(processBA, "default", "", "HIGH")._setautocancel(false)
                    ._setlargeiconbitmap(_noticeicon)
                    ._seticonbitmap(_noticeicon);
            _nf._color(Common.Colors.Yellow)._setdefaults(false, false, false);
            Object title = cs.Initialize().Size(14).Typeface(TypefaceWrapper.LoadFromAssets("BKOODB.ttf"))
                    .Color(Common.Colors.Black).Append(BA.ObjectToCharSequence(_persiancalendar.getPersianLongDate()))
                    .PopAll().getObject();
            CSBuilder summaryBuilder = cs.Initialize().Size(14).Typeface(TypefaceWrapper.LoadFromAssets("BKOODB.ttf"))
                    .Color(Common.Colors.DarkGray);
            String gregorianDay = _persiannumber(BA.NumberToString(ultimate.getGregorianDay()));
            String gregorianMonthNameFarsi = ultimate.getGregorianMonthNameFarsi();
            String gregorianYear = _persiannumber(BA.NumberToString(ultimate.getGregorianYear()));
            String islamicDay = _persiannumber(BA.NumberToString(ultimate.getIslamicDay()));
            // In Persian mode every number in the summary goes through _persiannumber, and the
            // U+060C separator stands between the Gregorian part and the Islamic part.
            Object summary = summaryBuilder.Append(BA.ObjectToCharSequence(gregorianDay + " " + gregorianMonthNameFarsi + " " + gregorianYear
                    + " \u060c " + islamicDay + " " + mostCurrent._tasks._hijrimonthname(processBA, ultimate.getIslamicMonth()) + " "
                    + _persiannumber(BA.NumberToString(ultimate.getIslamicYear()))))
                    .PopAll().getObject();
            _foregroundnotification = _nf._buildnotification(title, summary, "tag1", mostCurrent._new_main.getObject());
            // StartForeground goes through mostCurrent; when the service is gone, the
            // NullPointerException is caught and logged below.
            mostCurrent._service.StartForeground(1, (Notification) _foregroundnotification.getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("429360142", Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    // Shows the ongoing date notification with the icon of the current day
    public static String _showforegroundnotification() throws Exception {
        try {
            ManamPDUltimate ultimate = new ManamPDUltimate();
            String _myday;
            if (mostCurrent._starter._regionallowed) {
                _myday = BA.NumberToString(ultimate.getPersianDay());
                _noticeicon = Common.LoadBitmapResize(File.getDirAssets(),
                        "noticon/notify" + _myday + ".png", Common.DipToCurrent(24), Common.DipToCurrent(24), false);
            } else {
                _myday = BA.NumberToString(ultimate.getGregorianDay());
                _noticeicon = Common.LoadBitmapResize(File.getDirAssets(),
                        "noticonen/notify" + _myday + ".png", Common.DipToCurrent(24), Common.DipToCurrent(24), false);
            }
            // The same number also names the small-icon drawable, notify7 in Persian mode or
            // notify7en in English mode, and that drawable is resolved by name inside
            // _tarikh_notif.
            String iconName = "notify" + _myday;
            nb6 _nf = new nb6()._initialize(processBA, "default", "", "HIGH")._setautocancel(false)
                    ._setlargeiconbitmap(_noticeicon)
                    ._seticonbitmap(_noticeicon);
            _nf._color(Common.Colors.Yellow)._setdefaults(false, false, false);
            // In English mode the title is the Gregorian day name, day, Latin month name and year.
            // The summary is the Persian and Islamic short dates from _persiancalendar, and both
            // pass through _toenglishnumbers so any Persian digits become ASCII.
            if (!mostCurrent._starter._regionallowed) {
                String iconNameEn = iconName + "en";
                String _title = ultimate.getGregorianDayName() + " , "
                        + _toenglishnumbers(BA.NumberToString(ultimate.getGregorianDay()))
                        + " " + _toenglishnumbers(ultimate.getGregorianMonthNameLatin())
                        + " "
                        + _toenglishnumbers(BA.NumberToString(ultimate.getGregorianYear()));
                String _summary = _toenglishnumbers(_persiancalendar.getPersianShortDate())
                        + " \u060c "
                        + _toenglishnumbers(_persiancalendar.getIslamicShortDate());
                _foregroundnotification = _tarikh_notif(_title, _summary,
                        _noticeicon, iconNameEn);
            } else {
                // In Persian mode the title shows the Persian day name, day, month name and year
                // in Persian digits. The summary pairs the Gregorian date with the Islamic date
                // from _formatholidaydate, whose input is built as year/month/day without zero
                // padding, for example 1402/5/9.
                String _title = _persiannumber(ultimate.getPersianDayName()) + " "
                        + _persiannumber(BA.NumberToString(ultimate.getPersianDay()))
                        + " " + _persiannumber(ultimate.getPersianMonthName() + " "
                        + BA.NumberToString(ultimate.getPersianYear()));
                String _summary = _persiannumber(BA.NumberToString(ultimate.getGregorianDay()))
                        + " " + ultimate.getGregorianMonthNameFarsi() + " "
                        + _persiannumber(BA.NumberToString(ultimate.getGregorianYear()))
                        + " \u060c "
                        + _formatholidaydate(BA.NumberToString(ultimate.getPersianYear())
                        + "/" + BA.NumberToString(ultimate.getPersianMonth()) + "/"
                        + BA.NumberToString(ultimate.getPersianDay()));
                _foregroundnotification = _tarikh_notif(_title, _summary,
                        _noticeicon, iconName);
            }
            // Id 1 puts the service into the foreground the first time and, on later calls,
            // updates the shown notification in place.
            mostCurrent._service.StartForeground(1, (Notification) _foregroundnotification.getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("429229090", Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    // Reschedules the prayer alarms and refreshes the notification once the date has changed
    public static String _pn_onreceive(String _action, String[] _strextra, Object _intextra) throws Exception {
        // The time receiver calls this for TIME_SET, TIMEZONE_CHANGED, DATE_CHANGED and TIME_TICK.
        // TIME_TICK arrives every minute, so the date string stored in the file date is what
        // limits the refresh to once per new date, and a missing file reads as empty and forces a
        // refresh.
        String _lastdate;
        try {
            _lastdate = File.ReadString(File.getDirInternal(), "date");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("429163528", Common.LastException(processBA).getMessage(), 0);
            _lastdate = "";
        }
        if (!_lastdate.equals(DateTime.Date(DateTime.getNow()))) {
            // The new date is stored before any other work, so a failure later in this block does
            // not cause the refresh to repeat on the next tick.
            File.WriteString(File.getDirInternal(), "date", DateTime.Date(DateTime.getNow()));
            // today's calendar: the azan markers and the English summary are named after it
            _persiancalendar = new ManamPDUltimate();
            try {
                // Alarms 1 to 3 are cancelled before rescheduling, so an alarm from the previous
                // day, or one whose time moved, does not remain.
                PNAlarmManager.CancelAlarm(1);
                PNAlarmManager.CancelAlarm(2);
                PNAlarmManager.CancelAlarm(3);
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("429163538", Common.LastException(processBA).getMessage(), 0);
            }
            // Scheduling runs before the notification, and both use the calendar instance created
            // just above.
            _loadlocationandschedule();
            _showforegroundnotification();
        }
        return "";
    }

    /**
     * Creates the fresh wrapper objects behind the static fields and clears the coordinates and
     * time strings; _yearlist is created here but only initialized later by _formatholidaydate.
     */
    public static String _process_globals() throws Exception {
        _timereceiver = new PNBrodcastReceiver();
        _latitude = 0.0;
        _longitude = 0.0;
        _alarmmanager = new PNAlarmManager();
        _noticeicon = new CanvasWrapper.BitmapWrapper();
        _foregroundnotification = new NotificationWrapper();
        _persiancalendar = new ManamPDUltimate();
        _database = new SQL();
        _sobhtime = "";
        _zohrtime = "";
        _maqrebtime = "";
        _praytime = new PrayTime();
        _player = new MediaPlayerWrapper();
        _notifbuilder = new ARBuilder();
        _remoteviews = new ARRemoteViews();
        _notifmanager = new ARNotificationManager();
        _idutils = new ARIdUtils();
        _texttobitmap = new ARTextToBitmap();
        _yearlist = new List();
        return "";
    }

    /**
     * Registers the time receiver under the prefix pn at the highest priority; TIME_TICK is only
     * delivered to receivers registered at run time like this one. If registration fails, the
     * error is logged and date changes no longer refresh the alarms or the notification.
     */
    public static String _service_create() throws Exception {
        try {
            _timereceiver.Initialize(processBA, "pn");
            _timereceiver.AddAction("android.intent.action.TIME_SET");
            _timereceiver.AddAction("android.intent.action.TIMEZONE_CHANGED");
            _timereceiver.AddAction("android.intent.action.DATE_CHANGED");
            _timereceiver.AddAction("android.intent.action.TIME_TICK");
            _timereceiver.SetPriority(Integer.MAX_VALUE);
            _timereceiver.RegisterReceiver();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("428901391", Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Each start creates a new state machine with no parent and runs it at once up to its first
     * sleep. Two starts close together therefore run as separate instances that share the same
     * static fields and player.
     */
    public static void _service_start(IntentWrapper _startingintent) throws Exception {
        new ResumableSub_Service_Start(null, _startingintent).resume(processBA, null);
    }

    // Looks up the day in the year's asset list and formats the date stored in its fifth field
    public static String _formatholidaydate(String _persiandate) throws Exception {
        // The list is initialized here so that Clear below has an initialized list to act on;
        // ReadList replaces it with a new list in the other two branches.
        if (!_yearlist.IsInitialized()) {
            _yearlist.Initialize();
        }
        // Only the years 1401 and 1402 load a list; any other year gets an empty one, and the
        // library converts the date below instead.
        if (_persiandate.startsWith("1401")) {
            _yearlist = File.ReadList(File.getDirAssets(), "1401.txt");
        } else if (_persiandate.startsWith("1402")) {
            _yearlist = File.ReadList(File.getDirAssets(), "1402.txt");
        } else {
            _yearlist.Clear();
        }
        // The day of the year comes from tasks; day 1 reads index 0, and a value beyond the list
        // size throws.
        int dayOfYear = mostCurrent._tasks._daysofyear_shamsi2(processBA, _persiandate);
        // The list has one line per day of the Persian year, so day n is read at index n - 1.
        // Each line is split on "-" and its fifth field must hold a date as y/m/d.
        String date = _yearlist.getSize() == 0 ? new ManamPDUltimate().PersianToIslamic(_persiandate)
                : Regex.Split("-", BA.ObjectToString(_yearlist.Get(dayOfYear - 1)))[4];
        // A field such as 1445/02/05 splits into 1445, 02 and 05. The leading zeros are stripped,
        // month 2 is looked up, and the result reads 5, the month name, then 1445. A field with
        // fewer than three parts throws an ArrayIndexOutOfBoundsException.
        String[] parts = Regex.Split("/", date);
        if (parts[1].startsWith("0")) {
            parts[1] = parts[1].replace("0", "");
        }
        if (parts[2].startsWith("0")) {
            parts[2] = parts[2].replace("0", "");
        }
        String day = parts[2];
        return day + " " + mostCurrent._tasks._hijrimonthname(processBA, (int) Double.parseDouble(parts[1])) + " " + parts[0];
    }

    // Shows a centered toast with a rounded background of the given color
    public static String _showtoast(Object _text, boolean _longduration, int _backgroundcolor) throws Exception {
        // Toast.makeText is called by reflection with duration 1 for a long toast and 0 for a
        // short one, the values of LENGTH_LONG and LENGTH_SHORT.
        JavaObject context = new JavaObject();
        context.InitializeContext(processBA);
        JavaObject toastClass = new JavaObject();
        JavaObject toast = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                toastClass.InitializeStatic("android.widget.Toast")
                .RunMethod("makeText", new Object[]{context.getObject(), _text, _longduration ? 1 : 0}));
        // The toast's own view gets a ColorDrawable in the given color with a corner radius of 20
        // dip, which replaces its default background.
        ConcreteViewWrapper toastView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) toast.RunMethod("getView", (Object[]) Common.Null));
        ColorDrawable background = new ColorDrawable();
        background.Initialize(_backgroundcolor, Common.DipToCurrent(20));
        toastView.setBackground(background.getObject());
        // The toast is centered on the screen with no offset.
        toast.RunMethod("setGravity", new Object[]{Common.Gravity.CENTER, 0, 0});
        toast.RunMethod("show", (Object[]) Common.Null);
        return "";
    }

    /**
     * Builds, but does not post, the date notification that callers pass to StartForeground. Its
     * custom layout is notif_typeface in Persian mode and notif_typefaceltr otherwise, and holds
     * the day icon, the not2.png asset, and title and summary drawn as bitmaps at 18 and 14 dip in
     * the theme color. The small icon is the drawable named _iconname, and a tap opens new_main.
     */
    public static NotificationWrapper _tarikh_notif(String _title, String _summary, CanvasWrapper.BitmapWrapper _icon, String _iconname)
            throws Exception {
        // The shared manager, builder and views are initialized again first, because _azan_notif
        // builds with the same objects.
        _notifmanager.Initialize(processBA);
        _notifbuilder.Initialize(processBA);
        if (mostCurrent._starter._regionallowed) {
            _remoteviews.Initialize(B4AApplication.getPackageName(), "notif_typeface");
        } else {
            _remoteviews.Initialize(B4AApplication.getPackageName(), "notif_typefaceltr");
        }
        _remoteviews.setImageViewBitmap(_remoteviews.getViewID("photo"), _icon.getObject());
        _remoteviews.setImageViewBitmap(_remoteviews.getViewID("photo2"),
                Common.LoadBitmap(File.getDirAssets(), "not2.png").getObject());
        int themeColor = (int) BA.ObjectToNumber(mostCurrent._main_2.themeColors.Get("ThemeMainColor"));
        TypefaceWrapper titleFont = mostCurrent._translator.typefaceDefault;
        _remoteviews.setImageViewBitmap(_remoteviews.getViewID("title"),
                _texttobitmap.textAsBitmap(_title, Common.DipToCurrent(18), themeColor, titleFont.getObject()));
        if (mostCurrent._starter._regionallowed) {
            _remoteviews.setImageViewBitmap(_remoteviews.getViewID("summary"),
                    _texttobitmap.textAsBitmap(_summary, Common.DipToCurrent(14), themeColor, titleFont.getObject()));
        } else {
            _remoteviews.setImageViewBitmap(_remoteviews.getViewID("summary"),
                    _texttobitmap.textAsBitmap(_summary, Common.DipToCurrent(14), themeColor, titleFont.getObject()));
        }
        _remoteviews.setInt(_remoteviews.getViewID("call"), "setBackgroundColor", Common.Colors.White);
        _notifbuilder.setSmallIcon(ARIdUtils.getDrawableId(_iconname));
        _notifbuilder.setCustomContentView(_remoteviews.getObject());
        _notifbuilder.setContentIntent(ARPendingIntent.getActivity(ARPendingIntent.getContext(processBA), 0,
                ARPendingIntent.getIntentFor(processBA, "new_main"), 0));
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _notifbuilder.getObject()))
                .RunMethod("setChannelId", new Object[]{"110"});
        // Channel "110" is a low-importance channel, so the daily date notification makes no sound.
        _createnotificationchannel(_notifmanager, "110", "taarikh", NotificationManager.IMPORTANCE_LOW);
        // The platform notification is wrapped so callers can store it in _foregroundnotification
        // and pass its object to StartForeground.
        return (NotificationWrapper) AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(),
                _notifbuilder.getNotification());
    }

    /**
     * Keeps only the part before the first slash of each location file, so a lat.txt holding
     * 35.7/x gives 35.7, and missing files fall back to 35 and 51. The coordinates go back to
     * strings for _saveprayertimes together with the Gregorian date from a fresh calendar
     * instance. If a value fails to parse, scheduling is skipped and the error is logged.
     */
    public static String _loadlocationandschedule() throws Exception {
        try {
            if (File.Exists(File.getDirInternal(), "lat.txt")) {
                _latitude = Double.parseDouble(Regex.Split("/", File.ReadString(File.getDirInternal(), "lat.txt"))[0]);
            } else {
                _latitude = Double.parseDouble("35");
            }
            if (File.Exists(File.getDirInternal(), "lot.txt")) {
                _longitude = Double.parseDouble(Regex.Split("/", File.ReadString(File.getDirInternal(), "lot.txt"))[0]);
            } else {
                _longitude = Double.parseDouble("51");
            }
            ManamPDUltimate ultimate = new ManamPDUltimate();
            _saveprayertimes(BA.NumberToString(_latitude), BA.NumberToString(_longitude),
                    ultimate.getGregorianDate());
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("429425684", Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Returns true without handling the error itself.
     */
    public static boolean _application_error(B4AException _error, String _stacktrace) throws Exception {
        return true;
    }

    public static String _service_destroy() throws Exception {
        return "";
    }

    public static String _service_taskremoved() throws Exception {
        return "";
    }

    public static String _ts_click() throws Exception {
        return "";
    }

    /**
     * Binding is not supported, so clients can only start the service.
     */
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }

    /**
     * Service_Start as a resumable state machine: state names the next step, and catchState names
     * the step to jump to when an exception escapes, with 0 meaning rethrow. A sleep stores a
     * continuation state from 95 to 100 and returns; the runtime later calls resume again to
     * continue from that state.
     */
    public static class ResumableSub_Service_Start extends BA.ResumableSub {
        /**
         * Location label shown in the toasts and azan notification titles: the ShahrName
         * preference unless it equals no selected, otherwise a fixed default string.
         */
        String _shahr = "";
        CSBuilder _cs = null;
        tarikh_service parent;
        IntentWrapper _startingintent;

        public ResumableSub_Service_Start(tarikh_service parent, IntentWrapper _startingintent) {
            this.parent = parent;
            this._startingintent = _startingintent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop restarts dispatch after a caught exception, by which point state has
            // been moved to catchState so the logging step runs next.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                // States 1 to 9 form the first try block, which schedules the
                                // alarms and shows the first foreground notification, with state 9
                                // as its handler.
                                state = 10;
                                catchState = 9;
                                state = 3;
                                continue;
                            case 3:
                                {
                                    state = 4;
                                    catchState = 9;
                                    tarikh_service._loadlocationandschedule();
                                    continue;
                                }
                            case 4:
                                state = 7;
                                // The foreground notification is shown here only when none has
                                // been built yet in this process; later dates refresh it through
                                // _pn_onreceive.
                                if (!tarikh_service._foregroundnotification.IsInitialized()) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                {
                                    state = 7;
                                    tarikh_service._showforegroundnotification();
                                    continue;
                                }
                            case 7:
                                state = 10;
                                continue;
                            case 9:
                                state = 10;
                                catchState = 0;
                                Common.LogImpl("429032468", Common.LastException(tarikh_service.processBA).getMessage(),
                                        0);
                                continue;
                            case 10:
                                // States 12 to 93 form the second try block, which handles alarm
                                // starts; state 93 logs anything thrown there and then ends the
                                // machine.
                                state = 94;
                                catchState = 0;
                                catchState = 93;
                                state = 12;
                                continue;
                            case 12:
                                state = 13;
                                catchState = 93;
                                continue;
                            case 13:
                                state = 91;
                                // Only starts whose intent has an alarm extra go on to play
                                // anything; all other starts pass through state 90 to the end.
                                if (_startingintent.HasExtra("alarm")) {
                                    state = 15;
                                    continue;
                                }
                                state = 90;
                                continue;
                            case 15:
                                state = 16;
                                _shahr = "";
                                continue;
                            case 16:
                                {
                                    state = 21;
                                    if (!tarikh_service.mostCurrent._starter._userprefs.GetString("ShahrName").equals("no selected")) {
                                        state = 18;
                                        continue;
                                    }
                                    state = 20;
                                    continue;
                                }
                            case 18:
                                {
                                    state = 21;
                                    _shahr = tarikh_service.mostCurrent._starter._userprefs.GetString("ShahrName");
                                    continue;
                                }
                            case 20:
                                state = 21;
                                _shahr = "\u062a\u0647\u0631\u0627\u0646";
                                continue;
                            case 21:
                                {
                                    // The coordinates are read again here with the same fallbacks
                                    // as _loadlocationandschedule, because _loadprayertexts uses
                                    // them further down.
                                    state = 26;
                                    if (File.Exists(File.getDirInternal(), "lat.txt")) {
                                        state = 23;
                                        continue;
                                    }
                                    state = 25;
                                    continue;
                                }
                            case 23:
                                {
                                    state = 26;
                                    tarikh_service._latitude = Double.parseDouble(Regex.Split("/",
                                            File.ReadString(File.getDirInternal(), "lat.txt"))[0]);
                                    continue;
                                }
                            case 25:
                                state = 26;
                                tarikh_service._latitude = Double.parseDouble("35");
                                continue;
                            case 26:
                                {
                                    state = 31;
                                    if (File.Exists(File.getDirInternal(), "lot.txt")) {
                                        state = 28;
                                        continue;
                                    }
                                    state = 30;
                                    continue;
                                }
                            case 28:
                                {
                                    state = 31;
                                    tarikh_service._longitude = Double.parseDouble(Regex.Split("/",
                                            File.ReadString(File.getDirInternal(), "lot.txt"))[0]);
                                    continue;
                                }
                            case 30:
                                state = 31;
                                tarikh_service._longitude = Double.parseDouble("51");
                                continue;
                            case 31:
                                {
                                    state = 34;
                                    // The database is copied from assets only when absent, so an
                                    // existing internal copy is never overwritten.
                                    if (!File.Exists(File.getDirInternal(), "yadavar.sql")) {
                                        state = 33;
                                    }
                                    continue;
                                }
                            case 33:
                                {
                                    state = 34;
                                    File.Copy(File.getDirAssets(), "yadavar.sql", File.getDirInternal(), "yadavar.sql");
                                    continue;
                                }
                            case 34:
                                state = 37;
                                // The database is opened once per process; the false argument
                                // means the file is not created when missing, which is why the
                                // copy above comes first.
                                if (!tarikh_service._database.IsInitialized()) {
                                    state = 36;
                                }
                                continue;
                            case 36:
                                {
                                    state = 37;
                                    tarikh_service._database.Initialize(File.getDirInternal(), "yadavar.sql", false);
                                    continue;
                                }
                            case 37:
                                state = 54;
                                // ID 1 plays only when the sobhazon preference is true. IDs 2 and
                                // 3 are checked the same way at states 54 and 71 with zohrazon and
                                // maqrebazon, so a single start plays at most one azan.
                                if (1.0 == BA.ObjectToNumber(_startingintent.GetExtra("ID"))) {
                                    if (tarikh_service.mostCurrent._starter._userprefs.GetBoolean("sobhazon")) {
                                        state = 39;
                                    }
                                }
                                continue;
                            case 39:
                                state = 40;
                                continue;
                            case 40:
                                {
                                    state = 43;
                                    // The azans activity is started only when it is paused and
                                    // today's marker does not exist. The marker is named s plus
                                    // the Gregorian date with slashes turned into underscores, so
                                    // a date Y/M/D gives sY_M_D.
                                    if (Common.IsPaused(tarikh_service.processBA, tarikh_service.mostCurrent._azans.getObject())) {
                                        if (!File.Exists(File.getDirInternal(),
                                                "s" + tarikh_service._persiancalendar.getGregorianDate().replace("/", "_"))) {
                                            state = 42;
                                        }
                                    }
                                    continue;
                                }
                            case 42:
                                {
                                    state = 43;
                                    Common.StartActivity(tarikh_service.processBA, tarikh_service.mostCurrent._azans.getObject());
                                    continue;
                                }
                            case 43:
                                {
                                    state = 44;
                                    // The activity is told which of the three prayers this is, and
                                    // the service then sleeps for 5000 ms; resume comes back at
                                    // state 95, which jumps to 44.
                                    tarikh_service.mostCurrent._azans._prayerindex = 1;
                                    Common.Sleep(tarikh_service.processBA, this, 5000);
                                    state = 95;
                                    return;
                                }
                            case 44:
                                {
                                    state = 53;
                                    // After the wait, the service plays the sound itself only if
                                    // the activity is still paused and the marker is still absent;
                                    // a resumed activity or an existing marker leaves playback
                                    // out.
                                    if (Common.IsPaused(tarikh_service.processBA, tarikh_service.mostCurrent._azans.getObject())) {
                                        if (!File.Exists(File.getDirInternal(),
                                                "s" + tarikh_service._persiancalendar.getGregorianDate().replace("/", "_"))) {
                                            state = 46;
                                        }
                                    }
                                    continue;
                                }
                            case 46:
                                {
                                    state = 47;
                                    // Marks today's morning azan as played
                                    File.WriteString(File.getDirInternal(),
                                            "s" + tarikh_service._persiancalendar.getGregorianDate().replace("/", "_"), "");
                                    tarikh_service._player.Initialize2(tarikh_service.processBA, "MP");
                                    continue;
                                }
                            case 47:
                                {
                                    state = 52;
                                    // azan1.txt only selects the sound: when it exists 1.mp3 is
                                    // loaded, otherwise 2.mp3.
                                    if (File.Exists(File.getDirInternal(), "azan1.txt")) {
                                        state = 49;
                                        continue;
                                    }
                                    state = 51;
                                    continue;
                                }
                            case 49:
                                {
                                    state = 52;
                                    tarikh_service._player.Load(File.getDirAssets(), "1.mp3");
                                    continue;
                                }
                            case 51:
                                {
                                    state = 52;
                                    tarikh_service._player.Load(File.getDirAssets(), "2.mp3");
                                    continue;
                                }
                            case 52:
                                {
                                    state = 53;
                                    tarikh_service._player.Play();
                                    // The display times are computed again here, so the toast
                                    // reflects the coordinates read above and the current calendar
                                    // date.
                                    tarikh_service._loadprayertexts(BA.NumberToString(tarikh_service._latitude),
                                            BA.NumberToString(tarikh_service._longitude),
                                            tarikh_service._persiancalendar.getGregorianDate());
                                    _cs = new CSBuilder();
                                    _cs.Initialize().Typeface(tarikh_service.mostCurrent._translator.typefaceSecondary.getObject())
                                            .Color((int) BA.ObjectToNumber(tarikh_service.mostCurrent._main_2.themeColors.Get("ThemeMainColor")))
                                            .Size(25)
                                            .Append(BA.ObjectToCharSequence("\u0627\u0630\u0627\u0646 \u0635\u0628\u062d \u0628\u0647 \u0627\u0641\u0642 "
                                            + _shahr + "\n" + tarikh_service._sobhtime + "\n")).Pop().Color(-13027015)
                                            .Size(18)
                                            .Append(BA.ObjectToCharSequence("\n\n\u0628\u0631\u0627\u06cc \u0642\u0637\u0639 \u0635\u062f\u0627\u06cc \u0627\u0630\u0627\u0646 \u0628\u0647 \u0642\u0633\u0645\u062a \u0627\u0639\u0644\u0627\u0646 \u0647\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u06a9\u0646\u06cc\u062f."))
                                            .PopAll();
                                    // The long toast shows the heading with _shahr and _sobhtime
                                    // in the secondary typeface at size 25, followed by a smaller
                                    // second part at size 18.
                                    tarikh_service._showtoast(_cs.getObject(), true, Common.Colors.White);
                                    // Sleep 0 returns to the message loop once; resume then goes
                                    // to state 96, which posts the ongoing azan notification and
                                    // continues at 53.
                                    Common.Sleep(tarikh_service.processBA, this, 0);
                                    state = 96;
                                    return;
                                }
                            case 53:
                                state = 54;
                                continue;
                            case 54:
                                state = 71;
                                if (2.0 == BA.ObjectToNumber(_startingintent.GetExtra("ID"))) {
                                    if (tarikh_service.mostCurrent._starter._userprefs.GetBoolean("zohrazon")) {
                                        state = 56;
                                    }
                                }
                                continue;
                            case 56:
                                state = 57;
                                continue;
                            case 57:
                                {
                                    state = 60;
                                    // Same sequence as the first block, with z markers and
                                    // _prayerindex 2; after the sleep, resume goes to 97 and then
                                    // 61, and after the toast to 98.
                                    if (Common.IsPaused(tarikh_service.processBA, tarikh_service.mostCurrent._azans.getObject())) {
                                        if (!File.Exists(File.getDirInternal(),
                                                "z" + tarikh_service._persiancalendar.getGregorianDate().replace("/", "_"))) {
                                            state = 59;
                                        }
                                    }
                                    continue;
                                }
                            case 59:
                                {
                                    state = 60;
                                    Common.StartActivity(tarikh_service.processBA, tarikh_service.mostCurrent._azans.getObject());
                                    continue;
                                }
                            case 60:
                                {
                                    state = 61;
                                    tarikh_service.mostCurrent._azans._prayerindex = 2;
                                    Common.Sleep(tarikh_service.processBA, this, 5000);
                                    state = 97;
                                    return;
                                }
                            case 61:
                                {
                                    state = 70;
                                    if (Common.IsPaused(tarikh_service.processBA, tarikh_service.mostCurrent._azans.getObject())) {
                                        if (!File.Exists(File.getDirInternal(),
                                                "z" + tarikh_service._persiancalendar.getGregorianDate().replace("/", "_"))) {
                                            state = 63;
                                        }
                                    }
                                    continue;
                                }
                            case 63:
                                {
                                    state = 64;
                                    File.WriteString(File.getDirInternal(),
                                            "z" + tarikh_service._persiancalendar.getGregorianDate().replace("/", "_"), "");
                                    tarikh_service._player.Initialize2(tarikh_service.processBA, "MP");
                                    continue;
                                }
                            case 64:
                                {
                                    state = 69;
                                    if (File.Exists(File.getDirInternal(), "azan1.txt")) {
                                        state = 66;
                                        continue;
                                    }
                                    state = 68;
                                    continue;
                                }
                            case 66:
                                {
                                    state = 69;
                                    tarikh_service._player.Load(File.getDirAssets(), "1.mp3");
                                    continue;
                                }
                            case 68:
                                {
                                    state = 69;
                                    tarikh_service._player.Load(File.getDirAssets(), "2.mp3");
                                    continue;
                                }
                            case 69:
                                {
                                    state = 70;
                                    tarikh_service._player.Play();
                                    tarikh_service._loadprayertexts(BA.NumberToString(tarikh_service._latitude),
                                            BA.NumberToString(tarikh_service._longitude),
                                            tarikh_service._persiancalendar.getGregorianDate());
                                    _cs = new CSBuilder();
                                    _cs.Initialize().Typeface(tarikh_service.mostCurrent._translator.typefaceSecondary.getObject())
                                            .Color((int) BA.ObjectToNumber(tarikh_service.mostCurrent._main_2.themeColors.Get("ThemeMainColor")))
                                            .Size(25)
                                            .Append(BA.ObjectToCharSequence("\u0627\u0630\u0627\u0646 \u0638\u0647\u0631 \u0628\u0647 \u0627\u0641\u0642 "
                                            + _shahr + "\n" + tarikh_service._zohrtime + "\n")).Pop().Color(-13027015)
                                            .Size(18)
                                            .Append(BA.ObjectToCharSequence("\n\n\u0628\u0631\u0627\u06cc \u0642\u0637\u0639 \u0635\u062f\u0627\u06cc \u0627\u0630\u0627\u0646 \u0628\u0647 \u0642\u0633\u0645\u062a \u0627\u0639\u0644\u0627\u0646 \u0647\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u06a9\u0646\u06cc\u062f."))
                                            .PopAll();
                                    tarikh_service._showtoast(_cs.getObject(), true, Common.Colors.White);
                                    Common.Sleep(tarikh_service.processBA, this, 0);
                                    state = 98;
                                    return;
                                }
                            case 70:
                                state = 71;
                                continue;
                            case 71:
                                state = 88;
                                if (3.0 == BA.ObjectToNumber(_startingintent.GetExtra("ID"))) {
                                    if (tarikh_service.mostCurrent._starter._userprefs.GetBoolean("maqrebazon")) {
                                        state = 73;
                                    }
                                }
                                continue;
                            case 73:
                                state = 74;
                                continue;
                            case 74:
                                {
                                    state = 77;
                                    // Third block, with m markers and _prayerindex 3; the
                                    // continuations are 99 after the five-second wait and 100
                                    // after the toast.
                                    if (Common.IsPaused(tarikh_service.processBA, tarikh_service.mostCurrent._azans.getObject())) {
                                        if (!File.Exists(File.getDirInternal(),
                                                "m" + tarikh_service._persiancalendar.getGregorianDate().replace("/", "_"))) {
                                            state = 76;
                                        }
                                    }
                                    continue;
                                }
                            case 76:
                                {
                                    state = 77;
                                    Common.StartActivity(tarikh_service.processBA, tarikh_service.mostCurrent._azans.getObject());
                                    continue;
                                }
                            case 77:
                                {
                                    state = 78;
                                    tarikh_service.mostCurrent._azans._prayerindex = 3;
                                    Common.Sleep(tarikh_service.processBA, this, 5000);
                                    state = 99;
                                    return;
                                }
                            case 78:
                                {
                                    state = 87;
                                    if (Common.IsPaused(tarikh_service.processBA, tarikh_service.mostCurrent._azans.getObject())) {
                                        if (!File.Exists(File.getDirInternal(),
                                                "m" + tarikh_service._persiancalendar.getGregorianDate().replace("/", "_"))) {
                                            state = 80;
                                        }
                                    }
                                    continue;
                                }
                            case 80:
                                {
                                    state = 81;
                                    File.WriteString(File.getDirInternal(),
                                            "m" + tarikh_service._persiancalendar.getGregorianDate().replace("/", "_"), "");
                                    tarikh_service._player.Initialize2(tarikh_service.processBA, "MP");
                                    continue;
                                }
                            case 81:
                                {
                                    state = 86;
                                    if (File.Exists(File.getDirInternal(), "azan1.txt")) {
                                        state = 83;
                                        continue;
                                    }
                                    state = 85;
                                    continue;
                                }
                            case 83:
                                {
                                    state = 86;
                                    tarikh_service._player.Load(File.getDirAssets(), "1.mp3");
                                    continue;
                                }
                            case 85:
                                {
                                    state = 86;
                                    tarikh_service._player.Load(File.getDirAssets(), "2.mp3");
                                    continue;
                                }
                            case 86:
                                {
                                    state = 87;
                                    tarikh_service._player.Play();
                                    tarikh_service._loadprayertexts(BA.NumberToString(tarikh_service._latitude),
                                            BA.NumberToString(tarikh_service._longitude),
                                            tarikh_service._persiancalendar.getGregorianDate());
                                    _cs = new CSBuilder();
                                    _cs.Initialize().Typeface(tarikh_service.mostCurrent._translator.typefaceSecondary.getObject())
                                            .Color((int) BA.ObjectToNumber(tarikh_service.mostCurrent._main_2.themeColors.Get("ThemeMainColor")))
                                            .Size(25)
                                            .Append(BA.ObjectToCharSequence("\u0627\u0630\u0627\u0646 \u0645\u063a\u0631\u0628 \u0628\u0647 \u0627\u0641\u0642 "
                                            + _shahr + "\n" + tarikh_service._maqrebtime + "\n")).Pop().Color(-13027015)
                                            .Size(18)
                                            .Append(BA.ObjectToCharSequence("\n\n\u0628\u0631\u0627\u06cc \u0642\u0637\u0639 \u0635\u062f\u0627\u06cc \u0627\u0630\u0627\u0646 \u0628\u0647 \u0642\u0633\u0645\u062a \u0627\u0639\u0644\u0627\u0646 \u0647\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u06a9\u0646\u06cc\u062f."))
                                            .PopAll();
                                    tarikh_service._showtoast(_cs.getObject(), true, Common.Colors.White);
                                    Common.Sleep(tarikh_service.processBA, this, 0);
                                    state = 100;
                                    return;
                                }
                            case 87:
                                state = 88;
                                continue;
                            case 88:
                                state = 91;
                                continue;
                            case 90:
                                state = 91;
                                continue;
                            case 91:
                                state = 94;
                                continue;
                            case 93:
                                state = 94;
                                catchState = 0;
                                Common.LogImpl("429032588", Common.LastException(tarikh_service.processBA).getMessage(),
                                        0);
                                continue;
                            case 94:
                                // State -1 ends the machine, and any later resume call returns
                                // immediately.
                                state = -1;
                                catchState = 0;
                                continue;
                            case 95:
                                state = 44;
                                continue;
                            case 96:
                                {
                                    state = 53;
                                    // The title is fixed text followed by _shahr and the summary
                                    // is fixed text; because the notification id is always 313,
                                    // each azan replaces the previous one.
                                    tarikh_service._azan_notif("\u0627\u0630\u0627\u0646 \u0635\u0628\u062d \u0628\u0647 \u0627\u0641\u0642 "
                                            + _shahr,
                                            "\u0628\u0631\u0627\u06cc \u0645\u062f\u06cc\u0631\u06cc\u062a \u067e\u062e\u0634 \u0627\u0630\u0627\u0646 \u0627\u06cc\u0646\u062c\u0627 \u0631\u0627 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f.");
                                    continue;
                                }
                            case 97:
                                state = 61;
                                continue;
                            case 98:
                                {
                                    state = 70;
                                    tarikh_service._azan_notif("\u0627\u0630\u0627\u0646 \u0638\u0647\u0631 \u0628\u0647 \u0627\u0641\u0642 "
                                            + _shahr,
                                            "\u0628\u0631\u0627\u06cc \u0645\u062f\u06cc\u0631\u06cc\u062a \u067e\u062e\u0634 \u0627\u0630\u0627\u0646 \u0627\u06cc\u0646\u062c\u0627 \u0631\u0627 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f.");
                                    continue;
                                }
                            case 99:
                                state = 78;
                                continue;
                            case 100:
                                {
                                    state = 87;
                                    tarikh_service._azan_notif("\u0627\u0630\u0627\u0646 \u0645\u063a\u0631\u0628 \u0628\u0647 \u0627\u0641\u0642 "
                                            + _shahr,
                                            "\u0628\u0631\u0627\u06cc \u0645\u062f\u06cc\u0631\u06cc\u062a \u067e\u062e\u0634 \u0627\u0630\u0627\u0646 \u0627\u06cc\u0646\u062c\u0627 \u0631\u0627 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f.");
                                    continue;
                                }
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // catchState 0 means no enclosing try, so the exception goes to whoever called
                    // resume. Otherwise the exception is recorded as the last exception, which the
                    // handler state then logs.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    tarikh_service.processBA.setLastException(e);
                }
            }
        }
    }
}
