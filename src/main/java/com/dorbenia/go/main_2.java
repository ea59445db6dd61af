/*
 * Runs a timed splash screen on the B4A runtime. onCreate sets up the process-wide BA.
 * WaitForLayout then polls until the root layout has a size, and afterFirstLayout initializes
 * globals and raises activity_create, which drives ResumableSub_Activity_Create. That sub starts a
 * 5-second timer, initializes the ad SDKs and analytics, copies bundled databases, picks typefaces
 * and default location files by starter._regionallowed, writes an English word map, and builds the
 * animated splash views through ResumableSub_setUi. On each tick, _timer_tick shows a loaded
 * app-open ad or opens new_main and finishes; the ad-closed callbacks open new_main the same way.
 * The animation, ad and navigation helpers reach the screen through mostCurrent and its
 * activityBA, so they need a live, laid-out instance.
 */
package com.dorbenia.go;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.adivery.b4a.Adivery;
import com.taldevio.googleadssdk.AppOpenAdWrapper;
import com.nineoldandroids_b4a.animation.ObjectAnimator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import smm.tests.hijriconverter;

/**
 * Implements B4AActivity so the runtime can hand it menu items through addMenuItem. Process-wide
 * state lives in static fields so the static sub methods and the posted runnables can find the
 * live instance through mostCurrent.
 */
