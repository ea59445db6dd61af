/*
 * Runs one Android screen that shows a single tool chosen by new_main._selectedtool ("Cheragh",
 * "Zekr", "Rakat", "Yadavar", "Tabdil" or "Qibla"), together with the ad buttons, banners and
 * dialogs around it. The Android callbacks at the top pass lifecycle, key, menu and permission
 * events to processBA, which calls the static underscore methods below by event name. Creation
 * loads the layout, then runs _initializeapp, setupLayout and _loadads, in that order. State is
 * shared through static fields and through mostCurrent, so every handler works on whichever
 * instance is current. Reward progress lives in _rewardshowcount and is saved to
 * starter._userprefs under "RewardTedadNamayesh".
 */
package com.dorbenia.go;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.threading.Threading;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import com.BrimeBex.BrimeBex;
import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.afollestad.materialdialogs.GravityEnum;
import com.taldevio.googleadssdk.AdViewWrapper;
import com.taldevio.googleadssdk.InterstitialAdWrapper;
import com.taldevio.googleadssdk.RewardedAdWrapper;
import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;
import de.donmanfred.DatePickerDialogWrapper;
import de.donmanfred.LocationManagerWrapper;
import de.donmanfred.TimePickerDialogWrapper;
import flm.b4a.animationplus.AnimationPlusWrapper;
import ir.anamsoftware.persiandateultimate.ManamPDUltimate;
import ir.brarero.materialtaptargetprompt.SMaterialTapTargetPrompt;
import main.MainFlashLight;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Extends MaterialDialogsActivity and implements B4AActivity. addMenuItem collects the menu
 * entries that onCreateOptionsMenu later turns into real menu items.
 */
public class ejraabzar2 extends MaterialDialogsActivity implements B4AActivity {
	/**
	 * Created in _process_globals and switched off in _activity_pause.
	 */
	public static Timer timer1;
	// failed banner loads; after two the fallback unit is used
	public static int adrtry;
	public static boolean _isloadingreward;
	public static boolean _isshowingreward;
	public static boolean _interstitialrequested;
	public static boolean _issensorlistening;
	/**
	 * Filled from the "adivery_tamamsafhe" setting during create. _activity_pause uses it to check
	 * for and show an Adivery full-screen ad.
	 */
	public static String _adiveryplacementid = "";
	/**
	 * Set true on every resume. The ad click handlers clear it before opening an ad, so the pause
	 * caused by that ad does not also show the pause-time interstitial.
	 */
	public static boolean _showadonpause;
	/**
	 * When true, onPause still raises the pause event, but it keeps the activity marked as running
	 * and leaves mostCurrent set.
	 */
	public static boolean dontPause;
	/**
	 * The instance whose views the static handlers touch. onCreate and onResume set it, and
	 * onPause clears it unless dontPause is set. Handlers that run while it is null would fail on
	 * their first view access.
	 */
	public static ejraabzar2 mostCurrent;
	/**
	 * Weak reference to an instance that was paused without finishing. If the process is already
	 * set up, the next onCreate finishes that instance. onDestroy clears the reference.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * Built once per process by the first onCreate and reused by every later instance. It holds
	 * the handler table used to dispatch events by name.
	 */
	public static BA processBA;
	ActivityWrapper _activity;
	/**
	 * Per-instance BA created in afterFirstLayout. It stays null until then, and onResume uses
	 * that to tell a first resume from a later one.
	 */
	BA activityBA;
	/**
	 * Keys are Phone.PhoneSensors objects and values are the matching _sensordata. _addsensor
	 * fills it, and _activity_pause and _activity_resume walk it by index.
	 */
	public Map _mapstore = null;
	public Phone.PhoneWakeState _wakestate = null;
	public InterstitialAdWrapper _tamamsafhe_adicon = null;
	public starter _starter = null;
	public new_main _new_main = null;
	public tasks _tasks = null;
	/**
	 * Shared with WaitForLayout. Each onCreate resets it, so a new instance waits for its own
	 * layout before creation continues.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in the process. Its value is passed on as the
	 * firstTime argument.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	/**
	 * Cached answers to subExists. Null means not checked yet, so each lookup runs at most once
	 * per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public LabelWrapper _labelcompass = null;
	public Map _datamap = null;
	public TimePickerDialogWrapper _timepickerdialog = null;
	public DatePickerDialogWrapper _datepickerdialog = null;
	public ManamPDUltimate _persiandate = null;
	public Threading _thread = null;
	public Phone.PhoneOrientation _orientation = null;
	public BrimeBex _qiblacompass = null;
	public MainFlashLight _mainflashlight = null;
	public AdiveryBannerAd _adiverybanner = null;
	public ImageViewWrapper _adimage = null;
	public Adivery _adivery = null;
	public InterstitialAdWrapper _interstitialad = null;
	public PanelWrapper _panelmessage = null;
	public LabelWrapper _labelmessage = null;
	public ButtonWrapper _buttonmessage = null;
	public ButtonWrapper _buttonnext = null;
	public ButtonWrapper _buttonprevious = null;
	public AnimationPlusWrapper _fulladanimation = null;
	public AnimationPlusWrapper _videoadanimation = null;
	public LocationManagerWrapper _locationmanager = null;

	/**
	 * Per-sensor record stored as the value in _mapstore. Call Initialize before use: it sets
	 * IsInitialized and makes Name an empty string rather than null.
	 */
	public static class _sensordata {
		public boolean IsInitialized;
		public String Name;
		public boolean ThreeValues;

		public void Initialize() {
			IsInitialized = true;
			Name = "";
			ThreeValues = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Posted by onResume so that activity_resume is raised from a later message rather than inside
	 * onResume. The weak reference does not keep a finished activity alive. The identity check
	 * skips the event if another instance has become current in the meantime.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			ejraabzar2 current = ejraabzar2.mostCurrent;
			if (current != null && current == activity.get()) {
				ejraabzar2.processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (ejraabzar2) Resume **");
				if (current != ejraabzar2.mostCurrent) {
					return;
				}
				ejraabzar2.processBA.raiseEvent(current._activity, "activity_resume", null);
			}
		}
	}

	/**
	 * Returns this class. _startlocationthread passes it to the Threading object so the thread can
	 * find thread1Sub_Event.
	 */
	public static Class<?> getObject() {
		return ejraabzar2.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA, loads the handler table and
        // sets the device scale that layout sizes depend on.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.dorbenia.go", "com.dorbenia.go.ejraabzar2");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ejraabzar2).");
				p.finish();
			}
		}
		// The activity counts as paused until afterFirstLayout raises resume, so events arriving
		// earlier see it as paused.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView below, otherwise Android rejects it. That
		// is why the title is removed here.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Cleared so nothing reaches the previous instance's BA before afterFirstLayout installs
		// the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // startFromActivity makes sure the starter service runs first. When it returns true, the
        // layout wait is posted here after 5 ms; when it returns false, this method does not post
        // it.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then runs afterFirstLayout
	 * once. It returns early if a previous run already finished or if no instance is current.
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
			// Pins the layout params to the measured pixel size before the per-instance BA is
			// created on top of this layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA on the measured layout, then raises globals, activity_create and
	 * activity_resume in that order. It does nothing if a newer instance has already become
	 * current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The per-instance BA is linked to processBA and to this layout. The shared reference set
		// next is weak, so it does not keep this instance alive.
		activityBA = new BA(this, layout, processBA, "com.dorbenia.go", "com.dorbenia.go.ejraabzar2");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids start again from zero for the new layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create data is handed to the shell before the normal events are
        // raised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dorbenia.go.ejraabzar2", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, reached through main_2, come before this activity's own globals, and
        // both come before activity_create uses the wrappers they create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ejraabzar2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this instance or start another. In that case resume is not
		// raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ejraabzar2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the menu is rebuilt with items
        // added during create. A failure only prints the stack trace.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when a handler for
            // activity_actionbarhomeclick exists. It is done through reflection, and any failure
            // is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that handles the menu takes precedence, and the collected items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no collected items, returning false means no menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // Each click raises "<eventName>_click" in lower case, with the item title as the
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Home presses raise activity_actionbarhomeclick. Other items go to the default handling,
    // because added items carry their own click listeners.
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
    // Always returns true so the menu is shown. A hook may change it first.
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
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Sends a menu click to the event named for that item. Returning true tells Android the click
	 * was handled.
	 */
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
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Cached once per instance, so subExists runs only on the first key press.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From JELLY_BEAN_MR2 on, Back is consumed at once and activity_keypress is raised
			// later from a posted message, after onKeyDown has returned.
			if (keyCode == Common.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled inline. If the handler reports them unhandled, they fall
				// through to the default handling below.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress either inline through runDirectly or, when posted, through run. kc
     * carries the key code for the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Returns true when the key is consumed. A handler result of false means "not handled":
         * for Back this method calls finish and reports the key consumed, and for other keys it
         * returns false. A null or true result counts as consumed. For example, _activity_keypress
         * returns false, so Back reaches finish here.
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
        // A hook returning true consumes the key first. After that, an activity_keyup result of
        // null or true consumes the key, and false falls through to the default handling.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent rather than the one the activity
		// started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		// _activity is null until afterFirstLayout, so a pause that arrives before that raises no
		// event.
		if (_activity == null)
			return;
		// An instance that is no longer current does not raise pause on behalf of the current one.
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (ejraabzar2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (ejraabzar2) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}

		// Kept so the next onCreate can finish this instance if it is still alive.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<>(this);
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears previousOne whichever instance is destroyed, not only the one it points to.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		if (activityBA != null) { // null while the activity is still being created
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
		processBA.runHook("onresume", this, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result goes to processBA first. The hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		// Raises the globals event. It reaches _globals, which gives this instance fresh wrappers
		// for its views and resets its tool state.
		processBA.raiseEvent2(null, true, "globals", false, null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Walks permissions by index and reads grantResults at the same index. An empty array
		// raises nothing.
		for (int i = 0; i < permissions.length; i++) {
			// One event is raised for each permission.
			Object[] o = {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}

	public static void initializeProcessGlobals() {
		try {
			// Finds main_2 by package name at run time. Any failure, such as the class or method
			// missing, is rethrown unchecked and stops creation.
			Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals")
					.invoke(null, null);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Adivery callbacks reach the _actabzar_ methods because Adivery.AddListener is given the
	 * prefix "actAbzar" during create. Errors are only logged.
	 */
	public static String _actabzar_on_error(String placement, String message) throws Exception {
		Common.LogImpl("414548993", "ejra abzar // actOne_On_Error = " + message, 0);
		return "";
	}

	public static String _actabzar_on_interstitial_ad_loaded(String placement) throws Exception {
		mostCurrent.fullAdButton.setVisible(true);
		_start_anim("fullAd");
		return "";
	}

	/**
	 * After an Adivery interstitial is shown, reloads the AdMob icon interstitial while rewards
	 * are still available. Its loaded callback then shows the full-ad button again. Load errors
	 * are logged, and the outer catch logs anything else.
	 */
	public static String _actabzar_on_interstitial_ad_shown(String placement) throws Exception {
		try {
			if (tasks._isrewardavailable(mostCurrent.activityBA)) {
				if (starter._mobileads.getIsAdmobReadyToLoadAds()) {
					try {
						mostCurrent._tamamsafhe_adicon.LoadAd(starter._appprefs.GetString("tamamsafhe_adIcon_1"));
					} catch (Exception e) {
						processBA.setLastException(e);
						Common.LogImpl("414483464", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
					}
				}
				_interstitialrequested = false;
			}
		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("414483470", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
		}
		return "";
	}

	/**
	 * Counts a watched video only when completed is true, and saves the new count as text under
	 * "RewardTedadNamayesh". For example, a count of 5 becomes 4 and is saved as "4". An
	 * unfinished view leaves the count unchanged and shows the regional or English notice as a
	 * long toast.
	 */
	public static String _actabzar_on_rewarded_ad_closed(String placement, boolean completed) throws Exception {
		String notice = starter._regionallowed
				? "\u0628\u0631\u0627\u06cc \u062d\u0630\u0641 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u0628\u0627\u06cc\u062f \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627 \u0631\u0648 \u062a\u0627 \u0622\u062e\u0631 \u0628\u0628\u06cc\u0646\u06cc\u062f"
				: "Watch till the end to remove ads.";
		if (completed) {
			_rewardshowcount--;
			starter._userprefs.SetString("RewardTedadNamayesh", BA.NumberToString(_rewardshowcount));
			// While rewards remain, the next video is offered; otherwise the ads-removed dialog shows
			// once the count has reached zero or below.
			if (tasks._isrewardavailable(mostCurrent.activityBA)) {
				_isloadingreward = true;
				_showvideoadsdialog();
			} else if (_rewardshowcount <= 0) {
				_dialogtablighhazfshod();
			}
		} else if (!completed) {
			Common.ToastMessageShow(BA.ObjectToCharSequence(notice), true);
		}
		return "";
	}

	public static String _actabzar_on_rewarded_ad_loaded(String placement) throws Exception {
		Common.LogImpl("414614529", "ACT-ONE // actOne_On_Rewarded_Ad_Loaded", 0);
		mostCurrent.videoAdButton.setVisible(true);
		_start_anim("VidAd");
		return "";
	}

	/**
	 * Runs the create steps as a resumable sub: the layout loads in its first step and the setup
	 * follows in the next.
	 */
	public static void _activity_create(boolean firstTime) throws Exception {
		new ResumableSub_Activity_Create(null, firstTime).resume(processBA, null);
	}

	/**
	 * Back finishes the activity here. The false return then leads HandleKeyDelayed.runDirectly to
	 * call finish as well and report the key consumed. Other keys return false and fall to the
	 * default handling.
	 */
	public static boolean _activity_keypress(int keyCode) throws Exception {
		if (BA.switchObjectToInt(keyCode, Common.KeyCodes.KEYCODE_BACK) == 0) {
			mostCurrent._activity.Finish();
		}
		return false;
	}

	/**
	 * Besides stopping timer1 and the sensors, this is where the pause-time interstitial is shown
	 * while _showadonpause is still true. AdMob's interstitial is tried first; Adivery's is tried
	 * only if AdMob has none and the region is allowed.
	 */
	public static String _activity_pause(boolean userClosed) throws Exception {
		timer1.setEnabled(false);
		// The proximity sensor and the wake lock are used only by the Rakat tool, so only that
		// tool releases them here.
		if (new_main._selectedtool.equals("Rakat")) {
			// For an empty map, last is -1 and the loop does not run.
			int last = mostCurrent._mapstore.getSize() - 1;
			for (int i = 0; i <= last; i++) {
				Phone.PhoneSensors sensors = (Phone.PhoneSensors) mostCurrent._mapstore.GetKeyAt(i);
				sensors.StopListening(processBA);
			}
			Phone.PhoneWakeState.ReleaseKeepAlive();
			_issensorlistening = false;
		}
		// The compass's sensor stops too; _activity_resume starts it again.
		mostCurrent._orientation.StopListening();
		if (_showadonpause) {
			if (mostCurrent._interstitialad.IsLoaded()) {
				mostCurrent._interstitialad.Show();
			} else if (starter._regionallowed) {
				if (Adivery.IsLoaded(mostCurrent.activityBA, _adiveryplacementid)) {
					Adivery.Show(mostCurrent.activityBA, _adiveryplacementid);
				}
			}
		}
		return "";
	}

	/**
	 * Undoes _activity_pause for the Rakat tool and the compass. It creates the AD badge image if
	 * it does not exist yet, and then re-arms the pause-time ad.
	 */
	public static String _activity_resume() throws Exception {
		if (!mostCurrent._adimage.IsInitialized()) {
			mostCurrent._adimage.Initialize(mostCurrent.activityBA, "");
		}
		if (new_main._selectedtool.equals("Rakat")) {
			// The true argument asks for a bright screen while the Rakat tool waits for sensor
			// readings.
			Phone.PhoneWakeState.KeepAlive(processBA, true);
			int last = mostCurrent._mapstore.getSize() - 1;
			for (int i = 0; i <= last; i++) {
				Phone.PhoneSensors sensors = (Phone.PhoneSensors) mostCurrent._mapstore.GetKeyAt(i);
				_sensordata sensorData = (_sensordata) mostCurrent._mapstore.GetValueAt(i);
				// Readings arrive at _sensor_sensorchanged through the "Sensor" prefix. A sensor
				// the device lacks is logged by name and skipped, and the remaining sensors still
				// start.
				if (!sensors.StartListening(processBA, "Sensor")) {
					Common.LogImpl("49633804", sensorData.Name + " is not supported.", 0);
				}
			}
		}
		// The compass sensor restarts only after the compass has been initialized. Activity create
		// initializes it before setupLayout.
		if (mostCurrent._qiblacompass.IsInitialized()) {
			mostCurrent._orientation.StartListening(processBA, "Orientation");
		}
		// Every resume re-arms the pause-time interstitial and clears the reward and interstitial
		// flags.
		_showadonpause = true;
		_isshowingreward = false;
		_interstitialrequested = false;
		return "";
	}

	// registers a sensor of the given type together with its display data
	public static _sensordata _addsensor(int type, String name, boolean threeValues)
			throws Exception {
		// The new sensor object is the map key, so each call adds a new entry even for a type that
		// is already registered. The method always returns null.
		_sensordata sensorData = new _sensordata();
		sensorData.Initialize();
		sensorData.Name = name;
		sensorData.ThreeValues = threeValues;
		Phone.PhoneSensors sensors = new Phone.PhoneSensors();
		sensors.Initialize(type);
		mostCurrent._mapstore.Put(sensors, sensorData);
		return null;
	}

	/**
	 * For example, the first failure makes adrtry 1 and nothing else happens. The second makes it
	 * 2 and rebuilds the banner with "baner_2". A third makes it 3 and is ignored.
	 */
	public static String _adviewpaein_onadfailedtoload(int errorCode) throws Exception {
		if (++adrtry == 2) {
			_adviewpaein_setposition(starter._appprefs.GetString("baner_2"));
		}
		return "";
	}

	/**
	 * When the AdMob banner loads, it is brought to the front, and the Adivery banner and the AD
	 * badge are hidden so only one banner shows. Exceptions are recorded and ignored.
	 */
	public static String _adviewpaein_onadloaded() throws Exception {
		try {
			if (mostCurrent._admobbanner.IsInitialized()) {
				mostCurrent._admobbanner.getAdAsB4aView(mostCurrent.activityBA).BringToFront();
			}
			if (starter._regionallowed && mostCurrent._adiverybanner.IsInitialized()) {
				mostCurrent._adiverybanner.SendToBack();
				mostCurrent._adiverybanner.setVisible(false);
				mostCurrent._adimage.setVisible(false);
			}
		} catch (Exception e) {
			processBA.setLastException(e);
		}
		return "";
	}

	// recreates the bottom banner with the given ad unit
	public static String _adviewpaein_setposition(String adUnitId) throws Exception {
		// The old banner view is removed first, so rebuilding with another unit does not stack two
		// banners.
		if (mostCurrent._admobbanner.IsInitialized()) {
			mostCurrent._admobbanner.getAdAsB4aView(mostCurrent.activityBA).RemoveView();
		}
		AdViewWrapper wrapper = mostCurrent._admobbanner;
		BA ba = mostCurrent.activityBA;
		// Adaptive banner sized for the full screen width.
		wrapper.Initialize(ba, "AdviewPaein", adUnitId,
				wrapper.SIZE_ADAPTIVE(ba, Common.PerXToCurrent(100.0F, ba)));
		// The banner is added and loaded only while tasks._isrewardavailable holds. Otherwise it
		// stays initialized but is never placed on screen.
		if (tasks._isrewardavailable(mostCurrent.activityBA)) {
			View adView = mostCurrent._admobbanner.getObject();
			// top puts the banner flush with the bottom edge. For example, a 2000 px screen and a
			// 150 px banner give top 1850.
			int top = Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
					- mostCurrent._admobbanner.getAdHeight(mostCurrent.activityBA);
			int adWidth = mostCurrent._admobbanner.getAdWidth(mostCurrent.activityBA);
			mostCurrent._activity.AddView(adView, 0, top, adWidth,
					mostCurrent._admobbanner.getAdHeight(mostCurrent.activityBA));
			if (starter._mobileads.getIsAdmobReadyToLoadAds()) {
				mostCurrent._admobbanner.LoadAd();
			}
		}
		return "";
	}
/**
 * Counter for the Zekr tool. _globals does not reset it, so it keeps its value when the activity
 * is recreated within the same process.
 */
public static int _zekrcount;
public AdViewWrapper _admobbanner = null;
public CSBuilder _csbuilder = null;

/**
 * The Adivery banner is shown only while the AdMob banner has no ad. The 20 dip AD badge sits 3
 * dip from the left, with its top at the same height as the Adivery banner's top.
 */
public static String _advrybner_ad_loaded() throws Exception{
try {
if (!mostCurrent._admobbanner.IsAdLoaded()) {
anywheresoftware.b4a.keywords.Common.LogImpl("414090243","AdvryBner_Ad_Loaded",0);
if (!mostCurrent._adimage.IsInitialized()) {
mostCurrent._adimage.Initialize(mostCurrent.activityBA,"");
 };
// The badge is removed before being added again, so repeated loads do not add it twice.
mostCurrent._adimage.RemoveView();
 //small "AD" badge placed above the bottom edge of the screen
mostCurrent._activity.AddView(mostCurrent._adimage.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(3),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-tasks._getscreenbasedpadding(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent(20),anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
mostCurrent._adimage.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"AD.png").getObject()));
mostCurrent._adimage.setGravity(Gravity.FILL);
mostCurrent._adimage.BringToFront();
if (mostCurrent._adiverybanner.IsInitialized()) {
mostCurrent._adiverybanner.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._adimage.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }
       catch (Exception e1) {
			processBA.setLastException(e1);
anywheresoftware.b4a.keywords.Common.LogImpl("414090253",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static void _animplus_animationend() throws Exception{
new ResumableSub_AnimPlus_AnimationEnd(null).resume(processBA, null);
}
public static void _btnsnb_click() throws Exception{
new ResumableSub_BtnSnb_Click(null).resume(processBA, null);
}
public static String _button1_click() throws Exception{
_handlebutton1();
return "";
}
/**
 * The text size of 72 is applied again with every new count.
 */
public static String _buttonaddzekr_click() throws Exception{
_zekrcount = (int) (_zekrcount+1);
mostCurrent._labelzekrshomar.setText(BA.ObjectToCharSequence(_zekrcount));
mostCurrent._labelzekrshomar.setTextSize((float) (72));
return "";
}
public static String _buttonmineszekr_click() throws Exception{
// The count never goes below zero; at zero the label is only refreshed.
if (_zekrcount>0) { 
_zekrcount = (int) (_zekrcount-1);
 };
mostCurrent._labelzekrshomar.setText(BA.ObjectToCharSequence(_zekrcount));
mostCurrent._labelzekrshomar.setTextSize((float) (72));
return "";
}
public static String _buttonrefreshzekr_click() throws Exception{
_zekrcount = (int) (0);
mostCurrent._labelzekrshomar.setText(BA.ObjectToCharSequence(0));
mostCurrent._labelzekrshomar.setTextSize((float) (72));
return "";
}
 //replaces Persian digits with Latin digits
public static String _persiandigitstoenglish(String _text) throws Exception{
try {
// For example, "۱۴۰۲" becomes "1402". A null text throws inside the try, which is logged, and the
// method returns an empty string.
return _text.replace("\u06f0","0").replace("\u06f1","1").replace("\u06f2","2").replace("\u06f3","3").replace("\u06f4","4").replace("\u06f5","5").replace("\u06f6","6").replace("\u06f7","7").replace("\u06f8","8").replace("\u06f9","9");
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("412845073",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
return "";
 }
}
 //replaces Latin digits with Persian digits when the region is allowed, else returns the text unchanged
public static String _englishdigitstopersian(String _text) throws Exception{
// The conversion always runs, and a null text returns an empty string. When the region is not
// allowed, the original text comes back unchanged.
String _converted;
try {
// For example, "12" becomes "۱۲". Each digit is replaced one at a time.
_converted = _text.replace("0","\u06f0").replace("1","\u06f1").replace("2","\u06f2").replace("3","\u06f3").replace("4","\u06f4").replace("5","\u06f5").replace("6","\u06f6").replace("7","\u06f7").replace("8","\u06f8").replace("9","\u06f9");
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("412910614",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
return "";
 }
if (starter._regionallowed) {
return _converted;
 };
return _text;
}
/**
 * Handles the rules dialog built with the event name "Dialog_Ghavanin". Positive shows a rewarded
 * ad; negative dismisses it and reopens the video-ads dialog. Any other action does nothing.
 */
public static String  _dialog_ghavanin_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0: {
showRewardedAd();
 break; }
case 1: {
_dialog.Dismiss();
_showvideoadsdialog();
 break; }
}
;
return "";
}
/**
 * Builds the rules dialog from one of two sets: regional texts aligned to the end in
 * iransans_medium, or English texts aligned to the start in the default typeface. The title and
 * the buttons use iransans_medium in both cases.
 */
public static String  _showadsremovalrulesdialog() throws Exception{
MaterialDialogBuilderWrapper _dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"Dialog_Ghavanin");
JavaObject _titlegravity = new JavaObject();
JavaObject _contentgravity = new JavaObject();
JavaObject _dialogfont = new JavaObject();
String _title;
String _content;
String _positivetext;
String _negativetext;
if (starter._regionallowed) { 
// The gravities and the typeface are wrapped in JavaObject so each branch can fill the same
// variables. They are unwrapped with casts when the dialog is built.
_titlegravity = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), MaterialDialogBuilderWrapper.GRAVITY_END);
_contentgravity = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), MaterialDialogBuilderWrapper.GRAVITY_END);
_dialogfont = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), starter._iransans_medium.getObject());
_title = "\u0642\u0648\u0627\u0646\u06cc\u0646 \u062d\u0630\u0641 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a";
_content = "- \u062f\u0631\u0635\u0648\u0631\u062a \u062d\u0630\u0641 \u0648 \u0646\u0635\u0628 \u0628\u0631\u0646\u0627\u0645\u0647 \u0634\u0645\u0627\u0631\u0634\u06af\u0631 \u0635\u0641\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n\t\t\n\t- \u062f\u0631 \u0635\u0648\u0631\u062a \u0622\u0628\u062f\u06cc\u062a \u0639\u062f\u062f \u0634\u0645\u0627\u0631\u0634\u06af\u0631 \u0647\u0645\u0686\u0646\u0627\u0646 \u062d\u0641\u0638 \u0645\u06cc\u0634\u0648\u062f \u0648 \u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0646\u0645\u06cc \u0622\u06cc\u062f.\n\t\n\t- \u062f\u0631 \u0628\u0633\u06cc\u0627\u0631\u06cc \u0627\u0632 \u0645\u0648\u0627\u0642\u0639 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0648\u06cc\u062f\u06cc\u0648\u06cc \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc \u0645\u0648\u062c\u0648\u062f \u0646\u0628\u0627\u0634\u062f \u06a9\u0647 \u0628\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0631\u062f \u0641\u06cc\u0644\u062a\u0631 \u0634\u06a9\u0646 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0637\u0631\u0641 \u0645\u06cc \u0634\u0648\u062f.\n\t\n\t- \u0628\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u06f2\u06f0 \u0648\u06cc\u062f\u06cc\u0648\u060c \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u0646\u062f \u0634\u062f.";
_positivetext = "\u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a";
_negativetext = "\u0628\u0627\u0632\u06af\u0634\u062a";
 }else {
_titlegravity = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), MaterialDialogBuilderWrapper.GRAVITY_START);
_contentgravity = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), MaterialDialogBuilderWrapper.GRAVITY_START);
_dialogfont = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), TypefaceWrapper.DEFAULT);
_title = "Ads removal rules";
_content = "- If the program is deleted, the counter will be zero.\n\t\t\n\t- By updating the app. The number of seened ads doesn't change.\n\t\n\t- In some cases, there may not be a promotional video..\n\t\n\t- By watching 20 videos, in-app ads will be removed.";
_positivetext = "View Ad";
_negativetext = "back";
 };
_dialog.Title(BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size((int) (16)).Bold().Typeface(starter._iransans_medium.getObject()).Color(Colors.DarkGray).Append(BA.ObjectToCharSequence(_title)).PopAll().getObject()));
if (starter._regionallowed) { 
// The icon is drawn from a Material Icons character and appears only in the regional variant.
_dialog.Icon(tasks._createtextbitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe04c))),(float) (32),0xffff6060,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS())).getObject()).MaxIconSize((int) (100));
 };
