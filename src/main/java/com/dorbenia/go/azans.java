/*
 * Drives the azan screen and its settings page on the B4A runtime: each Android lifecycle callback
 * forwards to processBA, which raises the lower-case subs at the end of the class. The first
 * layout pass is awaited by WaitForLayout. afterFirstLayout then builds activityBA and raises
 * globals, activity_create and activity_resume. Later resumes arrive through ResumeMessage.
 * _prayertimer is created in _process_globals and initialized in _activity_create; while the
 * screen is not paused it re-enters _activity_resume once a second, so a prayer index left by
 * tarikh_service is played at most once a day. _insettings records which of the two layouts is
 * loaded, and _sqlcity is opened by the settings page and read by _fill and _save_click.
 */
package com.dorbenia.go;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.streams.File;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;
import me.PrayTime;
import privelio.nikravan.PNAlarmManager.PNAlarmManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Azan screen activity; tarikh_service sets _prayerindex (1 dawn, 2 noon, 3 sunset) when it opens it at prayer time.
 */
public class azans extends Activity implements B4AActivity {
	/**
	 * The instance whose events run: set in onCreate and onResume, and cleared in onPause unless
	 * dontPause is set; the static subs below reach every view through it.
	 */
	public static azans mostCurrent;
	/**
	 * Static, so WaitForLayout stops polling once any run has completed the first layout; onCreate
	 * resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time argument, then cleared, so it is true only for
	 * the first create in this process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object: built by the first onCreate in the process and reused by later
	 * instances, which keep the same event subs.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that was not finishing; the next onCreate finishes it,
     * so two azan screens do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * activity as paused.
     */
    public static boolean dontPause;
    /**
     * Cached subExists lookup, made on the first key event and reused afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * The class handed to Common.StartActivity, as in new_main's _btnazan_click.
	 */
	public static Class<?> getObject() {
		return azans.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance builds processBA and sets the device scale; a later instance
        // instead finishes the earlier paused one kept in previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.dorbenia.go", "com.dorbenia.go.azans");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (azans).");
				p.finish();
			}
		}
		// The runtime treats the activity as paused until afterFirstLayout or ResumeMessage clears
		// the flag.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView, because Android refuses window features
		// once content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Cleared so the previous instance's activityBA is not reached before afterFirstLayout
		// stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When startFromActivity returns true, the layout wait is posted here 5 ms later;
        // otherwise wl is left to that helper.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a nonzero width. It then fixes the layout
	 * params at the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;

			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters: activityBA must exist before the process globals, the globals and
	 * activity_create run. Resume is raised last, and only if this instance is still the current
	 * one.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dorbenia.go", "com.dorbenia.go.azans");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dorbenia.go.azans", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (azans) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity, which replaces mostCurrent; in that case
		// resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (azans) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invoked through reflection so that menu items added during activity_create get a fresh
        // options menu on API 11 and later.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Collects items during activity_create; onCreateOptionsMenu turns each one into a
		// MenuItem.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, so a tap on it always has a handler.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no hook consuming the call and no items collected, false is returned and no menu is
        // shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, used for items flagged
				        // addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lower-cased with BA.cul so that it matches the lower-case sub
            // names, for example a name such as Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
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
       // The event is raised only when the sub exists, so a focus change costs nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handling goes through the hook first, then the activity_keypress sub, and then the
        // default handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and the sub runs in a later
			// message; every other key is handled synchronously.
			if (keyCode == Common.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * If the sub returns false for back, the activity is finished and the key is consumed. If
         * it returns false for any other key, false lets super handle it. A true or null result
         * consumes the key.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res != null && res == false) {
                if (keyCode == Common.KeyCodes.KEYCODE_BACK) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result, which means no value came back, also consumes the key.
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so that a later getIntent returns this intent rather than the one the activity
		// started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // Returns when the first layout never finished (_activity is still null) or when another
        // instance has become current.
        if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (azans) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (azans) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // A null activityBA means the first layout has not happened yet; afterFirstLayout will
        // raise resume itself.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly so that a queued message does not keep a destroyed screen alive.
      * It does nothing if another instance has become current in the meantime.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (azans) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The runtime's onActivityResult is called first, then the hook receives only the request
		// and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED; one
            // activity_permissionresult event is raised for each permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
    public static void initializeProcessGlobals() {
        try {
            // Delegates through reflection to main_2's static initializeProcessGlobals; any
            // failure, such as a missing class or method, is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * 0 means nothing is pending; values 1 to 3 are set by tarikh_service and are consumed and reset
 * by _activity_resume.
 */
public static int _prayerindex = 0;
/**
 * Created in _process_globals, initialized in _activity_create, and enabled only between resume
 * and pause.
 */
public static anywheresoftware.b4a.objects.Timer _prayertimer = null;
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
public firebasemessaging _firebasemessaging = null;
public pushactivity _pushactivity = null;
public showad _showad = null;
public silent_serv _silent_serv = null;
public anywheresoftware.b4a.objects.LabelWrapper _back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _soundoff = null;
public anywheresoftware.b4a.objects.ButtonWrapper _save = null;
public anywheresoftware.b4a.objects.LabelWrapper _titleact = null;
public anywheresoftware.b4a.objects.LabelWrapper _date = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloghat = null;
public anywheresoftware.b4a.objects.LabelWrapper _ofuq = null;
public anywheresoftware.b4a.objects.LabelWrapper _sobhtim = null;
public anywheresoftware.b4a.objects.LabelWrapper _tolotim = null;
public anywheresoftware.b4a.objects.LabelWrapper _zohrtim = null;
public anywheresoftware.b4a.objects.LabelWrapper _asrtim = null;
public anywheresoftware.b4a.objects.LabelWrapper _qorubtim = null;
public anywheresoftware.b4a.objects.LabelWrapper _maqrabtim = null;
public anywheresoftware.b4a.objects.LabelWrapper _eshatim = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlepazan = null;
public anywheresoftware.b4a.objects.LabelWrapper _titleazango = null;
public anywheresoftware.b4a.objects.LabelWrapper _shahrestan = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _accheckbox1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _accheckbox2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _accheckbox3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerazan = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _nicespinner1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _nicespinner2 = null;
/**
 * True while the settings layout is loaded; _back_click reads it to go back to the azan screen
 * instead of finishing.
 */
public static boolean _insettings = false;
/**
 * Opened only by _label1_click, so _fill and _save_click depend on the settings page having been
 * shown first.
 */
public static anywheresoftware.b4a.sql.SQL _sqlcity = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Ticks every 1000 ms and raises _prayertimer_tick through the PrayerTimer prefix; it stays
// disabled until activity_resume enables it.
_prayertimer.Initialize(processBA,"PrayerTimer",1000);
_showazan();
// qibla's "change city" leaves the gotoset marker: the settings open at once
if (File.Exists(File.getDirInternal(),"gotoset")) {
File.Delete(File.getDirInternal(),"gotoset");
_label1_click();
}
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
_prayertimer.setEnabled(false);
return "";
}
public static String  _activity_resume() throws Exception{
// at prayer time tarikh_service sets _prayerindex (1 dawn, 2 noon, 3 sunset) and opens this screen: the chosen
// muezzin plays unless today's s/z/m marker says the azan has been played (by the service or here); this sets it
_prayertimer.setEnabled(true);
if (_prayerindex>0) {
// Builds the marker file name from one letter and today's date. For example, index 2 takes "z",
// and a date y/m/d becomes the name zy_m_d.
String _marker = "szm".substring(_prayerindex-1,_prayerindex)+tarikh_service._persiancalendar.getGregorianDate().replace("/","_");
// Reset before the marker check, so the next tick does not process the same prayer again, even
// when it was already played.
_prayerindex = 0;
if (File.Exists(File.getDirInternal(),_marker)) return "";
File.WriteString(File.getDirInternal(),_marker,"");
// The player belongs to tarikh_service, so _soundoff_click can stop it whichever side started the
// sound.
tarikh_service._player.Initialize2(processBA,"MP");
// _save_click writes azan1.txt when the first muezzin is chosen: it plays 1.mp3, and otherwise
// 2.mp3 plays.
tarikh_service._player.Load(File.getDirAssets(),File.Exists(File.getDirInternal(),"azan1.txt") ? "1.mp3" : "2.mp3");
tarikh_service._player.Play();
}
return "";
}
// with the screen already in front, tarikh_service sets _prayerindex and opens nothing: this looks each second
public static String  _prayertimer_tick() throws Exception{
// With _prayerindex at 0 a tick only re-enables the timer and returns.
return _activity_resume();
}
// lat.txt, lot.txt, timezone: the number before the first "/", or the default
public static double  _location(String _file,String _default) throws Exception{
// Reads the text up to the first slash. For example, a file holding 35.69/x gives 35.69, and a
// missing file gives the default. Text that is not a number makes parseDouble throw
// NumberFormatException.
return Double.parseDouble(File.Exists(File.getDirInternal(),_file) ? Regex.Split("/",File.ReadString(File.getDirInternal(),_file))[0] : _default);
}
public static String  _city() throws Exception{
// A fixed default name is shown while the ShahrName preference still holds "no selected".
return starter._userprefs.GetString("ShahrName").equals("no selected") ? "\u062a\u0647\u0631\u0627\u0646" : starter._userprefs.GetString("ShahrName");
}
// the azan screen: today's date and today's prayer times for the saved city
public static String  _showazan() throws Exception{
// Cleared so that back now finishes the activity.
_insettings = false;
// Both layouts load into the same activity, so the old views are removed first.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("azan",mostCurrent.activityBA);
mostCurrent._titleact.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u067e\u062e\u0634 \u0627\u0630\u0627\u0646")));
// oghat is drawn for a parent of the screen's height: it is loaded at that height and shows its top part in pnloghat
int _h = mostCurrent._pnloghat.getHeight();
mostCurrent._pnloghat.setHeight(mostCurrent._activity.getHeight());
mostCurrent._pnloghat.LoadLayout("oghat",mostCurrent.activityBA);
mostCurrent._pnloghat.setHeight(_h);
ManamPDUltimate _pd = new ManamPDUltimate();
// Inside the allowed region the Persian long date is shown; otherwise the Gregorian day name, day,
// Latin month name and year are joined.
if (starter._regionallowed) {
mostCurrent._date.setText(BA.ObjectToCharSequence(_pd.getPersianLongDate()));
} else {
mostCurrent._date.setText(BA.ObjectToCharSequence(_pd.getGregorianDayName()+" , "+_pd.getGregorianDay()+" "+_pd.getGregorianMonthNameLatin()+" "+_pd.getGregorianYear()));
}
mostCurrent._ofuq.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0634\u0647\u0631 \u0641\u0639\u0644\u06cc \u0634\u0645\u0627 : ")+_city()));
// The array index is passed to PrayTimeMethod to select a time, so reordering these labels changes
// which label shows which time.
anywheresoftware.b4a.objects.LabelWrapper[] _times = {mostCurrent._sobhtim,mostCurrent._tolotim,mostCurrent._zohrtim,mostCurrent._asrtim,mostCurrent._qorubtim,mostCurrent._maqrabtim,mostCurrent._eshatim};
PrayTime _pt = new PrayTime();
for (int _i = 0; _i < _times.length; _i++) {
// Falls back to latitude 35, longitude 51 and the device's time-zone offset when the files written
// by _save_click are missing.
_times[_i].setText(BA.ObjectToCharSequence(_pt.PrayTimeMethod(_location("lat.txt","35"),_location("lot.txt","51"),_location("timezone",BA.NumberToString(DateTime.getTimeZoneOffset())),_i,1,1,0,0,_pd.getGregorianDate())));
}
return "";
}
public static String  _soundoff_click() throws Exception{
// The player is initialized only once an azan has started, so Stop is skipped before then.
if (tarikh_service._player.IsInitialized()) {
tarikh_service._player.Stop();
}
return "";
}
public static String  _back_click() throws Exception{
if (_insettings) {
_showazan();
} else {
mostCurrent._activity.Finish();
}
return "";
}
// the cities of the region's table (ir in the allowed region, com otherwise)
public static String  _table() throws Exception{
// The result is placed into SQL text, so only these two fixed table names can reach the queries.
return starter._regionallowed ? "ir" : "com";
}
/**
 * Replaces the spinner's items with the first column of each row of the query, then selects
 * _selected.
 */
public static String  _fill(anywheresoftware.b4a.objects.SpinnerWrapper _spinner,String _query,String[] _args,String _selected) throws Exception{
_spinner.Clear();
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = _sqlcity.ExecQuery2(_query,_args);
for (int _i = 0; _i < _cur.getRowCount(); _i++) {
_cur.setPosition(_i);
_spinner.Add(_cur.GetString(_cur.getObject().getColumnName(0)));
}
// IndexOf gives -1 when the saved name is not in the list, and Math.max turns that into the first
// item.
_spinner.setSelectedIndex(Math.max(0,_spinner.IndexOf(_selected)));
return "";
}
// azan settings: the three azans, the muezzin, the province and the city
public static String  _label1_click() throws Exception{
// Set first, so back leads to _showazan rather than finishing.
_insettings = true;
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("azansetting",mostCurrent.activityBA);
mostCurrent._titlepazan.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u067e\u062e\u0634 \u0627\u0630\u0627\u0646")));
mostCurrent._titleazango.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0635\u062f\u0627\u06cc \u0645\u0648\u0630\u0646")));
mostCurrent._accheckbox1.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0627\u0630\u0627\u0646 \u0635\u0628\u062d")));
mostCurrent._accheckbox2.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0627\u0630\u0627\u0646 \u0638\u0647\u0631")));
mostCurrent._accheckbox3.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0627\u0630\u0627\u0646 \u0645\u063a\u0631\u0628")));
mostCurrent._shahrestan.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0634\u0647\u0631 \u0641\u0639\u0644\u06cc \u0634\u0645\u0627 : ")+_city()));
mostCurrent._accheckbox1.setChecked(starter._userprefs.GetBoolean("sobhazon"));
mostCurrent._accheckbox2.setChecked(starter._userprefs.GetBoolean("zohrazon"));
mostCurrent._accheckbox3.setChecked(starter._userprefs.GetBoolean("maqrebazon"));
mostCurrent._spinnerazan.Add(Translator._translate(mostCurrent.activityBA,"\u0635\u062f\u0627\u06cc \u0645\u0648\u0630\u0646")+" 1");
mostCurrent._spinnerazan.Add(Translator._translate(mostCurrent.activityBA,"\u0635\u062f\u0627\u06cc \u0645\u0648\u0630\u0646")+" 2");
// Index 0 when azan1.txt exists, which matches how _save_click writes and deletes that marker.
mostCurrent._spinnerazan.setSelectedIndex(File.Exists(File.getDirInternal(),"azan1.txt") ? 0 : 1);
// A new connection to city.db in internal storage is opened each time the settings page is shown.
_sqlcity = new anywheresoftware.b4a.sql.SQL();
_sqlcity.Initialize(File.getDirInternal(),"city.db",false);
_fill(mostCurrent._nicespinner1,"SELECT DISTINCT ostan FROM "+_table(),new String[0],starter._userprefs.GetString("OstanName"));
// Fills the cities for the province now selected; the position argument is not read by the
// handler.
_nicespinner1_itemclick(0,mostCurrent._nicespinner1.getSelectedItem());
return "";
}
/**
 * Runs on a province pick and once from _label1_click, and reselects the saved city when it is in
 * the new list.
 */
public static String  _nicespinner1_itemclick(int _position,Object _value) throws Exception{
_fill(mostCurrent._nicespinner2,"SELECT city FROM "+_table()+" WHERE ostan = ?",new String[]{BA.ObjectToString(_value)},starter._userprefs.GetString("ShahrName"));
return "";
}
// saved where their readers read them; then the day's alarms are set anew for the new place
public static String  _save_click() throws Exception{
String _ostan = mostCurrent._nicespinner1.getSelectedItem();
String _shahr = mostCurrent._nicespinner2.getSelectedItem();
// setPosition(0) expects a row; both names come from this same table through the spinners.
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = _sqlcity.ExecQuery2("SELECT * FROM "+_table()+" WHERE ostan = ? AND city = ?",new String[]{_ostan,_shahr});
_cur.setPosition(0);
// These three files are read back by _location when times are computed.
File.WriteString(File.getDirInternal(),"lat.txt",_cur.GetString("latitude"));
File.WriteString(File.getDirInternal(),"lot.txt",_cur.GetString("longitude"));
File.WriteString(File.getDirInternal(),"timezone",_cur.GetString("timezone"));
starter._userprefs.SetString("OstanName",_ostan);
starter._userprefs.SetString("ShahrName",_shahr);
starter._userprefs.SetBoolean("sobhazon",mostCurrent._accheckbox1.getChecked());
starter._userprefs.SetBoolean("zohrazon",mostCurrent._accheckbox2.getChecked());
starter._userprefs.SetBoolean("maqrebazon",mostCurrent._accheckbox3.getChecked());
// The marker file alone records the muezzin choice: present means the first one, absent means the
// second.
if (mostCurrent._spinnerazan.getSelectedIndex()==0) {
File.WriteString(File.getDirInternal(),"azan1.txt","");
} else {
File.Delete(File.getDirInternal(),"azan1.txt");
}
// Alarms 1 to 3 are cancelled before tarikh_service starts again.
PNAlarmManager.CancelAlarm(1);
PNAlarmManager.CancelAlarm(2);
PNAlarmManager.CancelAlarm(3);
Common.StartService(processBA,tarikh_service.getObject());
// Updated directly because the settings layout stays on screen after saving.
mostCurrent._shahrestan.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0634\u0647\u0631 \u0641\u0639\u0644\u06cc \u0634\u0645\u0627 : ")+_shahr));
Common.ToastMessageShow(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0634\u0647\u0631 \u0641\u0639\u0644\u06cc \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f.")),false);
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process: it only creates the Timer, and _activity_create initializes it.
_prayerindex = 0;
_prayertimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
}
