/*
 * Shows a full-screen page with a banner image, an icon and two centred labels, filled from the
 * map stored in internal storage under "TablighMap". Each Android lifecycle callback is passed to
 * processBA, a process-wide BA held in a static field; it is built by the first onCreate and
 * reused by later instances. Start-up happens in two phases. onCreate installs an empty BALayout,
 * and WaitForLayout polls every 5 ms until that layout has a width; afterFirstLayout then builds
 * the per-instance activityBA, runs the globals and raises activity_create and activity_resume by
 * name. The static mostCurrent marks the live instance: onCreate and onResume set it, onPause
 * clears it, and several callbacks return early when they run for any other instance.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that shows a pushed "dialog" message (opened by firebasemessaging).
 */
public class pushactivity extends Activity implements B4AActivity {
	/**
	 * Static so that WaitForLayout, ResumeMessage and the static underscore methods can reach the
	 * live instance; it is null between onPause (unless dontPause) and the next onResume.
	 */
	public static pushactivity mostCurrent;
	/**
	 * Shared by all instances; every onCreate resets it to false, and WaitForLayout sets it once
	 * it has seen a measured width, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed as
	 * firsttime and then cleared, so later instances get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only when null, so the first instance in the process builds it and every later
	 * instance, and the static helpers, reuse it.
	 */
	public static BA processBA;
    /**
     * Null until afterFirstLayout runs; onResume relies on that null to tell whether the first
     * layout has already happened.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu reports that there is
     * no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * so at most one such instance outlives a new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Lookup results cached on the first key event, so subExists runs once per instance for each
     * of the two event names.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	public static Class<?> getObject() {
		return pushactivity.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // A null processBA means this is the first creation in the process. Otherwise a surviving
        // earlier instance is finished instead, unless it is this one.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.dorbenia.go", "com.dorbenia.go.pushactivity");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pushactivity).");
				p.finish();
			}
		}
		// Stays paused until afterFirstLayout has raised activity_create; then it is unpaused for
		// activity_resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// includeTitle is false, so the title bar is always removed; requestFeature has to run
		// before setContentView, which is why it comes first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Drops the shared reference to the old instance's BA until afterFirstLayout stores the
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs the layout phase again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted here only when startFromActivity returns true; wl is also handed to that
        // call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on BA.handler until the layout is measured, then hands control to afterFirstLayout for
	 * whichever instance is mostCurrent at that moment.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;

			// A width of 0 means the layout has not been measured yet, so the check runs again 5
			// ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured height and width before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second phase of creation: it builds the per-instance BA and ActivityWrapper, raises
	 * activity_create, then resumes the activity.
	 */
	private void afterFirstLayout() {
        // Returns early when a newer instance has taken over while this one waited for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dorbenia.go", "com.dorbenia.go.pushactivity");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids are counted again from 0 for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first instance, and CREATE receives both
        // BAs, the wrapper, the density and this instance.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dorbenia.go.pushactivity", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. _globals creates the banner, icon and label wrappers that
        // _activity_create initialises; if _globals did not run first, those fields would still be
        // null.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (pushactivity) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because handlers of activity_create can end with another instance as
		// mostCurrent, or with mostCurrent cleared; in that case no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pushactivity) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so that items added
        // during activity_create appear. Failures are only printed.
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
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled, through reflection, only when a handler for
            // activity_actionbarhomeclick exists; any reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has handled the menu, and the registered items are then not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false tells Android that no menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes to the action bar
				        // only when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lowercased with BA.cul; a click then raises "<name>_click" with
            // the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the action-bar home button; its press goes to
    // activity_actionbarhomeclick and is consumed.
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
	/**
	 * Created once per menu item in onCreateOptionsMenu; it always reports the click as handled.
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
        // A hook that returns true consumes the key before the activity_keypress handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and handled on a later handler turn,
			// where a false result finishes the activity. Other keys, and Back on older APIs, are
			// handled synchronously, and their result decides whether super sees the key.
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
         * A false result from activity_keypress on Back finishes the activity and consumes the
         * key. A false result on any other key returns false, so super handles it. A null or true
         * result consumes the key; for example, Volume-Up with a true result is swallowed.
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
			// As with key presses, a null or true result consumes the key; only an explicit false
			// lets super handle it.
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
        // Before afterFirstLayout has run there is no wrapper and no activityBA, so there is
        // nothing to pause.
        if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause is reported.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (pushactivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (pushactivity) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any destroyed instance clears the reference, even when it points to a different
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // While activityBA is still null, afterFirstLayout raises activity_resume itself, so no
        // message is posted here.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Posted by onResume. It holds the instance weakly and acts only if that same instance is
      * still mostCurrent when it runs.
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
            BA.LogInfo("** Activity (pushactivity) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Only the request code and result code reach the hook; the result Intent goes only to
		// processBA.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission; grantResults[i] == 0 is
        // PERMISSION_GRANTED, so 0 gives true and -1 gives false. The loop expects grantResults to
        // be at least as long as permissions.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls main_2.initializeProcessGlobals through reflection; any failure, including a
            // missing class or method, is rethrown as a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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
public showad _showad = null;
public silent_serv _silent_serv = null;
/**
 * These four wrappers are created by _globals and initialised and placed by _activity_create.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _banner = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
public anywheresoftware.b4a.objects.LabelWrapper _titr = null;
public anywheresoftware.b4a.objects.LabelWrapper _text = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.Map _tabligh = null;
// the pushed "dialog": the message firebasemessaging saved, its banner and icon in main_2's bitmaps
_tabligh = Common.File.ReadMap(Common.File.getDirInternal(),"TablighMap");
// Sizes are percentages of the screen. The banner is full width and 30% of the height, so on a
// 1080×1920 screen it is 1080×576. The icon is a square 20% of the width on each side (216×216),
// at 40% across and 32% down (432, about 614).
mostCurrent._banner.Initialize(mostCurrent.activityBA,"banner");
mostCurrent._banner.setBitmap(mostCurrent._main_2.bannerBitmap.getObject());
mostCurrent._activity.AddView(mostCurrent._banner.getObject(),0,0,Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(30,mostCurrent.activityBA));
mostCurrent._icon.Initialize(mostCurrent.activityBA,"icon");
mostCurrent._icon.setBitmap(mostCurrent._main_2.iconBitmap.getObject());
mostCurrent._activity.AddView(mostCurrent._icon.getObject(),Common.PerXToCurrent(40,mostCurrent.activityBA),Common.PerYToCurrent(32,mostCurrent.activityBA),Common.PerXToCurrent(20,mostCurrent.activityBA),Common.PerXToCurrent(20,mostCurrent.activityBA));
mostCurrent._titr.Initialize(mostCurrent.activityBA,"titr");
mostCurrent._titr.setText(BA.ObjectToCharSequence(_tabligh.Get("titr")));
// The title uses size 18 and sits at 45% down with 8% of the height. The body fills 90% of the
// width and 40% of the height, starting at 55% down.
mostCurrent._titr.setTextSize(18);
mostCurrent._titr.setGravity(Common.Gravity.CENTER);
mostCurrent._activity.AddView(mostCurrent._titr.getObject(),0,Common.PerYToCurrent(45,mostCurrent.activityBA),Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(8,mostCurrent.activityBA));
mostCurrent._text.Initialize(mostCurrent.activityBA,"text");
mostCurrent._text.setText(BA.ObjectToCharSequence(_tabligh.Get("text")));
mostCurrent._text.setGravity(Common.Gravity.CENTER);
mostCurrent._activity.AddView(mostCurrent._text.getObject(),Common.PerXToCurrent(5,mostCurrent.activityBA),Common.PerYToCurrent(55,mostCurrent.activityBA),Common.PerXToCurrent(90,mostCurrent.activityBA),Common.PerYToCurrent(40,mostCurrent.activityBA));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Raised by initializeGlobals before activity_create; each new instance gets fresh wrapper
 * objects.
 */
public static String  _globals() throws Exception{
mostCurrent._banner = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._titr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._text = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