_dialog.Content(BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size((int) (14)).Bold().Typeface((Typeface)(_dialogfont.getObject())).Color(Colors.DarkGray).Append(BA.ObjectToCharSequence(_content)).PopAll().getObject()));
_dialog.PositiveText(BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size((int) (14)).Bold().Typeface(starter._iransans_medium.getObject()).Color(0xff2f9900).Append(BA.ObjectToCharSequence(_positivetext)).PopAll().getObject()));
_dialog.NegativeText(BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size((int) (13)).Typeface(starter._iransans_medium.getObject()).Color(Colors.DarkGray).Append(BA.ObjectToCharSequence(_negativetext)).PopAll().getObject()));
_dialog.Cancelable(anywheresoftware.b4a.keywords.Common.True).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER).TitleGravity((GravityEnum)(_titlegravity.getObject())).ContentGravity((GravityEnum)(_contentgravity.getObject())).CanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.True).Build().Show();
return "";
}
/**
 * Sets the rak'at button text to the chosen item and maps it to _totalrakat 2, 3 or 4. The match
 * uses the exact item strings from _tedadrakat_click for the current region, so an item that
 * matches none of them changes only the text. Choice 2 hides panels 3 and 4, and choice 3 hides
 * panel 4; only choice 4 sets all four visible.
 */
public static String  _dialograkat_singlechoiceitemselected(MaterialDialogWrapper _dialog,int _index,String _val) throws Exception{
mostCurrent._tedadrakat.setText(BA.ObjectToCharSequence(_val));
if (!starter._regionallowed) { 
switch (BA.switchObjectToInt(_val,"2 rak'at","3 rak'at","4 rak'at")) {
case 0: {
_totalrakat = (int) (2);
mostCurrent._panelrakat3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelrakat4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
_totalrakat = (int) (3);
mostCurrent._panelrakat3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelrakat4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
_totalrakat = (int) (4);
mostCurrent._panelrakat1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelrakat2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelrakat3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelrakat4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
 }else {
switch (BA.switchObjectToInt(_val,"\u06f2 \u0631\u06a9\u0639\u062a\u06cc","\u06f3 \u0631\u06a9\u0639\u062a\u06cc","\u06f4 \u0631\u06a9\u0639\u062a\u06cc")) {
case 0: {
_totalrakat = (int) (2);
mostCurrent._panelrakat3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelrakat4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
_totalrakat = (int) (3);
mostCurrent._panelrakat3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelrakat4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
_totalrakat = (int) (4);
mostCurrent._panelrakat1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelrakat2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelrakat3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelrakat4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
 };
return "";
}
/**
 * Shows the given builder. When the region is allowed and isRTL reports right-to-left, it keeps
 * the gravities already set; in every other case it first aligns content, buttons, title and items
 * to the end.
 */
public static String  _dialogs_rtl(MaterialDialogBuilderWrapper _dialog) throws Exception{
JavaObject _rtl = new JavaObject();
_rtl.InitializeContext(processBA);
if (starter._regionallowed) { 
// isRTL is run through reflection on the activity context and reaches the static isRTL() below,
// which checks the default locale.
if (_rtl.RunMethod("isRTL",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_dialog.Show();
 }else {
_dialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
 };
 }else {
_dialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
 };
return "";
}
	public ButtonWrapper _miladi = null;
public ButtonWrapper _ghamary = null;
public ButtonWrapper _shamsi = null;
public LabelWrapper _labelentekhabmah = null;
public LabelWrapper _moadeltarikh2 = null;
public LabelWrapper _moadeltarikh1 = null;
public LabelWrapper _moadeltarikh3 = null;
public EditTextWrapper _entekhabroz = null;
public EditTextWrapper _entekhabsal = null;
public ColorDrawable _colordrwoble_1 = null;
public ColorDrawable _colordrwoble_2 = null;

/**
 * Setting new_main._adsdialogopened stops _timshwdilogrewrad_tick from opening this dialog again.
 * The dialog is built and shown only while tasks._isrewardavailable holds; otherwise nothing
 * appears.
 */
public static String  _showvideoadsdialog() throws Exception{
new_main._adsdialogopened = true;
// Count of videos already watched, assuming a goal of 20; e.g. _rewardshowcount 7 gives 13 watched.
// Goes negative if _rewardshowcount exceeds 20.
int watched = 20 - _rewardshowcount;
MaterialDialogBuilderWrapper dialogBldr = new MaterialDialogBuilderWrapper();
dialogBldr.Initialize(mostCurrent.activityBA,"DialogVideoAds");
String str;
GravityEnum titleGravity;
Object contentTypeface;
String tryStr;
String titleStr;
String positiveStr;
String negativeStr;
String promptStr;
if (starter._regionallowed) {
str = "\u062a\u0628\u0631\u06cc\u06a9\u060c \u0634\u0645\u0627 " + BA.NumberToString(watched)
        + " \u0648\u06cc\u062f\u06cc\u0648 \u062a\u0645\u0627\u0634\u0627 \u06a9\u0631\u062f\u06cc. \u0628\u0627 \u062f\u06cc\u062f\u0646 "
        + BA.NumberToString(_rewardshowcount)
        + " \u0648\u06cc\u062f\u06cc\u0648 \u062f\u06cc\u06af\u0647 \u0627\u0632 \u0634\u0631 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062e\u0644\u0627\u0635 \u0645\u06cc\u0634\u06cc!\ud83d\ude0d\n\n\u0645\u06cc\u062e\u0648\u0627\u06cc \u06cc\u0647 \u062a\u0628\u0644\u06cc\u063a \u062f\u06cc\u06af\u0647 \u0628\u0628\u06cc\u0646\u06cc\u061f\ud83d\ude09";
titleGravity = MaterialDialogBuilderWrapper.GRAVITY_END;
contentTypeface = starter._iransans_medium.getObject();
tryStr = "\u0628\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 20 \u062a\u0628\u0644\u06cc\u063a \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n\n\ud83d\ude0d\u0645\u06cc \u062e\u0648\u0627\u06cc \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u061f";
titleStr = "\u062d\u0630\u0641 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a";
positiveStr = "\u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a";
negativeStr = "\u0642\u0648\u0627\u0646\u06cc\u0646";
promptStr = "\u0627\u06af\u0631 \u062a\u0628\u0644\u06cc\u063a \u0628\u0648\u062f \u062e\u0628\u0631\u0645 \u06a9\u0646";
} else {
str = "congratulations\u060c You watched " + BA.NumberToString(watched)
        + " videos. You will get rid of ads by watching " + BA.NumberToString(_rewardshowcount)
        + " more videos!\ud83d\ude0d\n\nWant to see another ad?\ud83d\ude09";
titleGravity = MaterialDialogBuilderWrapper.GRAVITY_START;
contentTypeface = TypefaceWrapper.DEFAULT;
tryStr = "By watching 20 video ads, in-app ads will be removed\n\n\ud83d\ude0dDo you want to try?";
titleStr = "Remove ADS";
positiveStr = "View Ad";
negativeStr = "rules";
promptStr = "Let me know if there is an ad";
}
// For example, a count of 20 shows the invitation text tryStr, and 13 gives watched 7 with the
// progress text. Above 20 the content is empty.
if (tasks._isrewardavailable(mostCurrent.activityBA)) {
if (_rewardshowcount == 20) {
str = tryStr;
} else if (_rewardshowcount >= 20) {
str = "";
}
dialogBldr.Title(BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size(16).Bold().Typeface(starter._iransans_medium.getObject()).Color(Colors.DarkGray).Append(BA.ObjectToCharSequence(titleStr)).PopAll().getObject()));
if (starter._regionallowed) {
dialogBldr.Icon(tasks._createtextbitmap(mostCurrent.activityBA, BA.ObjectToString(Common.Chr(57420)), 32.0F, -40864,
        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
        TypefaceWrapper.getMATERIALICONS())).getObject()).MaxIconSize(100);
}
dialogBldr.Content(BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size(14).Bold().Typeface((Typeface) contentTypeface).Color(Colors.DarkGray).Append(BA.ObjectToCharSequence(str)).PopAll().getObject()));
dialogBldr.PositiveText(BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size(14).Bold().Typeface(starter._iransans_medium.getObject()).Color(-13657856).Append(BA.ObjectToCharSequence(positiveStr)).PopAll().getObject()));
dialogBldr.NegativeText(BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size(13).Typeface(starter._iransans_medium.getObject()).Color(Colors.DarkGray).Append(BA.ObjectToCharSequence(negativeStr)).PopAll().getObject()));
CharSequence prompt = BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size(14).Bold().Typeface(starter._iransans_medium.getObject()).Color(Colors.DarkGray).Append(BA.ObjectToCharSequence(promptStr)).PopAll().getObject());
// The checkbox starts from the saved "ShwRwd_IfReady" value, and
// _dialogvideoads_promptcheckchanged writes each change back.
dialogBldr.CheckBoxPrompt(prompt, starter._userprefs.GetBoolean("ShwRwd_IfReady"));
dialogBldr.Cancelable(true).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER).TitleGravity(titleGravity).ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER).CanceledOnTouchOutside(true).Build().Show();
}
return "";
}
public static void  _dialogtablighhazfshod() throws Exception{
new ResumableSub_DialogTablighHazfShod(null).resume(processBA, null);
}
/**
 * Positive shows a rewarded ad. Negative opens the rules dialog, whose back button reopens this
 * one.
 */