public class main_2 extends Activity implements B4AActivity {
    public static AriaMarkets ariaMarkets;
    public static CanvasWrapper.BitmapWrapper bannerBitmap;
    public static CanvasWrapper.BitmapWrapper iconBitmap;
    public static SQL sqlFirst;
    public static SQL sqlSecond;
    /**
     * Initialized in ResumableSub_Activity_Create with event prefix "timer" and a 5000 ms
     * interval, so while it is enabled every tick is delivered to _timer_tick.
     */
    public static Timer tickTimer;
    /**
     * Colour table filled by _initcolors. Values are signed ARGB ints; for example, -328966 is
     * 0xFFFAFAFA, an opaque near-white.
     */
    public static Map themeColors;
    /**
     * Set by WaitForLayout once it has handed the layout to afterFirstLayout, and reset in
     * onCreate, so each new instance gets at most one afterFirstLayout call from the poller.
     */
    static boolean afterFirstLayout;
    /**
     * Cache of the four XOR key parts used by _decode. The first three depend only on the
     * installed package and are built once per process; the fourth is rebuilt on every call.
     */
    private static byte[][] keyParts;
    /**
     * When true, onPause still raises activity_pause but leaves the process unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * True until the first activity_create has been raised in this process. It is passed to that
     * event as the FirstTime flag and also gates the SHELL event.
     */
    static boolean isFirst = true;
    /**
     * The instance the runtime treats as live. It is set in onCreate and onResume and cleared in
     * onPause unless dontPause is set. Static helpers dereference it without a null check, so they
     * must run only while an instance is active.
     */
    public static main_2 mostCurrent;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it,
     * so older copies of this screen are closed; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime context, created by the first onCreate of the process and reused by
     * later instances. Lifecycle hooks and events for this module are raised through it.
     */
    public static BA processBA;
    /**
     * Guards initializeProcessGlobals so the module initializers run once per process.
     */
    private static boolean processGlobalsRun;
    /**
     * Created in afterFirstLayout and null until then; onPause uses that to skip instances that
     * never finished layout.
     */
    ActivityWrapper _activity;
    /**
     * Per-instance context bound to layout; the animation and view helpers pass it to each wrapper
     * they initialize.
     */
    BA activityBA;
    BALayout layout;
    /**
     * Filled through addMenuItem and turned into real menu entries in onCreateOptionsMenu; null
     * means no items were added.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Tri-state caches of subExists lookups: null means not yet checked, so each lookup runs at
     * most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public ImageViewWrapper _imageview1 = null;
    /**
     * These three are created empty in _globals. appOpenAd is initialized in _initads, and
     * firebaseAnalytics in the activity_create resumable sub.
     */
    public FirebaseAnalyticsWrapper firebaseAnalytics = null;
    public AppOpenAdWrapper appOpenAd = null;
    public Adivery adivery = null;
    /**
     * Module reference fields stay null; the code reaches those modules through their static
     * members instead.
     */
    public hijriconverter _hijriconverter = null;
    public dateutils _dateutils = null;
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
    public silent_serv _silent_serv = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First instance in the process: create the shared BA, load its hook subs and record the
        // display density used for dip scaling.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "", ""))
                    .loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // A later instance finishes any earlier instance still held by previousOne, so only
            // the newest keeps running.
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (main).");
                    activity.finish();
                }
            }
        }
        // The process reads as paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drop the previous instance's activity context; afterFirstLayout installs a fresh one.
        processBA.sharedProcessBA.activityBA = null;
        // WaitForLayout measures this BALayout root, and its width stays 0 until Android has laid
        // it out.
        setContentView(this.layout = new BALayout(this));
        // Reset so the poller created below is not stopped by a flag an earlier instance left
        // true.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The starter helper receives the same runnable; when it returns true, the poll is posted
        // here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Builds the live activity context and then runs create and resume. WaitForLayout calls it
     * once per instance.
     */
    private void afterFirstLayout() {
        // A newer instance may have taken over while the layout poll was pending; in that case
        // this stale one does nothing.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, main_2.processBA, "", "");
        // Shared so other modules can reach the current activity context, and held weakly so it
        // does not keep a finished activity alive.
        main_2.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restart generated view IDs for the new view tree.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in the runtime's shell mode are SHELL and CREATE raised and the activity wrapper
        // rebound.
        if (BA.isShellModeRuntimeCheck(main_2.processBA)) {
            if (isFirst) {
                main_2.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, activityBA, _activity,
                    Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before globals and activity_create: _globals writes into
        // mostCurrent, and the create sub uses tickTimer from _process_globals.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder().append("** Activity (main) Create ").append(isFirst ? "(first time)" : "")
                .append(" **").toString());
        // Runs _activity_create, which starts ResumableSub_Activity_Create. That sub returns at
        // its first Sleep, so the rest of the create sequence continues later on the message loop.
        main_2.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Recheck, as at entry, so resume is raised only for the instance still current after
        // activity_create.
        if (this != mostCurrent) {
            return;
        }
        main_2.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        main_2.processBA.raiseEvent(null, "activity_resume");
        // Ask for the options menu to be rebuilt so items added during create appear; this is
        // called reflectively on API 11 and later.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Only when an activity_actionbarhomeclick sub exists is the action bar home button
            // enabled, via reflection, so the click handled in onOptionsItemSelected can arrive.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // setShowAsAction(1) is MenuItem.SHOW_AS_ACTION_IF_ROOM: the item goes in the
                    // action bar when there is room.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with the runtime's locale so the listener raises a
            // matching sub name; for example, "mnuSave" becomes mnusave_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is routed to activity_actionbarhomeclick and consumed. Other items fall
        // to the default handling, because each menu entry has its own click listener.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook sees the menu, but its result is ignored; returning true lets the menu show.
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return main_2.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and later the back key is consumed at once and the keypress sub runs on a
            // later handler pass, so a back press never reaches the default finish before the sub
            // decides.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            // Other keys run the sub synchronously and fall through to the default only when it
            // returns false.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result counts as true, so the key is consumed unless the sub returns false.
            if (res == null || res) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replace the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Close any open message box before the pause event runs.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // UserClosed is activity.isFinishing(): true when the activity is finishing, false
            // when the system only pauses the screen.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared;
        // ResumeMessage and WaitForLayout rely on this to stop acting on this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused but unfinished instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        // Clears previousOne when any instance is destroyed, so a later onCreate finds nothing to
        // finish.
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            // Posted rather than run directly, so the resume event fires after onResume returns.
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runtime gets the full result including the data intent; the hook receives only the
        // request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals sub, which creates the per-instance wrappers in _globals; mostCurrent
        // must already point at this instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission, where 0 is
        // PackageManager.PERMISSION_GRANTED. For example, two permissions with results {0, -1}
        // raise (first, true) and then (second, false).
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static boolean isAnyActivityVisible() {
        // The non-short-circuit | evaluates every check. The result is true when this module or
        // any of the seven listed activity modules has a current instance.
        return mostCurrent != null | new_main.mostCurrent != null | ejraabzar2.mostCurrent != null
                | qibla.mostCurrent != null | doatxt.mostCurrent != null | azans.mostCurrent != null
                | pushactivity.mostCurrent != null | showad.mostCurrent != null;
    }

    public static void _activity_create(boolean _firsttime) throws Exception {
        // Starts the create sequence at state 0. resume returns when the sub first sleeps, and the
        // runtime calls resume again to continue.
        new ResumableSub_Activity_Create(null, _firsttime).resume(processBA, null);
    }

    public static String _animatescale(ImageViewWrapper _iv) throws Exception {
        // Two animators on the same view, started back to back, grow it from 1.2x to 1.7x on both
        // axes over 10 s at constant speed. Like the other helpers, it returns an empty string.
        ObjectAnimator _scalex = new ObjectAnimator();
        _scalex.InitializeFloat(mostCurrent.activityBA, _iv.getObject(), "scaleX", 1.2F, 1.7F, "AObj");
        _scalex.setDuration(10000L);
        _scalex.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        _scalex.Start();
        ObjectAnimator _scaley = new ObjectAnimator();
        _scaley.InitializeFloat(mostCurrent.activityBA, _iv.getObject(), "scaleY", 1.2F, 1.7F, "AObj");
        _scaley.setDuration(10000L);
        _scaley.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        _scaley.Start();
        return "";
    }

    public static String _fadein(ConcreteViewWrapper _v) throws Exception {
        ObjectAnimator _talpha = new ObjectAnimator();
        // Fades the view from fully transparent to opaque over 2 s at constant speed.
        _talpha.InitializeFloat(mostCurrent.activityBA, _v.getObject(), "alpha", 0.0F, 1.0F, "AObj");
        _talpha.setDuration(2000L);
        _talpha.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        _talpha.Start();
        return "";
    }

    public static String _slidedown(ImageViewWrapper _iv) throws Exception {
        ObjectAnimator _ttranslate = new ObjectAnimator();
        // Moves between the view's current top and that top plus 20% of the activity width over 5
        // s. On a 1080 px wide screen with top 0, that is 0 to 216 px.
        _ttranslate.InitializeFloat(mostCurrent.activityBA, _iv.getObject(), "", _iv.getTop(),
                _iv.getTop() + Common.PerXToCurrent(20.0F, mostCurrent.activityBA), "AObj");
        _ttranslate.setDuration(5000L);
        _ttranslate.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        _ttranslate.Start();
        return "";
    }

    public static String _bounce(ConcreteViewWrapper _v, int _duration) throws Exception {
        ObjectAnimator _ttranslate = new ObjectAnimator();
        // Runs from top + 5%x to top - 5%x over _duration ms as a single linear pass. With width
        // 1080 and top 500, that is 554 to 446.
        _ttranslate.InitializeFloat(mostCurrent.activityBA, _v.getObject(), "",
                _v.getTop() + Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                _v.getTop() - Common.PerXToCurrent(5.0F, mostCurrent.activityBA), "AObj");
        _ttranslate.setDuration(_duration);
        _ttranslate.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        _ttranslate.Start();
        return "";
    }

    public static String _eventname_onaddismissedfullscreencontent() throws Exception {
        // Callback from the app-open ad wrapper initialized with prefix "EventName" in _initads:
        // once the ad is dismissed, open new_main and finish the splash.
        Common.StartActivity(processBA, new_main.getObject());
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _eventname_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception {
        // Only logs the error code. The splash stays until the next timer tick decides what to do.
        Common.LogImpl("",
                "onAdFailedToShowFullScreenContent, ErrorCode: " + Common.SmartStringFormatter("", _errorcode), 0);
        return "";
    }

    public static String _eventname_onadimpression() throws Exception {
        Common.LogImpl("", "onAdImpression", 0);
        return "";
    }

    public static String _globals() throws Exception {
        // Only constructs the wrappers: _imageview1 is initialized in ResumableSub_setUi,
        // appOpenAd in _initads and firebaseAnalytics in the create sub.
        mostCurrent._imageview1 = new ImageViewWrapper();
        mostCurrent.firebaseAnalytics = new FirebaseAnalyticsWrapper();
        mostCurrent.appOpenAd = new AppOpenAdWrapper();
        mostCurrent.adivery = new Adivery();
        return "";
    }

    public static String _initads() throws Exception {
        // Both ad SDKs are initialized on every launch, with app and unit IDs read from
        // starter._appprefs by key.
        mostCurrent.appOpenAd.Initialize(mostCurrent.activityBA, "EventName");
        Adivery.Initialize(mostCurrent.activityBA, starter._appprefs.GetString("adivery_appid"));
        // App-open ads are only prepared on roughly half of the launches
        if (Common.Rnd(1, 3) == 2) {
            Adivery.PrepareAppOpenAd(mostCurrent.activityBA, starter._appprefs.GetString("Adivery_appopen"));
            // The Google app-open ad is loaded only when tasks._isrewardavailable returns true,
            // and only inside the random branch above.
            if (tasks._isrewardavailable(mostCurrent.activityBA)) {
                mostCurrent.appOpenAd.LoadAd(1, starter._appprefs.GetString("app_open"));
            }
        }
        return "";
    }

    public static String _splash_on_app_open_ad_closed(String _adunitid) throws Exception {
        // Adivery app-open callback, reached through the "splash" listener added in the create
        // sub's final state. Closing the ad opens new_main and finishes this screen.
        Common.StartActivity(processBA, new_main.getObject());
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _on_error(String _source, String _message) throws Exception {
        // Logs only the message; the source argument is ignored, and nothing navigates here.
        Common.LogImpl("", _message, 0);
        return "";
    }

    public static void initializeProcessGlobals() {
        // The flag is set before the calls, so if one throws, the set is not retried; the failure
        // is rethrown unchecked. The helper modules run first, then this module, then the rest.
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                hijriconverter._process_globals();
                dateutils._process_globals();
                _process_globals();
                starter._process_globals();
                new_main._process_globals();
                ejraabzar2._process_globals();
                qibla._process_globals();
                Translator._process_globals();
                doatxt._process_globals();
                tarikh_service._process_globals();
                tasks._process_globals();
                azans._process_globals();
                firebasemessaging._process_globals();
                pushactivity._process_globals();
                showad._process_globals();
                silent_serv._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    // XORs the bytes in place with the package name, version name, version code and a key derived from _k,
    // then reads them as UTF-8.
    public static String _decode(byte[] _b, int _k) throws Exception {
        // The XOR runs in the instance initializer of this anonymous Runnable, so creating the
        // object does the work; run is empty. _b is changed in place, so the caller's array also
        // ends up holding the result bytes.
        new Runnable() {
            {
                // Integer division: _k = 12 gives 12 / 5 = 2, which is added to the constant.
                int seed = _k / 5 + 560533;
                // The package-derived parts are built on the first call only and reused
                // afterwards.
                if (main_2.keyParts == null) {
                    main_2.keyParts = new byte[4][];
                    main_2.keyParts[0] = BA.packageName.getBytes("UTF8");
                    main_2.keyParts[1] = BA.applicationContext.getPackageManager()
                            .getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
                    if (main_2.keyParts[1].length == 0) {
                        main_2.keyParts[1] = "".getBytes("UTF8");
                    }
                    // Only the low 8 bits of versionCode are kept; for example, 300 becomes 44.
                    main_2.keyParts[2] = new byte[]{(byte) BA.applicationContext.getPackageManager()
                            .getPackageInfo(BA.packageName, 0).versionCode};
                }
                // Depends on _k, so it is rebuilt on every call: the seed split big-endian into
                // four bytes, most significant first.
                main_2.keyParts[3] = new byte[]{(byte) (seed >>> 24), (byte) (seed >>> 16), (byte) (seed >>> 8),
                        (byte) seed};
                // Four full passes, one per part, each part repeated cyclically: byte i is XORed
                // with part[i % part.length], so with a 14-byte package name byte 15 uses part
                // byte 1. XOR is its own inverse, so running the same passes again with the same
                // _k restores the input.
                for (int part = 0; part < 4; part++) {
                    int index = 0;
                    try {
                        while (index < _b.length) {
                            _b[index] ^= main_2.keyParts[part][index % main_2.keyParts[part].length];
                            index++;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void run() {}
        };
        return new String(_b, "UTF8");
    }

    public static String _process_globals() throws Exception {
        // Creates the per-process objects and fills themeColors; the timer and SQL handles are
        // neither started nor opened here.
        ariaMarkets = new AriaMarkets();
        bannerBitmap = new CanvasWrapper.BitmapWrapper();
        iconBitmap = new CanvasWrapper.BitmapWrapper();
        sqlFirst = new SQL();
        sqlSecond = new SQL();
        tickTimer = new Timer();
        themeColors = new Map();
        _initcolors();
        return "";
    }

    public static String _initcolors() throws Exception {
        // Called from _process_globals and again by the create sub; each call re-initializes the
        // map before putting the five colours.
        themeColors.Initialize();
        themeColors.Put("MainScroolView", -328966);
        themeColors.Put("RuidadColor", -8553091);
        themeColors.Put("NoRuidad", -3487030);
        themeColors.Put("ColorHoliday", -4325376);
        themeColors.Put("ThemeMainColor", -16187194);
        return "";
    }

    public static void _setui() throws Exception {
        // Starts the splash-view builder, which returns at its 1 s Sleep and finishes later.
        new ResumableSub_setUi(null).resume(processBA, null);
    }

    public static String _timer_tick() throws Exception {
        // Each 5 s tick shows the Google app-open ad if one is loaded. Otherwise, in the allowed
        // region, it shows a loaded Adivery app-open ad and stays. Failing both, it opens new_main
        // and finishes.
        if (main_2.mostCurrent.appOpenAd.IsAdAvailable()) {
            main_2.mostCurrent.appOpenAd.Show();
        } else {
            if (starter._regionallowed) {
                if (Adivery.IsLoaded(main_2.mostCurrent.activityBA, starter._appprefs.GetString("Adivery_appopen"))) {
                    Adivery.ShowAppOpen(main_2.mostCurrent.activityBA, starter._appprefs.GetString("Adivery_appopen"));
                    // Returning keeps the splash open; the "splash" listener's closed callback
                    // navigates once the ad is dismissed.
                    return "";
                }
            }
            Common.StartActivity(processBA, new_main.getObject());
            main_2.mostCurrent._activity.Finish();
        }
        return "";
    }

    /**
     * Each handler from here to the end of this block returns without acting, so the events it
     * receives have no effect here.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static String _buttonaddzekr_click() throws Exception {
        return "";
    }

    public static String _buttonmineszekr_click() throws Exception {
        return "";
    }

    public static String _buttonrefreshzekr_click() throws Exception {
        return "";
    }

    public static String _eventname_onadfailedtoload(int _errorcode) throws Exception {
        return "";
    }

    public static String _eventname_onadloaded() throws Exception {
        return "";
    }

    public static String _eventname_onadshowedfullscreencontent() throws Exception {
        return "";
    }

    public static String _on_app_open_ad_loaded(String _adunitid) throws Exception {
        return "";
    }

    public static String _on_app_open_ad_shown(String _adunitid) throws Exception {
        return "";
    }

    /**
     * Builds three layered splash images and a bottom label as a state machine. Each case sets the
     * next state before its work, and the 1 s Sleep in state 12 hands control back so a later
     * resume continues at state 13.
     */
    public static class ResumableSub_setUi extends BA.ResumableSub {
        ImageViewWrapper _imageview2 = null;
        ImageViewWrapper _imageview3 = null;
        LabelWrapper _lbl = null;
        main_2 parent;

        public ResumableSub_setUi(main_2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        {
                            state = 1;
                            // Full-width background from sp1.jpg, placed at y = -30%x with height
                            // 150%x so it overhangs the top; on a 1080 px wide screen it spans y
                            // -324 to 1296.
                            main_2.mostCurrent._activity.setColor(Common.Colors.White);
                            main_2.mostCurrent._imageview1.Initialize(main_2.mostCurrent.activityBA, "");
                            main_2.mostCurrent._imageview1.SetBackgroundImageNew(
                                    Common.LoadBitmap(File.getDirAssets(), "sp1.jpg").getObject());
                            main_2.mostCurrent._imageview1.setGravity(Common.Gravity.FILL);
                            main_2.mostCurrent._activity.AddView(main_2.mostCurrent._imageview1.getObject(), 0,
                                    -Common.PerXToCurrent(30.0F, main_2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(100.0F, main_2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(150.0F, main_2.mostCurrent.activityBA));
                            (_imageview2 = new ImageViewWrapper()).Initialize(main_2.mostCurrent.activityBA, "");
                            continue;
                        }
                    case 1:
                        {
                            // Region picks the middle image asset, sp3.png when allowed and
                            // sp3-en.png otherwise; both paths rejoin at state 6.
                            state = 6;
                            if (starter._regionallowed) {
                                state = 3;
                                continue;
                            }
                            state = 5;
                            continue;
                        }
                    case 3:
                        {
                            state = 6;
                            _imageview2.SetBackgroundImageNew(
                                    Common.LoadBitmap(File.getDirAssets(), "sp3.png").getObject());
                            continue;
                        }
                    case 5:
                        {
                            state = 6;
                            _imageview2.SetBackgroundImageNew(
                                    Common.LoadBitmap(File.getDirAssets(), "sp3-en.png").getObject());
                            continue;
                        }
                    case 6:
                        {
                            state = 7;
                            _imageview2.setGravity(Common.Gravity.FILL);
                            // Middle image, 100%x wide and 119%x tall, with its top at 50%y -
                            // 67%x; on 1080x1920 that is top 236.4 and height 1285.2.
                            main_2.mostCurrent._activity.AddView(_imageview2.getObject(), 0,
                                    Common.PerYToCurrent(50.0F, main_2.mostCurrent.activityBA)
                                    - Common.PerXToCurrent(67.0F, main_2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(100.0F, main_2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(119.0F, main_2.mostCurrent.activityBA));
                            (_imageview3 = new ImageViewWrapper()).Initialize(main_2.mostCurrent.activityBA, "");
                            _imageview3.SetBackgroundImageNew(
                                    Common.LoadBitmap(File.getDirAssets(), "sp2.png").getObject());
                            _imageview3.setGravity(Common.Gravity.FILL);
                            // Bottom image with its top at 100%y - 67%x and height 75%x, so its
                            // lower 8%x runs past the bottom edge; on 1080x1920 that is top 1196.4
                            // and bottom 2006.4.
                            main_2.mostCurrent._activity.AddView(_imageview3.getObject(), 0,
                                    Common.PerYToCurrent(100.0F, main_2.mostCurrent.activityBA)
                                    - Common.PerXToCurrent(67.0F, main_2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(100.0F, main_2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(75.0F, main_2.mostCurrent.activityBA));
                            // All animations start together: the middle image scales and fades in,
                            // the top image slides and fades in, and the bottom image bounces for
                            // 3 s and fades in.
                            main_2._animatescale(_imageview2);
                            main_2._fadein((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new ConcreteViewWrapper(), (View) _imageview2.getObject()));
                            main_2._slidedown(main_2.mostCurrent._imageview1);
                            main_2._bounce((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new ConcreteViewWrapper(), (View) _imageview3.getObject()), 3000);
                            main_2._fadein((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new ConcreteViewWrapper(), (View) main_2.mostCurrent._imageview1.getObject()));
                            main_2._fadein((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new ConcreteViewWrapper(), (View) _imageview3.getObject()));
                            _lbl = new LabelWrapper();
                            continue;
                        }
                    case 7:
                        {
                            // Region picks the label text, and both branches rejoin at state 12.
                            state = 12;
                            if (starter._regionallowed) {
                                state = 9;
                                continue;
                            }
                            state = 11;
                            continue;
                        }
                    case 9:
                        {
                            state = 12;
                            // The label is 40%x wide starting at 30%x, so it is centred
                            // horizontally, and 10%x tall, placed 15%x above the bottom; on
                            // 1080x1920 that is x 324, y 1758, 432 by 108.
                            Translator._addlabel(main_2.mostCurrent.activityBA, _lbl, "",
                                    main_2.mostCurrent._activity,
                                    Common.PerXToCurrent(30.0F, main_2.mostCurrent.activityBA),
                                    Common.PerYToCurrent(100.0F, main_2.mostCurrent.activityBA)
                                    - Common.PerXToCurrent(15.0F, main_2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(40.0F, main_2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(10.0F, main_2.mostCurrent.activityBA),
                                    "\u0646\u0633\u062e\u0647 \u0646\u0648\u0631\u0648\u0632 \u06f1\u06f4\u06f0\u06f2",
                                    Common.Gravity.CENTER, Translator.typefaceDefault, 15, Common.Colors.White);
                            continue;
                        }
                    case 11:
                        {
                            state = 12;
                            Translator._addlabel(main_2.mostCurrent.activityBA, _lbl, "",
                                    main_2.mostCurrent._activity,
                                    Common.PerXToCurrent(30.0F, main_2.mostCurrent.activityBA),
                                    Common.PerYToCurrent(100.0F, main_2.mostCurrent.activityBA)
                                    - Common.PerXToCurrent(15.0F, main_2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(40.0F, main_2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(10.0F, main_2.mostCurrent.activityBA),
                                    "", Common.Gravity.CENTER, Translator.typefaceDefault, 15, Common.Colors.White);
                            continue;
                        }
                    case 12:
                        {
                            // The label is hidden and given a single-colour gradient background,
                            // then the sub sleeps 1000 ms; setting state to 13 before returning
                            // makes the next resume show the label.
                            state = -1;
                            _lbl.setVisible(false);
                            _lbl.setBackground(Translator._creategradient(main_2.mostCurrent.activityBA, -5066062,
                                    -5066062, 500, false).getObject());
                            Common.Sleep(main_2.mostCurrent.activityBA, this, 1000);
                            state = 13;
                            return;
                        }
                    case 13:
                        {
                            // Shows the label and fades it in, then loops back to state -1, which
                            // returns and ends the sub.
                            state = -1;
                            _lbl.setVisible(true);
                            main_2._fadein((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new ConcreteViewWrapper(), (View) _lbl.getObject()));
                            continue;
                        }
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Create sequence as a state machine. States run 0, then 1 or 3, then 4 or 6, then 7; the
     * Sleep(0) in state 7 resumes at 28, which builds the word map and continues through 8, 10 or
     * 12, 13, 14, the region branch, 27 and 29.
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        Map _englishwords = null;
        main_2 parent;
        boolean _firsttime;

        public ResumableSub_Activity_Create(main_2 parent, boolean _firsttime) {
            this.parent = parent;
            this._firsttime = _firsttime;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        {
                            // The 5 s timer starts first, so ticks count from here, before the
                            // splash views exist.
                            state = 1;
                            main_2.tickTimer.Initialize(main_2.processBA, "timer", 5000L);
                            main_2.tickTimer.setEnabled(true);
                            main_2._initads();
                            main_2.mostCurrent.firebaseAnalytics.Initialize();
                            continue;
                        }
                    case 1:
                        {
                            state = 4;
                            // Copies city.db from assets only when no internal copy exists, so a
                            // file already present is kept across launches.
                            if (!File.Exists(File.getDirInternal(), "city.db")) {
                                state = 3;
                            }
                            continue;
                        }
                    case 3:
                        {
                            state = 4;
                            File.Copy(File.getDirAssets(), "city.db", File.getDirInternal(), "city.db");
                            continue;
                        }
                    case 4:
                        {
                            state = 7;
                            // Same copy-if-missing rule for dayevent.db.
                            if (!File.Exists(File.getDirInternal(), "dayevent.db")) {
                                state = 6;
                            }
                            continue;
                        }
                    case 6:
                        {
                            state = 7;
                            File.Copy(File.getDirAssets(), "dayevent.db", File.getDirInternal(), "dayevent.db");
                            continue;
                        }
                    case 7:
                        state = 8;
                        // Sleep(0) yields to the message loop. The state written after it makes
                        // the sub resume at 28 rather than 8, so the word map is built before the
                        // typefaces are chosen and the file is written.
                        Common.Sleep(main_2.mostCurrent.activityBA, this, 0);
                        state = 28;
                        return;
                    case 8:
                        {
                            // Outside the allowed region all three typefaces use the system
                            // default; inside it they are loaded from asset fonts.
                            state = 13;
                            if (!starter._regionallowed) {
                                state = 10;
                                continue;
                            }
                            state = 12;
                            continue;
                        }
                    case 10:
                        {
                            state = 13;
                            Translator.typefaceDefault = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
                            Translator.typefaceSecondary = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
                            Translator.typefaceAccent = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
                            continue;
                        }
                    case 12:
                        {
                            state = 13;
                            Translator.typefaceDefault = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets(""));
                            Translator.typefaceSecondary = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("iransansmobile(fanum).ttf"));
                            Translator.typefaceAccent = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new TypefaceWrapper(),
                                    TypefaceWrapper.LoadFromAssets("iransansmobile(fanum)_ultralight.ttf"));
                            continue;
                        }
                    case 13:
                        {
                            state = 14;
                            // _englishwords was filled in state 28, which runs before this state
                            // on the only path here, and is written as a map file named en_lang in
                            // internal storage.
                            File.WriteMap(File.getDirInternal(), "en_lang", _englishwords);
                            continue;
                        }
                    case 14:
                        {
                            // Region branch for seeding the default location files.
                            state = 27;
                            if (starter._regionallowed) {
                                state = 16;
                                continue;
                            }
                            state = 22;
                            continue;
                        }
                    case 16:
                        state = 17;
                        continue;
                    case 17:
                        {
                            state = 20;
                            // Defaults are written only when lat.txt is missing, so values already
                            // saved there are not overwritten.
                            if (!File.Exists(File.getDirInternal(), "lat.txt")) {
                                state = 19;
                            }
                            continue;
                        }
                    case 19:
                        {
                            state = 20;
                            // Default values are stored as text: 35.7 in lat.txt and 3.5 in the
                            // timezone file.
                            File.WriteString(File.getDirInternal(), "lat.txt", "35.7");
                            File.WriteString(File.getDirInternal(), "", "51.42");
                            File.WriteString(File.getDirInternal(), "timezone", "3.5");
                            starter._userprefs.SetString("OstanName", "");
                            starter._userprefs.SetString("ShahrName", "");
                            continue;
                        }
                    case 20:
                        state = 27;
                        continue;
                    case 22:
                        state = 23;
                        continue;
                    case 23:
                        {
                            state = 26;
                            // Same copy-if-missing rule for this region.
                            if (!File.Exists(File.getDirInternal(), "lat.txt")) {
                                state = 25;
                            }
                            continue;
                        }
                    case 25:
                        {
                            state = 26;
                            // This region's defaults: 38.95 in lat.txt and -5 in the timezone
                            // file.
                            File.WriteString(File.getDirInternal(), "lat.txt", "38.95");
                            File.WriteString(File.getDirInternal(), "", "-77.45");
                            File.WriteString(File.getDirInternal(), "timezone", "-5");
                            starter._userprefs.SetString("OstanName", "United States");
                            starter._userprefs.SetString("ShahrName", "Washington");
                            continue;
                        }
                    case 26:
                        state = 27;
                        continue;
                    case 27:
                        {
                            // Builds the splash UI and registers the Adivery listener under prefix
                            // "splash" so its callbacks reach _splash_on_app_open_ad_closed; it
                            // then sleeps 100 ms and ends at state 29.
                            state = -1;
                            main_2._setui();
                            Adivery.AddListener(main_2.mostCurrent.activityBA, "splash");
                            Common.Sleep(main_2.mostCurrent.activityBA, this, 100);
                            state = 29;
                            return;
                        }
                    case 28:
                        {
                            // Filled while resuming from state 7's Sleep. Map.Put replaces the
                            // value of a key already present, so for a key put more than once, the
                            // last value is the one state 13 writes.
                            state = 8;
                            (_englishwords = new Map()).Initialize();
                            _englishwords.Put("", "Friday");
                            _englishwords.Put("", "Saturday");
                            _englishwords.Put("", "Sunday");
                            _englishwords.Put("", "Monday");
                            _englishwords.Put("\u0633\u0647 \u0634\u0646\u0628\u0647", "Tuesday");
                            _englishwords.Put("", "Wednesday");
                            _englishwords.Put("", "Thursday");
                            _englishwords.Put("", "Muharram");
                            _englishwords.Put("", "Safar");
                            _englishwords.Put("\u0631\u0628\u06cc\u0639 \u0627\u0644\u0627\u0648\u0644", "Rabi' al-awwal");
                            _englishwords.Put("\u0631\u0628\u06cc\u0639 \u0627\u0644\u062b\u0627\u0646\u06cc", "Rabi' al-thani");
                            _englishwords.Put("\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u0627\u0648\u0644",
                                    "Jumada al-awwal");
                            _englishwords.Put("\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u062b\u0627\u0646\u06cc",
                                    "Jumada al-thani");
                            _englishwords.Put("", "Rajab");
                            _englishwords.Put("", "");
                            _englishwords.Put("", "Ramadan");
                            _englishwords.Put("", "Shawwal");
                            _englishwords.Put("\u0630\u06cc \u0627\u0644\u0642\u0639\u062f\u0647", "");
                            _englishwords.Put("\u0630\u06cc \u0627\u0644\u062d\u062c\u0647", "");
                            _englishwords.Put("\u0627\u0630\u0627\u0646 \u0638\u0647\u0631", "The noon call");
                            _englishwords.Put("\u0642\u0635\u062f \u062f\u0627\u0631\u06cc\u062f \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f\u061f",
                                    "Are you sure you want to leave?");
                            _englishwords.Put("\u0627\u062a\u0635\u0627\u0644 \u062e\u0648\u062f \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",
                                    "Check Your Connection");
                            _englishwords.Put("\u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0648\u06cc\u0698\u0647", "Surprise");
                            _englishwords.Put("", "Exit");
                            _englishwords.Put("", "yes");
                            _englishwords.Put("", "");
                            _englishwords.Put("", "farvardin");
                            _englishwords.Put("", "Ordibehesht");
                            _englishwords.Put("", "Khordad");
                            _englishwords.Put("", "");
                            _englishwords.Put("", "Mordad");
                            _englishwords.Put("", "Shahrivar");
                            _englishwords.Put("", "Mehr");
                            _englishwords.Put("", "Aban");
                            _englishwords.Put("", "Azar");
                            _englishwords.Put("", "");
                            _englishwords.Put("", "Bahman");
                            _englishwords.Put("", "Esfand");
                            _englishwords.Put("", "December");
                            _englishwords.Put("", "November");
                            _englishwords.Put("", "October");
                            _englishwords.Put("", "September");
                            _englishwords.Put("", "August");
                            _englishwords.Put("", "July");
                            _englishwords.Put("", "June");
                            _englishwords.Put("", "May");
                            _englishwords.Put("", "April");
                            _englishwords.Put("", "March");
                            _englishwords.Put("", "February");
                            _englishwords.Put("", "January");
                            _englishwords.Put("\u0627\u0630\u0627\u0646 \u0638\u0647\u0631", "noon call");
                            _englishwords.Put("\u0627\u0630\u0627\u0646 \u0635\u0628\u062d", "morning call");
                            _englishwords.Put("\u0627\u0630\u0627\u0646 \u0645\u063a\u0631\u0628", "evening call");
                            _englishwords.Put("", "morning");
                            _englishwords.Put("", "Rise");
                            _englishwords.Put("", "noon");
                            _englishwords.Put("", "Evening");
                            _englishwords.Put("", "Sunset");
                            _englishwords.Put("", "Maghrib");
                            _englishwords.Put("", "Isha");
                            _englishwords.Put("", "Chose");
                            _englishwords.Put("\u0630\u06a9\u0631 \u0634\u0645\u0627\u0631", "Mention counter");
                            _englishwords.Put("\u0631\u06a9\u0639\u062a \u0634\u0645\u0627\u0631", "Rak'at counter");
                            _englishwords.Put("\u0686\u0631\u0627\u063a \u0642\u0648\u0647", "Flashlight");
                            _englishwords.Put("\u06cc\u0627\u062f \u0622\u0648\u0631", "Reminder");
                            _englishwords.Put("\u062a\u0628\u062f\u06cc\u0644 \u062a\u0627\u0631\u06cc\u062e", "Date converter");
                            _englishwords.Put("\u0642\u0628\u0644\u0647 \u0646\u0645\u0627", "Kiblah finder");
                            _englishwords.Put("", "Settings");
                            _englishwords.Put("", "Tools");
                            _englishwords.Put("\u0634\u0647\u0631 \u0641\u0639\u0644\u06cc \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f.",
                                    "Done.");
                            _englishwords.Put("\u0634\u0647\u0631 \u0641\u0639\u0644\u06cc \u0634\u0645\u0627 : ",
                                    "Your City : ");
                            _englishwords.Put("\u0635\u062f\u0627\u06cc \u0645\u0648\u0630\u0646", "Muezzin");
                            _englishwords.Put("\u067e\u062e\u0634 \u0627\u0630\u0627\u0646", "call To prayer");
                            _englishwords.Put("\u0631\u06a9\u0639\u062a \u0634\u0645\u0627\u0631", "Rak'at counter");
                            _englishwords.Put("\u0630\u06a9\u0631 \u0634\u0645\u0627\u0631", "");
                            _englishwords.Put("\u0686\u0631\u0627\u063a \u0642\u0648\u0647", "Flashlight");
                            _englishwords.Put("\u0642\u0628\u0644\u0647 \u0646\u0645\u0627", "kiblah finder");
                            _englishwords.Put("\u062a\u0628\u062f\u06cc\u0644 \u062a\u0627\u0631\u06cc\u062e", "Date converter");
                            _englishwords.Put("", "Photo editor");
                            // Re-runs the colour setup after the map is built.
                            main_2._initcolors();
                            continue;
                        }
                    case 29:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Posted by onResume. It delivers activity_resume only if the instance it captured is still
     * mostCurrent when it runs, and holds that instance weakly so a queued message does not keep a
     * destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main_2 mc = main_2.mostCurrent;
            if (mc != null && mc == activity.get()) {
                main_2.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                // Rechecked after logging, so resume goes only to the instance still current.
                if (mc != main_2.mostCurrent) {
                    return;
                }
                main_2.processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Runs the activity_keypress sub either later from the handler (back key on API 18 and later)
     * or at once through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) main_2.processBA.raiseEvent2(main_2.this._activity, false, "activity_keypress",
                    false, keyCode);
            // Result rules: null or true consumes the key. False lets it through, except for back,
            // where the activity finishes itself and the key is consumed. For example, back with
            // false calls finish(), while volume-up with false returns false.
            if (res != null && !res) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    main_2.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * One listener per menu entry, holding that entry's lower-cased event name.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Raises <eventName>_click with the item's title as the sender and consumes the click.
            main_2.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
     * the measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (main_2.afterFirstLayout) {
                return;
            }
            // If the instance paused before layout and mostCurrent was cleared, polling stops.
            if (main_2.mostCurrent == null) {
                return;
            }
            if (main_2.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Copies the measured height and width into the layout params as fixed pixel values;
            // the %x and %y placements in the subs are computed against this laid-out size.
            main_2.mostCurrent.layout.getLayoutParams().height = main_2.mostCurrent.layout.getHeight();
            main_2.mostCurrent.layout.getLayoutParams().width = main_2.mostCurrent.layout.getWidth();
            // Set before the call so any other poll still queued returns at the first check.
            main_2.afterFirstLayout = true;
            main_2.mostCurrent.afterFirstLayout();
        }
    }
}
