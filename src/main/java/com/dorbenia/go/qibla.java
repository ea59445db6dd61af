/*
 * Shows a qibla compass screen. On create it looks up the saved city's coordinates in a local
 * database, turns them into a bearing, and then rotates a dial image and a needle image from
 * device orientation events. The Android lifecycle callbacks forward to the event subs below
 * (_activity_create, _activity_resume, _activity_pause, _activity_keypress) through processBA, and
 * view setup waits until WaitForLayout sees a measured layout. Orientation events write
 * compassAngle and needleAngle into static fields, a 200 ms timer turns them into fixed-angle
 * rotate animations, and a one-shot 2 s timer shows a dialog whose text depends on whether any
 * orientation event arrived. Banner and interstitial ads from two networks are set up at most once
 * per instance and shown or hidden depending on which one loads.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.glide.Hitex_Glide;
import com.taldevio.googleadssdk.AdViewWrapper;
import com.taldevio.googleadssdk.InterstitialAdWrapper;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import smm.tests.hijriconverter;

public class qibla extends MaterialDialogsActivity implements B4AActivity{
	/**
	 * The instance currently in front; static subs reach views through it, so it is set in
	 * onCreate and onResume and cleared in onPause unless dontPause is set.
	 */
	public static qibla mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a nonzero width, so afterFirstLayout runs only once
	 * per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and cleared right after, so only the first
	 * creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it and leave a single live instance.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Null means "not yet checked"; the first key event caches whether an activity_keypress sub
     * exists, so later events skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	public static Class<?> getObject() {
		return qibla.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        // processBA is created only for the first instance in the process; later instances reuse
        // it and instead finish any older instance still held in previousOne.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.dorbenia.go", "com.dorbenia.go.qibla");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (qibla).");
				p.finish();
			}
		}
		// Marked paused until afterFirstLayout finishes, because no activity-level state exists
		// before the first layout pass.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView, otherwise Android throws when the window
		// feature is requested.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Clears the stale reference from a previous instance; afterFirstLayout stores the new
		// weak reference once the new activity-level object exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is scheduled here only when the starter helper returns true; the first
        // check runs 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, then pins its layout params to the
	 * measured size so later view positions computed from percentages stay fixed.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Returns without work if a previous run already completed, or if mostCurrent was
			// cleared by a pause before layout.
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
	 * Builds the activity-level state and raises globals, activity_create and activity_resume in
	 * that order; the guard drops a layout callback that arrives for an instance that is no longer
	 * current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dorbenia.go", "com.dorbenia.go.qibla");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dorbenia.go.qibla", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialized through a reflective call on main_2; any failure there
        // is rethrown as a RuntimeException and stops creation.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (qibla) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to a pause, which clears mostCurrent, and in that case resume
		// is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (qibla) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection keeps the invalidateOptionsMenu call loadable below API 11, where the method
        // does not exist.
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
		// The list is created lazily on the first item, so onCreateOptionsMenu treats a null list
		// as "no menu".
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection avoids a compile-time dependency on ActionBar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over menu building completely, and the items in menuItems
        // are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 passed to setShowAsAction is
				        // MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go into the
				        // action bar when space allows.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // Each item raises "<eventname>_click" in lower case, so an item with event name
            // "Settings" raises settings_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button is matched by the platform id android.R.id.home; every other item falls
    // through to the default handling.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Raised from the UI thread with the item title as the sender, and the click always
			// counts as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The Boolean field starts null, so the sub lookup happens only on the first key press of
		// this instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is consumed right away and its event is posted to
			// the handler for later; other keys are raised synchronously so their result decides
			// consumption.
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
         * A result of false from activity_keypress means "not handled": for back the activity
         * finishes itself, for any other key the key goes on to the default handling; null or true
         * consume it.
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
			// Same rule as key down: a null or true result consumes the key, and only an explicit
			// false passes it on to super.onKeyUp.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips pause handling when afterFirstLayout has not run yet (no _activity) or when a
        // newer instance has already become current.
        if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // With dontPause set, the pause event is still raised but the instance keeps its paused
        // flag off and stays as mostCurrent.
        if (!dontPause)
            BA.LogInfo("** Activity (qibla) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (qibla) Pause event (activity is not paused). **");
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
        // During the first start activityBA is still null, and afterFirstLayout raises the first
        // resume itself; later resumes are posted so they run after the current callback returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			// The weak reference and this check drop a resume that was queued for an instance that
			// is no longer in front.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (qibla) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to processBA first, then to hooks; the intent itself is not passed to
		// hooks.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission raises
            // its own activity_permissionresult event with a true or false flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
    public static void initializeProcessGlobals() {
        try {
            // The reflective lookup builds the class name from the package name plus ".main_2" and
            // calls its static initializeProcessGlobals.
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public ImageViewWrapper _imageview_compass = null;
public ImageViewWrapper _imageview_needle = null;
public AnimationWrapper compassAnimation = null;
public AnimationWrapper needleAnimation = null;
/**
 * Written by the orientation event and read by the updater timer; the dial is rotated by this
 * angle in degrees.
 */
public static double compassAngle = 0;
public static double needleAngle = 0;
/**
 * Bearing in degrees that the needle adds to the dial angle; zero until the create sub computes it
 * from the city or sets the fallback value.
 */
public static float qiblaBearing = 0f;
public Phone.PhoneOrientation orientationHelper = null;
public static Timer updaterTimer;
public static Timer dialogTimer;
/**
 * Set true by the first orientation event; the 2 s dialog timer reads it to pick which message to
 * show.
 */
public static boolean _chk_ghbleh = false;
public ScrollViewWrapper _scvmain2 = null;
public static boolean _anishn_boolen = false;
public LabelWrapper _label1 = null;
public AdViewWrapper bannerAdView = null;
public InterstitialAdWrapper interstitialAd = null;
/**
 * Interstitial load counter starting at 1 (set in _globals), so the first failure moves it to 2
 * and triggers the fallback unit.
 */
public static int _checkloadad_tamamsafhe = 0;
public static String adiveryTamamsafheId = "";
public AdiveryBannerAd adiveryBannerAd = null;
/**
 * Counts banner load failures; only the second failure switches to the fallback banner unit.
 */
public static int bannerFailCount = 0;
public ImageViewWrapper adImage = null;
/**
 * Set by activity_resume, and checked by activity_pause to decide whether to show an interstitial.
 */
public static boolean interstitialOnPause = false;
public static boolean adiveryListenerAdded = false;
public Adivery adivery = null;
public hijriconverter _hijriconverter = null;
public dateutils _dateutils = null;
public main_2 _main_2 = null;
public starter _starter = null;
public new_main _new_main = null;
public ejraabzar2 _ejraabzar2 = null;
public Translator _translator = null;
public doatxt _doatxt = null;
public tarikh_service _tarikh_service = null;
public tasks _tasks = null;
public azans _azans = null;
public firebasemessaging _firebasemessaging = null;
public pushactivity _pushactivity = null;
public showad _showad = null;
public silent_serv _silent_serv = null;
/**
 * Creates the resumable sub with a null parent; all view access inside goes through mostCurrent
 * instead.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(qibla parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
qibla parent;
boolean _firsttime;
ImageViewWrapper _img = null;
Hitex_Glide _glide = null;
SQL _sqlcity = null;
SQL.CursorWrapper _cursor = null;
String _city = "";
String _lat = "";
String _lot = "";
LabelWrapper _lbl = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Loads the layout named "qb", which fills the view fields such as _panel1, _label1 and both image
// views before later states use them.
mostCurrent._activity.LoadLayout("qb",mostCurrent.activityBA);
break;

case 1:
this.state = 4;
// When the region flag is off, the compass and needle images are replaced with other asset images
// before continuing.
if (starter._regionallowed==Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
mostCurrent._imageview_compass.setBitmap(Common.LoadBitmap(File.getDirAssets(),"ghben.png").getObject());
mostCurrent._imageview_needle.setBitmap(Common.LoadBitmap(File.getDirAssets(),"needleen.png").getObject());
break;

case 4:
this.state = 5;
// dialogTimer gets a 2000 ms interval here; _startcompass enables it later, so the dialog tick
// comes about 2 s after the compass starts.
tasks._setrtllayout(mostCurrent.activityBA);
dialogTimer.Initialize(processBA,"timer1",2000L);
_img = new ImageViewWrapper();
// the background image fills panel1
Translator._addimageview(mostCurrent.activityBA,_img,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._panel1.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_glide = new Hitex_Glide();
// The background image is loaded with center-crop into the full-panel image view and sent behind
// the other children of _panel1.
_glide.Load(mostCurrent.activityBA,File.getDirAssets(),"back2.jpg").Apply(_glide.getRequestOptions().CenterCrop()).Into(_img);
_img.SendToBack();
_sqlcity = new SQL();
_cursor = new SQL.CursorWrapper();
break;

case 5:
this.state = 8;
// The database is opened from the internal directory only if not already initialized; the false
// flag means city.db is not created when it is missing.
if (_sqlcity.IsInitialized()==Common.False) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
_sqlcity.Initialize(File.getDirInternal(),"city.db",Common.False);
break;

case 8:
this.state = 30;
// A saved city name other than "no selected" leads to the database lookup; otherwise the fallback
// bearing and label are used.
if (!starter._userprefs.GetString("ShahrName").equals("no selected")) {
this.state = 10;
}else {
this.state = 29;
}
break;

case 10:
this.state = 11;
_city = starter._userprefs.GetString("ShahrName");
break;

case 11:
this.state = 16;
// Any saved name that contains this text is replaced by a shorter name before the query, so the
// lookup key differs from the name shown on the label.
if (_city.contains("\u0627\u0633\u062a\u0627\u0646 \u0642\u0645")) { 
this.state = 13;
}
break;

case 13:
this.state = 16;
_city = "\u0642\u0645";
break;

case 16:
this.state = 17;
break;

case 17:
// The region flag chooses the table: ir when allowed, com otherwise; both are queried by exact
// city name with a bound parameter.
this.state = 22;
if (starter._regionallowed) { 
this.state = 19;
}else {
this.state = 21;
}
break;

case 19:
this.state = 22;
_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqlcity.ExecQuery2("SELECT * FROM ir where city = ?", new String[] {_city}));
break;

case 21:
this.state = 22;
_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqlcity.ExecQuery2("SELECT * FROM com where city = ?", new String[] {_city}));
break;

case 22:
this.state = 27;
// Zero rows, such as for a name not in the chosen table, leads to the fallback bearing and label
// instead of an error.
if (_cursor.getRowCount()!=0) { 
this.state = 24;
}else {
this.state = 26;
}
break;

case 24:
this.state = 27;
// Only the first matching row is read, even when several rows share the city name.
_cursor.setPosition(0);
_lat = "";
_lot = "";
_lat = BA.NumberToString(_cursor.GetDouble("latitude"));
_lot = BA.NumberToString(_cursor.GetDouble("longitude"));
// The coordinates are turned into text and any "/" characters removed before parsing, so
// _calculateqiblebearing receives plain decimal strings.
_lat = _lat.replace("/","");
_lot = _lot.replace("/","");
// Longitude goes first, matching the parameter order of _calculateqiblebearing.
qiblaBearing = _calculateqiblebearing(_lot,_lat);
// The label shows the name as saved in the preferences, not the possibly shortened query key.
mostCurrent._label1.setText(BA.ObjectToCharSequence(starter._userprefs.GetString("ShahrName")));
break;

case 26:
this.state = 27;
// Fixed bearing used when the city row is missing; the same value and label are used again when no
// city is saved.
qiblaBearing = 218.5F;
mostCurrent._label1.setText(BA.ObjectToCharSequence("\u062a\u0647\u0631\u0627\u0646"));
break;

case 27:
this.state = 30;
break;

case 29:
this.state = 30;
qiblaBearing = 218.5F;
mostCurrent._label1.setText(BA.ObjectToCharSequence("\u062a\u0647\u0631\u0627\u0646"));
break;

case 30:
this.state = 31;
mostCurrent._label1.setTypeface(Translator.typefaceDefault.getObject());
// Starts the compass only after qiblaBearing is settled, because _startcompass copies it into
// needleAngle.
_startcompass();
_lbl = new LabelWrapper();
// Adds the "change" button label at 30%x from the left, top at 100%y minus 40%x, size 40%x by
// 10%x; on a 1080 by 1920 pixel screen that is x 324, y 1488, 432 wide, 108 high, so its click
// raises _change_click.
Translator._addlabel(mostCurrent.activityBA,_lbl,"change",mostCurrent._activity,Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),"\u062a\u063a\u06cc\u06cc\u0631 \u0634\u0647\u0631",Common.Gravity.CENTER,Translator.typefaceDefault,15,Common.Colors.White);
// Both gradient ends use the same theme color, giving a solid background with corner radius 15.
_lbl.setBackground(Translator._creategradient(mostCurrent.activityBA,(int) (BA.ObjectToNumber(main_2.themeColors.Get("ThemeMainColor"))),(int) (BA.ObjectToNumber(main_2.themeColors.Get("ThemeMainColor"))),15,Common.False).getObject());
break;

case 31:
this.state = 34;
if (starter._regionallowed==Common.False) {
this.state = 33;
}
break;

case 33:
this.state = 34;
_lbl.setText(BA.ObjectToCharSequence("Change City"));
break;

case 34:
this.state = 35;
// Sleep(0) yields to the message queue and resumes at state 39, so ad setup waits until pending UI
// work has run.
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 39;
return;
case 39:
this.state = 35;
adiveryTamamsafheId = starter._appprefs.GetString("adivery_tamamsafhe");
// The listener prefix "qibla" routes ad network callbacks to the _qibla_* subs below; it is added
// on every create, while ads load only when the flag below is still false.
mostCurrent.adivery.AddListener(mostCurrent.activityBA,"qibla");
break;

case 35:
this.state = 38;
// _globals resets this flag on each new instance: the ads load once per instance.
if (adiveryListenerAdded==Common.False) { 
this.state = 37;
}
break;

case 37:
this.state = 38;
adiveryListenerAdded = Common.True;
_loadads();
break;

case 38:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Back always returns true so the key is consumed here and HandleKeyDelayed does not finish a
 * second time; with the flag set, back slides _panel1 to a 200%x width over 400 ms instead of
 * closing.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (_anishn_boolen==Common.False) { 
mostCurrent._activity.Finish();
 }else {
mostCurrent._panel1.SetLayoutAnimated(400,0,0,Common.PerXToCurrent(200.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_anishn_boolen = Common.False;
 }
return Common.True;
 }
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// the compass stops listening while the screen is away; resume starts it again
mostCurrent.orientationHelper.StopListening();
// Prefers a loaded AdMob interstitial and falls back to the other network only when the region
// flag is on and its interstitial id reports loaded.
if (interstitialOnPause==Common.True) { 
if (mostCurrent.interstitialAd.IsLoaded()) { 
mostCurrent.interstitialAd.Show();
 }else {
if (starter._regionallowed) { 
if (Adivery.IsLoaded(mostCurrent.activityBA,adiveryTamamsafheId)) { 
Adivery.Show(mostCurrent.activityBA,adiveryTamamsafheId);
 }
 }
 }
 }
return "";
}
public static String  _activity_resume() throws Exception{
// the create routine already ran: only the compass, stopped by pause, listens again
mostCurrent.orientationHelper.StartListening(processBA,"Orientation");
// From here on a pause may show an interstitial.
interstitialOnPause = Common.True;
return "";
}
public static String  _adviewpaein_onadfailedtoload(int _errorcode) throws Exception{
bannerFailCount = bannerFailCount+1;
// Only exactly the second failure reloads with the "baner_2" unit; a third or later failure leaves
// the banner as it is.
if (bannerFailCount==2) { 
_adviewpaein_setposition(starter._appprefs.GetString("baner_2"));
 }
return "";
}
public static String  _adviewpaein_onadloaded() throws Exception{
try {
// AdMob takes priority: once its banner loads, it is brought to the front and the other network's
// banner and its badge image are hidden.
if (mostCurrent.bannerAdView.IsInitialized()) { 
mostCurrent.bannerAdView.getAdAsB4aView(mostCurrent.activityBA).BringToFront();
 }
if (starter._regionallowed && mostCurrent.adiveryBannerAd.IsInitialized()) { 
mostCurrent.adiveryBannerAd.SendToBack();
mostCurrent.adiveryBannerAd.setVisible(Common.False);
mostCurrent.adImage.setVisible(Common.False);
 }
 } 
       catch (Exception e21) {
			processBA.setLastException(e21); }
return "";
}
/**
 * Rebuilds the AdMob banner for the given unit id, removing the previous view first so repeated
 * calls do not stack banners.
 */
public static String  _adviewpaein_setposition(String _place) throws Exception{
if (mostCurrent.bannerAdView.IsInitialized()) { 
mostCurrent.bannerAdView.getAdAsB4aView(mostCurrent.activityBA).RemoveView();
 }
// Adaptive size for the full screen width.
mostCurrent.bannerAdView.Initialize(mostCurrent.activityBA,"AdviewPaein",_place,mostCurrent.bannerAdView.SIZE_ADAPTIVE(mostCurrent.activityBA,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)));
if (tasks._isrewardavailable(mostCurrent.activityBA)) { 
// The banner is added only when tasks._isrewardavailable returns true, bottom-aligned with top
// equal to 100%y minus the ad height; loading also waits until the mobile ads object reports
// ready.
mostCurrent._activity.AddView(mostCurrent.bannerAdView.getObject(),0,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent.bannerAdView.getAdHeight(mostCurrent.activityBA),mostCurrent.bannerAdView.getAdWidth(mostCurrent.activityBA),mostCurrent.bannerAdView.getAdHeight(mostCurrent.activityBA));
if (starter._mobileads.getIsAdmobReadyToLoadAds()) { 
mostCurrent.bannerAdView.LoadAd();
 }
 }
return "";
}
public static String  _advrybner_ad_clicked() throws Exception{
return "";
}
public static String  _advrybner_ad_loaded() throws Exception{
try {
// The other network's banner and a small badge are shown only while the AdMob banner has not
// loaded.
if (mostCurrent.bannerAdView.IsAdLoaded()==Common.False) { 
if (mostCurrent.adImage.IsInitialized()==Common.False) { 
mostCurrent.adImage.Initialize(mostCurrent.activityBA,""); }
mostCurrent.adImage.RemoveView();
// The 20 by 20 dip badge sits 3 dip from the left at 100%y minus the screen-based padding, which
// is the top edge of the banner slot created in ResumableSub_LOADADS.
mostCurrent._activity.AddView(mostCurrent.adImage.getObject(),Common.DipToCurrent(3),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-tasks._getscreenbasedpadding(mostCurrent.activityBA),Common.DipToCurrent(20),Common.DipToCurrent(20));
mostCurrent.adImage.setBitmap(Common.LoadBitmap(File.getDirAssets(),"AD.png").getObject());
mostCurrent.adImage.setGravity(Common.Gravity.FILL);
mostCurrent.adImage.BringToFront();
if (mostCurrent.adiveryBannerAd.IsInitialized()) { 
mostCurrent.adiveryBannerAd.setVisible(Common.True); }
mostCurrent.adImage.setVisible(Common.True);
 }
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
Common.LogImpl("417039373",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
public static String  _advrybner_on_error(String _message) throws Exception{
return "";
}
public static String  _animation_animationend() throws Exception{
try {
// Restarting the animation on its end keeps the dial held at its angle after the 20 s duration
// runs out, until the updater timer replaces it.
mostCurrent.compassAnimation.Start(mostCurrent._imageview_compass.getObject());
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("417694724",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
public static String  _animation2_animationend() throws Exception{
try {
// Same restart for the needle animation.
mostCurrent.needleAnimation.Start(mostCurrent._imageview_needle.getObject());
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("417760260",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
// bearing towards Mecca (about 39.83 E, 21.4 N) from the given position
public static float  _calculateqiblebearing(String _longitude,String _latitude) throws Exception{
// Takes the arctangent of a ratio built from the longitude difference and the latitude, giving a
// value between -90 and 90 degrees, then the branches below move it into the right quadrant.
// Example: latitude 35.7, longitude 51.4 gives a ratio of about -0.2006/0.2530 = -0.793,
// arctangent about -38.4, and the branch for longitude between 39.8 and 98 north of 21.4 returns
// 180 - (-38.4) = 218.4.
float _bearing = 0f;
// Non-numeric text in either argument makes Double.parseDouble throw NumberFormatException, which
// reaches the caller.
_bearing = (float) (Common.ATanD(Double.parseDouble(BA.NumberToString(Common.SinD(39.83-Double.parseDouble(_longitude))/(Common.CosD(39.83-Double.parseDouble(_longitude))*Common.SinD(Double.parseDouble(_latitude))-Common.CosD(Double.parseDouble(_latitude))*0.3925)))));
// The branches are checked in order and the first match wins; a position that matches no range
// returns the raw arctangent unchanged.
if (((Double.parseDouble(_longitude)<=-39.2)&&(Double.parseDouble(_latitude)>21.4))) { 
_bearing = -_bearing;
 }else 
{
if (((Double.parseDouble(_longitude)<=39.8)&&(Double.parseDouble(_longitude)>-39.1)&&(Double.parseDouble(_latitude)>21.4))) { 
_bearing = (float) (180-_bearing);
 }else 
{
if (((Double.parseDouble(_longitude)>=98)&&(Double.parseDouble(_latitude)>=21.4))) { 
_bearing = (float) (360-_bearing);
 }else 
{
if (((Double.parseDouble(_longitude)>39.8)&&(Double.parseDouble(_longitude)<98)&&(Double.parseDouble(_latitude)>=21.4))) { 
_bearing = (float) (180-_bearing);
 }else 
{
if (((Double.parseDouble(_longitude)>=39.8)&&(Double.parseDouble(_latitude)<21.4))) { 
_bearing = (float) (360-_bearing);
 }else 
{
if (((Double.parseDouble(_longitude)<39.8)&&(Double.parseDouble(_latitude)<=21.4))) { 
_bearing = -_bearing;
 }}}}}}
return _bearing;
}
public static String  _change_click() throws Exception{
// Finishes this screen and writes an empty "gotoset" file in the internal directory.
mostCurrent._activity.Finish();
File.WriteString(File.getDirInternal(),"gotoset","");
return "";
}
public static String  _dialogs_rtl(MaterialDialogBuilderWrapper _dialog) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// The JavaObject wraps the context, and RunMethod("isRTL") calls the isRTL() method at the end of
// this class.
_jo.InitializeContext(processBA);
if (starter._regionallowed) { 
// Only a region-allowed build on a right-to-left locale shows the dialog with default gravity;
// every other case forces all parts of the dialog to GRAVITY_END.
if ((_jo.RunMethod("isRTL",(Object[])(Common.Null))).equals((Object)(Common.True))) { 
_dialog.Show();
 }else {
_dialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
 }
 }else {
_dialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
 }
return "";
}
public static String  _globals() throws Exception{
// Resets every per-instance view and ad object, and clears the static flags, so each new instance
// starts with fresh wrappers and can load ads again.
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._imageview_compass = new ImageViewWrapper();
mostCurrent._imageview_needle = new ImageViewWrapper();
mostCurrent.compassAnimation = new AnimationWrapper();
mostCurrent.needleAnimation = new AnimationWrapper();
compassAngle = 0;
needleAngle = 0;
qiblaBearing = 0;
mostCurrent.orientationHelper = new Phone.PhoneOrientation();
_chk_ghbleh = false;
_anishn_boolen = false;
mostCurrent._scvmain2 = new ScrollViewWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent.bannerAdView = new AdViewWrapper();
mostCurrent.interstitialAd = new InterstitialAdWrapper();
// Starts at 1 so the first interstitial failure lands on the fallback check value of 2.
_checkloadad_tamamsafhe = 1;
adiveryTamamsafheId = "";
mostCurrent.adiveryBannerAd = new AdiveryBannerAd();
bannerFailCount = 0;
mostCurrent.adImage = new ImageViewWrapper();
interstitialOnPause = Common.False;
adiveryListenerAdded = Common.False;
mostCurrent.adivery = new Adivery();
return "";
}
public static String  _interstialadmob_onadfailedtoload(int _errorcode) throws Exception{
_checkloadad_tamamsafhe = _checkloadad_tamamsafhe+1;
// Only the first failure retries with the "tamamsafhe_2" unit; an exception from that load is
// recorded and logged instead of being thrown.
if (_checkloadad_tamamsafhe==2) { 
if (starter._mobileads.getIsAdmobReadyToLoadAds()) { 
try {
mostCurrent.interstitialAd.LoadAd(starter._appprefs.GetString("tamamsafhe_2"));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("416908297",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
 }
 }
return "";
}
public static String  _interstialadmob_onadloaded() throws Exception{
Common.LogImpl("416973825","AdmobTamamsafhe ReceiveAd",0);
return "";
}
public static void  _loadads() throws Exception{
ResumableSub_LOADADS rsub = new ResumableSub_LOADADS(null);
rsub.resume(processBA, null);
}
/**
 * Waits 100 ms, creates the ad views, then loads the interstitial and the second network's banner
 * only when tasks._isrewardavailable returns true.
 */
public static class ResumableSub_LOADADS extends BA.ResumableSub {
public ResumableSub_LOADADS(qibla parent) {
this.parent = parent;
}
qibla parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Sleep(mostCurrent.activityBA,this,100);
this.state = 14;
return;
case 14:
this.state = 1;
// The badge image is created hidden here; _advrybner_ad_loaded shows it later.
mostCurrent.adImage.Initialize(mostCurrent.activityBA,"");
mostCurrent.adImage.setVisible(Common.False);
// The banner with the "baner_1" unit is created before the reward check, and
// _adviewpaein_setposition applies the same check itself before adding the view.
_adviewpaein_setposition(starter._appprefs.GetString("baner_1"));
mostCurrent.interstitialAd.Initialize(mostCurrent.activityBA,"interstialAdmob");
break;

case 1:
this.state = 13;
if (tasks._isrewardavailable(mostCurrent.activityBA)) { 
this.state = 3;
}else {
this.state = 12;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
// The interstitial loads only when the mobile ads object reports ready, so no load is attempted
// before it does.
if (starter._mobileads.getIsAdmobReadyToLoadAds()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
mostCurrent.interstitialAd.LoadAd(starter._appprefs.GetString("tamamsafhe_1"));
break;

case 7:
this.state = 10;
if (starter._regionallowed) {
this.state = 9;
}
break;

case 9:
this.state = 10;
mostCurrent.adiveryBannerAd.Initialize2(mostCurrent.activityBA,"AdvryBner",starter._appprefs.GetString("adivery_baner"),AdiveryBannerAd.SMART_BANNER);
// The second network's banner fills the full width at the bottom, with the screen-based padding as
// both its height and its distance from the bottom edge.
mostCurrent._activity.AddView(mostCurrent.adiveryBannerAd.getObject(),0,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-tasks._getscreenbasedpadding(mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),tasks._getscreenbasedpadding(mostCurrent.activityBA));
mostCurrent.adiveryBannerAd.setVisible(Common.True);
break;

case 10:
this.state = 13;
break;

case 12:
this.state = 13;
break;

case 13:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
public static String  _orientation_orientationchanged(float _azimuth,float _pitch,float _roll) throws Exception{
_chk_ghbleh = Common.True;
// The dial turns against the azimuth and the needle adds the bearing; for example, azimuth 90 and
// bearing 218.4 give compassAngle -90 and needleAngle 128.4. Pitch and roll are ignored.
compassAngle = -_azimuth;
needleAngle = qiblaBearing+compassAngle;
return "";
}
public static String  _process_globals() throws Exception{
// Both timers are created once per process; each instance re-initializes them before enabling
// them.
updaterTimer = new Timer();
dialogTimer = new Timer();
return "";
}
public static String  _qibla_interstitial_ad_clicked(String _adid) throws Exception{
return "";
}
public static String  _qibla_interstitial_ad_closed(String _adid) throws Exception{
return "";
}
public static String  _qibla_on_error(String _adid,String _message) throws Exception{
// The log text names another sub, but the event is raised for the listener prefix "qibla".
Common.LogImpl("417498113","ejra abzar // actOne_On_Error = "+_adid,0);
return "";
}
public static String  _qibla_on_interstitial_ad_loaded(String _adid) throws Exception{
Common.LogImpl("417235969","qibla_On_Interstitial_Ad_Loaded",0);
return "";
}
public static String  _qibla_on_interstitial_ad_shown(String _adid) throws Exception{
// Logs the same text as the loaded event, so the log alone cannot tell loaded and shown apart.
Common.LogImpl("417432577","qibla_On_Interstitial_Ad_Loaded",0);
return "";
}
public static String  _startcompass() throws Exception{
compassAngle = 0;
needleAngle = 0;
// Both animations start with zero rotation and 20 s duration; the updater rebuilds them every 200
// ms with the live angles.
mostCurrent.compassAnimation.InitializeRotateCenter(mostCurrent.activityBA,"Animation",0,0,mostCurrent._imageview_compass.getObject());
mostCurrent.compassAnimation.setDuration(20000);
mostCurrent.needleAnimation.InitializeRotateCenter(mostCurrent.activityBA,"Animation2",(float) (needleAngle),(float) (needleAngle),mostCurrent._imageview_needle.getObject());
mostCurrent.needleAnimation.setDuration(20000);
updaterTimer.Initialize(processBA,"tmrUpdater",200);
mostCurrent.orientationHelper.StartListening(processBA,"Orientation");
// Set after the initial needle animation is built, so the needle starts at 0 and jumps to the
// bearing on the first updater tick.
needleAngle = qiblaBearing;
updaterTimer.setEnabled(Common.True);
// The dialog timer was given its 2000 ms interval in the create sub, so it must have run state 4
// before this call.
dialogTimer.setEnabled(Common.True);
return "";
}
public static String  _timer1_tick() throws Exception{
CSBuilder _cs = new CSBuilder();
String _title = "";
String _message = "";
// Runs once: the timer disables itself at the end, so the dialog appears only once per compass
// start.
if (_chk_ghbleh==Common.False) { 
// no orientation event has arrived: the device has no compass sensor
needleAngle = qiblaBearing;
// Stopping the updater freezes both images at their last animation, with needleAngle set to the
// bare bearing.
updaterTimer.setEnabled(Common.False);
_title = "!\u062e\u0637\u0627";
_message = "\u0628\u0647 \u062f\u0644\u064a\u0644 \u0627\u064a\u0646\u06a9\u0647 \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0641\u0627\u0642\u062f \u0633\u0646\u0633\u0648\u0631 \u0642\u0637\u0628 \u0646\u0645\u0627 \u0645\u064a \u0628\u0627\u0634\u062f \u0644\u0637\u0641\u0627 \u062c\u0647\u062a \u0642\u0628\u0644\u0647 \u064a\u0627\u0628\u064a\u060c \u062c\u0647\u062a \u0634\u0645\u0627\u0644 \u0646\u0634\u0627\u0646 \u062f\u0627\u062f\u0647 \u0634\u062f\u0647 \u062f\u0631 \u06af\u0648\u0634\u064a \u0631\u0627 \u0628\u0647 \u0633\u0645\u062a \u0634\u0645\u0627\u0644 \u062c\u063a\u0631\u0627\u0641\u064a\u0627\u064a\u064a \u0628\u06af\u064a\u0631\u064a\u062f";
 }else {
_title = "\u062a\u0648\u062c\u0647!";
_message = "\u062f\u0631 \u0645\u0648\u0627\u0631\u062f\u06cc \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0628\u0647 \u062f\u0644\u06cc\u0644 \u062f\u0631\u0633\u062a \u06a9\u0627\u0631 \u0646\u06a9\u0631\u062f\u0647 \u0633\u0646\u0633\u0648\u0631 \u062c\u0647\u062a \u06cc\u0627\u0628\u06cc \u06af\u0648\u0634\u06cc \u062c\u0647\u062a \u0642\u0628\u0644\u0647 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0646\u0634\u0648\u062f \u067e\u0633 \u0644\u0637\u0641\u0627 \u0628\u0647 \u0645\u0648\u0627\u0631\u062f \u0632\u06cc\u0631 \u062f\u0642\u062a \u06a9\u0646\u06cc\u062f.\n\t\t1 - \u062a\u0627 \u062c\u0627\u06cc\u06cc \u06a9\u0647 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0632 \u0645\u0631\u062f\u0645\u06cc \u06a9\u0647 \u062f\u0631 \u0622\u0646 \u0645\u0646\u0637\u0642\u0647 \u0647\u0633\u062a\u0646\u062f \u062c\u0647\u062a \u0642\u0628\u0644\u0647 \u0631\u0627 \u0628\u067e\u0631\u0633\u06cc\u062f\n\t\t2 - \u062f\u0642\u062a \u06a9\u0646\u06cc\u062f \u06a9\u0647 \u062c\u0647\u062a \u0634\u0645\u0627\u0644 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0634\u062f\u0647 \u062f\u0631 \u06af\u0648\u0634\u06cc \u0631\u0627 \u0628\u0647 \u0633\u0645\u062a \u0634\u0645\u0627\u0644 \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc\u06cc \u0628\u06af\u06cc\u0631\u06cc\u062f  \n\t\t";
 }
MaterialDialogBuilderWrapper _builder = new MaterialDialogBuilderWrapper();
_builder.Initialize(mostCurrent.activityBA,"Dialog");
// Each styled text starts with a fresh Initialize on the same builder and closes all spans with
// PopAll, so title, content and button are separate strings.
_builder.Title(BA.ObjectToCharSequence(_cs.Initialize().Size(16).Bold().Typeface(starter._iransans_medium.getObject()).Color(Common.Colors.DarkGray).Append(BA.ObjectToCharSequence(_title)).PopAll().getObject()));
_builder.Content(BA.ObjectToCharSequence(_cs.Initialize().Size(14).Bold().Typeface(starter._iransans_medium.getObject()).Color(Common.Colors.DarkGray).Append(BA.ObjectToCharSequence(_message)).PopAll().getObject()));
_builder.PositiveText(BA.ObjectToCharSequence(_cs.Initialize().Size(14).Bold().Typeface(starter._iransans_medium.getObject()).Color(-13657856).Append(BA.ObjectToCharSequence("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645")).PopAll().getObject()));
_builder.Cancelable(Common.True).CanceledOnTouchOutside(Common.True).Build();
// Shown through _dialogs_rtl, which picks the gravity from the region flag and the locale
// direction.
_dialogs_rtl(_builder);
dialogTimer.setEnabled(Common.False);
return "";
}
public static String  _tmrupdater_tick() throws Exception{
// From and to angles are the same, so each animation holds a fixed rotation instead of turning;
// the views jump to new angles every 200 ms with no interpolation between ticks.
mostCurrent.compassAnimation.InitializeRotateCenter(mostCurrent.activityBA,"Animation",(float) (compassAngle),(float) (compassAngle),mostCurrent._imageview_compass.getObject());
mostCurrent.compassAnimation.setDuration(20000);
mostCurrent.compassAnimation.Start(mostCurrent._imageview_compass.getObject());
mostCurrent.needleAnimation.InitializeRotateCenter(mostCurrent.activityBA,"Animation2",(float) (needleAngle),(float) (needleAngle),mostCurrent._imageview_needle.getObject());
mostCurrent.needleAnimation.setDuration(20000);
mostCurrent.needleAnimation.Start(mostCurrent._imageview_needle.getObject());
return "";
}
public static boolean  isRTL() {
  return isRTL(Locale.getDefault());
}

public static boolean  isRTL (Locale loc) {
  // Looks at the first character of the locale's display name; for example, a display name that
  // starts with an Arabic-script letter gives DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC and returns
  // true. An empty display name makes charAt(0) throw StringIndexOutOfBoundsException.
  byte directionality = Character.getDirectionality(loc.getDisplayName().charAt(0));
  return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
  || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
}
}