public static String  _dialogvideoads_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0:
showRewardedAd();
 break;
case 1:
_showadsremovalrulesdialog();
 break;
}
;
return "";
}
/**
 * _timeletshowsnakagain_tick reads this setting to decide whether the bottom panel may appear.
 */
public static String  _dialogvideoads_promptcheckchanged(boolean _checked) throws Exception{
if (_checked) { 
starter._userprefs.SetBoolean("ShwRwd_IfReady",true);
 }else if(!_checked) { 
starter._userprefs.SetBoolean("ShwRwd_IfReady",false);
 };
return "";
}
/**
 * The ads-removed dialog is built with AutoDismiss off, so the positive button has to dismiss it
 * here. The dismiss then triggers _dilogadremoved_ondismiss.
 */
public static String  _dilogadremoved_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
if (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE) == 0) {
_dialog.Dismiss();
}
return "";
}
public static String  _dilogadremoved_ondismiss(MaterialDialogWrapper _dialog) throws Exception{
tasks._recreateactivity(mostCurrent.activityBA);
return "";
}
/**
 * Tries AdMob's icon interstitial first, then Adivery's full-screen unit. If neither is loaded and
 * AdMob is ready, a new load starts, and its loaded callback shows the button again; a load error
 * is logged.
 */
public static String  _fullad_click() throws Exception{
_showadonpause = false;
if (mostCurrent._tamamsafhe_adicon.IsLoaded()) { 
mostCurrent._tamamsafhe_adicon.Show();
 }else 
if (Adivery.IsLoaded(mostCurrent.activityBA,starter._appprefs.GetString("adivery_tamamsafhe"))) { 
Adivery.Show(mostCurrent.activityBA,starter._appprefs.GetString("adivery_tamamsafhe"));
 }else 
if (starter._mobileads.getIsAdmobReadyToLoadAds()) { 
try {
mostCurrent._tamamsafhe_adicon.LoadAd(starter._appprefs.GetString("tamamsafhe_adIcon_1"));
 } 
       catch (Exception e52) {
			processBA.setLastException(e52);
anywheresoftware.b4a.keywords.Common.LogImpl("415073291",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
return "";
}
/**
 * Starts thread "thread1" on thread1Sub_Event, which hands control back to the UI thread through
 * update1_Event. A progress dialog stays up in the meantime.
 */
public static String  _startlocationthread() throws Exception{
mostCurrent._thread.Initialise(processBA,"thread1");
mostCurrent._thread.Start(getObject(),"thread1Sub_Event",(Object[]) Common.Null);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06a9\u0627\u0646 \u0634\u0645\u0627 ..."));
return "";
}
/**
 * Same reset and button styling as _shamsi_click, with the Ghamary button selected. The theme
 * colour is read straight from main_2.themeColors.
 */
public static String  _ghamary_click() throws Exception{
_calendartype = "Ghamary";
mostCurrent._labelentekhabmah.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"انتخاب")));
_selectedmonth = BA.NumberToString(0);
mostCurrent._entekhabroz.setText(BA.ObjectToCharSequence(""));
mostCurrent._entekhabsal.setText(BA.ObjectToCharSequence(""));
mostCurrent._moadeltarikh1.setText(BA.ObjectToCharSequence(""));
mostCurrent._moadeltarikh2.setText(BA.ObjectToCharSequence(""));
mostCurrent._moadeltarikh3.setText(BA.ObjectToCharSequence(""));
mostCurrent._ghamary.setBackground(mostCurrent._colordrwoble_2.getObject());
mostCurrent._shamsi.setBackground(mostCurrent._colordrwoble_1.getObject());
mostCurrent._miladi.setBackground(mostCurrent._colordrwoble_1.getObject());
mostCurrent._miladi.setTextColor((int) (BA.ObjectToNumber(main_2.themeColors.Get("ThemeMainColor"))));
mostCurrent._ghamary.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._shamsi.setTextColor((int) (BA.ObjectToNumber(main_2.themeColors.Get("ThemeMainColor"))));
mostCurrent._miladi.setTextSize((float) (12));
mostCurrent._ghamary.setTextSize((float) (16));
mostCurrent._shamsi.setTextSize((float) (12));
mostCurrent._ghamary.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._miladi.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._shamsi.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._shamsi.setEnabled(true);
mostCurrent._ghamary.setEnabled(false);
mostCurrent._miladi.setEnabled(true);
return "";
}
/**
 * _globals sets it to 1, and each AdMob interstitial failure adds one. The second unit is tried
 * only when it reaches exactly 2.
 */
public static int _checkloadad_tamamsafhe;
public static int _adcounter;
public static int _adiconcounter;
public static boolean _isadshown;
public static boolean _isrewardedloaded;
public static int _itemcount;
public static boolean _isrewardearned;
public static boolean _iswakelocked;
public static String _messagetext = "";
public static String _calendartype = "";
public static boolean _isanimating;
/**
 * The chosen number of rak'at, from 2 to 4. _globals sets it to 4, and the rakat sequence reads it
 * to decide when the panel colour changes.
 */
public static int _totalrakat;
public static String _selectedindex = "";
public static String _selecteddate = "";
public static String _selectedtime = "";
public static double _latitude;
public static double _longitude;
/**
 * Stays 0 until the first sensor trigger. That trigger only sets it to 1 and marks no step.
 */
public static int _sajdecount;
/**
 * The next step, 1 to 8, of the rakat sequence. _refreshnamaz_click sets it back to 1.
 */
public static int _currentrakat;
public static int _completedrakats;
public static boolean _isflashon;
public List _yeardays = null;
public ImageViewWrapper _imgicn = null;
public ImageViewWrapper _imagecheragh = null;
public ButtonWrapper _buttonaddzekr = null;
public ButtonWrapper _buttonmineszekr = null;
public ButtonWrapper _buttonrefreshzekr = null;
public ButtonWrapper _cancellyad = null;
public ButtonWrapper _saveyad = null;
public LabelWrapper _labeltext = null;
public LabelWrapper _labelzekrshomar = null;
public LabelWrapper _roydadicon = null;
public LabelWrapper _menu = null;
public LabelWrapper _roz = null;
public LabelWrapper _mah = null;
public LabelWrapper _sal = null;
public LabelWrapper _labelsajde1 = null;
public LabelWrapper _labelsajde2 = null;
public LabelWrapper _labelrakat1 = null;
public LabelWrapper _labelsajde6 = null;
public LabelWrapper _labelsajde5 = null;
public LabelWrapper _labelrakat3 = null;
public LabelWrapper _labelsajde4 = null;
public LabelWrapper _labelsajde3 = null;
public LabelWrapper _labelrakat2 = null;
public LabelWrapper _labeltarikhyad = null;
public LabelWrapper _labelsaatyad = null;
public LabelWrapper _saat = null;
public LabelWrapper _tarikh = null;
public LabelWrapper _labelonvanyad = null;
public LabelWrapper _labelrakat4 = null;
public LabelWrapper _labelsajde8 = null;
public LabelWrapper _labelsajde7 = null;
public LabelWrapper _labelgreen1 = null;
public LabelWrapper _labelgreen2 = null;
public LabelWrapper _labelgreen3 = null;
public LabelWrapper _labelgreen4 = null;
public LabelWrapper _labelgreen5 = null;
public LabelWrapper _labelgreen6 = null;
public LabelWrapper _labelgreen7 = null;
public LabelWrapper _labelgreen8 = null;
public PanelWrapper _panelmain = null;
public PanelWrapper _panelrakat1 = null;
public PanelWrapper _panelrakat3 = null;
public PanelWrapper _panelrakat4 = null;
/**
 * Runs on every activity creation through the globals event. It gives each view field a fresh,
 * uninitialized wrapper: LoadLayout later binds the ones named in the layout, and setupLayout
 * initializes the ones it builds itself. Static fields set elsewhere, such as _zekrcount or
 * countdown, keep their values.
 */
public static String  _globals() throws Exception{
mostCurrent._yeardays = new List();
mostCurrent._imgicn = new ImageViewWrapper();
mostCurrent._imagecheragh = new ImageViewWrapper();
mostCurrent._buttonaddzekr = new ButtonWrapper();
mostCurrent._buttonmineszekr = new ButtonWrapper();
mostCurrent._buttonrefreshzekr = new ButtonWrapper();
mostCurrent._cancellyad = new ButtonWrapper();
mostCurrent._saveyad = new ButtonWrapper();
mostCurrent._miladi = new ButtonWrapper();
mostCurrent._ghamary = new ButtonWrapper();
mostCurrent._shamsi = new ButtonWrapper();
mostCurrent._labeltext = new LabelWrapper();
mostCurrent._labelzekrshomar = new LabelWrapper();
mostCurrent._roydadicon = new LabelWrapper();
mostCurrent._menu = new LabelWrapper();
mostCurrent._roz = new LabelWrapper();
mostCurrent._mah = new LabelWrapper();
mostCurrent._sal = new LabelWrapper();
mostCurrent._labelentekhabmah = new LabelWrapper();
mostCurrent._labelsajde1 = new LabelWrapper();
mostCurrent._labelsajde2 = new LabelWrapper();
mostCurrent._labelrakat1 = new LabelWrapper();
mostCurrent._labelsajde6 = new LabelWrapper();
mostCurrent._labelsajde5 = new LabelWrapper();
mostCurrent._labelrakat3 = new LabelWrapper();
mostCurrent._labelsajde4 = new LabelWrapper();
mostCurrent._labelsajde3 = new LabelWrapper();
mostCurrent._labelrakat2 = new LabelWrapper();
mostCurrent._labeltarikhyad = new LabelWrapper();
mostCurrent._labelsaatyad = new LabelWrapper();
mostCurrent._saat = new LabelWrapper();
mostCurrent._tarikh = new LabelWrapper();
mostCurrent._labelonvanyad = new LabelWrapper();
mostCurrent._labelrakat4 = new LabelWrapper();
mostCurrent._labelsajde8 = new LabelWrapper();
mostCurrent._labelsajde7 = new LabelWrapper();
mostCurrent._labelgreen1 = new LabelWrapper();
mostCurrent._labelgreen2 = new LabelWrapper();
mostCurrent._labelgreen3 = new LabelWrapper();
mostCurrent._labelgreen4 = new LabelWrapper();
mostCurrent._labelgreen5 = new LabelWrapper();
mostCurrent._labelgreen6 = new LabelWrapper();
mostCurrent._labelgreen7 = new LabelWrapper();
mostCurrent._labelgreen8 = new LabelWrapper();
mostCurrent._panelmain = new PanelWrapper();
mostCurrent._panelrakat1 = new PanelWrapper();
mostCurrent._panelrakat3 = new PanelWrapper();
mostCurrent._panelrakat4 = new PanelWrapper();
mostCurrent._panelrakat2 = new PanelWrapper();
mostCurrent._labelmohasebe = new LabelWrapper();
mostCurrent._moadeltarikh2 = new LabelWrapper();
mostCurrent._moadeltarikh1 = new LabelWrapper();
mostCurrent._moadeltarikh3 = new LabelWrapper();
mostCurrent._moadel1 = new LabelWrapper();
mostCurrent._moadel2 = new LabelWrapper();
mostCurrent._moadel3 = new LabelWrapper();
mostCurrent._timepickerdialog = new TimePickerDialogWrapper();
mostCurrent._datepickerdialog = new DatePickerDialogWrapper();
mostCurrent._entekhabroz = new EditTextWrapper();
mostCurrent._entekhabsal = new EditTextWrapper();
mostCurrent._onvan = new EditTextWrapper();
// Shamsi is the default calendar, matching the Shamsi button that setupLayout styles as selected.
_calendartype = "Shamsi";
_selectedindex = BA.NumberToString(0);
_selecteddate = "";
_selectedtime = "";
mostCurrent._persiandate = new ManamPDUltimate();
mostCurrent._thread = new Threading();
_latitude = 0.0;
_longitude = 0.0;
mostCurrent._orientation = new Phone.PhoneOrientation();
mostCurrent._qiblacompass = new BrimeBex();
mostCurrent._locationmanager = new LocationManagerWrapper();
mostCurrent._labelcompass = new LabelWrapper();
mostCurrent._datamap = new Map();
mostCurrent._mapstore = new Map();
_iswakelocked = false;
mostCurrent._wakestate = new Phone.PhoneWakeState();
_sajdecount = 0;
// The sequence starts at step 1. _totalrakat is set to 4 below, matching the "4 rak'at" text
// setupLayout gives the button.
_currentrakat = 1;
_completedrakats = 0;
mostCurrent._greenrakat1 = new LabelWrapper();
mostCurrent._greenrakat2 = new LabelWrapper();
mostCurrent._greenrakat3 = new LabelWrapper();
mostCurrent._greenrakat4 = new LabelWrapper();
mostCurrent._refreshnamaz = new ButtonWrapper();
mostCurrent._tedadrakat = new ButtonWrapper();
_totalrakat = 4;
mostCurrent._mainflashlight = new MainFlashLight();
_isflashon = false;
mostCurrent._colordrwoble_1 = new ColorDrawable();
mostCurrent._colordrwoble_2 = new ColorDrawable();
mostCurrent._admobbanner = new AdViewWrapper();
mostCurrent._tamamsafhe_adicon = new InterstitialAdWrapper();
mostCurrent._rewardedad = new RewardedAdWrapper();
mostCurrent._adiverybanner = new AdiveryBannerAd();
_adcounter = 0;
_isadshown = false;
mostCurrent._adimage = new ImageViewWrapper();
_adiconcounter = 0;
_isrewardearned = false;
_isrewardedloaded = false;
mostCurrent._adivery = new Adivery();
mostCurrent._interstitialad = new InterstitialAdWrapper();
// Starts at 1, so the first failure moves it to 2 and triggers the single retry.
_checkloadad_tamamsafhe = 1;
_messagetext = "";
mostCurrent._csbuilder = new CSBuilder();
mostCurrent._panelmessage = new PanelWrapper();
mostCurrent._labelmessage = new LabelWrapper();
mostCurrent._buttonmessage = new ButtonWrapper();
_itemcount = 6;
mostCurrent._buttonnext = new ButtonWrapper();
mostCurrent._buttonprevious = new ButtonWrapper();
mostCurrent.fullAdButton = new ButtonWrapper();
mostCurrent.videoAdButton = new ButtonWrapper();
mostCurrent._fulladanimation = new AnimationPlusWrapper();
mostCurrent._videoadanimation = new AnimationPlusWrapper();
_isanimating = false;
return "";
}
public static String  _imagecheragh_click() throws Exception{
// toggles the flashlight and switches the lamp icon to match
if (_isflashon==Common.False) { 
_isflashon = Common.True;
mostCurrent._mainflashlight.turnOnFlash();
mostCurrent._imagecheragh.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"cheraghGreen.png").getObject()));
 }else if(_isflashon==Common.True) { 
mostCurrent._mainflashlight.turnOffFlash();
_isflashon = Common.False;
mostCurrent._imagecheragh.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"cheragh.png").getObject()));
 };
mostCurrent._imagecheragh.setGravity(Common.Gravity.FILL);
mostCurrent._imgicn.setGravity(Common.Gravity.FILL);
return "";
}
/**
 * The numeric error code is written to the log only.
 */
public static String  _interstialadmob_onadfailedtoload(int _errorcode) throws Exception{
Common.LogImpl("413303809","failed tamasafhe: "+BA.NumberToString(_errorcode),0);
// Later failures push the counter past 2, so no further retry happens until _globals runs again.
_checkloadad_tamamsafhe = (int) (_checkloadad_tamamsafhe+1);
// after the first failure, retry once with the second ad unit
if (_checkloadad_tamamsafhe==2) { 
if (mostCurrent._starter._mobileads.getIsAdmobReadyToLoadAds()) { 
try { 
mostCurrent._interstitialad.LoadAd(mostCurrent._starter._appprefs.GetString("tamamsafhe_2"));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("413303817",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
 };
return "";
}
public static String  _interstialadmob_onadloaded() throws Exception{
Common.LogImpl("413369345","AdmobTamamsafhe ReceiveAd",0);
return "";
}
	public static String _selectedmonth = "";
	public static String _selectedday = "";
	public static String _selectedyear = "";
	public LabelWrapper _labelmohasebe = null;
	/**
	 * Lists the twelve months of the current calendar. The dialog's event name "langDialog" sends
	 * the choice to _langdialog_singlechoiceitemselected, and ItemsCallbackSingleChoice(0)
	 * preselects the first month.
	 */
	public static String  _labelentekhabmah_click() throws Exception{
MaterialDialogBuilderWrapper _monthdialog = new MaterialDialogBuilderWrapper();
_monthdialog.Initialize(mostCurrent.activityBA,"langDialog");
if (starter._regionallowed) {
_monthdialog.Title(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u0627\u0647"));
// An unrecognised _calendartype adds no items, so the dialog
// opens with a title but no months.
if (_calendartype.equals("Shamsi")) {
_monthdialog.Items(new String[]{"\u0641\u0631\u0648\u0631\u062f\u06cc\u0646",
        "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a", "\u062e\u0631\u062f\u0627\u062f\u200c",
        "\u062a\u06cc\u0631", "\u0645\u0631\u062f\u0627\u062f", "\u0634\u0647\u0631\u06cc\u0648\u0631",
        "\u0645\u0647\u0631", "\u0622\u0628\u0627\u0646", "\u0622\u0630\u0631", "\u062f\u06cc",
        "\u0628\u0647\u0645\u0646", "\u0627\u0633\u0641\u0646\u062f"});
} else if (_calendartype.equals("Ghamary")) {
_monthdialog.Items(new String[]{"\u0645\u062d\u0631\u0645", "\u0635\u0641\u0631",
        "\u0631\u0628\u06cc\u0639 \u0627\u0644\u0627\u0648\u0644\u200c",
        "\u0631\u0628\u06cc\u0639 \u0627\u0644\u062b\u0627\u0646\u06cc",
        "\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u0627\u0648\u0644",
        "\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u062b\u0627\u0646\u06cc", "\u0631\u062c\u0628",
        "\u0634\u0639\u0628\u0627\u0646", "\u0631\u0645\u0636\u0627\u0646", "\u0634\u0648\u0627\u0644",
        "\u0630\u06cc\u0642\u0639\u062f\u0647", "\u0630\u06cc\u062d\u062c\u0647"});
} else if (_calendartype.equals("Miladi")) {
_monthdialog.Items(new String[]{"\u0698\u0627\u0646\u0648\u06cc\u0647",
        "\u0641\u0648\u0631\u06cc\u0647", "\u0645\u0627\u0631\u0633\u200c",
        "\u0622\u0648\u0631\u06cc\u0644", "\u0645\u06cc", "\u062c\u0648\u0646",
        "\u062c\u0648\u0644\u0627\u06cc", "\u0622\u06af\u0648\u0633\u062a",
        "\u0633\u067e\u062a\u0627\u0645\u0628\u0631", "\u0627\u06a9\u062a\u0628\u0631",
        "\u0646\u0648\u0627\u0645\u0628\u0631", "\u062f\u0633\u0627\u0645\u0628\u0631"});
}
// The positive button text goes through the Translator before _dialogs_rtl shows the dialog.
_monthdialog.PositiveText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0627\u0646\u062a\u062e\u0627\u0628"))).ItemsCallbackSingleChoice(0);
_dialogs_rtl(_monthdialog);
} else {
_monthdialog.Title(BA.ObjectToCharSequence("Month"));
if (_calendartype.equals("Shamsi")) {
_monthdialog.Items(new String[]{"farvardin", "Ordibehesht", "Khordad\u200c", "Tir",
        "Mordad", "Shahrivar", "Mehr", "Aban", "Azar", "Dey", "Bahman", "Esfand"});
} else if (_calendartype.equals("Ghamary")) {
String[] _monthnames = {"\u0645\u062d\u0631\u0645", "\u0635\u0641\u0631",
        "\u0631\u0628\u06cc\u0639 \u0627\u0644\u0627\u0648\u0644\u200c",
        "\u0631\u0628\u06cc\u0639 \u0627\u0644\u062b\u0627\u0646\u06cc",
        "\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u0627\u0648\u0644",
        "\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u062b\u0627\u0646\u06cc", "\u0631\u062c\u0628",
        "\u0634\u0639\u0628\u0627\u0646", "\u0631\u0645\u0636\u0627\u0646", "\u0634\u0648\u0627\u0644",
        "\u0630\u06cc \u0627\u0644\u0642\u0639\u062f\u0647",
        "\u0630\u06cc \u0627\u0644\u062d\u062c\u0647"};
// lunar month names are translated one by one
for (int _i = 0; _i <= 11; _i++) {
_monthnames[_i] = Translator._translate(mostCurrent.activityBA,_monthnames[_i]);
}
_monthdialog.Items(_monthnames);
} else if (_calendartype.equals("Miladi")) {
_monthdialog.Items(new String[]{"January", "February ", "March \u200c", "April ", "May ",
        "June ", "July ", "August ", "September ", "October ", "November ", "December"});
}
_monthdialog.PositiveText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0627\u0646\u062a\u062e\u0627\u0628"))).ItemsCallbackSingleChoice(0);
_dialogs_rtl(_monthdialog);
}
return "";
}
/**
 * Plays a 100 ms scale from 0.8 to full size on the label. It then copies the year and day fields
 * into _selectedyear and _selectedday; an empty field leaves the value stored earlier in place.
 */
public static String  _labelmohasebe_click() throws Exception{
AnimationPlusWrapper wrapper = new AnimationPlusWrapper();
wrapper.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.8),(float) (0.8),(float) (1),(float) (1),mostCurrent._labelmohasebe.getObject());
wrapper.setDuration((long) (100));
wrapper.SetInterpolator(3);
wrapper.Start(mostCurrent._labelmohasebe.getObject());
if ((mostCurrent._entekhabsal.getText()).equals("") == false) {
_selectedyear = mostCurrent._entekhabsal.getText();
}
if ((mostCurrent._entekhabroz.getText()).equals("") == false) {
_selectedday = mostCurrent._entekhabroz.getText();
}
// The month check rests on _selectedmonth, not on the label text alone: the label holds a
// placeholder word after a calendar switch, so only a month index other than "0" proves a month
// was picked. The year field is not required here.
if (((mostCurrent._labelentekhabmah.getText()).equals("") == false) && (_selectedmonth.equals(BA.NumberToString(0)) == false) && ((mostCurrent._entekhabroz.getText()).equals("") == false)) {
_convertdate();
} else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0647\u0645\u0647 \u0641\u06cc\u0644\u062f \u0647\u0627 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),Common.False);
}
return "";
}
public static String  _langdialog_singlechoiceitemselected(MaterialDialogWrapper _md,int _index,String _text) throws Exception{
mostCurrent._labelentekhabmah.setText(BA.ObjectToCharSequence(_text));
// month numbers are 1-based
_selectedmonth = BA.NumberToString(_index+1);
return "";
}
public static void  _loadads() throws Exception{
new ResumableSub_LOADADS(null).resume(processBA, null);
}
public static String  _startcompass() throws Exception{
// Writing the "gp" file marks that the compass has been shown; _location_locationchanged only
// shows its notice when this file is absent, so the notice appears once per new location request.
File.WriteString(File.getDirInternal(),"gp","2");
// The existing view is removed before it is added again, so the compass can be placed again with
// new coordinates without being duplicated.
if (mostCurrent._qiblacompass.IsInitialized()) {
mostCurrent._qiblacompass.RemoveView();
 }else {
mostCurrent._qiblacompass.Initialize(mostCurrent.activityBA,"Qiblanama");
 };
mostCurrent._qiblacompass.setLongitude(ejraabzar2._longitude);
mostCurrent._qiblacompass.setLatitude(ejraabzar2._latitude);
mostCurrent._qiblacompass.setColor(Common.Colors.Transparent);
// A square 60% of the screen width on each side, placed 13% of the width from the left and 5% of
// the width from the top of the panel.
mostCurrent._qiblacompass.setScreenResolution(Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._panelmain.AddView((android.view.View)(mostCurrent._qiblacompass.getObject()),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
// Orientation events reach _orientation_orientationchanged through the "Orientation" prefix.
mostCurrent._orientation.StartListening(processBA,"Orientation");
return "";
}
/**
 * Hides the progress dialog and stores the coordinates both in memory and as text in the files
 * "la" and "lo". The compass starts only when "gp" is absent, after a modal message, and both
 * answers start it. A fix that arrives while "gp" exists only updates the stored values.
 */
public static String  _location_locationchanged(double _longitude1,double _latitude1,double _altitude,float _accuracy,float _bearing,String _extra,float _speed,long _time) throws Exception{
Common.ProgressDialogHide();
_longitude = _longitude1;
_latitude = _latitude1;
File.WriteString(File.getDirInternal(),"la",BA.NumberToString(_latitude));
File.WriteString(File.getDirInternal(),"lo",BA.NumberToString(_longitude));
if (File.Exists(File.getDirInternal(),"gp")==Common.False) {
int _res = Common.Msgbox2(BA.ObjectToCharSequence("\u0645\u0648\u0642\u0639\u06cc\u062a \u0634\u0645\u0627 \u062f\u0631 \u06af\u0648\u0634\u06cc \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f. \u0647\u0631 \u0648\u0642\u062a \u0645\u0648\u0642\u0639\u06cc\u062a\u062a\u0627\u0646 \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f \u06cc\u0639\u0646\u06cc \u0628\u0647 \u0634\u0647\u0631 \u062f\u06cc\u06af\u0631\u06cc \u0631\u0641\u062a\u06cc\u0646 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627\u06cc\u062f \u0645\u0648\u0642\u0639\u06cc\u062a \u06cc\u0627\u0628\u06cc \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence("\u067e\u06cc\u063a\u0627\u0645"),"\u0641\u0647\u0645\u06cc\u062f\u0645","","",(Bitmap) (Common.Null),mostCurrent.activityBA);
if (_res == DialogResponse.POSITIVE) {
_startcompass();
} else {
_startcompass();
}
}
return "";
}
/**
 * Same reset and button styling as _shamsi_click, with the Miladi button selected.
 */
public static String  _miladi_click() throws Exception{
_calendartype = "Miladi";
mostCurrent._labelentekhabmah.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0627\u0646\u062a\u062e\u0627\u0628")));
_selectedmonth = BA.NumberToString(0);
mostCurrent._entekhabroz.setText(BA.ObjectToCharSequence(""));
mostCurrent._entekhabsal.setText(BA.ObjectToCharSequence(""));
mostCurrent._moadeltarikh1.setText(BA.ObjectToCharSequence(""));
mostCurrent._moadeltarikh2.setText(BA.ObjectToCharSequence(""));
mostCurrent._moadeltarikh3.setText(BA.ObjectToCharSequence(""));
mostCurrent._miladi.setBackground((android.graphics.drawable.Drawable)(mostCurrent._colordrwoble_2.getObject()));
mostCurrent._ghamary.setBackground((android.graphics.drawable.Drawable)(mostCurrent._colordrwoble_1.getObject()));
mostCurrent._shamsi.setBackground((android.graphics.drawable.Drawable)(mostCurrent._colordrwoble_1.getObject()));
mostCurrent._miladi.setTextColor(Common.Colors.White);
mostCurrent._ghamary.setTextColor((int)(BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
mostCurrent._shamsi.setTextColor((int)(BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
mostCurrent._miladi.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._ghamary.setTypeface(Common.Typeface.DEFAULT);
mostCurrent._shamsi.setTypeface(Common.Typeface.DEFAULT);
mostCurrent._miladi.setTextSize((float) (16));
mostCurrent._ghamary.setTextSize((float) (12));
mostCurrent._shamsi.setTextSize((float) (12));
mostCurrent._shamsi.setEnabled(Common.True);
mostCurrent._ghamary.setEnabled(Common.True);
mostCurrent._miladi.setEnabled(Common.False);
return "";
}
	/**
	 * Opened by _initializeapp on yadavar.sql in internal storage. _saveyad_click inserts into it.
	 */
	public static SQL _database;
	public static MediaPlayerWrapper _mediaplayer;
	public static int _playbackposition;
	public static Timer _rewarddialogtimer;
	public static Timer _animtimer;
	public static Timer _refreshtimer;
	/**
	 * Videos still to watch before ads are removed. It is read from user prefs during create and
	 * decremented by the reward handlers.
	 */
	public static int _rewardshowcount;
	/**
	 * Cleared when an AdMob rewarded ad is shown and set when its reward arrives. The close
	 * handler uses it to decide whether to show the reminder toast.
	 */
	public static boolean _rewardearned;
	/**
	 * Stays true after the first fallback, so later failures only call _start_anim("VidAd").
	 */
	public static boolean _secondadunittried;
	public RewardedAdWrapper _rewardedad = null;
	public Translator _translator = null;

/**
 * Looks up the line for a Shamsi date in a yearly asset file. It returns the lunar date from the
 * line's fifth field as day, month name and year, passed through the Translator. Only keys
 * starting with "1401" or "1402" load a file; for other keys _yeardays keeps whatever it held.
 */
public static String _getdayinfo(String _datekey) throws Exception{
int _dayofyear = 0;
String _line = "";
String[] _fields = null;
String _str = "";
String[] _dateparts = null;
// An uninitialized list is initialized before any file is read.
if (mostCurrent._yeardays.IsInitialized()) { 
 }else {
mostCurrent._yeardays.Initialize();
 };
if (_datekey.startsWith("1401")) { 
mostCurrent._yeardays = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1401.txt");
 }else if(_datekey.startsWith("1402")) { 
mostCurrent._yeardays = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1402.txt");
 };
// The day number from tasks._daysofyear_shamsi2 starts at 1, so the -1 turns it into a list index.
_dayofyear = mostCurrent._tasks._daysofyear_shamsi2(mostCurrent.activityBA,_datekey);
_line = BA.ObjectToString(mostCurrent._yeardays.Get((int) (_dayofyear-1)));
 // The fifth dash-separated field of a line holds a year/month/day date
_fields = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_line);
_str = _fields[(int) (4)];
_dateparts = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_str);
if (_dateparts[(int) (1)].startsWith("0")) { 
_dateparts[(int) (1)] = _dateparts[(int) (1)].replace("0","");};
if (_dateparts[(int) (2)].startsWith("0")) { 
_dateparts[(int) (2)] = _dateparts[(int) (2)].replace("0","");};
// For example, the parts "1444", "03", "05" become day "5" and month 3. The month number is passed
// to tasks._hijrimonthname, giving "5 <month name> 1444".
_str = _dateparts[(int) (2)]+" "+mostCurrent._tasks._hijrimonthname(mostCurrent.activityBA,(int)(Double.parseDouble(_dateparts[(int) (1)])))+" "+_dateparts[(int) (0)];
anywheresoftware.b4a.keywords.Common.LogImpl("411862035",_str,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (0),(int) (100)));
return mostCurrent._translator._translate(mostCurrent.activityBA,_str);
}
/**
 * Each orientation event turns the compass to the new azimuth and redraws it.
 */
public static String _orientation_orientationchanged(float _azimuth,float _pitch,float _roll) throws Exception{
mostCurrent._qiblacompass.setBearing(_azimuth);
mostCurrent._qiblacompass.Invalidate();
return "";
}
/**
 * Runs once per process. _animtimer, _rewarddialogtimer and _refreshtimer are only created here;
 * _initializeapp initializes them with their intervals.
 */
public static String  _process_globals() throws Exception{
_database = new anywheresoftware.b4a.sql.SQL();
_mediaplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_playbackposition = 0;
_refreshtimer = new anywheresoftware.b4a.objects.Timer();
_rewarddialogtimer = new anywheresoftware.b4a.objects.Timer();
_animtimer = new anywheresoftware.b4a.objects.Timer();
timer1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * If "gps" appears among the allowed providers, it either requests a fresh fix (no "gp" file) or,
 * when "la" exists, reads the stored coordinates and starts the compass at once. Otherwise a modal
 * box asks the user, and the activity closes on either answer; the location settings open first
 * after a positive answer.
 */
public static String  _checklocationservices() throws Exception{
anywheresoftware.b4a.phone.Phone _p = new anywheresoftware.b4a.phone.Phone();
String _msg = "";
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _i2 = null;
// The setting is read as text, and indexOf only checks that "gps" appears somewhere in it.
if ((_p.GetSettings("location_providers_allowed").indexOf("gps")>-1)) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gp")==anywheresoftware.b4a.keywords.Common.False) { 
_requestlocationupdate();
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"la")) { 
_latitude = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"la")));
// Reading "lo" assumes it was written together with "la", as _location_locationchanged does.
_longitude = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lo")));
_startcompass();
 };
 }}else {
_msg = "\u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u06a9\u0631\u062f \u0635\u062d\u06cc\u062d \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0631\u0648\u0634\u0646 \u0628\u0648\u062f\u0646 gps \u06cc\u0627 \u0645\u06a9\u0627\u0646 \u0645\u06cc\u0628\u0627\u0634\u062f , \u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0646 \u0622\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f";
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("\u067e\u06cc\u063a\u0627\u0645"),"\u0628\u0644\u0647","\u0628\u0627\u0632\u06af\u0634\u062a","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_i2 = new anywheresoftware.b4a.objects.IntentWrapper();
_i2.Initialize("android.settings.LOCATION_SOURCE_SETTINGS","");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i2.getObject()));
mostCurrent._activity.Finish();
 }else {
mostCurrent._activity.Finish();
 };
 };
return "";
}
public static void  _rakatshomar_imagebackgroundcheng() throws Exception{
new ResumableSub_RakatShomar_ImageBackgroundCheng(null).resume(processBA, null);
}
public static String  _refreshgheble_click() throws Exception{
// as _update1_event: without "gp" the new fix starts the compass again
File.Delete(File.getDirInternal(),"gp");
_requestlocationupdate();
return "";
}
/**
 * Restores the step images, hides the eight step markers and the four rak'at markers, sets the
 * next step back to 1 and turns the panel white again. _sajdecount is not reset, so the first
 * trigger after a reset already marks step 1.
 */
public static String  _refreshnamaz_click() throws Exception{
_resetprayerimages();
mostCurrent._labelgreen1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labelgreen2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labelgreen3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labelgreen4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labelgreen5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labelgreen6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labelgreen7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labelgreen8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._greenrakat1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._greenrakat2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._greenrakat3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._greenrakat4.setVisible(anywheresoftware.b4a.keywords.Common.False);
_currentrakat = (int) (1);
mostCurrent._panelmain.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Runs when an AdMob rewarded ad closes. While rewards remain, it loads "reward_1" again for the
 * next view. It shows the reminder toast if no reward was earned and restarts the full-ad pulse.
 */
public static String  _rewardvideo_onaddismissedfullscreencontent() throws Exception{
String _msg = "";
_msg = mostCurrent._starter._regionallowed ? "\u0628\u0631\u0627\u06cc \u062d\u0630\u0641 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u0628\u0627\u06cc\u062f \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627 \u0631\u0648 \u062a\u0627 \u0622\u062e\u0631 \u0628\u0628\u06cc\u0646\u06cc\u062f" : "Watch till the end to remove ads.";
if (mostCurrent._tasks._isrewardavailable(mostCurrent.activityBA)) { 
if (mostCurrent._starter._mobileads.getIsAdmobReadyToLoadAds()) { 
mostCurrent._rewardedad.LoadAd(mostCurrent._starter._appprefs.GetString("reward_1"));
 };
 };
 // The reminder is shown only when the ad was closed before the reward was earned
if (_rewardearned==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_msg),anywheresoftware.b4a.keywords.Common.True);
 };
_start_anim("fullAd");
return "";
}
/**
 * Once "reward_2" has been tried, later failures only call _start_anim("VidAd"), which stops
 * unless Adivery has a reward ad ready. Any exception is recorded and logged.
 */
public static String  _rewardvideo_onadfailedtoload(int _errorcode) throws Exception{
try {
if (mostCurrent._tasks._isrewardavailable(mostCurrent.activityBA)) { 
 // Retry once with the second ad unit
if (_secondadunittried==anywheresoftware.b4a.keywords.Common.False) { 
_secondadunittried = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._starter._mobileads.getIsAdmobReadyToLoadAds()) { 
mostCurrent._rewardedad.LoadAd(mostCurrent._starter._appprefs.GetString("reward_2"));
 };
 }else {
_start_anim("VidAd");
 };
 };
 } 
catch (Exception e) {
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("413762572",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _rewardvideo_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413893633","rewardVideo_onAdFailedToShowFullScreenContent",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _rewardvideo_onadloaded(RewardedAdWrapper.RewardItemWrapper _item) throws Exception{
mostCurrent.videoAdButton.setVisible(anywheresoftware.b4a.keywords.Common.True);
_start_anim("VidAd");
return "";
}
public static String  _rewardvideo_onadshowedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413828097","rewardVideo_onAdShowedFullScreenContent",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _rewardvideo_onuserearnedreward(RewardedAdWrapper.RewardItemWrapper _item) throws Exception{
// For example, a count of 3 becomes 2 and is saved as "2".
_rewardshowcount = (int) (_rewardshowcount-1);
mostCurrent._starter._userprefs.SetString("RewardTedadNamayesh",BA.NumberToString(_rewardshowcount));
// While rewards remain, the reward is marked earned (no reminder toast) and the next video is offered;
// otherwise the ads-removed dialog shows once the count reaches zero or below.
if (mostCurrent._tasks._isrewardavailable(mostCurrent.activityBA)) { 
_rewardearned = anywheresoftware.b4a.keywords.Common.True;
_showvideoadsdialog();
 }else if(_rewardshowcount<=0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("413697033","RewardNmamyesh ELSE "+BA.NumberToString(_rewardshowcount),0);
_dialogtablighhazfshod();
 };
return "";
}
	/**
	 * _sensor_sensorchanged reads it, and a reading of 0 clears it.
	 */
	public static boolean proximityCovered;
	public LabelWrapper qiblaHintAnchor = null;
	public main_2 _main_2 = null;

	/**
	 * Values[0] is the proximity reading. A reading of 0 clears proximityCovered, and a non-zero
	 * reading advances the rakat sequence by one run while proximityCovered is false.
	 */
	public static String _sensor_sensorchanged(float[] Values) throws Exception{
		if (Values[0] == 0){
		  proximityCovered = false;
		}
		else{
      if (!proximityCovered){
				_rakatshomar_imagebackgroundcheng();
		  }
		}
		return "";
	}
	/**
	 * Passes the panel, the gradient's two colors and the radius array to a method named
	 * "setPanelRadii", resolved by reflection on the activity context. Renaming that method breaks this call only
	 * at run time.
	 */
	public static String  applyPanelRadii(PanelWrapper _panel1,
		int _startcolor,int _endcolor,float[] _cornerradius) throws Exception{
JavaObject jo = new JavaObject();
	jo.InitializeContext(processBA);
jo.RunMethod("setPanelRadii",new Object[] {(Object)(_panel1.getObject()),_startcolor,_endcolor,(Object)(_cornerradius)});
return "";
}
	/**
	 * Selects the Shamsi calendar. It resets the month label, the month number and every input
	 * and result field, so values entered under another calendar are never carried over.
	 */
	public static String _shamsi_click() throws Exception{
		_calendartype = "Shamsi";
		mostCurrent._labelentekhabmah.setText(BA.ObjectToCharSequence(mostCurrent._translator._translate(mostCurrent.activityBA,"\u0627\u0646\u062a\u062e\u0627\u0628")));
		_selectedmonth = BA.NumberToString(0);
		mostCurrent._entekhabroz.setText(BA.ObjectToCharSequence(""));
		mostCurrent._entekhabsal.setText(BA.ObjectToCharSequence(""));
		mostCurrent._moadeltarikh1.setText(BA.ObjectToCharSequence(""));
		mostCurrent._moadeltarikh2.setText(BA.ObjectToCharSequence(""));
		mostCurrent._moadeltarikh3.setText(BA.ObjectToCharSequence(""));
		// The selected button gets _colordrwoble_2, white bold 16 text and is disabled, so it
		// cannot be clicked again. The other two go back to _colordrwoble_1, the theme color from
		// _main_2.themeColors, plain 12 text, and are enabled.
		mostCurrent._shamsi.setBackground((android.graphics.drawable.Drawable)(mostCurrent._colordrwoble_2.getObject()));
		mostCurrent._ghamary.setBackground((android.graphics.drawable.Drawable)(mostCurrent._colordrwoble_1.getObject()));
		mostCurrent._miladi.setBackground((android.graphics.drawable.Drawable)(mostCurrent._colordrwoble_1.getObject()));
		// "ThemeMainColor" must be present in main_2.themeColors and hold a number. ObjectToNumber
		// converts it and the result is cast to an int color.
		mostCurrent._miladi.setTextColor((int)(BA.ObjectToNumber(mostCurrent._main_2.themeColors.Get((Object)("ThemeMainColor")))));
		mostCurrent._ghamary.setTextColor((int)(BA.ObjectToNumber(mostCurrent._main_2.themeColors.Get((Object)("ThemeMainColor")))));
		mostCurrent._shamsi.setTextColor(Common.Colors.White);
		mostCurrent._miladi.setTextSize((float)(12));
		mostCurrent._ghamary.setTextSize((float)(12));
		mostCurrent._shamsi.setTextSize((float)(16));
		mostCurrent._shamsi.setTypeface(Common.Typeface.DEFAULT_BOLD);
		mostCurrent._ghamary.setTypeface(Common.Typeface.DEFAULT);
		mostCurrent._miladi.setTypeface(Common.Typeface.DEFAULT);
		mostCurrent._shamsi.setEnabled(false);
		mostCurrent._ghamary.setEnabled(true);
		mostCurrent._miladi.setEnabled(true);
		return "";
	}
	/**
	 * Shows help for the current tool. For "Qibla" it is a tap-target hint anchored on the compass
	 * label; for "Rakat" it is a message box with styled regional text or English text. Other
	 * tools do nothing.
	 */
	public static String _roydadicon_click() throws Exception{
		switch (BA.switchObjectToInt(mostCurrent._new_main._selectedtool,"Qibla","Rakat")) {
		case 0: {
			SMaterialTapTargetPrompt prompt = new SMaterialTapTargetPrompt();
// The hint is anchored to qiblaHintAnchor's view, so that label must be initialized before this runs.
prompt.Initialize(processBA,mostCurrent.qiblaHintAnchor.getObject(),"Styled");
prompt.setPrimaryText("\u0645\u0648\u0642\u0639\u06cc\u062a \u06cc\u0627\u0628\u06cc :");
prompt.SetAutoDismiss(true);
prompt.SetAutoFinish(true);
prompt.setSecondaryText("\u0647\u0631 \u0628\u0627\u0631 \u06a9\u0647 \u0645\u0648\u0642\u0639\u06cc\u062a \u062a\u0627\u0646 \u0631\u0648 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0627\u062f\u06cc\u0646 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0645\u0648\u0642\u0639\u06cc\u062a \u0641\u0639\u0644\u06cc \u0631\u0627 \u062a\u0646\u0638\u06cc\u0645 \u06a9\u0646\u06cc\u062f. \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0645\u06cc\u0634\u0647 \u0622\u062e\u0631\u06cc\u0646 \u0645\u0648\u0642\u0639\u06cc\u062a \u06cc\u0627\u0628\u06cc \u0631\u0627 \u0630\u062e\u06cc\u0631\u0647 \u0645\u06cc\u06a9\u0646\u062f \u0648 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0622\u062e\u0631\u06cc\u0646 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647 \u0642\u0628\u0644\u0647 \u06cc\u0627\u0628\u06cc \u0645\u06cc\u06a9\u0646\u062f"+"\n"+"\u0646\u06a9\u062a\u0647 \u0627\u0648\u0644: \u0628\u0631\u0627\u06cc \u0628\u062f\u0633\u062a \u0622\u0648\u0631\u062f\u0646 \u0645\u0648\u0642\u0639\u06cc\u062a \u062f\u0631\u0633\u062a , \u0627\u0628\u062a\u062f\u0627 gps \u0631\u0648 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f \u0648 \u0633\u067e\u0633 \u06af\u0648\u0634\u06cc \u0631\u0627 \u0631\u0648\u06cc \u0633\u0637\u062d \u0635\u0627\u0641\u06cc \u0627\u0632 \u0632\u0645\u06cc\u0646 \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f"+"\n"+"\u0646\u06a9\u062a\u0647 \u062f\u0648\u0645: \u0647\u06cc\u0686\u06af\u0627\u0647 \u0628\u0647 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0633\u0627\u06cc\u0631 \u0642\u0628\u0644\u0647 \u0646\u0645\u0627\u0647\u0627 \u0627\u0639\u062a\u0645\u0627\u062f \u0646\u06a9\u0646\u06cc\u062f \u0648 \u0647\u0645\u06cc\u0634\u0647 \u0627\u0648\u0644\u0648\u06cc\u062a \u0631\u0627 \u062f\u0631 \u067e\u0631\u0633\u06cc\u062f\u0646 \u0627\u0632 \u062f\u06cc\u06af\u0631\u0627\u0646 \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f"+"\n"+"\u0646\u06a9\u062a\u0647 \u0633\u0648\u0645: \u0628\u0631\u0627\u06cc \u0646\u062a\u06cc\u062c\u0647 \u0628\u0647\u062a\u0631 \u0686\u0646\u062f\u0628\u0627\u0631 \u06af\u0648\u0634\u06cc \u0631\u0627 \u0628\u0686\u0631\u062e\u0627\u0646\u06cc\u062f \u0648 \u0686\u0646\u062f\u0628\u0627\u0631 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0628\u0634\u06cc\u062f \u062a\u0627 \u06af\u0648\u0634\u06cc\u062a\u0627\u0646 \u0628\u0647\u062a\u0631 \u0645\u0648\u0642\u06cc\u0639\u06cc\u062a \u0631\u0627 \u0628\u0633\u0646\u062c\u062f \u0648 \u0627\u06af\u0631 \u0632\u0645\u0627\u0646\u06cc \u0627\u0634\u062a\u0628\u0627\u0647\u06cc \u0642\u0628\u0644\u0647 \u0631\u0627 \u0646\u0634\u0627\u0646 \u062f\u0627\u062f \u0628\u062f\u0627\u0646\u06cc\u062f \u06a9\u0647 \u0627\u0648\u0646 \u0644\u062d\u0638\u0647 \u06af\u0648\u0634\u06cc\u062a\u0627\u0646 \u062e\u0648\u0628 \u06a9\u0627\u0644\u06cc\u0628\u0631\u0647 \u0646\u0634\u062f\u0647 \u0648 \u0627\u06af\u0631 \u0627\u0648\u0646 \u0644\u062d\u0638\u0647 \u0642\u0628\u0644\u0647 \u0646\u0645\u0627\u06cc \u062f\u06cc\u06af\u0631\u06cc \u0631\u0627 \u0647\u0645 \u062a\u0633\u062a \u06a9\u0646\u06cc\u062f \u0647\u0645\u0648\u0646 \u0645\u0648\u0642\u06cc\u0639\u06cc\u062a \u0631\u0648 \u0646\u0634\u0648\u0646 \u0645\u06cc\u062f\u0647");
prompt.SetTextSeperation((float)10);
prompt.SetFocalColor(Common.Colors.White);
prompt.SetBackgroundColor(Common.Colors.DarkGray);
prompt.SetTypeface((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.SANS_SERIF));
prompt.ShowHint();
			break;
		}
		case 1: {
			if (mostCurrent._starter._regionallowed == true) {
				// The regional text is styled through the Translator in black. The box is shown
				// asynchronously and can be cancelled.
				Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._translator._typed(mostCurrent.activityBA,"\u06af\u0648\u0634\u06cc \u062e\u0648\u062f \u0631\u0627 \u062f\u0631 \u0645\u062d\u0644 \u0633\u062c\u062f\u0647 \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f \u0637\u0648\u0631\u06cc \u06a9\u0647 \u0628\u0627 \u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u062c\u062f\u0647 \u067e\u06cc\u0634\u0627\u0646\u06cc \u0634\u0645\u0627 \u0646\u0632\u062f\u06cc\u06a9 \u0633\u0646\u0633\u0648\u0631 \u0641\u0627\u0635\u0644\u0647 \u0633\u0646\u062c \u06a9\u0647 \u0627\u06a9\u062b\u0631\u0627 \u062f\u0631 \u0628\u0627\u0644\u0627\u06cc \u06af\u0648\u0634\u06cc \u0642\u0631\u0627\u0631 \u062f\u0627\u0631\u062f \u0634\u0648\u062f \u062a\u0627 \u0639\u0645\u0644 \u0634\u0645\u0627\u0631\u0634 \u0631\u06a9\u0639\u062a \u0627\u0646\u062c\u0627\u0645 \u06af\u06cc\u0631\u062f.",Common.Colors.Black).getObject()),BA.ObjectToCharSequence(""),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA, true);
			}
			else {
				Common.MsgboxAsync(BA.ObjectToCharSequence("Place your phone in the place of prostration so that by going To the prostration of your forehead, it Is close To the distance gauge sensor, which Is usually located on the top of the phone, so that the rak'at counting operation can be performed."),BA.ObjectToCharSequence(""),processBA);
			}
			break;
		}
		}
		;
		return "";
	}
	/**
	 * Tries the rewarded ad providers in a fixed order: the rewarded ad first, then Adivery, and
	 * only if neither has an ad loaded a dialog saying none is available. _showadonpause is
	 * cleared before any attempt, so it ends up false even when nothing is shown.
	 */
	public static String  showRewardedAd() throws Exception{
		 _showadonpause = false;
		 
		String _msg = "";
		String _title = "";
		String _btn = "";
		if (mostCurrent._starter._regionallowed == true) {
			_msg = "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u062a\u0628\u0644\u06cc\u063a \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627\u064b \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f";
			_title = "\u062e\u0637\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u062a\u0628\u0644\u06cc\u063a!";
			_btn = "\u0628\u0627\u0634\u0647";
		}
		else {
			_msg = "No ads available. Please try again later!";
			_title = "Error!";
			_btn = "ok";
		}
		try {
			// Only this provider clears _rewardearned. Showing an Adivery ad leaves _rewardearned
			// unchanged.
			if (mostCurrent._rewardedad.IsLoaded()) {
				mostCurrent._rewardedad.Show();
				// Cleared right after Show, so only a reward from this view sets it again in
				// _rewardvideo_onuserearnedreward.
				_rewardearned = false;
			}
			else if (mostCurrent._adivery.IsLoaded(mostCurrent.activityBA, mostCurrent._starter._appprefs.GetString("adivery_reward"))) {
				mostCurrent._adivery.Show(mostCurrent.activityBA, mostCurrent._starter._appprefs.GetString("adivery_reward"));
			}
			else {
				// The body is built at size 14 and the title at size 16, both dark gray in the
				// iransans_medium typeface. Each builds with _csbuilder.Initialize(), which
				// restarts the shared builder, so the two texts do not mix.
				Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size(14).Color(Common.Colors.DarkGray).Typeface(mostCurrent._starter._iransans_medium.getObject()).Append(BA.ObjectToCharSequence(_msg)).PopAll().getObject()), BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size(16).Color(Common.Colors.DarkGray).Typeface(mostCurrent._starter._iransans_medium.getObject()).Append(BA.ObjectToCharSequence(_title)).PopAll().getObject()), "", _btn, "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)), processBA, true);
			}
		}
		catch (Exception e) {
			// Any error is recorded, and the method still returns normally.
			processBA.setLastException(e);}
		return "";
	}







/**
 * Set once the icon interstitial has retried with "tamamsafhe_adIcon_2". It is cleared each time
 * that ad is shown.
 */
public static boolean adFailedHandled = false;



public anywheresoftware.b4a.objects.ButtonWrapper videoAdButton = null;
public anywheresoftware.b4a.objects.ButtonWrapper fullAdButton = null;

/**
 * Sets the date and time formats, opens the reminder database, registers the proximity sensor,
 * loads the tick sound and sets up the three timers.
 */
public static String  _initializeapp() throws Exception{
DateTime.setDateFormat("yyyy/MM/dd");
DateTime.setTimeFormat("HH:mm:ss");
 // copy the bundled database to internal storage on first run
if (!File.Exists(File.getDirInternal(),"yadavar.sql")) { 
File.Copy(File.getDirAssets(),"yadavar.sql",File.getDirInternal(),"yadavar.sql");
 };
// Opened only once per process, because _database is static and stays initialized across
// instances.
if (!_database.IsInitialized()) { 
_database.Initialize(File.getDirInternal(),"yadavar.sql",false);
 };
// The sensor map is re-initialized on every create, so each instance registers its sensor again.
mostCurrent._mapstore.Initialize();
new Phone.PhoneSensors().Initialize(Phone.PhoneSensors.TYPE_PROXIMITY);
_addsensor(Phone.PhoneSensors.TYPE_PROXIMITY,"PROXIMITY",false);
// Player events use the prefix "MP", and the sound is loaded from the assets.
_mediaplayer.Initialize2(processBA,"MP");
_mediaplayer.Load(File.getDirAssets(),"tik.mp3");
// Tick intervals: 1 s for _animtimer, 5 s for the reward dialog, 20 s for the refresh; the last two
// start running at once.
_animtimer.Initialize(processBA,"TimCuntSnk",1000L);
_rewarddialogtimer.Initialize(processBA,"timShwDilogRewrad",5000L);
_rewarddialogtimer.setEnabled(true);
_refreshtimer.Initialize(processBA,"timeLetShowSnakAgain",20000L);
_refreshtimer.setEnabled(true);
return "";
}
/**
 * Pulses the full-ad or video button with a 2 s scale from 0.8 to full size. The "AnimPlus" and
 * "VidAnim" end handlers wait a second and call this again, so the pulse repeats while an ad is
 * ready. Any other _adtype does nothing, and errors are recorded.
 */
public static String  _start_anim(String _adtype) throws Exception{
try {
switch (BA.switchObjectToInt(_adtype,"fullAd","VidAd")) {
case 0: {
 // nothing to show while neither ad network has a full-screen ad ready
if (!mostCurrent._tamamsafhe_adicon.IsLoaded()
        && !Adivery.IsLoaded(mostCurrent.activityBA,starter._appprefs.GetString("adivery_tamamsafhe"))) { 
return "";
 };
mostCurrent._fulladanimation.InitializeScaleCenter(mostCurrent.activityBA,"AnimPlus",0.8F,0.8F,1.0F,1.0F,mostCurrent.fullAdButton.getObject());
mostCurrent._fulladanimation.SetInterpolator(3);
mostCurrent._fulladanimation.setDuration(2000L);
mostCurrent._fulladanimation.Start(mostCurrent.fullAdButton.getObject());
 break; }
case 1: {
// Unlike the full-ad case, this branch also makes the video button visible.
if (!mostCurrent._rewardedad.IsLoaded()
        && !Adivery.IsLoaded(mostCurrent.activityBA,starter._appprefs.GetString("adivery_reward"))) { 
return "";
 };
mostCurrent._videoadanimation.InitializeScaleCenter(mostCurrent.activityBA,"VidAnim",0.8F,0.8F,1.0F,1.0F,mostCurrent.videoAdButton.getObject());
mostCurrent._videoadanimation.SetInterpolator(3);
mostCurrent._videoadanimation.setDuration(2000L);
mostCurrent._videoadanimation.Start(mostCurrent.videoAdButton.getObject());
mostCurrent.videoAdButton.setVisible(true);
 break; }
}
;
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);};
return "";
}
/**
 * Hides the keyboard, then fills the three result labels. The chosen calendar's own date goes
 * through _normalizedate and tasks._formatdate with "self"; the other two are converted with
 * ManamPDUltimate and formatted with "other". Any exception, such as a non-numeric field, shows an
 * invalid-date toast.
 */
public static String  _convertdate() throws Exception{
IME _keyboard = null;
Common.LogImpl("411730945","TabdilTarikhDev",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_keyboard = new IME();
_keyboard.Initialize("");
_keyboard.HideKeyboard(mostCurrent.activityBA);
// The three date parts are joined as year/month/day in the order of the calendar named by
// _calendartype; any other calendar type matches no case and leaves the labels unchanged.
try { switch (BA.switchObjectToInt(_calendartype,"Shamsi","Ghamary","Miladi")) {
case 0: {
// For Shamsi year 1401, the lunar date comes from the asset table in _getdayinfo instead of
// PersianToIslamic.
if ((_selectedyear.equals("1401"))) { 
mostCurrent._moadeltarikh2.setText(BA.ObjectToCharSequence(_getdayinfo(_selectedyear+"/"+_selectedmonth+"/"+_selectedday)));
 }else {
mostCurrent._moadeltarikh2.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(mostCurrent._persiandate.PersianToIslamic(_selectedyear+"/"+_selectedmonth+"/"+_selectedday)),"Ghamary","other")));
 };
mostCurrent._moadeltarikh3.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(mostCurrent._persiandate.PersianToGregorian(_selectedyear+"/"+_selectedmonth+"/"+_selectedday)),"Miladi","other")));
mostCurrent._moadeltarikh1.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(_selectedyear+"/"+_selectedmonth+"/"+_selectedday),"Shamsi","self")));
 break; }
case 1: {
mostCurrent._moadeltarikh2.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(_selectedyear+"/"+_selectedmonth+"/"+_selectedday),"Ghamary","self")));
mostCurrent._moadeltarikh3.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(mostCurrent._persiandate.IslamicToGregorian((int) (Double.parseDouble(_selectedyear)),(int) (Double.parseDouble(_selectedmonth)),(int) (Double.parseDouble(_selectedday)))),"Miladi","other")));
mostCurrent._moadeltarikh1.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(mostCurrent._persiandate.IslamicToPersian((int) (Double.parseDouble(_selectedyear)),(int) (Double.parseDouble(_selectedmonth)),(int) (Double.parseDouble(_selectedday)))),"Shamsi","other")));
 break; }
case 2: {
mostCurrent._moadeltarikh3.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(_selectedyear+"/"+_selectedmonth+"/"+_selectedday),"Miladi","self")));
mostCurrent._moadeltarikh1.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(mostCurrent._persiandate.GregorianToPersian(_selectedyear+"/"+_selectedmonth+"/"+_selectedday)),"Shamsi","other")));
mostCurrent._moadeltarikh2.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(mostCurrent._persiandate.GregorianToIslamicDate((int) (Double.parseDouble(_selectedyear)),(int) (Double.parseDouble(_selectedmonth)),(int) (Double.parseDouble(_selectedday)))),"Ghamary","other")));
 break; }
}
;
} 
       catch (Exception e46) {
			processBA.setLastException(e46);
if ((starter._regionallowed)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("تاریخ وارد شده اشتباه است"),false);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Invalid date entered"),false);
 };
 };
return "";
}
public static String  _tamamsafhe_adicon_onadfailedtoload(int _errorcode) throws Exception{
 // retry loading once with the second ad unit, afterwards just try to show the animation
if (!adFailedHandled) { 
// The flag is set before the load, so a failure of the second unit takes the else branch.
adFailedHandled = true;
if ((starter._mobileads.getIsAdmobReadyToLoadAds())) { 
try { mostCurrent._tamamsafhe_adicon.LoadAd(starter._appprefs.GetString("tamamsafhe_adIcon_2"));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("413500424",Common.LastException(mostCurrent.activityBA).getMessage(),0);};
 };
 }else {
_start_anim("fullAd");
};
return "";
}
public static String  _tamamsafhe_adicon_onadloaded() throws Exception{
mostCurrent.fullAdButton.setVisible(true);
_start_anim("fullAd");
return "";
}
	


	 
	 /**
	  * After the ad opens, the next one is loaded from "tamamsafhe_adIcon_1", and adFailedHandled
	  * is cleared so a later failure may retry again.
	  */
	 public static String _tamamsafhe_adicon_onadshowedfullscreencontent() throws Exception{
		 if (starter._mobileads.getIsAdmobReadyToLoadAds()){
		 
		 try {
			 mostCurrent._tamamsafhe_adicon.LoadAd(starter._appprefs.GetString("tamamsafhe_adIcon_1"));

		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("413565958", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
		}
		 }
		 adFailedHandled=false;
		 
		return "";
	 }
	/**
	 * The item strings must match those checked in _dialograkat_singlechoiceitemselected exactly.
	 * ItemsCallbackSingleChoice(2) preselects the third item, which matches the default
	 * _totalrakat of 4.
	 */
	public static String _tedadrakat_click() throws Exception{
		if(starter._regionallowed){
			MaterialDialogBuilderWrapper dialogBuilder=new MaterialDialogBuilderWrapper();
			dialogBuilder.Initialize(mostCurrent.activityBA, "dialogRakat");
			dialogBuilder.Items(new CharSequence[]{"۲ رکعتی","۳ رکعتی","۴ رکعتی"});
			dialogBuilder.PositiveText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"انتخاب")));
			dialogBuilder.ItemsCallbackSingleChoice(2);
			dialogBuilder.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END);
			dialogBuilder.Show();
		}else{ 
			MaterialDialogBuilderWrapper dialogBuilder=new MaterialDialogBuilderWrapper();
			dialogBuilder.Initialize(mostCurrent.activityBA, "dialogRakat");
			dialogBuilder.Items(new CharSequence[]{"2 rak'at","3 rak'at","4 rak'at"});
			dialogBuilder.PositiveText(BA.ObjectToCharSequence("Chose"));
			dialogBuilder.ItemsCallbackSingleChoice(2);
			dialogBuilder.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END);
			dialogBuilder.Show();
		}
		return "";
	}
	/**
	 * Runs on the UI thread after thread1Sub_Event. The object argument is not read.
	 */
	public static String _update1_event(Object object) throws Exception{
		if(File.Exists(File.getDirInternal(), "gp")){
			File.Delete(File.getDirInternal(), "gp");
		}
		_mnulocation_click();
		return "";
	}
	
	/**
	 * Hands control to update1_Event on the UI thread. The passed object is not read there.
	 */
	public static String _thread1sub_event() throws Exception{
		mostCurrent._thread.RunOnGuiThread(
				"update1_Event", new Object[]{"alaki"});
		return "";
	}
	public static void _vidanim_animationend() throws Exception{
		new ResumableSub_VidAnim_AnimationEnd(null).resume(processBA, null);
	}
	
	public static void _timcuntsnk_tick() throws Exception{
		 new ResumableSub_TimCuntSnk_Tick(null).resume(processBA, null);
	}
	
	
	/**
	 * Clears _showadonpause before calling showRewardedAd, which clears it again.
	 */
	public static String _vidad_click() throws Exception {
		_showadonpause=false;
		showRewardedAd();
		return "";

	}
	/**
	 * On each tick with "ShwRwd_IfReady" on, the bottom panel appears if any reward ad is ready:
	 * the AdMob banner is hidden, the panel slides up and the countdown timer starts. The interval
	 * becomes 30 s whether or not an ad was ready. With the option off, the timer is disabled.
	 */
	public static String _timeletshowsnakagain_tick() throws Exception {

		if (starter._userprefs.GetBoolean("ShwRwd_IfReady") == true) {
			if (mostCurrent._rewardedad.IsLoaded() == true||Adivery.IsLoaded(mostCurrent.activityBA,starter._appprefs.GetString("adivery_reward")) == true) {
				if (mostCurrent._admobbanner.IsInitialized() == true) {
					mostCurrent._admobbanner.getAdAsB4aView(mostCurrent.activityBA).setVisible(false);
				}
				// Moves the panel to 90% of the height over 500 ms. It is 11% tall, so it reaches
				// 1% below the bottom edge.
				mostCurrent._panelmessage.SetLayoutAnimated(500, 0, Common.PerYToCurrent(90f, mostCurrent.activityBA),
						Common.PerXToCurrent(100f, mostCurrent.activityBA), Common.PerYToCurrent(11f, mostCurrent.activityBA));
				_animtimer.setEnabled(true);

			}
			_refreshtimer.setInterval(30000);
		} else {
			_refreshtimer.setEnabled(false);
			
		}
		return "";
	}
	/**
	 * Acts once: it disables its own timer on the first tick, five seconds after _initializeapp
	 * enabled it. The dialog opens only if rewards remain, the dialog has not been opened yet and
	 * a reward ad is ready; then both pulses start.
	 */
	public static String _timshwdilogrewrad_tick() throws Exception {
		_rewarddialogtimer.setEnabled(false);
		if (tasks._isrewardavailable(mostCurrent.activityBA)) {
			if (new_main._adsdialogopened == false) {

				if (mostCurrent._rewardedad.IsLoaded() == true||Adivery.IsLoaded(mostCurrent.activityBA,starter._appprefs.GetString("adivery_reward")) == true) {
					_showvideoadsdialog();

					 _start_anim("VidAd");
					_start_anim("fullAd");
				}
			}
		}

		return "";

	}
	 

	/**
	 * Decremented once per tick by the bottom-panel countdown and reset to 6 once it reaches zero
	 * or below. setupLayout puts its value in the panel text.
	 */
	public static int countdown;

	public PanelWrapper _panelrakat2 = null;
	public LabelWrapper _moadel1 = null;
	public LabelWrapper _moadel2 = null;
	public LabelWrapper _moadel3 = null;
	public EditTextWrapper _onvan = null;
	public LabelWrapper _greenrakat1 = null;
	public LabelWrapper _greenrakat2 = null;
	public LabelWrapper _greenrakat3 = null;
	public LabelWrapper _greenrakat4 = null;
	public ButtonWrapper _refreshnamaz = null;
	public ButtonWrapper _tedadrakat = null;

/**
 * Builds the screen for new_main._selectedtool. It adds the compass refresh label, hides every
 * panel child, shows the chosen tool's views, then adds the two ad buttons and the hidden bottom
 * panel. It relies on the views loaded from "ejrayabzar" and on main_2.themeColors holding
 * "ThemeMainColor".
 */
public static String setupLayout() throws Exception{
		ColorDrawable _labelbackground = null;
		ConcreteViewWrapper _view = null;
		ColorDrawable _colordrwoble = null;
		ColorDrawable _colordrwoble2 = null;
		ColorDrawable _colordrwoble3 = null;
		ColorDrawable _colordrwoble4 = null;
		BitmapDrawable _backgroundimage = null;
		BitmapDrawable _adsbackground = null;
		ColorDrawable _bottomdrawable = null;
		String _msg = "";
		// _labelcompass is created here rather than loaded, so calling this method twice would
		// initialize and add it a second time. Its event prefix "refreshGheble" ties clicks to
		// handlers of that name.
		mostCurrent._labelcompass.Initialize(mostCurrent.activityBA,"refreshGheble");
		_labelbackground = new ColorDrawable();
		// A ColorDrawable with corner radius 100 is the label's background.
		_labelbackground.Initialize((int) (0xff1d38dd),(int) (100));
		mostCurrent._labelcompass.setBackground((android.graphics.drawable.Drawable)(_labelbackground.getObject()));
		mostCurrent._labelcompass.setTypeface(Common.Typeface.getMATERIALICONS());
		mostCurrent._labelcompass.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe55c))));
		mostCurrent._labelcompass.setGravity(Common.Gravity.CENTER);
		mostCurrent._labelcompass.setTextColor(Common.Colors.White);
		mostCurrent._labelcompass.setTextSize((float) (25));
		// Placed 70% of the width from the left and 40% of the height from the top, as a square
		// 13% of the width on each side.
		mostCurrent._panelmain.AddView((View)(mostCurrent._labelcompass.getObject()),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (40),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
		mostCurrent._tedadrakat.setVisible(Common.False);
		mostCurrent._refreshnamaz.setVisible(Common.False);
		mostCurrent._roydadicon.setVisible(Common.False);
		// hide every child of the main panel; the selected tool shows its own views below
		final BA.IterableList _group = mostCurrent._panelmain;
		// The size is read once before the loop, so the loop covers exactly the children present
		// at that moment, _labelcompass included, since it was just added.
		final int _groupsize = _group.getSize();
		for (int index = 0; index < _groupsize; index++) {
			_view = new ConcreteViewWrapper();
			_view = (ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(_view, (View)(_group.Get(index)));
			_view.setVisible(Common.False);
			}
		;
		// _colordrwoble_1 is white with a 1-pixel border in the theme colour, and _colordrwoble_2
		// is filled with the theme colour. Both have radius 300, and the calendar click handlers
		// swap the buttons between them.
		mostCurrent._colordrwoble_1.Initialize2(Common.Colors.White,(int) (300),(int) (1),(int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
		mostCurrent._colordrwoble_2.Initialize2((int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))),(int) (300),(int) (1),(int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
		// A tool name that matches no case leaves every panel child hidden.
		switch (BA.switchObjectToInt(new_main._selectedtool,"Cheragh","Zekr","Rakat","Yadavar","Tabdil","Qibla")) {
		case 0: {
			mostCurrent._imgicn.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"cheraghWhite.png").getObject()));
			mostCurrent._imagecheragh.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"cheragh.png").getObject()));
			mostCurrent._imagecheragh.setVisible(Common.True);
			mostCurrent._labeltext.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0686\u0631\u0627\u063a \u0642\u0648\u0647")));
			break; }
		case 1: {
			if (starter._regionallowed == false) {
				mostCurrent._labelzekrshomar.setTypeface(Common.Typeface.DEFAULT);
			}else {
				mostCurrent._labelzekrshomar.setTypeface(Common.Typeface.LoadFromAssets("B Nazanin Bold.TTF"));
			};
			mostCurrent._imgicn.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"beadWhite.png").getObject()));
			mostCurrent._labeltext.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0630\u06a9\u0631 \u0634\u0645\u0627\u0631")));
			mostCurrent._labelzekrshomar.setVisible(Common.True);
			mostCurrent._buttonaddzekr.setVisible(Common.True);
			mostCurrent._buttonmineszekr.setVisible(Common.True);
			mostCurrent._buttonrefreshzekr.setVisible(Common.True);
			_colordrwoble3 = new ColorDrawable();
			_colordrwoble4 = new ColorDrawable();
			_colordrwoble3.Initialize2(Common.Colors.White,(int) (300),(int) (1),(int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
			_colordrwoble4.Initialize2(Common.Colors.White,(int) (300),(int) (1),(int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
			mostCurrent._buttonaddzekr.setBackground((android.graphics.drawable.Drawable)(_colordrwoble3.getObject()));
			mostCurrent._buttonmineszekr.setBackground((android.graphics.drawable.Drawable)(_colordrwoble4.getObject()));
			mostCurrent._buttonrefreshzekr.setBackground((android.graphics.drawable.Drawable)(_colordrwoble4.getObject()));
			mostCurrent._labelzekrshomar.setTextSize((float) (72));
			mostCurrent._buttonaddzekr.setTextColor((int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
			mostCurrent._buttonmineszekr.setTextColor((int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
			mostCurrent._buttonrefreshzekr.setTextColor((int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
			break; }
		case 2: {
			mostCurrent._roydadicon.setVisible(Common.True);
			mostCurrent._imgicn.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"shalatWhite.png").getObject()));
			mostCurrent._labeltext.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0631\u06a9\u0639\u062a \u0634\u0645\u0627\u0631")));
			mostCurrent._panelrakat1.setVisible(Common.True);
			mostCurrent._panelrakat2.setVisible(Common.True);
			mostCurrent._panelrakat3.setVisible(Common.True);
			mostCurrent._panelrakat4.setVisible(Common.True);
			mostCurrent._tedadrakat.setVisible(Common.True);
			mostCurrent._refreshnamaz.setVisible(Common.True);
			_colordrwoble4 = new ColorDrawable();
			_colordrwoble4.Initialize2(Common.Colors.White,(int) (300),(int) (1),(int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
			mostCurrent._tedadrakat.setBackground((android.graphics.drawable.Drawable)(_colordrwoble4.getObject()));
			mostCurrent._refreshnamaz.setBackground((android.graphics.drawable.Drawable)(_colordrwoble4.getObject()));
			mostCurrent._tedadrakat.setTextColor((int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
			mostCurrent._refreshnamaz.setTextColor((int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
			if (starter._regionallowed == false) {
				mostCurrent._refreshnamaz.setText(BA.ObjectToCharSequence("Restart"));
			};
			if (starter._regionallowed == false) {
				mostCurrent._tedadrakat.setText(BA.ObjectToCharSequence("4 rak'at"));
			};
			// The step and rak'at markers go behind the prayer images they sit under.
			mostCurrent._labelgreen1.SendToBack();
			mostCurrent._labelgreen2.SendToBack();
			mostCurrent._labelgreen3.SendToBack();
			mostCurrent._labelgreen4.SendToBack();
			mostCurrent._greenrakat1.SendToBack();
			mostCurrent._greenrakat2.SendToBack();
			mostCurrent._labelgreen5.SendToBack();
			mostCurrent._labelgreen6.SendToBack();
			mostCurrent._labelgreen7.SendToBack();
			mostCurrent._labelgreen8.SendToBack();
			mostCurrent._greenrakat3.SendToBack();
			mostCurrent._greenrakat4.SendToBack();
			// SetBackgroundImageNew returns the drawable, so its gravity can be set to FILL right
			// away.
			_backgroundimage = mostCurrent._labelsajde1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray3.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelsajde2.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray3.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelrakat1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray1.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelsajde5.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray3.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelsajde6.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray3.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelrakat3.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray1.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelsajde3.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray3.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelsajde4.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray3.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelrakat2.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray2.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelsajde7.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray3.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelsajde8.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray3.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelrakat4.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray2.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			break; }
		case 3: {
			mostCurrent._imgicn.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"watchwhite.png").getObject()));
			mostCurrent._labeltext.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u06cc\u0627\u062f \u0622\u0648\u0631")));
			mostCurrent._labelonvanyad.setVisible(Common.True);
			mostCurrent._tarikh.setVisible(Common.True);
			mostCurrent._saat.setVisible(Common.True);
			mostCurrent._onvan.setVisible(Common.True);
			mostCurrent._labeltarikhyad.setVisible(Common.True);
			mostCurrent._labelsaatyad.setVisible(Common.True);
			mostCurrent._saveyad.setVisible(Common.True);
			mostCurrent._cancellyad.setVisible(Common.True);
			break; }
		case 4: {
			mostCurrent._imgicn.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"calendarWhite.png").getObject()));
			mostCurrent._labeltext.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u062a\u0628\u062f\u06cc\u0644 \u062a\u0627\u0631\u06cc\u062e")));
			mostCurrent._shamsi.setVisible(Common.True);
			mostCurrent._ghamary.setVisible(Common.True);
			mostCurrent._miladi.setVisible(Common.True);
			mostCurrent._roz.setVisible(Common.True);
			mostCurrent._mah.setVisible(Common.True);
			mostCurrent._sal.setVisible(Common.True);
			_colordrwoble = new ColorDrawable();
			_colordrwoble2 = new ColorDrawable();
			_colordrwoble.Initialize2(Common.Colors.White,(int) (300),(int) (1),(int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
			_colordrwoble2.Initialize2((int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))),(int) (300),(int) (1),(int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
			mostCurrent._shamsi.setBackground((android.graphics.drawable.Drawable)(_colordrwoble2.getObject()));
			mostCurrent._ghamary.setBackground((android.graphics.drawable.Drawable)(_colordrwoble.getObject()));
			mostCurrent._miladi.setBackground((android.graphics.drawable.Drawable)(_colordrwoble.getObject()));
			mostCurrent._shamsi.setTextColor(Common.Colors.White);
			mostCurrent._ghamary.setTextColor((int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
			mostCurrent._miladi.setTextColor((int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
			if (starter._regionallowed == false) {
				mostCurrent._shamsi.setText(BA.ObjectToCharSequence("Hijri"));
			};
			if (starter._regionallowed == false) {
				mostCurrent._ghamary.setText(BA.ObjectToCharSequence("Ah"));
			};
			if (starter._regionallowed == false) {
				mostCurrent._miladi.setText(BA.ObjectToCharSequence("Gregorian"));
			};
			if (starter._regionallowed == false) {
				mostCurrent._roz.setText(BA.ObjectToCharSequence("day"));
			};
			if (starter._regionallowed == false) {
				mostCurrent._mah.setText(BA.ObjectToCharSequence("month"));
			};
			if (starter._regionallowed == false) {
				mostCurrent._sal.setText(BA.ObjectToCharSequence("year"));
			};
			mostCurrent._entekhabsal.setVisible(Common.True);
			mostCurrent._labelentekhabmah.setVisible(Common.True);
			mostCurrent._entekhabroz.setVisible(Common.True);
			mostCurrent._labelentekhabmah.setVisible(Common.True);
			if (starter._regionallowed == false) {
				mostCurrent._labelentekhabmah.setText(BA.ObjectToCharSequence("Chose"));
			};
			if (starter._regionallowed == false) {
				mostCurrent._labelmohasebe.setTypeface(Common.Typeface.getFONTAWESOME());
				mostCurrent._labelmohasebe.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf0ec))));
			};
			if (starter._regionallowed == false) {
				mostCurrent._moadel1.setText(BA.ObjectToCharSequence("Hijri"));
			};
			if (starter._regionallowed == false) {
				mostCurrent._moadel2.setText(BA.ObjectToCharSequence("Ah"));
			};
			if (starter._regionallowed == false) {
				mostCurrent._moadel3.setText(BA.ObjectToCharSequence("Gregorian"));
			};
			mostCurrent._labelmohasebe.setVisible(Common.True);
			mostCurrent._moadel1.setVisible(Common.True);
			mostCurrent._moadel2.setVisible(Common.True);
			mostCurrent._moadel3.setVisible(Common.True);
			mostCurrent._moadeltarikh1.setVisible(Common.True);
			mostCurrent._moadeltarikh2.setVisible(Common.True);
			mostCurrent._moadeltarikh3.setVisible(Common.True);
			mostCurrent._moadeltarikh1.setTextColor((int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
			mostCurrent._moadeltarikh2.setTextColor((int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
			mostCurrent._moadeltarikh3.setTextColor((int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
			mostCurrent._labelmohasebe.setColor((int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
			break; }
		case 5: {
			mostCurrent._roydadicon.setVisible(Common.True);
			mostCurrent._imgicn.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"kabahWhite.png").getObject()));
			mostCurrent._labeltext.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0642\u0628\u0644\u0647 \u0646\u0645\u0627")));
			mostCurrent._qiblacompass.setVisible(Common.True);
			mostCurrent._labelcompass.setVisible(Common.True);
			// Qibla layout work is done in _initqiblalayout after the compass and _labelcompass are
			// made visible, so whatever it does sees them shown.
			_initqiblalayout();
			break; }
		}
;
		// Both tools that have help text get the help icon on _roydadicon.
		if ((new_main._selectedtool.equals("Qibla")) || (new_main._selectedtool.equals("Rakat"))) {
			mostCurrent._roydadicon.setTypeface(Common.Typeface.getMATERIALICONS());
			mostCurrent._roydadicon.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe8fd))));
			mostCurrent._roydadicon.Invalidate();
		};
		mostCurrent._imagecheragh.setGravity(Common.Gravity.FILL);
		mostCurrent._imgicn.setGravity(Common.Gravity.FILL);
		mostCurrent._labeltext.setTextSize((float) (18));
		mostCurrent._labeltext.setTextColor((int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
		mostCurrent._labeltext.setGravity(Common.Gravity.CENTER);
		// Like _labelcompass, both ad buttons are created and added here, so this method must run
		// once per activity instance to avoid duplicate views.
		mostCurrent.fullAdButton.Initialize(mostCurrent.activityBA,"fullAd");
		mostCurrent.videoAdButton.Initialize(mostCurrent.activityBA,"VidAd");
		mostCurrent._activity.AddView((View)(mostCurrent.videoAdButton.getObject()),Common.PerXToCurrent((float) (73),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
		mostCurrent._activity.AddView((View)(mostCurrent.fullAdButton.getObject()),Common.PerXToCurrent((float) (85),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
		// Both ad buttons get the same text size, Material Icons typeface and colour, through
		// wrappers made around their views.
		final Object[] adButtons = new Object[] {mostCurrent.fullAdButton.getObject(),mostCurrent.videoAdButton.getObject()};
		for (int index = 0;index < adButtons.length;index++) {
			ButtonWrapper btn = (ButtonWrapper)AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(adButtons[index]));
			btn.setTextSize((float) (30));
			btn.setTypeface(Common.Typeface.getMATERIALICONS());
			btn.setTextColor(Common.Colors.DarkGray);
			}
;
		mostCurrent.videoAdButton.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe04c))));
		_adsbackground = new BitmapDrawable();
		_adsbackground.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ads.png").getObject()));
		mostCurrent.fullAdButton.setBackground((android.graphics.drawable.Drawable)(_adsbackground.getObject()));
		mostCurrent.videoAdButton.setVisible(Common.False);
		mostCurrent.videoAdButton.setColor(Common.Colors.Transparent);
		mostCurrent.videoAdButton.setTextColor((int) (BA.ObjectToNumber(main_2.themeColors.Get((Object)("ThemeMainColor")))));
		mostCurrent.fullAdButton.setVisible(Common.False);
		_bottomdrawable = new ColorDrawable();
		// Background of the panel's button, with a 6 dip corner radius.
		_bottomdrawable.Initialize((int) (0xff228b22),Common.DipToCurrent((int) (6)));
		// banner below the visible screen that offers the video ad
		mostCurrent._panelmessage.Initialize(mostCurrent.activityBA,"PnlSnb");
		mostCurrent._labelmessage.Initialize(mostCurrent.activityBA,"lblSnb");
		mostCurrent._buttonmessage.Initialize(mostCurrent.activityBA,"BtnSnb");
		// The radii come in pairs for each corner, starting at top-left. The two top corners get
		// 20 dip and the two bottom corners get 0.
		applyPanelRadii(mostCurrent._panelmessage,Common.Colors.DarkGray,Common.Colors.DarkGray,new float[]{(float) (Common.DipToCurrent((int) (20))),(float) (Common.DipToCurrent((int) (20))),(float) (Common.DipToCurrent((int) (20))),(float) (Common.DipToCurrent((int) (20))),(float) (Common.DipToCurrent((int) (0))),(float) (Common.DipToCurrent((int) (0))),(float) (Common.DipToCurrent((int) (0))),(float) (Common.DipToCurrent((int) (0)))});
		// Its top is at 100% of the height, so the panel starts off-screen until
		// _timeletshowsnakagain_tick slides it up.
		mostCurrent._activity.AddView((View)(mostCurrent._panelmessage.getObject()),(int) (0),Common.PerYToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
		mostCurrent._panelmessage.AddView((View)(mostCurrent._labelmessage.getObject()),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
		mostCurrent._panelmessage.AddView((View)(mostCurrent._buttonmessage.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
		mostCurrent._panelmessage.BringToFront();
		// The countdown is appended in parentheses, so the text reflects the count at build time and is
		// not refreshed if it changes later.
		_msg = "\u062a\u0628\u0644\u06cc\u063a \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062d\u0627\u0636\u0631 \u0627\u0633\u062a. \u0628\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u200c\u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646\u200c\u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u062f \u0634\u062f. ("+BA.NumberToString(ejraabzar2.countdown)+")";
		tasks._stylelabel(mostCurrent.activityBA,mostCurrent._labelmessage,_msg,(float) (2.2),"iransansmobile(fanum)","r",(int) (0));
		mostCurrent._labelmessage.setTextColor(Common.Colors.White);
		mostCurrent._buttonmessage.setText(BA.ObjectToCharSequence("\u0646\u0645\u0627\u06cc\u0634"));
		mostCurrent._buttonmessage.setBackground((android.graphics.drawable.Drawable)(_bottomdrawable.getObject()));
		mostCurrent._buttonmessage.setTextColor(Common.Colors.White);
		mostCurrent._buttonmessage.setTypeface(starter._appfont.getObject());
		mostCurrent._buttonmessage.setTextSize((float) (12));
		return "";
	}

/**
 * Advances one step of an eight-step on-screen sequence each time it runs. Which step is chosen by
 * _currentrakat, and the runner is a B4A resumable state machine: each Sleep returns from resume
 * and the framework calls resume again later at the stored state.
 */
public static class ResumableSub_RakatShomar_ImageBackgroundCheng extends BA.ResumableSub {
    public ResumableSub_RakatShomar_ImageBackgroundCheng(ejraabzar2 parent) {
        this.parent = parent;
    }
    ejraabzar2 parent;

    @Override
    public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
            switch (state) {
                case -1: {
                    return;
                }
                case 0: {
                    state = 1;
                    break;
                }
                case 1: {
                    state = 24;
                    // The very first run only sets _sajdecount to 1 and marks no step. Later
                    // runs always take the step branch.
                    if (ejraabzar2._sajdecount == 0) {
                        state = 3;
                    } else {
                        state = 5;
                    }
                    break;
                }
                case 3: {
                    state = 24;
                    ejraabzar2._sajdecount = (int) (_sajdecount + 1);
                    break;
                }
                case 5: {
                    state = 6;
                    break;
                }
                case 6: {
                    state = 23;
                    // _currentrakat selects steps 1 to 8. Any other value, including 0 or anything
                    // above 8, falls through to state 23 with nothing shown.
                    if (ejraabzar2._currentrakat == 1) {
                        state = 8;
                    } else if (ejraabzar2._currentrakat == 2) {
                        state = 10;
                    } else if (ejraabzar2._currentrakat == 3) {
                        state = 12;
                    } else if (ejraabzar2._currentrakat == 4) {
                        state = 14;
                    } else if (ejraabzar2._currentrakat == 5) {
                        state = 16;
                    } else if (ejraabzar2._currentrakat == 6) {
                        state = 18;
                    } else if (ejraabzar2._currentrakat == 7) {
                        state = 20;
                    } else if (ejraabzar2._currentrakat == 8) {
                        state = 22;
                    }
                    break;
                }
                case 8: {
                    state = 23;
                    // Each step increments _currentrakat itself, so the next run moves to the
                    // following step. After step 8 it becomes 9 and further runs show nothing.
                    ejraabzar2._currentrakat = (int) (_currentrakat + 1);
                    ejraabzar2.mostCurrent._labelgreen1.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelsajde1.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray3White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    break;
                }
                case 10: {
                    state = 23;
                    ejraabzar2._currentrakat = (int) (_currentrakat + 1);
                    // _completedrakats is incremented only on even steps, so it counts completed
                    // pairs. After step 6, for example, it has gone up by 3.
                    ejraabzar2._completedrakats = (int) (_completedrakats + 1);
                    ejraabzar2.mostCurrent._labelgreen2.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelsajde2.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray3White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    // Even steps pause 500 ms before marking the finished rak'at, so that marker
                    // appears half a second after the step marker.
                    Common.Sleep(ejraabzar2.mostCurrent.activityBA, this, 500);
                    this.state = 32;
                    return;
                }
                case 32: {
                    state = 23;

                    // Odd rak'at use pray1White and even ones pray2White, the marked forms of
                    // pray1 and pray2 from setupLayout.
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelrakat1.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray1White.png").getObject());

                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    ejraabzar2.mostCurrent._greenrakat1.setVisible(true);
                    break;
                }
                case 12: {
                    state = 23;
                    ejraabzar2._currentrakat = (int) (_currentrakat + 1);
                    ejraabzar2.mostCurrent._labelgreen3.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelsajde3.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray3White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    break;
                }
                case 14: {
                    state = 23;
                    ejraabzar2._currentrakat = (int) (_currentrakat + 1);
                    ejraabzar2._completedrakats = (int) (_completedrakats + 1);
                    ejraabzar2.mostCurrent._labelgreen4.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelsajde4.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray3White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    Common.Sleep(ejraabzar2.mostCurrent.activityBA, this, 500);
                    this.state = 33;
                    return;
                }
                case 33: {
                    state = 23;
                    ejraabzar2.mostCurrent._greenrakat2.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelrakat2.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray2White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    break;
                }
                case 16: {
                    state = 23;
                    ejraabzar2._currentrakat = (int) (_currentrakat + 1);
                    ejraabzar2.mostCurrent._labelgreen5.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelsajde5.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray3White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    break;
                }
                case 18: {
                    state = 23;
                    ejraabzar2._currentrakat = (int) (_currentrakat + 1);
                    ejraabzar2._completedrakats = (int) (_completedrakats + 1);
                    ejraabzar2.mostCurrent._labelgreen6.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelsajde6.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray3White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    Common.Sleep(ejraabzar2.mostCurrent.activityBA, this, 500);
                    this.state = 34;
                    return;
                }
                case 34: {
                    state = 23;
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelrakat3.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray1White.png").getObject());

                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    ejraabzar2.mostCurrent._greenrakat3.setVisible(true);
                    break;
                }
                case 20: {
                    state = 23;
                    ejraabzar2._currentrakat = (int) (_currentrakat + 1);
                    ejraabzar2.mostCurrent._labelgreen7.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelsajde7.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray3White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    break;
                }
                case 22: {
                    state = 23;
                    ejraabzar2._currentrakat = (int) (_currentrakat + 1);
                    ejraabzar2._completedrakats = (int) (_completedrakats + 1);
                    ejraabzar2.mostCurrent._labelgreen8.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelsajde8.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray3White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    Common.Sleep(ejraabzar2.mostCurrent.activityBA, this, 500);
                    this.state = 35;
                    return;
                }
                case 35: {
                    state = 23;
                    ejraabzar2.mostCurrent._greenrakat4.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelrakat4.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray2White.png").getObject());

                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    // This colours the panel after step 8 no matter what _totalrakat holds. The
                    // check at state 24 only adds the earlier colouring points for _totalrakat 2 and
                    // 3, and repeats this one for 4.
                    ejraabzar2.mostCurrent._panelmain.setColor((int) 0xff209a11);
                    break;
                }
                case 23:
                    state = 24;
                    break;
                case 24: {
                    // Highlight the panel once the last step of the current prayer is reached
                    state = 31;
                    // _currentrakat has already been incremented by the step, so _currentrakat - 1
                    // is the step just shown. _totalrakat 2 colours after step 4, _totalrakat 3 after
                    // step 6 and _totalrakat 4 after step 8. On the first run no step is shown, but
                    // this check still sees the current _currentrakat.
                    if (((int) (_currentrakat - 1)) == 4 && ejraabzar2._totalrakat == 2) {
                        state = 26;
                    } else if (((int) (_currentrakat - 1)) == 6 && ejraabzar2._totalrakat == 3) {
                        state = 28;
                    } else if (((int) (_currentrakat - 1)) == 8 && ejraabzar2._totalrakat == 4) {
                        state = 30;
                    }
                    break;
                }
                // For example, with _totalrakat 2, step 4 leaves _currentrakat at 5. After the
                // pause, 5 - 1 equals 4, so this branch colours the panel.
                case 26: {
                    state = 31;
                    ejraabzar2.mostCurrent._panelmain.setColor((int) 0xff209a11);
                    break;
                }
                case 28: {
                    state = 31;
                    ejraabzar2.mostCurrent._panelmain.setColor((int) 0xff209a11);
                    break;
                }
                case 30: {
                    state = 31;
                    ejraabzar2.mostCurrent._panelmain.setColor((int) 0xff209a11);
                    break;
                }
                case 31:
                    state = -1;
                    break;
            }
        }
    }
}
    /**
     * Waits 100 ms, then sets up the AdMob banner with "baner_1" and initializes the other ad
     * objects. Only after that does it request ads and add the Adivery banner, so the load
     * callbacks find their wrappers initialized.
     */
    public static class ResumableSub_LOADADS extends BA.ResumableSub {
        public ResumableSub_LOADADS(ejraabzar2 parent) {
            this.parent = parent;
        }
        ejraabzar2 parent;
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1: {
                        return;
                    }
                    case 0: {
                        state = 1;
                        anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
                        this.state = 14;
                        return;
                    }
                    case 1: {
                        state = 13;
                        // When tasks._isrewardavailable is false, no ad is requested and no banner is
                        // added. The ad objects stay initialised and hidden.
                        if (tasks._isrewardavailable(mostCurrent.activityBA)) {
                            state = 3;
                        } else {
                            state = 12;
                        }
                        break;
                    }
                    case 3: {
                        state = 4;
                        break;
                    }
                    case 4: {
                        state = 7;
                        if (starter._mobileads.getIsAdmobReadyToLoadAds()) {
                            state = 6;
                        }
                        break;
                    }
                    case 6: {
                        state = 7;
                        // All three AdMob units are requested only when starter._mobileads reports
                        // that it is ready.
                        mostCurrent._tamamsafhe_adicon.LoadAd(starter._appprefs.GetString("tamamsafhe_adIcon_1"));
                        mostCurrent._rewardedad.LoadAd(starter._appprefs.GetString("reward_1"));
                        mostCurrent._interstitialad.LoadAd(starter._appprefs.GetString("tamamsafhe_1"));
                        break;
                    }
                    case 7: {
                        state = 10;
                        if (starter._regionallowed) {
                            state = 9;
                        }
                        break;
                    }
                    case 9: {
                        state = 10;
                        anywheresoftware.b4a.keywords.Common.LogImpl("413041684","EJRA ABZAR baner adivery load ads",0);
                        // Smart-size Adivery banner whose events use the prefix "AdvryBner", so
                        // _advrybner_ad_loaded handles its load.
                        mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdvryBner",starter._appprefs.GetString("adivery_baner"),AdiveryBannerAd.SMART_BANNER);
                        // Banner sits at the bottom of the screen, hidden until shown elsewhere
                        mostCurrent._activity.AddView(mostCurrent._adiverybanner.getObject(),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-tasks._getscreenbasedpadding(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),tasks._getscreenbasedpadding(mostCurrent.activityBA));
                        mostCurrent._adiverybanner.setVisible(anywheresoftware.b4a.keywords.Common.False);
                        break;
                    }
                    case 10: {
                        state = 13;
                        break;
                    }
                    case 12: {
                        state = 13;
                        break;
                    }
                    case 13: {
                        state = -1;
                        break;
                    }
                    case 14: {
                        state = 1;
                        _adviewpaein_setposition(starter._appprefs.GetString("baner_1"));
                        // The AD badge image is created hidden here. _advrybner_ad_loaded places
                        // it and shows it.
                        mostCurrent._adimage.Initialize(mostCurrent.activityBA,"");
                        mostCurrent._adimage.setVisible(anywheresoftware.b4a.keywords.Common.False);
                        mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"interstialAdmob");
                        mostCurrent._tamamsafhe_adicon.Initialize(mostCurrent.activityBA,"TamamSafhe_ADicon");
                        mostCurrent._rewardedad.Initialize(mostCurrent.activityBA,"rewardVideo");
                        break;
                    }
                }
            }
        }
    }
 //the Qibla tool needs the location first; _checklocationservices starts the compass from it
public static String  _initqiblalayout() throws Exception{
_checklocationservices();
return "";
}
 //asks the "Location" source for a new fix; _location_locationchanged receives it and hides the progress
public static String  _requestlocationupdate() throws Exception{
mostCurrent._locationmanager.Initialize(processBA,"Location");
mostCurrent._locationmanager.requestGPSLocation();
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06a9\u0627\u0646 \u0634\u0645\u0627 ..."));
return "";
}
public static String  _mnulocation_click() throws Exception{
// With "gp" deleted, the location check asks for a new fix instead of reading the stored one.
_checklocationservices();
return "";
}
 //puts the unmarked prayer images back on the sajde and rak'at labels, as setupLayout first draws them
public static String  _resetprayerimages() throws Exception{
LabelWrapper[] _labels = null;
String[] _images = null;
BitmapDrawable _backgroundimage = null;
_labels = new LabelWrapper[]{mostCurrent._labelsajde1,mostCurrent._labelsajde2,mostCurrent._labelrakat1,mostCurrent._labelsajde3,mostCurrent._labelsajde4,mostCurrent._labelrakat2,mostCurrent._labelsajde5,mostCurrent._labelsajde6,mostCurrent._labelrakat3,mostCurrent._labelsajde7,mostCurrent._labelsajde8,mostCurrent._labelrakat4};
_images = new String[]{"pray3.png","pray3.png","pray1.png","pray3.png","pray3.png","pray2.png","pray3.png","pray3.png","pray1.png","pray3.png","pray3.png","pray2.png"};
for (int _i = 0; _i < _labels.length; _i++) {
_backgroundimage = _labels[_i].SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),_images[_i]).getObject()));
_backgroundimage.setGravity(Common.Gravity.FILL);
}
return "";
}
 //writes a y/m/d date in plain Latin numbers, e.g. "۱۴۰۲/07/05" or "1402-7-5" gives "1402/7/5"
public static String  _normalizedate(String _date) throws Exception{
String[] _parts = null;
_parts = Common.Regex.Split("/",_persiandigitstoenglish(_date).replace("-","/").trim());
// Parsing through double accepts "05" or "5.0" and gives 5. A date with fewer than three parts
// throws, and _convertdate catches that.
return BA.NumberToString((int) (Double.parseDouble(_parts[(int) (0)].trim())))+"/"+BA.NumberToString((int) (Double.parseDouble(_parts[(int) (1)].trim())))+"/"+BA.NumberToString((int) (Double.parseDouble(_parts[(int) (2)].trim())));
}
 //the reminder form: tapping the date or the time opens its picker
public static String  _tarikh_click() throws Exception{
mostCurrent._datepickerdialog.Initialize(mostCurrent.activityBA,"DatePicker");
mostCurrent._datepickerdialog.Show();
return "";
}
public static String  _saat_click() throws Exception{
mostCurrent._timepickerdialog.Initialize(mostCurrent.activityBA,"TimePicker");
mostCurrent._timepickerdialog.Show();
return "";
}
 //the picked date and time are kept in the formats _initializeapp sets, yyyy/MM/dd and HH:mm:ss
public static String  _datepicker_ondateset(int _year,int _month,int _day) throws Exception{
// Month and day are padded to two digits; for example, 3 and 7 become "03" and "07".
_selecteddate = BA.NumberToString(_year)+"/"+Common.NumberFormat(_month,2,0)+"/"+Common.NumberFormat(_day,2,0);
mostCurrent._labeltarikhyad.setText(BA.ObjectToCharSequence(_selecteddate));
return "";
}
public static String  _timepicker_ontimeset(int _hour,int _minute) throws Exception{
// Seconds are always ":00"; for example, 9 and 5 give "09:05:00".
_selectedtime = Common.NumberFormat(_hour,2,0)+":"+Common.NumberFormat(_minute,2,0)+":00";
mostCurrent._labelsaatyad.setText(BA.ObjectToCharSequence(_selectedtime));
return "";
}
 //saves the title, date and time as one row of yadavar.sql, then clears the form
public static String  _saveyad_click() throws Exception{
// The title is trimmed, so a title of only spaces counts as empty.
if (mostCurrent._onvan.getText().trim().equals("") || _selecteddate.equals("") || _selectedtime.equals("")) {
Common.ToastMessageShow(BA.ObjectToCharSequence(starter._regionallowed ? "\u0644\u0637\u0641\u0627 \u0647\u0645\u0647 \u0641\u06cc\u0644\u062f \u0647\u0627 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f" : "Please fill in all the fields"),false);
return "";
}
// The values are bound as parameters rather than joined into the SQL text.
_database.ExecNonQuery2("INSERT INTO yadavar (title, date, time) VALUES (?, ?, ?)",Common.ArrayToList(new Object[]{mostCurrent._onvan.getText().trim(),_selecteddate,_selectedtime}));
Common.ToastMessageShow(BA.ObjectToCharSequence(starter._regionallowed ? "\u06cc\u0627\u062f\u0622\u0648\u0631 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f" : "Reminder saved"),false);
_cancellyad_click();
return "";
}
public static String  _cancellyad_click() throws Exception{
mostCurrent._onvan.setText(BA.ObjectToCharSequence(""));
_selecteddate = "";
_selectedtime = "";
mostCurrent._labeltarikhyad.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelsaatyad.setText(BA.ObjectToCharSequence(""));
return "";
}
 //no view of the layout is named button1, so nothing reaches this
public static String  _handlebutton1() throws Exception{
return "";
}
/**
 * Decides from the directionality of the first character of the locale's display name. A name that
 * starts with a right-to-left or Arabic letter counts as right-to-left.
 */
public static boolean  isRTL() {
  return isRTL(Locale.getDefault());
}

public static boolean  isRTL (Locale loc) {
  byte directionality = Character.getDirectionality(loc.getDisplayName().charAt(0));
  return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
  || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
}

	/**
	 * Called through reflection from applyPanelRadii. It builds a two-colour gradient running
	 * right to left with the given radii for each corner. setBackground needs JELLY_BEAN, and
	 * older versions use setBackgroundDrawable.
	 */
	public void setPanelRadii(View v, int gs, int ge, float[] r) {	
		GradientDrawable gdg = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{gs, ge});
		gdg.setCornerRadii(r);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			v.setBackground(gdg);
		else
			v.setBackgroundDrawable(gdg);
		
	}
/**
 * Loads the "ejrayabzar" layout in its first step, and the next step runs the setup. There is no
 * sleep between them, so both happen in the same resume call.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ejraabzar2 parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ejraabzar2 parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._activity.LoadLayout("ejrayabzar",mostCurrent.activityBA);
break;

case 1:
this.state = -1;
// The database, sensor and timers first, then the screen of the selected tool, then the ads that
// fill its buttons and banner.
_initializeapp();
// The compass is made before setupLayout shows it; _startcompass then places it.
mostCurrent._qiblacompass.Initialize(mostCurrent.activityBA,"Qiblanama");
setupLayout();
// The qibla hint (_roydadicon_click) points at the refresh-location label that setupLayout made.
mostCurrent.qiblaHintAnchor = mostCurrent._labelcompass;
mostCurrent._mainflashlight.initialize(processBA);
// The videos still to watch before ads are removed, as the rewards saved them.
_rewardshowcount = (int) (Double.parseDouble(starter._userprefs.GetString("RewardTedadNamayesh")));
_adiveryplacementid = starter._appprefs.GetString("adivery_tamamsafhe");
// The prefix "actAbzar" routes Adivery callbacks to the _actabzar_ methods.
Adivery.AddListener(processBA,"actAbzar");
_loadads();
break;
}
}
}
}
/**
 * Waits a second after one pulse of the full-ad button and pulses it again; _start_anim stops the
 * loop once no full-screen ad is loaded.
 */
public static class ResumableSub_AnimPlus_AnimationEnd extends BA.ResumableSub {
public ResumableSub_AnimPlus_AnimationEnd(ejraabzar2 parent) {
this.parent = parent;
}
ejraabzar2 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
_start_anim("fullAd");
break;
}
}
}
}
/**
 * The same loop for the video-ad button; _start_anim stops it once no rewarded ad is loaded.
 */
public static class ResumableSub_VidAnim_AnimationEnd extends BA.ResumableSub {
public ResumableSub_VidAnim_AnimationEnd(ejraabzar2 parent) {
this.parent = parent;
}
ejraabzar2 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
_start_anim("VidAd");
break;
}
}
}
}
/**
 * The "show" button of the bottom panel: the panel slides away, the banner comes back and the
 * rewarded ad is shown.
 */
public static class ResumableSub_BtnSnb_Click extends BA.ResumableSub {
public ResumableSub_BtnSnb_Click(ejraabzar2 parent) {
this.parent = parent;
}
ejraabzar2 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
// The countdown belongs to the panel, so it stops with it.
_animtimer.setEnabled(Common.False);
// The panel slides back to its off-screen top at 100% of the height over 500 ms.
mostCurrent._panelmessage.SetLayoutAnimated((int) (500),(int) (0),Common.PerYToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
// The 250 ms sleep lets the panel start leaving before the banner fades back in.
Common.Sleep(mostCurrent.activityBA,this,(int) (250));
this.state = 7;
return;
case 7:
this.state = 1;
break;

case 1:
this.state = 6;
if (mostCurrent._admobbanner.IsInitialized()) { 
this.state = 3;
}break;

case 3:
this.state = 6;
mostCurrent._admobbanner.getAdAsB4aView(mostCurrent.activityBA).SetVisibleAnimated((int) (500),Common.True);
break;

case 6:
this.state = -1;
showRewardedAd();
break;
}
}
}
}
/**
 * The "ads removed" dialog; closing it recreates the activity (_dilogadremoved_ondismiss).
 */
public static class ResumableSub_DialogTablighHazfShod extends BA.ResumableSub {
public ResumableSub_DialogTablighHazfShod(ejraabzar2 parent) {
this.parent = parent;
}
ejraabzar2 parent;
String _matn = "";
String _titr = "";
String _ok = "";
CSBuilder _content = null;
MaterialDialogBuilderWrapper _dilogadremoved = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
// The AdMob banner is hidden before the dialog. This assumes the banner wrapper is initialized.
mostCurrent._admobbanner.getAdAsB4aView(mostCurrent.activityBA).setVisible(Common.False);
// Sleep(0) ends this call and resumes from a later message, before the dialog is built.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 12;
return;
case 12:
this.state = 1;
_matn = "";
_titr = "";
_ok = "";
break;

case 1:
this.state = 6;
if (starter._regionallowed) { 
this.state = 3;
}else {
this.state = 5;
}break;

case 3:
this.state = 6;
_matn = "\u062a\u0628\u0631\u06cc\u06a9 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u0634\u062f.";
_titr = "\u062d\u0630\u0641 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a!\ud83d\ude0d";
_ok = "\u0628\u0627\u0634\u0647";
break;

case 5:
this.state = 6;
_matn = "Ads removed";
_titr = "Remove Ads!";
_ok = "ok";
break;

case 6:
this.state = 11;
// With catchState 10, an exception while building the dialog jumps to the logging state instead of
// propagating.
this.catchState = 10;
this.state = 8;
break;

case 8:
this.state = 11;
this.catchState = 10;
_content = new CSBuilder();
_content.Initialize().Size((int) (14)).Typeface(starter._iransans_medium.getObject()).Bold().Color(Colors.DarkGray).Append(BA.ObjectToCharSequence(_matn)).PopAll();
_dilogadremoved = new MaterialDialogBuilderWrapper();
_dilogadremoved.Initialize(mostCurrent.activityBA,"DilogAdRemoved");
_dilogadremoved.Title(BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size((int) (16)).Bold().Color((int) (-13657856)).Typeface(starter._iransans_medium.getObject()).Append(BA.ObjectToCharSequence(_titr)).PopAll().getObject())).Content(BA.ObjectToCharSequence(_content.getObject())).PositiveText(BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size((int) (14)).Color((int) (-13657856)).Bold().Typeface(starter._iransans_medium.getObject()).Append(BA.ObjectToCharSequence(_ok)).PopAll().getObject())).AutoDismiss(Common.False).CanceledOnTouchOutside(Common.True).Cancelable(Common.True).ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER);
_dilogadremoved.Build().Show();
break;

case 10:
this.state = 11;
this.catchState = 0;
Common.LogImpl("414286855",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 11:
this.state = -1;
this.catchState = 0;
break;
}
}
catch (Exception e) {
// With catchState 0 the exception propagates. Otherwise the sub records it and resumes at the
// catch state.
if (catchState == 0)
    throw e;
else {
    state = catchState;
    processBA.setLastException(e);
}
}
}
}
}
/**
 * One tick of the bottom panel's countdown: the count goes down and shows in the panel's label; at
 * zero the panel slides away, the banner comes back and the countdown stops, ready to start from 6.
 */
public static class ResumableSub_TimCuntSnk_Tick extends BA.ResumableSub {
public ResumableSub_TimCuntSnk_Tick(ejraabzar2 parent) {
this.parent = parent;
}
ejraabzar2 parent;
String _matn = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
_matn = "";
break;
case 1:
this.state = 6;
if (starter._regionallowed) { 
this.state = 3;
}
else {
this.state = 5;
}
break;
case 3:
this.state = 6;
_matn = "\u062a\u0628\u0644\u06cc\u063a \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062d\u0627\u0636\u0631 \u0627\u0633\u062a. \u0628\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u200c\u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646\u200c\u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u062f \u0634\u062f";
break;
case 5:
this.state = 6;
_matn = "By watching video ads, in-app ads will be removed!";
break;
case 6:
this.state = 7;
// For example, a countdown of 6 ticks to 5, and the label shows the text followed by "(5)".
countdown = (int) (countdown-1);
mostCurrent._labelmessage.setText(BA.ObjectToCharSequence(_matn+" ("+BA.NumberToString(countdown)+")"));
break;
case 7:
this.state = 16;
if (countdown<=0) { 
this.state = 9;
}break;

case 9:
this.state = 10;
// Reset to 6 before the panel slides away, so the next showing counts 5, 4, 3, 2, 1, 0, six ticks,
// before it hides again.
countdown = (int) (6);
mostCurrent._panelmessage.SetLayoutAnimated((int) (500),(int) (0),Common.PerYToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
Common.Sleep(mostCurrent.activityBA,this,(int) (250));
this.state = 17;
return;
case 17:
this.state = 10;
break;

case 10:
this.state = 15;
if (mostCurrent._admobbanner.IsInitialized()) { 
this.state = 12;
}break;

case 12:
this.state = 15;
mostCurrent._admobbanner.getAdAsB4aView(mostCurrent.activityBA).SetVisibleAnimated((int) (500),Common.True);
break;

case 15:
this.state = 16;
_animtimer.setEnabled(Common.False);
break;

case 16:
this.state = -1;
break;
}
}
}
}
}
