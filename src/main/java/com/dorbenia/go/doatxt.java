/*
 * Shows a text as a list of verses read from a local SQLite table, with optional translations,
 * font zoom, an mp3 player that highlights the playing row, and banner, interstitial and rewarded
 * video ads with a sliding offer panel. The lifecycle methods create the process-wide BA once,
 * wait for the first layout, run _globals and then raise activity_create. Its resumable sub reads
 * the settings file, loads rows through _load_ofline, builds the recycler view fed by the _lv_
 * handlers, starts timers and loads ads. Rows live in parallel lists with the same index:
 * itemList, itemLists[0], itemLists[4] and fontSizes. Static event subs reach the live screen only
 * through mostCurrent.
 */
package com.dorbenia.go;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import aghajari.retrofit.Retrofit;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.afollestad.materialdialogs.GravityEnum;
import com.aghajari.rv.Amir_RVAdapter;
import com.aghajari.rv.Amir_RecyclerView;
import com.aghajari.rvplugins.Amir_RVHeader;
import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ObjectAnimator;
import com.taldevio.googleadssdk.AdViewWrapper;
import com.taldevio.googleadssdk.InterstitialAdWrapper;
import com.taldevio.googleadssdk.RewardedAdWrapper;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;
import de.amberhome.materialdialogs.MaterialSimpleListItemWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Activity that shows a text list with playback, zoom and share controls, ads and a reward-ad
 * snack bar. mostCurrent and processBA are static, so the resumable subs below reach the live
 * instance; the statics outlive any one instance.
 */
public class doatxt extends MaterialDialogsActivity implements B4AActivity {
	/**
	 * Set by WaitForLayout once the layout has a real size, and reset to false in every onCreate
	 * so each new instance waits for its own first layout before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as the
	 * firstTime argument and cleared straight after, and being static it keeps its value when the
	 * activity is recreated.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. When a later onCreate finds
     * processBA already made, it finishes that instance unless it is the new one; onDestroy clears
     * the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set, and logs a different message.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress handler exists; null means not yet asked, so
     * the lookup runs once per instance on the first key press. onKeyUpSubExist below works the
     * same way for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	public static Class<?> getObject() {
		return doatxt.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so it is built only by the first onCreate of the process; later
        // instances reuse it together with the loaded handler table.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.dorbenia.go", "com.dorbenia.go.doatxt");
            processBA.loadHtSubs(this.getClass());
            // The display density is given to BALayout so that dip values used by the layout code
            // scale to this screen.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// A second instance started while an older one is still alive finishes the older one,
			// so only one copy of this screen stays open.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (doatxt).");
				p.finish();
			}
		}
		// The activity counts as paused until afterFirstLayout marks it resumed, after
		// activity_create has been raised.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// includeTitle is a constant false, so the title bar is always removed; Android
        	// requires requestFeature before setContentView, which is why it comes here.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// The old activity BA reference is dropped here; afterFirstLayout stores the new one once
		// it exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The WaitForLayout runnable is handed to the starter helper, and only when that call
        // returns true does polling start here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then copies the measured width
	 * and height into its layout params and calls afterFirstLayout once. It stops quietly when
	 * mostCurrent has been cleared by a pause or the flag is already set.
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
	 * Builds the activity BA and ActivityWrapper, runs process globals and then _globals, and
	 * raises activity_create followed by activity_resume. The check against mostCurrent drops the
	 * call when a newer instance has taken over in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dorbenia.go", "com.dorbenia.go.doatxt");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarting the view id counter gives the views of this instance ids from zero again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode only: the SHELL and CREATE events are raised and the activity wrapper is
        // rebuilt for the shell before the normal create path continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dorbenia.go.doatxt", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must come before activity_create because _globals creates every wrapper field
        // that the create routine then fills; process globals come first so the shared timers and
        // database exist.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (doatxt) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The activity_create handler can lead to another instance becoming current, so the check
		// is repeated before the activity is marked resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (doatxt) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later invalidateOptionsMenu is called through reflection so that
        // onCreateOptionsMenu runs again and sees menu items added during activity_create.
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
		// The menu list is created on first use, so it stays null when no item is ever added, and
		// onCreateOptionsMenu then returns false.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection errors are printed and do not stop menu creation.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has built the menu itself, so the items from addMenuItem are
        // not added.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar
				        // go to the action bar when there is room.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lower-cased with BA.cul, and a click raises "<name>_click" with
            // the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        // The home button of the action bar raises its own event and is reported as handled; all
        // other items fall through to the base class.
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
       // The focus event is raised only when a handler for it exists.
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
        // A hook that returns true consumes the key before any handler runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is answered at once as handled and its handler runs
			// later from the message queue; other keys run the handler right away so its result
			// can decide the return value.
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
        public boolean runDirectly(int keyCode) {
            // A handler result of exactly false means not handled: back then finishes the activity
            // and other keys go to default handling. Null or true counts as handled.
            // _activity_keypress below returns false, so back closes the screen.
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
			// For key up, a handler that returns nothing or true consumes the key; only an
			// explicit false reaches the base class.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the new intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early while _activity does not yet exist, that is before afterFirstLayout, and
        // for an instance that is no longer current.
        if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		// Any open message box is closed when the screen pauses.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (doatxt) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (doatxt) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed value; mostCurrent is still this
        // instance here, so the pause handler can use the views.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent stops pending WaitForLayout and ResumeMessage runs and makes the
        // static handlers see no live screen until onResume sets it again.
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
		// previousOne is cleared whichever instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Runs the resume event from the message queue, holding the activity weakly. It does nothing
      * when mostCurrent is null or is a different instance, so a resume overtaken by a pause or by
      * a newer instance is dropped.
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
            BA.LogInfo("** Activity (doatxt) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to processBA first; the hook then gets only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second value is true only for granted
        // permissions.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
    public static void initializeProcessGlobals() {
        try {
            // Process globals are run through reflection on the main_2 class of the package; any
            // failure, including a missing class or method, is rethrown unchecked and stops
            // creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;

    public static Timer _delaytimer;
    /**
     * Counts banner load failures since _globals last set it to 0; only the second failure
     * triggers the switch to the backup ad unit.
     */
    public static int _adfailcount;
    public static boolean _adready;
    /**
     * Read from the "adivery_tamamsafhe" preference during create and used when pausing to show
     * the Adivery full-screen ad of that placement.
     */
    public static String _adiveryplacementid = "";
    public static doatxt mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public LabelWrapper _play = null;
    public ImageViewWrapper _player_bg = null;
    public starter _starter = null;
    public tasks _tasks = null;
    public new_main _new_main = null;
    /**
     * Starts at 1 in _globals; each interstitial load failure adds 1, so only the first failure
     * (making it 2) loads the backup unit.
     */
    public static int _checkloadad_tamamsafhe;
    public static int _adretrylimit;
    /**
     * When true, the next play_Click resets _playingrow to 0. Create sets it to true, and
     * play_Click and a row tap clear it.
     */
    public static boolean _playfromstart;
    public static int _itemindex;
    public Object lock = null;
    public Retrofit retrofit = null;
    public MediaPlayerWrapper player = null;
    public Amir_RecyclerView recyclerView = null;
    /**
     * Seven row lists; only index 0 (translation per row) and index 4 (background colour per row)
     * are filled or read in this class.
     */
    public List[] itemLists = null;
    /**
     * Verse text per row; its size is the row count given to the recycler view and the bound for
     * the zoom loops.
     */
    public List itemList = null;
    /**
     * Font size per row, kept parallel to itemList; the zoom handlers give every row the same
     * size.
     */
    public List fontSizes = null;
    public List extraList = null;
    /**
     * Three strings, "0" or "1", mirrored in the file <package name>seting_ahd.txt: index 0
     * touch-free scrolling, index 1 translation, index 2 audio playback.
     */
    public List _seting_list = null;
    public SQL.CursorWrapper cursor = null;
    public TypefaceWrapper typeface = null;
    public TypefaceWrapper persianFont = null;
    public MaterialDialogWrapper dialog = null;
    public LabelWrapper _share = null;
    public LabelWrapper _zomout = null;
    public LabelWrapper _zomin = null;
    public LabelWrapper _stop = null;
    public LabelWrapper _seting = null;
    public ImageViewWrapper _top_image_bg = null;
    public ImageViewWrapper _icon_top = null;
    public Map mapSettings = null;
    public ACSwitchCompatWrapper _enabel_tarjome = null;
    public ACSwitchCompatWrapper _enabel_audio = null;
    public ACSwitchCompatWrapper _enabel_sensor = null;
    public Phone.PhoneWakeState phoneWakeState = null;
    public LabelWrapper _label1 = null;
    public ImageViewWrapper _imageview1 = null;
    public AdViewWrapper adView = null;
    public RewardedAdWrapper rewardedAd = null;
    public AdiveryBannerAd adiveryBanner = null;
    public ImageViewWrapper adImage = null;
    public InterstitialAdWrapper interstitialAd = null;
    /**
     * One shared builder re-initialised before every styled piece of text, so a piece must be
     * converted before the next Initialize call.
     */
    public CSBuilder csBuilder = null;
    public Adivery adivery = null;
    public PanelWrapper _panel1 = null;
    public PanelWrapper _panel2 = null;
    /**
     * Initialised in create with a 2000 ms interval; its tick handler only switches it off again.
     */
    public static Timer _sensor_timer = null;
    public static String _sensorsetting = "";
    public static String _audiosetting = "";
    // Number of video ads still to watch before in-app ads are removed (out of 20).
    public static int _advideocount = 0;
    public static boolean _rewardearned = false;
    /**
     * Set true by _activity_resume and false by _showvideoad. While it is true, _activity_pause
     * shows a full-screen ad.
     */
    public static boolean _adloading = false;
    public Translator _translator = null;
    public static Timer _timer1;
    public static Timer progressTimer;
    public static Timer delayTimer;
    /**
     * Row that playback highlights and scrolls to; set by a row tap and reset to 0 when
     * _playfromstart is true.
     */
    public static int _playingrow;
    /**
     * Handle returned by retrofit.Download; the negative button of the progress dialog passes it
     * to Unsubscribe to stop the download.
     */
    public Object downloadTask = null;
    public static SQL database;
    public static Timer _tim;
    public static Timer _tim2;
    public static String _translationsetting = "";
    /**
     * Ticks every second while the offer panel is up and drives the countdown shown on it.
     */
    public static Timer snackCountTimer;
    /**
     * Fires once 5 seconds after create and turns itself off in its tick handler.
     */
    public static Timer rewardDialogTimer;
    /**
     * First fires 20 seconds after create; its tick handler then sets the interval to 30 seconds.
     */
    public static Timer snackAgainTimer;
    /**
     * Countdown on the offer panel. It starts at 6 and each tick subtracts 1 before the text is
     * shown, so the panel shows 5, 4 … 0 and the counter is put back to 6 at 0.
     */
    public static int rewardCounter;
    public PanelWrapper snackPanel = null;
    public LabelWrapper snackLabel = null;
    public ButtonWrapper snackButton = null;
    public main_2 _main_2 = null;

    public static void _activity_create(boolean _firsttime) throws Exception {
        // The resumable sub gets a null parent; its code reaches fields through the class or
        // through parent, and Java resolves static members by type even through a null reference.
        new ResumableSub_Activity_Create(null, _firsttime).resume(processBA, null);
    }

    public static String _process_globals() throws Exception {
        // These timers and the database object are created once per process; each timer gets its
        // interval and event name later, in create.
        _delaytimer = new Timer();
        _sensor_timer = new Timer();
        database = new SQL();
        _timer1 = new Timer();
        progressTimer = new Timer();
        delayTimer = new Timer();
        _tim = new Timer();
        _tim2 = new Timer();
        snackCountTimer = new Timer();
        rewardDialogTimer = new Timer();
        snackAgainTimer = new Timer();
        rewardCounter = 6;
        return "";
    }

    public static void _play_click() throws Exception {
        new ResumableSub_play_Click(null).resume(processBA, null);
    }

    public static void _pbg_click() throws Exception {
        new ResumableSub_pbg_click(null).resume(processBA, null);
    }

    public static void _startads() throws Exception {
        new ResumableSub_LOADADS(null).resume(processBA, null);
    }


    public static String _activity_pause(boolean userClosed) throws Exception {
        // Stopping snackAgainTimer keeps the offer panel from sliding in while the screen is not
        // in front; create turns it on again.
        snackAgainTimer.setEnabled(false);
        // the screen stays on only while this screen is in front; resume keeps it on again
        Phone.PhoneWakeState.ReleaseKeepAlive();
        try {
            // A player error is stored and logged only, so the ad step below still runs.
            if (mostCurrent.player.IsPlaying()) {
                mostCurrent.player.Pause();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("423920648", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        // _adloading still true means no video ad was requested since the last resume. The loaded
        // interstitial is preferred, and Adivery is tried only in the allowed region.
        if (_adloading) {
            if (mostCurrent.interstitialAd.IsLoaded()) {
                mostCurrent.interstitialAd.Show();
            } else if (starter._regionallowed) {
                if (Adivery.IsLoaded(mostCurrent.activityBA, _adiveryplacementid)) {
                    Adivery.Show(mostCurrent.activityBA, _adiveryplacementid);
                }
            }
        }
        return "";
    }

    public static String _activity_resume() throws Exception {
        Common.LogImpl("423855105", "DoaText", Common.Colors.Cyan);
        Phone.PhoneWakeState.KeepAlive(processBA, true);
        // Every resume re-arms the full-screen ad shown on the next pause.
        _adready = false;
        _adloading = true;
        return "";
    }

    /**
     * Trace: the first failure makes the count 1 and nothing happens, the second makes it 2 and
     * loads the "baner_2" unit, and later failures make 3, 4 and so on without another retry until
     * _globals resets it.
     */
    public static String _adviewpaein_onadfailedtoload(int errorCode) throws Exception {
        // on the second failure, retry with the backup ad unit
        if (++_adfailcount == 2) {
            _adviewpaein_setposition(starter._appprefs.GetString("baner_2"));
        }
        return "";
    }

    /**
     * When the adView banner loads it comes to the front, the Adivery banner and its badge are
     * hidden, and the player bar and its buttons move up to sit on top of the banner.
     */
    public static String _adviewpaein_onadloaded() throws Exception {
        Common.LogImpl("426411010", "AdviewPaein_onAdLoaded", 0);
        try {
            if (mostCurrent.adView.IsInitialized()) {
                mostCurrent.adView.getAdAsB4aView(mostCurrent.activityBA).BringToFront();
            }
            if (starter._regionallowed && mostCurrent.adiveryBanner.IsInitialized()) {
                mostCurrent.adiveryBanner.SendToBack();
                mostCurrent.adiveryBanner.setVisible(false);
                mostCurrent.adImage.setVisible(false);
            }
            // With a screen height of 2000 px, a banner of 150 px and a player background of 200
            // px, the background top becomes 2000 - 150 - 200 = 1650; a play label of 80 px then
            // gets top 1650 + (200 - 80) / 2 = 1710.
            mostCurrent._player_bg.setTop(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                    - mostCurrent.adView.getAdHeight(mostCurrent.activityBA)
                    - mostCurrent._player_bg.getHeight());
            double top = Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                    - mostCurrent.adView.getAdHeight(mostCurrent.activityBA)
                    - mostCurrent._player_bg.getHeight();
            // center the play button inside the player background
            _setplayerposition((int) (top + (mostCurrent._player_bg.getHeight() - mostCurrent._play.getHeight()) / 2.0));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    public static String _adviewpaein_setposition(String adUnitId) throws Exception {
        // Any banner already placed is removed first, so calling this again with another unit id
        // replaces the banner instead of adding a second one.
        if (mostCurrent.adView.IsInitialized()) {
            mostCurrent.adView.getAdAsB4aView(mostCurrent.activityBA).RemoveView();
        }
        AdViewWrapper adView = mostCurrent.adView;
        BA activityBA = mostCurrent.activityBA;
        // Events of this banner use the prefix "AdviewPaein", which routes them to the
        // _adviewpaein_ handlers above; the adaptive size uses the full screen width.
        adView.Initialize(activityBA, "AdviewPaein", adUnitId,
                adView.SIZE_ADAPTIVE(activityBA, Common.PerXToCurrent(100.0F, activityBA)));
        // The banner is added at the bottom edge and loaded only while tasks reports rewards still
        // available, and loading also waits for the mobile ads SDK to be ready; otherwise it stays
        // initialised but unseen.
        if (tasks._isrewardavailable(mostCurrent.activityBA)) {
            int top = Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                    - mostCurrent.adView.getAdHeight(mostCurrent.activityBA);
            int adWidth = mostCurrent.adView.getAdWidth(mostCurrent.activityBA);
            mostCurrent._activity.AddView(mostCurrent.adView.getObject(), 0, top, adWidth,
                    mostCurrent.adView.getAdHeight(mostCurrent.activityBA));
            if (starter._mobileads.getIsAdmobReadyToLoadAds()) {
                mostCurrent.adView.LoadAd();
            }
        }
        return "";
    }

    public static String _advrybner_ad_loaded() throws Exception {
        try {
            // An adView banner that has already loaded takes priority, so the Adivery result is
            // ignored.
            if (mostCurrent.adView.IsAdLoaded()) {
                return "";
            }
            if (!mostCurrent.adImage.IsInitialized()) {
                mostCurrent.adImage.Initialize(mostCurrent.activityBA, "");
            }
            mostCurrent.adImage.RemoveView();
            // A 20 dip badge image from the assets is placed 3 dip from the left, with its top at
            // the screen bottom minus the padding that tasks gives for this screen.
            mostCurrent._activity.AddView(mostCurrent.adImage.getObject(), Common.DipToCurrent(3),
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - tasks._getscreenbasedpadding(mostCurrent.activityBA),
                    Common.DipToCurrent(20), Common.DipToCurrent(20));
            mostCurrent.adImage.setBitmap(Common.LoadBitmap(File.getDirAssets(), "AD.png").getObject());
            mostCurrent.adImage.setGravity(Common.Gravity.FILL);
            mostCurrent.adImage.BringToFront();
            if (mostCurrent.adiveryBanner.IsInitialized()) {
                mostCurrent.adiveryBanner.setVisible(true);
            }
            mostCurrent.adImage.setVisible(true);
            // The player bar is placed just above the bottom padding, then the buttons are centred
            // in it as in _adviewpaein_onadloaded.
            mostCurrent._player_bg.setTop(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                    - tasks._getscreenbasedpadding(mostCurrent.activityBA)
                    - mostCurrent._player_bg.getHeight());
            double top = Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                    - tasks._getscreenbasedpadding(mostCurrent.activityBA)
                    - mostCurrent._player_bg.getHeight();
            // center the play button inside the player background
            _setplayerposition((int) (top + (mostCurrent._player_bg.getHeight() - mostCurrent._play.getHeight()) / 2.0));
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("427066383", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    public static String _amir_onerror(String error, int code) throws Exception {
        // A download error closes the progress dialog and shows a white toast in the app typeface.
        mostCurrent.dialog.Dismiss();
        Common.ToastMessageShow(BA.ObjectToCharSequence(_menu_change("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637",
                Common.Colors.White, mostCurrent.typeface).getObject()), false);
        return "";
    }

    public static String _amir_onprogress(String tag, int progress, long downloaded, long total) throws Exception {
        try {
            // The progress dialog was built with a maximum of 100, so the progress value is
            // applied directly; a failure here is logged only.
            mostCurrent.dialog.setCurrentProgress(progress);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("425034757", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _amir_onsucess(String tag, String dir, String fileName, long size) throws Exception {
        mostCurrent.dialog.Dismiss();
        // The download is copied into internal storage as <_doa_name>.mp3, the name playback reads.
        File.Copy(dir, fileName, File.getDirInternal(), new_main._doa_name + ".mp3");
        // Calling play_Click again starts playback at once, since the mp3 now exists in internal
        // storage.
        _play_click();
        return "";
    }

    public static String _animatepulse(ConcreteViewWrapper view) throws Exception {
        // Two animator sets scale the view on both axes: one from 1.2 to 1.0 over 300 ms and one
        // from 1.0 to 1.3 over 100 ms. Both are started one after another at once rather than
        // chained.
        AnimatorSet pulseIn = new AnimatorSet();
        ObjectAnimator scaleXIn = new ObjectAnimator();
        ObjectAnimator scaleYIn = new ObjectAnimator();
        scaleXIn.InitializeFloat(mostCurrent.activityBA, view.getObject(), "scaleX", 1.2F, 1.0F, "AObj");
        scaleYIn.InitializeFloat(mostCurrent.activityBA, view.getObject(), "scaleY", 1.2F, 1.0F, "AObj");
        scaleXIn.setDuration(300L);
        scaleYIn.setDuration(300L);
        scaleXIn.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        scaleYIn.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        pulseIn.Play(scaleXIn).with(scaleYIn);
        pulseIn.Start();
        AnimatorSet pulseOut = new AnimatorSet();
        ObjectAnimator scaleXOut = new ObjectAnimator();
        ObjectAnimator scaleYOut = new ObjectAnimator();
        scaleXOut.InitializeFloat(mostCurrent.activityBA, view.getObject(), "scaleX", 1.0F, 1.3F, "AObj");
        scaleYOut.InitializeFloat(mostCurrent.activityBA, view.getObject(), "scaleY", 1.0F, 1.3F, "AObj");
        scaleXOut.setDuration(100L);
        scaleYOut.setDuration(100L);
        scaleXOut.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        scaleYOut.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        pulseOut.Play(scaleXOut).with(scaleYOut);
        pulseOut.Start();
        return "";
    }

    // The text in the colour and typeface given, for toasts and message boxes.
    public static CSBuilder _menu_change(String _txt, int _clr, TypefaceWrapper _tf) throws Exception {
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize().Color(_clr).Typeface(_tf.getObject()).Append(BA.ObjectToCharSequence(_txt)).PopAll();
        return _cs;
    }

    // The countdown belongs to the snack panel, so it stops before the panel slides away; the video then shows.
    public static void beforePanelHide() throws Exception {
        snackCountTimer.setEnabled(false);
        _showvideoad();
    }

    public static void _btnsnb_click() throws Exception {
        new ResumableSub_BtnSnb_Click(null).resume(processBA, null);
    }

    public static String _dialog_buttonpressed(MaterialDialogWrapper dialog, String action) throws Exception {
        // negative button cancels the running download
        if (BA.switchObjectToInt(action, MaterialDialogWrapper.ACTION_POSITIVE, MaterialDialogWrapper.ACTION_NEGATIVE,
                MaterialDialogWrapper.ACTION_NEUTRAL) == 1) {
            Object task = mostCurrent.downloadTask;
            if (task != null) {
                mostCurrent.retrofit.Unsubscribe(task);
            }
            mostCurrent.dialog.Dismiss();
        }
        return "";
    }

    public static String _dialog_ghavanin_buttonpressed(MaterialDialogWrapper dialog, String action) throws Exception {
        // The positive button shows the video ad. The negative button closes this dialog,
        // then shows the video ads dialog.
        switch (BA.switchObjectToInt(action, MaterialDialogWrapper.ACTION_POSITIVE,
                MaterialDialogWrapper.ACTION_NEGATIVE)) {
            case 0:
                _showvideoad();
                break;
            case 1:
                dialog.Dismiss();
                _showvideoadsdialog();
                break;
        }
        return "";
    }

    // Shows the rules for removing ads by watching video ads.
    public static String _showrulesdialog() throws Exception {
        MaterialDialogBuilderWrapper wrapper = new MaterialDialogBuilderWrapper();
        wrapper.Initialize(doatxt.mostCurrent.activityBA, "Dialog_Ghavanin");
        JavaObject titleGravity;
        JavaObject contentGravity;
        JavaObject contentTypeface;
        String title;
        String content;
        String positiveText;
        String negativeText;
        // The region flag picks Persian text with end gravity and the bundled medium font, or
        // English text with start gravity and the default typeface.
        if (starter._regionallowed) {
            titleGravity = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                    MaterialDialogBuilderWrapper.GRAVITY_END);
            contentGravity = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                    MaterialDialogBuilderWrapper.GRAVITY_END);
            contentTypeface = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                    starter._iransans_medium.getObject());
            title = "\u0642\u0648\u0627\u0646\u06cc\u0646 \u062d\u0630\u0641 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a";
            content = "- \u062f\u0631\u0635\u0648\u0631\u062a \u062d\u0630\u0641 \u0648 \u0646\u0635\u0628 \u0628\u0631\u0646\u0627\u0645\u0647 \u0634\u0645\u0627\u0631\u0634\u06af\u0631 \u0635\u0641\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n\t\t\n\t- \u062f\u0631 \u0635\u0648\u0631\u062a \u0622\u0628\u062f\u06cc\u062a \u0639\u062f\u062f \u0634\u0645\u0627\u0631\u0634\u06af\u0631 \u0647\u0645\u0686\u0646\u0627\u0646 \u062d\u0641\u0638 \u0645\u06cc\u0634\u0648\u062f \u0648 \u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0646\u0645\u06cc \u0622\u06cc\u062f.\n\t\n\t- \u062f\u0631 \u0628\u0633\u06cc\u0627\u0631\u06cc \u0627\u0632 \u0645\u0648\u0627\u0642\u0639 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0648\u06cc\u062f\u06cc\u0648\u06cc \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc \u0645\u0648\u062c\u0648\u062f \u0646\u0628\u0627\u0634\u062f \u06a9\u0647 \u0628\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0631\u062f \u0641\u06cc\u0644\u062a\u0631 \u0634\u06a9\u0646 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0637\u0631\u0641 \u0645\u06cc \u0634\u0648\u062f.\n\t\n\t- \u0628\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u06f2\u06f0 \u0648\u06cc\u062f\u06cc\u0648\u060c \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u0646\u062f \u0634\u062f.";
            positiveText = "\u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a";
            negativeText = "\u0628\u0627\u0632\u06af\u0634\u062a";
        } else {
            titleGravity = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                    MaterialDialogBuilderWrapper.GRAVITY_START);
            contentGravity = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                    MaterialDialogBuilderWrapper.GRAVITY_START);
            contentTypeface = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), TypefaceWrapper.DEFAULT);
            title = "Ads removal rules";
            content = "- If the program is deleted, the counter will be zero.\n\t\t\n\t- By updating the app. The number of seened ads doesn't change.\n\t\n\t- In some cases, there may not be a promotional video..\n\t\n\t- By watching 20 videos, in-app ads will be removed.";
            positiveText = "View Ad";
            negativeText = "back";
        }
        // The shared csBuilder builder is re-initialised before each styled piece, so each piece must
        // be fully built and converted before the next Initialize call starts over.
        CSBuilder titleBuilder = doatxt.mostCurrent.csBuilder.Initialize().Size(16).Bold();
        titleBuilder = titleBuilder.Typeface(starter._iransans_medium.getObject());
        // Dark grey is reused for title, content, negative button and check box, while the
        // positive button uses its own colour to stand out.
        wrapper.Title(BA.ObjectToCharSequence(titleBuilder.Color(Common.Colors.DarkGray).Append(BA.ObjectToCharSequence(title)).PopAll()
                .getObject()));
        if (starter._regionallowed) {
            BA activityBA = doatxt.mostCurrent.activityBA;
            // The icon is a glyph of the Material Icons font drawn into a bitmap of size 32 and
            // added only in the region branch; MaxIconSize caps it at 100.
            String iconChar = BA.ObjectToString(Common.Chr(57420));
            wrapper.Icon(tasks._createtextbitmap(activityBA, iconChar, 32.0F, -40864,
                    (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()))
                    .getObject()).MaxIconSize(100);
        }
        CSBuilder contentBuilder = doatxt.mostCurrent.csBuilder.Initialize().Size(14).Bold();
        contentBuilder = contentBuilder.Typeface((Typeface) contentTypeface.getObject());
        wrapper.Content(BA.ObjectToCharSequence(contentBuilder.Color(Common.Colors.DarkGray).Append(BA.ObjectToCharSequence(content)).PopAll()
                .getObject()));
        CSBuilder positiveBuilder = doatxt.mostCurrent.csBuilder.Initialize().Size(14).Bold();
        wrapper.PositiveText(BA.ObjectToCharSequence(positiveBuilder.Typeface(starter._iransans_medium.getObject())
                .Color(-13657856).Append(BA.ObjectToCharSequence(positiveText)).PopAll().getObject()));
        CSBuilder negativeBuilder = doatxt.mostCurrent.csBuilder.Initialize().Size(13);
        negativeBuilder = negativeBuilder.Typeface(starter._iransans_medium.getObject());
        wrapper.NegativeText(BA.ObjectToCharSequence(negativeBuilder.Color(Common.Colors.DarkGray).Append(BA.ObjectToCharSequence(negativeText))
                .PopAll().getObject()));
        wrapper.Cancelable(true)
                .ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER)
                .TitleGravity((GravityEnum) titleGravity.getObject())
                .ContentGravity((GravityEnum) contentGravity.getObject())
                .CanceledOnTouchOutside(true).Build().Show();
        return "";
    }

    // Shows the dialog, aligning it to the end unless Persian is used on an RTL layout.
    public static String _pdialogs_rtl(MaterialDialogBuilderWrapper wrapper) throws Exception {
        JavaObject context = new JavaObject();
        context.InitializeContext(processBA);
        if (starter._regionallowed) {
            // RunMethod reaches the static isRTL() of this class through the activity object; only
            // a true result keeps the gravity given by the builder.
            if (context.RunMethod("isRTL", (Object[]) Common.Null).equals(true)) {
                mostCurrent.dialog = wrapper.Show();
            } else {
                mostCurrent.dialog = wrapper.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                        .ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                        .TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                        .ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                        .ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
            }
        } else {
            mostCurrent.dialog = wrapper.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
        }
        return "";
    }

    // Offers to watch another video ad, showing how many are left before ads are removed.
    public static String _showvideoadsdialog() throws Exception {
        // The flag is set before the connection check, so it stays true even when no dialog ends
        // up shown.
        new_main._adsdialogopened = true;
        // watched is derived from the remaining count out of 20; with _advideocount = 7 this gives 13,
        // so the text reads 13 watched and 7 still to go.
        int watched = 20 - _advideocount;
        MaterialDialogBuilderWrapper wrapper = new MaterialDialogBuilderWrapper();
        wrapper.Initialize(doatxt.mostCurrent.activityBA, "DialogVideoAds");
        String content;
        GravityEnum titleGravity;
        Object contentTypeface;
        String firstTimeContent;
        String title;
        String positiveText;
        String negativeText;
        String checkBoxText;
        if (starter._regionallowed) {
            content = "\u062a\u0628\u0631\u06cc\u06a9\u060c \u0634\u0645\u0627 " + BA.NumberToString(watched)
                    + " \u0648\u06cc\u062f\u06cc\u0648 \u062a\u0645\u0627\u0634\u0627 \u06a9\u0631\u062f\u06cc. \u0628\u0627 \u062f\u06cc\u062f\u0646 "
                    + BA.NumberToString(_advideocount)
                    + " \u0648\u06cc\u062f\u06cc\u0648 \u062f\u06cc\u06af\u0647 \u0627\u0632 \u0634\u0631 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062e\u0644\u0627\u0635 \u0645\u06cc\u0634\u06cc!\ud83d\ude0d\n\n\u0645\u06cc\u062e\u0648\u0627\u06cc \u06cc\u0647 \u062a\u0628\u0644\u06cc\u063a \u062f\u06cc\u06af\u0647 \u0628\u0628\u06cc\u0646\u06cc\u061f\ud83d\ude09";
            titleGravity = MaterialDialogBuilderWrapper.GRAVITY_END;
            contentTypeface = starter._iransans_medium.getObject();
            firstTimeContent = "\u0628\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 20 \u062a\u0628\u0644\u06cc\u063a \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n\n\ud83d\ude0d\u0645\u06cc \u062e\u0648\u0627\u06cc \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u061f";
            title = "\u062d\u0630\u0641 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a";
            positiveText = "\u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a";
            negativeText = "\u0642\u0648\u0627\u0646\u06cc\u0646";
            checkBoxText = "\u0627\u06af\u0631 \u062a\u0628\u0644\u06cc\u063a \u0628\u0648\u062f \u062e\u0628\u0631\u0645 \u06a9\u0646";
        } else {
            content = "congratulations\u060c You watched " + BA.NumberToString(watched)
                    + " videos. You will get rid of ads by watching " + BA.NumberToString(_advideocount)
                    + " more videos!\ud83d\ude0d\n\nWant to see another ad?\ud83d\ude09";
            titleGravity = MaterialDialogBuilderWrapper.GRAVITY_START;
            contentTypeface = TypefaceWrapper.DEFAULT;
            firstTimeContent = "By watching 20 video ads, in-app ads will be removed\n\n\ud83d\ude0dDo you want to try?";
            title = "Remove ADS";
            positiveText = "View Ad";
            negativeText = "rules";
            checkBoxText = "Let me know if there is an ad";
        }
        // Without a connection nothing is shown. _advideocount of 20 gives the first-time text, a
        // value above 20 gives empty content, and any value below 20 keeps the progress text built
        // above.
        if (tasks._isconnected(doatxt.mostCurrent.activityBA)) {
            if (_advideocount == 20) {
                content = firstTimeContent;
            } else if (_advideocount >= 20) {
                content = "";
            }
            CSBuilder titleBuilder = doatxt.mostCurrent.csBuilder.Initialize().Size(16).Bold();
            titleBuilder = titleBuilder.Typeface(starter._iransans_medium.getObject());
            wrapper.Title(BA.ObjectToCharSequence(titleBuilder.Color(Common.Colors.DarkGray).Append(BA.ObjectToCharSequence(title)).PopAll()
                    .getObject()));
            if (starter._regionallowed) {
                BA activityBA = doatxt.mostCurrent.activityBA;
                String iconChar = BA.ObjectToString(Common.Chr(57420));
                wrapper.Icon(tasks._createtextbitmap(activityBA, iconChar, 32.0F, -40864,
                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                        TypefaceWrapper.getMATERIALICONS())).getObject()).MaxIconSize(100);
            }
            CSBuilder contentBuilder = doatxt.mostCurrent.csBuilder.Initialize().Size(14).Bold();
            contentBuilder = contentBuilder.Typeface((Typeface) contentTypeface);
            wrapper.Content(BA.ObjectToCharSequence(contentBuilder.Color(Common.Colors.DarkGray).Append(BA.ObjectToCharSequence(content))
                    .PopAll().getObject()));
            CSBuilder positiveBuilder = doatxt.mostCurrent.csBuilder.Initialize().Size(14).Bold();
            wrapper.PositiveText(BA.ObjectToCharSequence(positiveBuilder.Typeface(starter._iransans_medium.getObject())
                    .Color(-13657856).Append(BA.ObjectToCharSequence(positiveText)).PopAll().getObject()));
            CSBuilder negativeBuilder = doatxt.mostCurrent.csBuilder.Initialize().Size(13);
            negativeBuilder = negativeBuilder.Typeface(starter._iransans_medium.getObject());
            wrapper.NegativeText(BA.ObjectToCharSequence(negativeBuilder.Color(Common.Colors.DarkGray).Append(BA.ObjectToCharSequence(negativeText))
                    .PopAll().getObject()));
            CSBuilder checkBoxBuilder = doatxt.mostCurrent.csBuilder.Initialize().Size(14).Bold();
            checkBoxBuilder = checkBoxBuilder.Typeface(starter._iransans_medium.getObject());
            CharSequence checkBoxPrompt = BA.ObjectToCharSequence(checkBoxBuilder.Color(Common.Colors.DarkGray)
                    .Append(BA.ObjectToCharSequence(checkBoxText)).PopAll().getObject());
            // The check box starts from the "ShwRwd_IfReady" preference; changing it raises the
            // DialogVideoAds prompt event handled below, which saves the new value.
            wrapper.CheckBoxPrompt(checkBoxPrompt, starter._userprefs.GetBoolean("ShwRwd_IfReady"));
            wrapper.Cancelable(true)
                    .ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER)
                    .TitleGravity(titleGravity).ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER)
                    .CanceledOnTouchOutside(true).Build().Show();
        }
        return "";
    }

    public static void _dialogtablighhazfshod() throws Exception {
        new ResumableSub_DialogTablighHazfShod(null).resume(processBA, null);
    }

    public static String _dialogvideoads_buttonpressed(MaterialDialogWrapper wrapper, String s) throws Exception {
        // Positive (0) shows a video ad and negative (1) opens the rules dialog; any other action
        // gives -1 and does nothing.
        int action = BA.switchObjectToInt(s, MaterialDialogWrapper.ACTION_POSITIVE,
                MaterialDialogWrapper.ACTION_NEGATIVE);
        if (action != 0) {
            if (action == 1) {
                _showrulesdialog();
            }
        } else {
            _showvideoad();
        }
        return "";
    }

public static String  _dialogvideoads_promptcheckchanged(boolean _ischecked) throws Exception{
// The stored "ShwRwd_IfReady" flag decides, in create and in the snack-again tick, whether the
// offer panel keeps coming back.
if (_ischecked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._starter._userprefs.SetBoolean("ShwRwd_IfReady",anywheresoftware.b4a.keywords.Common.True);
 }else if(_ischecked==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._userprefs.SetBoolean("ShwRwd_IfReady",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _dilogadremoved_buttonpressed(MaterialDialogWrapper _dialog,String _tag) throws Exception{
// The ad-removed dialog is built with AutoDismiss off, so the positive button closes it here.
switch (BA.switchObjectToInt(_tag,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
_dialog.Dismiss();
 break; }
}
;
return "";
}
public static String  _dilogadremoved_ondismiss(MaterialDialogWrapper _dialog) throws Exception{
// Closing the ad-removed dialog recreates the activity through tasks, so the whole create routine
// runs again.
mostCurrent._tasks._recreateactivity(mostCurrent.activityBA);
return "";
}
public static String  _doaasli_on_error(String _message,String _eventname) throws Exception{
// Errors from the Adivery listener registered as "DoaAsli" are only logged.
anywheresoftware.b4a.keywords.Common.LogImpl("427525121","DoaAsli // actOne_On_Error = "+_message,0);
return "";
}
public static String  _doaasli_on_rewarded_ad_closed(String _eventname,boolean _rewarded) throws Exception{
String _youad = "";
_youad = "";
// The message for an unwatched video is picked in the region language before the rewarded result
// is looked at.
if (mostCurrent._starter._regionallowed==anywheresoftware.b4a.keywords.Common.True) { 
_youad = "برای حذف تبلیغات باید ویدیوها رو تا آخر ببینید";}
else {
_youad = "Watch till the end to remove ads.";};
if (_rewarded==anywheresoftware.b4a.keywords.Common.True) { 
// Trace: with 1 video left, a rewarded close makes it 0 and stores "0". If tasks still reports a
// reward available, the offer dialog opens again; otherwise, with 0 or less, the ad-removed dialog
// starts.
_advideocount = (int) (_advideocount-1);
mostCurrent._starter._userprefs.SetString("RewardTedadNamayesh",BA.NumberToString(_advideocount));
// While tasks reports a reward as still available, the dialog is shown again for the next
// video, and ad removal is not started from this call even when the count has reached zero.
if (mostCurrent._tasks._isrewardavailable(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_rewardearned = anywheresoftware.b4a.keywords.Common.True;
_showvideoadsdialog();
 }else {
if (_advideocount<=0) { 
_dialogtablighhazfshod();};
 };
 }else if(_rewarded==anywheresoftware.b4a.keywords.Common.False) { 
// A video closed before the reward shows the message as a long toast and leaves the count
// unchanged.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_youad),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _doaasli_on_rewarded_ad_loaded(String _eventname) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("427590657","DoaAsli // actOne_On_Rewarded_Ad_Loaded",0);
return "";
}
public static String  _enabel_audio_checkedchange(boolean _state) throws Exception{
// The sensor switch follows the audio switch, so turning audio off also turns off touch-free
// scrolling.
mostCurrent._enabel_sensor.setChecked(_state);
return "";
}
public static String  _enabel_sensor_click() throws Exception{
// Turning touch-free scrolling on while audio is off turns audio on, so the sensor switch is never
// left on with audio off.
if (mostCurrent._enabel_audio.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._enabel_sensor.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._enabel_audio.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _getsound_onfailure(String _error) throws Exception{
mostCurrent.dialog.Dismiss();
// Failures whose text contains "Socket closed" close the dialog without a toast; every other
// failure also shows the connection error toast.
if (anywheresoftware.b4a.keywords.Common.Not(_error.contains("Socket closed"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_menu_change("اشکال در برقراری ارتباط",anywheresoftware.b4a.keywords.Common.Colors.White,mostCurrent.typeface).getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _globals() throws Exception{
// Runs from afterFirstLayout before activity_create, once per activity instance, and gives every
// view and list field a fresh wrapper. The static ad counters and flags go back to their start
// values too, so _advideocount is 0 until create reads the stored count.
mostCurrent.lock = new Object();
mostCurrent.retrofit = new Retrofit();
_itemindex = 0;
mostCurrent.player = new MediaPlayerWrapper();
mostCurrent.recyclerView = new Amir_RecyclerView();
// Seven row lists are made here; create initialises indexes 0 to 5 again before rows are loaded.
mostCurrent.itemLists = new List[(int) (7)];
{
int d0 = mostCurrent.itemLists.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent.itemLists[i0] = new List();
}
}
;
mostCurrent.itemList = new List();
mostCurrent.fontSizes = new List();
mostCurrent.extraList = new List();
mostCurrent._seting_list = new List();
mostCurrent.cursor = new SQL.CursorWrapper();
mostCurrent.typeface = new TypefaceWrapper();
// The new wrapper is replaced at once by the shared app font, so typeface and _starter._appfont are
// the same object.
mostCurrent.typeface = mostCurrent._starter._appfont;
mostCurrent.persianFont = new TypefaceWrapper();
// The verse font is loaded from the asset "4.ttf"; the translation text uses typeface instead.
mostCurrent.persianFont = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("4.ttf"));
mostCurrent.dialog = new MaterialDialogWrapper();
mostCurrent._share = new LabelWrapper();
mostCurrent._zomout = new LabelWrapper();
mostCurrent._zomin = new LabelWrapper();
mostCurrent._stop = new LabelWrapper();
mostCurrent._seting = new LabelWrapper();
mostCurrent._play = new LabelWrapper();
mostCurrent._top_image_bg = new ImageViewWrapper();
mostCurrent._icon_top = new ImageViewWrapper();
mostCurrent._player_bg = new ImageViewWrapper();
mostCurrent.mapSettings = new Map();
mostCurrent._enabel_tarjome = new ACSwitchCompatWrapper();
mostCurrent._enabel_audio = new ACSwitchCompatWrapper();
mostCurrent._enabel_sensor = new ACSwitchCompatWrapper();
mostCurrent.phoneWakeState = new Phone.PhoneWakeState();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
_playfromstart = anywheresoftware.b4a.keywords.Common.False;
mostCurrent.adView = new AdViewWrapper();
mostCurrent.rewardedAd = new RewardedAdWrapper();
mostCurrent.adiveryBanner = new AdiveryBannerAd();
_advideocount = (int) (0);
_rewardearned = anywheresoftware.b4a.keywords.Common.False;
mostCurrent.adImage = new ImageViewWrapper();
_adfailcount = (int) (0);
_adready = anywheresoftware.b4a.keywords.Common.False;
mostCurrent.interstitialAd = new InterstitialAdWrapper();
// Starting at 1 lets the first interstitial failure, which makes it 2, trigger the single retry.
_checkloadad_tamamsafhe = (int) (1);
_adiveryplacementid = "";
_adloading = anywheresoftware.b4a.keywords.Common.False;
mostCurrent.csBuilder = new CSBuilder();
mostCurrent.snackPanel = new PanelWrapper();
mostCurrent.snackLabel = new LabelWrapper();
mostCurrent.snackButton = new ButtonWrapper();
_adretrylimit = (int) (6);
mostCurrent.adivery = new Adivery();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
return "";
}
public static String  _interstialadmob_onadfailedtoload(int _errorcode) throws Exception{
// Trace: 1 becomes 2 on the first failure and the "tamamsafhe_2" unit is loaded if the SDK is
// ready; a second failure makes it 3 and nothing more is tried.
_checkloadad_tamamsafhe = (int) (_checkloadad_tamamsafhe+1);
if (_checkloadad_tamamsafhe==2) { 
if (mostCurrent._starter._mobileads.getIsAdmobReadyToLoadAds()==anywheresoftware.b4a.keywords.Common.True) { 
try {
mostCurrent.interstitialAd.LoadAd(mostCurrent._starter._appprefs.GetString("tamamsafhe_2"));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("426476553",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
 };
return "";
}
public static String  _interstialadmob_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("426542081","AdmobTamamsafhe ReceiveAd",0);
return "";
}

public static String  _rewardvideo_onuserearnedreward(RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
// Trace: with 5 videos left the count becomes 4 and "4" is stored. If tasks still reports a reward
// available the offer dialog opens again; if not, the ad-removed dialog starts only when the count
// is 0 or less.
_advideocount = (int) (_advideocount-1);
// remember how many rewarded videos are still to be shown
mostCurrent._starter._appprefs.SetString("RewardTedadNamayesh",BA.NumberToString(_advideocount));
// While rewards remain, the next video is offered; otherwise the ad-removal flow starts, but only
// once the count has reached zero or less.
if (mostCurrent._tasks._isrewardavailable(mostCurrent.activityBA)) { 
_rewardearned = Common.True;
_showvideoadsdialog();
 }else 
{ if (_advideocount<=0) { 
Common.LogImpl("426673160","RewardNmamyesh ELSE "+BA.NumberToString(_advideocount),0);
_dialogtablighhazfshod();
 };};
return "";
}
public static String  _sensor_timer_tick() throws Exception{
// The timer works as a one-shot: its first tick turns it off.
_sensor_timer.setEnabled(Common.False);
return "";
}
public static String  _seting_buttonpressed(MaterialDialogWrapper _dialog,String _which) throws Exception{
List _temp_list = null;
// Only the positive button saves; negative and other actions leave the file and the settings as
// they were.
if (_which.equals(MaterialDialogWrapper.ACTION_POSITIVE)) {
_temp_list = new List();
_temp_list.Initialize();
_sensorsetting = "";
_translationsetting = "";
_audiosetting = "";
if (mostCurrent._enabel_sensor.getChecked()) { 
_sensorsetting = BA.NumberToString(1);
 }else {
_sensorsetting = BA.NumberToString(0);
 };
if (mostCurrent._enabel_tarjome.getChecked()) { 
_translationsetting = BA.NumberToString(1);
 }else {
_translationsetting = BA.NumberToString(0);
 };
if (mostCurrent._enabel_audio.getChecked()) { 
_audiosetting = BA.NumberToString(1);
 }else {
_audiosetting = BA.NumberToString(0);
 };
// stored order: sensor scroll, translation, audio
_temp_list.AddAll(Common.ArrayToList(new String[]{_sensorsetting,_translationsetting,_audiosetting}));
// The file name is the package name followed directly by "seting_ahd.txt"; reading the file back
// keeps _seting_list the same as what is stored.
Common.File.WriteList(Common.File.getDirInternal(),Common.Application.getPackageName()+"seting_ahd.txt",_temp_list);
mostCurrent._seting_list = Common.File.ReadList(Common.File.getDirInternal(),Common.Application.getPackageName()+"seting_ahd.txt");
// Refreshing the adapter rebinds every row, so the translation lines appear or vanish at once.
mostCurrent.recyclerView.getAdapter2().NotifyDataSetChanged();
}
return "";
}
public static String  _seting_click() throws Exception{
List _seting_list = null;
_seting_list = new List();
_seting_list.Initialize();
_animatepulse((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._seting.getObject())));
// toggles the translation setting
switch (BA.switchObjectToInt(_translationsetting,BA.NumberToString(1),BA.NumberToString(0))) {
case 0: {
_translationsetting = BA.NumberToString(0);
// The first and third entries keep their stored values. Only the middle entry reflects the toggle.
_seting_list.AddAll(Common.ArrayToList(new String[]{BA.ObjectToString(mostCurrent._seting_list.Get((int) (0))),_translationsetting,BA.ObjectToString(mostCurrent._seting_list.Get((int) (2)))}));
Common.File.WriteList(Common.File.getDirInternal(),Common.Application.getPackageName()+"seting_ahd.txt",_seting_list);
mostCurrent._seting_list = Common.File.ReadList(Common.File.getDirInternal(),Common.Application.getPackageName()+"seting_ahd.txt");
mostCurrent.recyclerView.getAdapter2().NotifyDataSetChanged();
 break; }
case 1: {
_translationsetting = BA.NumberToString(1);
_seting_list.AddAll(Common.ArrayToList(new String[]{BA.ObjectToString(mostCurrent._seting_list.Get((int) (0))),_translationsetting,BA.ObjectToString(mostCurrent._seting_list.Get((int) (2)))}));
Common.File.WriteList(Common.File.getDirInternal(),Common.Application.getPackageName()+"seting_ahd.txt",_seting_list);
mostCurrent._seting_list = Common.File.ReadList(Common.File.getDirInternal(),Common.Application.getPackageName()+"seting_ahd.txt");
mostCurrent.recyclerView.getAdapter2().NotifyDataSetChanged();
 break; }
}
;
return "";
}
public static String  _seting_customviewready(MaterialDialogWrapper _dialog,PanelWrapper _panel,int _height) throws Exception{
// Runs when the settings dialog's custom panel is ready: the file is read again, and each switch
// is checked unless its stored entry is exactly "0".
mostCurrent._seting_list = Common.File.ReadList(Common.File.getDirInternal(),Common.Application.getPackageName()+"seting_ahd.txt");
mostCurrent._enabel_sensor.Initialize(mostCurrent.activityBA,"enabel_sensor");
mostCurrent._enabel_sensor.setChecked(Common.True);
mostCurrent._enabel_sensor.setGravity(Common.Gravity.CENTER);
mostCurrent._enabel_sensor.setTypeface(mostCurrent._translator.typefaceDefault.getObject());
mostCurrent._enabel_sensor.setText(BA.ObjectToCharSequence("اسکرول بدون لمس"));
if ((mostCurrent._seting_list.Get((int) (0))).equals((Object)("0"))) { 
mostCurrent._enabel_sensor.setChecked(Common.False);
 }else {
mostCurrent._enabel_sensor.setChecked(Common.True);
 };
// The three switches sit 10%x from the left, each 60%x wide and 8%y tall; the first is 5 dip below
// the panel top.
_panel.AddView((View)(mostCurrent._enabel_sensor.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._enabel_tarjome.Initialize(mostCurrent.activityBA,"enabel_Tarjome");
mostCurrent._enabel_tarjome.setGravity(Common.Gravity.CENTER);
mostCurrent._enabel_tarjome.setTypeface(mostCurrent._translator.typefaceDefault.getObject());
mostCurrent._enabel_tarjome.setText(BA.ObjectToCharSequence("نمایش ترجمه"));
if ((mostCurrent._seting_list.Get((int) (1))).equals((Object)("0"))) { 
mostCurrent._enabel_tarjome.setChecked(Common.False);
 }else {
mostCurrent._enabel_tarjome.setChecked(Common.True);
 };
// Each next switch's top is the previous switch's top plus its height plus 5 dip, so the previous
// switch must already be added for getTop and getHeight to hold real values.
_panel.AddView((View)(mostCurrent._enabel_tarjome.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._enabel_sensor.getTop()+mostCurrent._enabel_sensor.getHeight()+Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._enabel_audio.Initialize(mostCurrent.activityBA,"enabel_Audio");
mostCurrent._enabel_audio.setGravity(Common.Gravity.CENTER);
mostCurrent._enabel_audio.setTypeface(mostCurrent._translator.typefaceDefault.getObject());
mostCurrent._enabel_audio.setText(BA.ObjectToCharSequence("پخش صوت"));
if ((mostCurrent._seting_list.Get((int) (2))).equals((Object)("0"))) { 
mostCurrent._enabel_audio.setChecked(Common.False);
 }else {
mostCurrent._enabel_audio.setChecked(Common.True);
 };
_panel.AddView((View)(mostCurrent._enabel_audio.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._enabel_tarjome.getTop()+mostCurrent._enabel_tarjome.getHeight()+Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// The panel height is set to end 5 dip below the last switch, so the dialog fits all three.
_panel.setHeight(mostCurrent._enabel_audio.getTop()+mostCurrent._enabel_audio.getHeight()+Common.DipToCurrent((int) (5)));
return "";
}
public static String  _seting2_click() throws Exception{
MaterialDialogBuilderWrapper _builder = null;
_builder = new MaterialDialogBuilderWrapper();
// The event name "Seting" routes the custom view and button events of this dialog to
// _seting_customviewready and _seting_buttonpressed.
_builder.Initialize(mostCurrent.activityBA,"Seting");
// CustomView with a 96 dip height makes room for the panel that _seting_customviewready fills;
// both typeface slots use the translator's default font.
_builder.Title(BA.ObjectToCharSequence("تنظیمات")).PositiveText(BA.ObjectToCharSequence("قبول")).NegativeText(BA.ObjectToCharSequence("انصراف")).Typeface(mostCurrent._translator.typefaceDefault.getObject(),mostCurrent._translator.typefaceDefault.getObject()).CustomView(Common.False,Common.DipToCurrent((int) (96))).Show();
return "";
}
public static String  _setpanelcorners(PanelWrapper _p,int _r0,int _r1,float[] _radii) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// the panel radii are set by the activity's own setPanelRadii method
_jo.InitializeContext(processBA);
// r0 and r1 are the two gradient colours and radii holds the eight corner radius values passed to
// setPanelRadii.
_jo.RunMethod("setPanelRadii",new Object[]{(Object)(_p.getObject()),(Object)(_r0),(Object)(_r1),(Object)(_radii)});
return "";
}
public static String  _setplayerposition(int _top) throws Exception{
// The play, stop, zoom, settings and share labels share one row, so all six take the same top.
mostCurrent._play.setTop(_top);
mostCurrent._stop.setTop(_top);
mostCurrent._zomin.setTop(_top);
mostCurrent._zomout.setTop(_top);
mostCurrent._seting.setTop(_top);
mostCurrent._share.setTop(_top);
return "";
}
public static String  _share_click() throws Exception{
// The share label's click handler closes this activity.
mostCurrent._activity.Finish();
return "";
}
public static String  _showvideoad() throws Exception{
String _message = "";
String _title = "";
String _buttonlabel = "";
_message = "";
_title = "";
_buttonlabel = "";
// Clearing _adloading first means a pause caused by the video ad does not also show the
// interstitial in _activity_pause.
_adloading = Common.False;
if (mostCurrent._starter._regionallowed) { 
_message = "در حال حاضر تبلیغ موجود نیست لطفا بعداً امتحان کنید";
_title = "خطای نمایش تبلیغ!";
_buttonlabel = "باشه";
 }else {
_message = "No ads available. Please try again later!";
_title = "Error!";
_buttonlabel = "ok";
 };
try { 
// try the rewarded ad first, then Adivery, else tell the user no ad is available
if (mostCurrent.rewardedAd.IsLoaded()==Common.True) { 
mostCurrent.rewardedAd.Show();
// _rewardearned is reset whenever the rewarded ad is shown; the reward handlers set it true again
// when the count goes down and rewards remain.
_rewardearned = Common.False;
 }else 
{ if (mostCurrent.adivery.IsLoaded(mostCurrent.activityBA,mostCurrent._starter._appprefs.GetString("adivery_reward"))) { 
mostCurrent.adivery.Show(mostCurrent.activityBA,mostCurrent._starter._appprefs.GetString("adivery_reward"));
 }else {
// When neither source has an ad, a message box in the region language says none is available; both
// texts use the shared builder in turn.
Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent.csBuilder.Initialize().Size((int) (14)).Color(Common.Colors.DarkGray).Typeface(mostCurrent._starter._iransans_medium.getObject()).Append(BA.ObjectToCharSequence(_message)).PopAll().getObject()),BA.ObjectToCharSequence(mostCurrent.csBuilder.Initialize().Size((int) (16)).Color(Common.Colors.DarkGray).Typeface(mostCurrent._starter._iransans_medium.getObject()).Append(BA.ObjectToCharSequence(_title)).PopAll().getObject()),"",_buttonlabel,"",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.True);
 };};
 } 
       catch (Exception e26) {
			// Any error while showing is stored only, so the tap simply has no visible effect.
			processBA.setLastException(e26); };
return "";
}

	public static String _stop_click() throws Exception{ 
        // Pause keeps the player position, and play_Click reloads the file only at position 0, so
        // the next play continues from here.
        mostCurrent.player.Pause();
        _animatepulse((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._stop.getObject()));
        // The playing row goes back to the normal row colour, the same value _load_ofline gives
        // every row.
        mostCurrent.itemLists[4].Set(_playingrow, 1023410175);
        mostCurrent.recyclerView.getAdapter2().NotifyDataSetChanged();
        Phone.PhoneWakeState _wake = new Phone.PhoneWakeState();
        // A new wake-state object is used to release the keep-alive, so the screen may turn off
        // again after stopping.
        _wake.ReleaseKeepAlive();
		return "";
	}
	public static void _timcuntsnk_tick() throws Exception{
ResumableSub_TimCuntSnk_Tick rsub = new ResumableSub_TimCuntSnk_Tick(null);
rsub.resume(processBA, null);
}
// Counts down on the reward banner; at zero the banner slides away and the ad view comes back.
public static class ResumableSub_TimCuntSnk_Tick extends BA.ResumableSub {
public ResumableSub_TimCuntSnk_Tick(com.dorbenia.go.doatxt parent) {
this.parent = parent;
}
com.dorbenia.go.doatxt parent;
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
 if (true) continue;
case 1:
this.state = 6;
// parent is null here, but mostCurrent is static, so parent.mostCurrent still resolves to the live
// screen.
if (parent.mostCurrent._starter._regionallowed /*boolean*/ ) { 
this.state = 3;
}
else {
this.state = 5;
}
if (true) continue;
case 3:
this.state = 6;
_matn = "\u062a\u0628\u0644\u06cc\u063a \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062d\u0627\u0636\u0631 \u0627\u0633\u062a. \u0628\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u200c\u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646\u200c\u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u062f \u0634\u062f";
 if (true) continue;
case 5:
this.state = 6;
_matn = "By watching video ads, in-app ads will be removed!";
 if (true) continue;
case 6:
this.state = 7;
// Each tick runs this once: the counter drops by 1 and the panel text shows it in brackets after
// the message.
parent.rewardCounter = (int) ((parent.rewardCounter)-(1));
parent.mostCurrent.snackLabel.setText(BA.ObjectToCharSequence(_matn+" ("+BA.NumberToString(parent.rewardCounter)+")"));
if (true) break;
case 7:
this.state = 16;
// Trace: from 6, six ticks a second apart bring it to 0; only then does the panel leave, so it
// stays up for about 6 seconds.
if (parent.rewardCounter==0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.rewardCounter = (int) (6);
// Moving the panel to 100%y slides it just below the screen over 500 ms; the sleep of 250 ms lets
// it leave before the banner returns.
parent.mostCurrent.snackPanel.SetLayoutAnimated((int) (500),(int) (0),Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA),Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),Common.PerYToCurrent((float) (11),parent.mostCurrent.activityBA));
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (250));
this.state = 17;
return;
case 17:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
if (parent.mostCurrent.adView.IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
parent.mostCurrent.adView.getAdAsB4aView(parent.mostCurrent.activityBA).SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 15:
this.state = 16;
// The countdown timer stops only after the panel has been hidden; snackAgainTimer can bring the
// panel back later.
snackCountTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _timeletshowsnakagain_tick() throws Exception{
// With "ShwRwd_IfReady" off the timer stops for good, and the panel does not return until create
// runs again.
if (mostCurrent._starter._userprefs.GetBoolean("ShwRwd_IfReady")==anywheresoftware.b4a.keywords.Common.False) {
snackAgainTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
}else {
// The panel slides in only when a rewarded ad from either source is loaded; the adView banner is
// hidden first so the two do not overlap.
if ((mostCurrent.rewardedAd.IsLoaded() || mostCurrent.adivery.IsLoaded(mostCurrent.activityBA,mostCurrent._starter._appprefs.GetString("adivery_reward")))) { 
 if (mostCurrent.adView.IsInitialized()) { 
mostCurrent.adView.getAdAsB4aView(mostCurrent.activityBA).setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent.snackPanel.SetLayoutAnimated((int) (500),(int) (0),Common.PerYToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
snackCountTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// The interval becomes 30 seconds after the first tick whether or not the panel was shown.
snackAgainTimer.setInterval((long) (30000));
 };
return "";
}
public static String  _timshwdilogrewrad_tick() throws Exception{
// The timer is turned off first, so the dialog is offered at most once per create.
rewardDialogTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The dialog opens only while rewards are available, ads have not been removed and a rewarded ad
// from either source is loaded.
if (mostCurrent._tasks._isrewardavailable(mostCurrent.activityBA)) { 
if (mostCurrent._new_main._adsremoved==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent.rewardedAd.IsLoaded() || mostCurrent.adivery.IsLoaded(mostCurrent.activityBA,mostCurrent._starter._appprefs.GetString("adivery_reward"))) { 
_showvideoadsdialog();
 };
 };
 };
return "";
}
public static String  _zomin_click() throws Exception{
_animatepulse((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._zomin.getObject()));
try { {
// Trace: with 20 at row 0 every row becomes 21; the size of row 0 stands for all rows, since the
// loops keep them equal.
final float newSize = (float) (BA.ObjectToNumber(mostCurrent.fontSizes.Get((int) (0)))+1);
final int step3 = 1;
// The loop runs over itemList, so fontSizes must hold at least as many entries; _load_ofline adds
// to both together. With no rows, Get(0) throws and the error is logged.
final int limit3 = (int) (mostCurrent.itemList.getSize()-1);
for (int i = (int) (0); (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3); i = ((int)(0 + i + step3)) ) {
mostCurrent.fontSizes.Set(i,newSize);
 }
};
// Saves the size now shown as the default.
mostCurrent._starter._defaultvalue /*int*/  = (int) (BA.ObjectToNumber(mostCurrent.fontSizes.Get((int) (0))));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("425755658",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// The refresh runs even after a caught error, so the list always redraws.
mostCurrent.recyclerView.getAdapter2().NotifyDataSetChanged();
return "";
}
public static String  _zomout_click() throws Exception{
try { _animatepulse((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._zomout.getObject()));
{
// Trace: with 20 at row 0 every row becomes 19; the value keeps falling by 1 on each tap, and this
// method sets no lower limit.
final float newSize = (float) (BA.ObjectToNumber(mostCurrent.fontSizes.Get((int) (0)))-1);
final int step3 = 1;
final int limit3 = (int) (mostCurrent.itemList.getSize()-1);
for (int i = (int) (0); (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3); i = ((int)(0 + i + step3)) ) {
mostCurrent.fontSizes.Set(i,newSize);
 }
};
// Saves the size now shown as the default.
mostCurrent._starter._defaultvalue /*int*/  = (int) (BA.ObjectToNumber(mostCurrent.fontSizes.Get((int) (0))));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("425821193",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent.recyclerView.getAdapter2().NotifyDataSetChanged();
return "";
}

    public
    void setOverScrollFalse(View v) {
        // OVER_SCROLL_NEVER turns off the overscroll effect of the given view.
        v.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

	public static boolean isRTL() {
		// Uses the current default locale of the device.
		return isRTL(Locale.getDefault());
	}

	public static boolean isRTL(Locale locale) {
		// Only the first character of the locale's display name is checked; R or AL directionality
		// gives true. An empty display name would make charAt(0) throw.
		final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
		return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
	}

	public void setPanelRadii(View v, int gs, int ge, float[] r) {	
		// The gradient runs from gs on the right to ge on the left; r holds eight values, an x and
		// a y radius for each corner starting top-left and going clockwise.
		GradientDrawable gdg = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{gs, ge});
		gdg.setCornerRadii(r);
        // setBackground exists from API 16, so older versions use the older setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			v.setBackground(gdg);
		else
			v.setBackgroundDrawable(gdg);
		
	}

	public static String _abute_me1_simpleitemselected(MaterialDialogWrapper _dialog, int _index,
			MaterialSimpleListItemWrapper _itemname) throws Exception {
		return "";
	}

	public static boolean _activity_keypress(int _keycode) throws Exception {
		// Returning false makes HandleKeyDelayed treat every key as unhandled, so back finishes
		// the activity and other keys go to default handling.
		return false;
	}

	public static String _advrybner_ad_clicked() throws Exception {
		return "";
	}

	public static String _advrybner_on_error(String _errno) throws Exception {
		return "";
	}

	public static String _dialogvideoads_ondismiss(MaterialDialogWrapper _dialog) throws Exception {
		return "";
	}

	public static String _doaasli_interstitial_ad_clicked(String _appid) throws Exception {
		return "";
	}

	public static String _doaasli_interstitial_ad_closed(String _appid) throws Exception {
		return "";
	}

	public static String _doaasli_on_interstitial_ad_loaded(String _appid) throws Exception {
		return "";
	}

	public static String _doaasli_on_interstitial_ad_shown(String _appid) throws Exception {
		return "";
	}

	public static String _doaasli_on_rewarded_ad_clicked(String _appid) throws Exception {
		return "";
	}

	public static String _doaasli_on_rewarded_ad_shown(String _appid) throws Exception {
		return "";
	}

	public static String _lv_onscrollstatechanged(int _scrollstate2) throws Exception {
		return "";
	}

	public static void _msgbox_result(int _result) throws Exception {
	}

	public static String _rewardvideo_onadfailedtoshowfullscreencontent(int _adcode) throws Exception {
		return "";
	}

	// A shown rewarded ad is used up: the next one loads while videos are still needed (as on the tools screen).
	public static String _rewardvideo_onaddismissedfullscreencontent() throws Exception {
		// The next rewarded ad is requested only while rewards are still available and the mobile
		// ads SDK is ready.
		if (tasks._isrewardavailable(mostCurrent.activityBA) && starter._mobileads.getIsAdmobReadyToLoadAds()) {
			mostCurrent.rewardedAd.LoadAd(starter._appprefs.GetString("reward_1"));
		}
		return "";
	}

	public static String _rewardvideo_onadimpression() throws Exception {
		return "";
	}

	public static String _rewardvideo_onadloaded(RewardedAdWrapper.RewardItemWrapper _reward) throws Exception {
		return "";
	}

	public static String _rewardvideo_onadshowedfullscreencontent() throws Exception {
		return "";
	}

	public static String _timer1_tick() throws Exception {
		return "";
	}

// Resumable sub: each case is one step, Wait For returns and the sub resumes at the stored state.
public static class ResumableSub_play_Click extends BA.ResumableSub {
public ResumableSub_play_Click(com.dorbenia.go.doatxt parent) {
this.parent = parent;
}
com.dorbenia.go.doatxt parent;
anywheresoftware.b4a.phone.Phone.PhoneWakeState _p = null;
int _result = 0;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 28;
// The mp3 is looked for in internal storage under <_doa_name>.mp3; without it the user is asked to
// download it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),new_main._doa_name+".mp3")) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 19;
// Playback needs the audio setting (index 2) to be exactly "1"; any other value shows a toast
// instead.
if ((mostCurrent._seting_list.Get((int) (2))).equals("1")) { 
this.state = 6;
}else {
this.state = 18;
}if (true) break;

case 6:
this.state = 7;
_p = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
// The screen is kept on while playing; stop_Click and _activity_pause release it.
_p.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
_animatepulse((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._play.getObject()))));
if (true) break;

case 7:
this.state = 12;
// The file is loaded only when the position is 0, so a paused player resumes where it stopped
// instead of starting over.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent.player.getPosition()>0)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
mostCurrent.player.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),new_main._doa_name+".mp3");
 if (true) break;

case 12:
this.state = 13;
;
if (true) break;

case 13:
this.state = 16;
// When _playfromstart is set, playback restarts from the first item. The highlight and scroll
// below then use index 0.
if (_playfromstart==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_playfromstart = anywheresoftware.b4a.keywords.Common.False;
_playingrow = (int) (0);
 if (true) break;

case 16:
this.state = 19;
mostCurrent.player.Play();
// _playingrow must be a valid row index in both the recycler view and itemLists[4]. The scroll and
// the colour both use it.
mostCurrent.recyclerView.SmoothScrollToPosition(_playingrow);
// highlight colour of the item being played
mostCurrent.itemLists[(int) (4)].Set(_playingrow,-1766659086);
mostCurrent.recyclerView.getAdapter2().NotifyDataSetChanged();
 if (true) break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u067e\u062e\u0634 \u0628\u0627\u06cc\u062f \u067e\u062e\u0634 \u0635\u0648\u062a \u0641\u0639\u0627\u0644 \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 19:
this.state = 28;
;
 if (true) break;

case 21:
this.state = 22;
// The message box has no positive text, and the two other buttons are cancel and negative; its
// result comes back through Wait For below.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_menu_change("\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u062f\u0639\u0627 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f.",anywheresoftware.b4a.keywords.Common.Colors.Black,mostCurrent.typeface).getObject()),BA.ObjectToCharSequence(""),"","\u0628\u06cc\u062e\u06cc\u0627\u0644","\u062f\u0631\u06cc\u0627\u0641\u062a",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.True);
// The sub returns here and resumes in state 29 when msgbox_result arrives, taking the button code
// from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 29;
return;
case 29:
this.state = 22;
_result = (java.lang.Integer) result[0];
;
if (true) break;

case 22:
this.state = 27;
// Only the negative button (case 1) starts the download; positive and cancel end the routine
// without action.
switch (BA.switchObjectToInt(_result,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
this.state = 24;
;
 if (true) break;
}
case 1: {
this.state = 26;
;
mostCurrent.retrofit.Initialize2(processBA,"http://doa-audio.example");
// The file is requested as <_doa_name>.mp3. This is the same name the Exists check looks for in
// the internal directory. Progress and completion arrive through events prefixed "Amir".
mostCurrent.downloadTask = mostCurrent.retrofit.Download("Amir","http://doa-audio.example/doa/"+new_main._doa_name+".mp3");
anywheresoftware.b4a.keywords.Common.LogImpl("424903713",new_main._doa_name+".mp3",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_builder.Initialize(mostCurrent.activityBA,"Dialog");
// The progress dialog cannot be cancelled by touch, shows determinate progress up to 100 and has a
// negative button. Its event name "Dialog" sends that button to _dialog_buttonpressed, which stops
// the download.
_builder.Title(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u062f\u0639\u0627")).Content(BA.ObjectToCharSequence("\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f...")).ContentGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_CENTER).Typeface(mostCurrent.typeface.getObject(),mostCurrent.typeface.getObject()).Cancelable(anywheresoftware.b4a.keywords.Common.False).BackgroundColor((int) (0xfff2f2f2)).Progress2(anywheresoftware.b4a.keywords.Common.False,(int) (100),anywheresoftware.b4a.keywords.Common.False).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644"));
// _pdialogs_rtl shows the dialog and stores it in mostCurrent.dialog, the dialog that the Amir
// progress, success and error handlers update or close.
_pdialogs_rtl(_builder);
 if (true) break;
}
}
;
 if (true) break;

case 24:
this.state = 27;
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
this.state = 28;
;
 if (true) break;

case 28:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_pbg_click extends BA.ResumableSub {
public ResumableSub_pbg_click(com.dorbenia.go.doatxt parent) {
this.parent = parent;
}
com.dorbenia.go.doatxt parent;
anywheresoftware.b4a.objects.PanelWrapper _tg = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pbg = null;
anywheresoftware.b4a.phone.Phone.PhoneWakeState _p = null;
int _result = 0;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
int step4;
int limit4;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 28;
// A row tap does nothing at all unless the audio setting is "1"; there is no message in that case.
if ((mostCurrent._seting_list.Get((int) (2))).equals("1")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 27;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),new_main._doa_name+".mp3")) { 
this.state = 6;
}else {
this.state = 20;
}if (true) break;

case 6:
this.state = 7;
_tg = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tapped row panel; its tag holds the row index set in _lv_onbindviewholder.
_tg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (true) break;

case 7:
this.state = 18;
step4 = 1;
limit4 = (int) (mostCurrent.itemList.getSize()-1);
_i = (int) (0) ;
this.state = 29;
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 17;
// The tag is an Integer, compared with the boxed loop index, so each row other than the tapped one
// goes back to the normal colour.
if (_tg.getTag().equals((Object)(_i))==false) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 17;
mostCurrent.itemLists[(int) (4)].Set(_i,1023410175);
 if (true) break;

case 14:
this.state = 17;
// highlight colour of the item being played
mostCurrent.itemLists[(int) (4)].Set((int) (BA.ObjectToNumber(_tg.getTag())),-1766659086);
 if (true) break;

case 17:
this.state = 30;
;
 if (true) break;

case 18:
this.state = 27;
;
_pbg = new anywheresoftware.b4a.objects.PanelWrapper();
_pbg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// _playingrow takes the tapped row, so a later play_Click highlights and scrolls to this row.
_playingrow = (int) (BA.ObjectToNumber(_pbg.getTag()));
// The file is loaded again, so playback starts from the start of the mp3 whichever row was tapped;
// only the highlight and scroll follow the row.
mostCurrent.player.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),new_main._doa_name+".mp3");
// Clearing _playfromstart stops the next play_Click from resetting _playingrow to 0.
_playfromstart = anywheresoftware.b4a.keywords.Common.False;
mostCurrent.player.Play();
mostCurrent.recyclerView.getAdapter2().NotifyDataSetChanged();
// The scroll happens after the adapter refresh, so the new colours are already bound when the row
// comes into view.
mostCurrent.recyclerView.SmoothScrollToPosition((int) (BA.ObjectToNumber(_pbg.getTag())));
_p = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_p.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 20:
this.state = 21;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_menu_change("\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u062f\u0639\u0627 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f.",anywheresoftware.b4a.keywords.Common.Colors.Black,mostCurrent.typeface).getObject()),BA.ObjectToCharSequence(""),"","\u0628\u06cc\u062e\u06cc\u0627\u0644","\u062f\u0631\u06cc\u0627\u0641\u062a",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 31;
return;
case 31:
this.state = 21;
_result = (java.lang.Integer) result[0];
;
if (true) break;

case 21:
this.state = 26;
switch (BA.switchObjectToInt(_result,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
this.state = 23;
;
 if (true) break;
}
case 1: {
this.state = 25;
;
// The download branch is the same as in play_Click: on success _amir_onsucess copies the file and
// calls play_Click.
mostCurrent.retrofit.Initialize2(processBA,"http://doa-audio.example");
mostCurrent.downloadTask = mostCurrent.retrofit.Download("Amir","http://doa-audio.example/doa/"+new_main._doa_name+".mp3");
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_builder.Initialize(mostCurrent.activityBA,"Dialog");
_builder.Title(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u062f\u0639\u0627")).Content(BA.ObjectToCharSequence("\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f...")).ContentGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_CENTER).Typeface(mostCurrent.typeface.getObject(),mostCurrent.typeface.getObject()).Cancelable(anywheresoftware.b4a.keywords.Common.False).BackgroundColor((int) (0xfff2f2f2)).Progress2(anywheresoftware.b4a.keywords.Common.False,(int) (100),anywheresoftware.b4a.keywords.Common.False).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644"));
_pdialogs_rtl(_builder);
 if (true) break;
}
}
;
 if (true) break;

case 23:
this.state = 26;
 if (true) break;

case 25:
this.state = 26;
 if (true) break;

case 26:
this.state = 27;
;
 if (true) break;

case 27:
this.state = 28;
;
 if (true) break;

case 28:
this.state = -1;
;
if (true) break;

case 29:
// loop condition of the For over itemList
this.state = 18;
// The condition covers both directions of a For loop. With step4 fixed at 1, only the upward branch
// applies, ending after _i equals limit4.
if (step4 > 0 && _i <= limit4 || step4 < 0 && _i >= limit4) {
this.state = 9;
}
if (true) break;

case 30:
this.state = 29;
_i = _i + step4 ;
if (true) break;
}
}
}
}

	public static class ResumableSub_LOADADS extends BA.ResumableSub {
		public ResumableSub_LOADADS(com.dorbenia.go.doatxt parent) {
			this.parent = parent;
		}
		com.dorbenia.go.doatxt parent;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
// Ad setup waits 100 ms and resumes in state 14 before touching the views.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 14;
return;
case 14:
this.state = 1;
// The first banner uses the "baner_1" unit; _adviewpaein_onadfailedtoload switches to "baner_2"
// after two failures.
_adviewpaein_setposition(mostCurrent._starter._appprefs.GetString("baner_1"));
mostCurrent.adImage.Initialize(mostCurrent.activityBA,"");
mostCurrent.adImage.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Event prefixes "interstialAdmob" and "rewardVideo" route these ads to the _interstialadmob_ and
// _rewardvideo_ handlers.
mostCurrent.interstitialAd.Initialize(mostCurrent.activityBA,"interstialAdmob");
mostCurrent.rewardedAd.Initialize(mostCurrent.activityBA,"rewardVideo");
if (true) break;

case 1:
this.state = 13;
// The rewarded and interstitial ads are requested only while rewards are available and the SDK is
// ready; when no rewards are left nothing is loaded here.
if (mostCurrent._tasks._isrewardavailable(mostCurrent.activityBA)==true) { 
this.state = 3;
}else {
this.state = 12;
}if (true) break;

case 3:
this.state = 4;

case 4:
this.state = 7;
if (mostCurrent._starter._mobileads.getIsAdmobReadyToLoadAds()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent.rewardedAd.LoadAd(mostCurrent._starter._appprefs.GetString("reward_1"));
mostCurrent.interstitialAd.LoadAd(mostCurrent._starter._appprefs.GetString("tamamsafhe_1"));
if (true) break;

case 7:
this.state = 10;
if (mostCurrent._starter._regionallowed) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// In the allowed region the Adivery banner is added hidden; _advrybner_ad_loaded shows it only
// when the adView banner has not loaded.
mostCurrent.adiveryBanner.Initialize2(mostCurrent.activityBA,"AdvryBner",mostCurrent._starter._appprefs.GetString("adivery_baner"),mostCurrent.adiveryBanner.SMART_BANNER);
// The banner sits at the bottom of the screen.
mostCurrent._activity.AddView((View)(mostCurrent.adiveryBanner.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tasks._getscreenbasedpadding(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._tasks._getscreenbasedpadding(mostCurrent.activityBA));
mostCurrent.adiveryBanner.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 10:
this.state = 13;
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = -1;
if (true) break;
}
}
}
}

	public static class ResumableSub_DialogTablighHazfShod extends BA.ResumableSub {
		public ResumableSub_DialogTablighHazfShod(com.dorbenia.go.doatxt parent) {
			this.parent = parent;
		}
		com.dorbenia.go.doatxt parent;
		String _matn = "";
		String _titr = "";
		String _ok = "";
		CSBuilder _content = null;
		MaterialDialogBuilderWrapper _dilogadremoved = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

while (true) {
try {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
// The banner is hidden before the dialog; the sleep of 0 lets the message queue run once, and the
// sub resumes in state 12.
mostCurrent.adView.getAdAsB4aView(mostCurrent.activityBA).setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 12;
return;
case 12:
this.state = 1;
_matn = "";
_titr = "";
_ok = "";
if (true) break;

case 1:
this.state = 6;
if (mostCurrent._starter._regionallowed) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_matn = "\u062a\u0628\u0631\u06cc\u06a9 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u0634\u062f.";
_titr = "\u062d\u0630\u0641 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a!\ud83d\ude0d";
_ok = "\u0628\u0627\u0634\u0647";
if (true) break;

case 5:
this.state = 6;
_matn = "Ads removed";
_titr = "Remove Ads!";
_ok = "ok";
if (true) break;

case 6:
this.state = 11;
// Entering the try block: catchState 10 makes an error while building the dialog jump to state 10,
// where it is logged.
this.catchState = 10;
this.state = 8;
if (true) break;

case 8:
this.state = 11;
this.catchState = 10;
_content = new CSBuilder();
_content.Initialize().Size((int) (14)).Typeface(mostCurrent._starter._iransans_medium.getObject()).Bold().Color(Common.Colors.DarkGray).Append(BA.ObjectToCharSequence(_matn)).PopAll();
_dilogadremoved = new MaterialDialogBuilderWrapper();
_dilogadremoved.Initialize(mostCurrent.activityBA,"DilogAdRemoved");
// The title and button are built one after another on the shared csBuilder, each converted before
// the next Initialize; AutoDismiss off leaves closing to _dilogadremoved_buttonpressed.
_dilogadremoved.Title(BA.ObjectToCharSequence(mostCurrent.csBuilder.Initialize().Size((int) (16)).Bold().Color((int) (-13657856)).Typeface(mostCurrent._starter._iransans_medium.getObject()).Append(BA.ObjectToCharSequence(_titr)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).PopAll().getObject())).Content(BA.ObjectToCharSequence(_content.getObject())).PositiveText(BA.ObjectToCharSequence(mostCurrent.csBuilder.Initialize().Size((int) (14)).Color((int) (-13657856)).Bold().Typeface(mostCurrent._starter._iransans_medium.getObject()).Append(BA.ObjectToCharSequence(_ok)).PopAll().getObject())).AutoDismiss(anywheresoftware.b4a.keywords.Common.False).CanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.True).Cancelable(anywheresoftware.b4a.keywords.Common.True).ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER);
_dilogadremoved.Build().Show();
if (true) break;

case 10:
this.state = 11;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("428639255",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 11:
this.state = -1;
this.catchState = 0;
if (true) break;
}
}
catch (Exception e) {
// With catchState 0 there is no try block in force, so the error goes to the caller; otherwise it
// is stored and the loop goes on at the catch state.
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

	public static class ResumableSub_BtnSnb_Click extends BA.ResumableSub {
		public ResumableSub_BtnSnb_Click(com.dorbenia.go.doatxt parent) {
			this.parent = parent;
		}
		com.dorbenia.go.doatxt parent;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
// The countdown stops and a video ad is requested before the slide starts; rewardCounter is left
// as it is, so a later countdown goes on from its current value.
beforePanelHide();
// Slide the panel below the bottom edge, then bring the banner back.
mostCurrent.snackPanel.SetLayoutAnimated((int) (500),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (250));
this.state = 7;
return;
case 7:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// The banner comes back with a 500 ms fade only when it was ever initialised.
if (mostCurrent.adView.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
mostCurrent.adView.getAdAsB4aView(mostCurrent.activityBA).SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 6:
this.state = -1;
if (true) break;
}
}
}
}

	/**
	 * Activity_Create written as a resumable state machine. Each case sets the next state before
	 * running its body. State -1 ends the routine. A return from any other state leaves it paused
	 * until resume is called again.
	 * firstTime is kept so later states can tell the first creation from a recreation.
	 */
	public static class ResumableSub_Activity_Create extends BA.ResumableSub {
		public ResumableSub_Activity_Create(com.dorbenia.go.doatxt parent,boolean firstTime) {
			this.parent = parent;
			this._firsttime = firstTime;
		}
		com.dorbenia.go.doatxt parent;
		boolean _firsttime;
		int limit33;
		int step33;
		List _list = null;
		int _po = 0;
		Amir_RVHeader _headeradapter = null;
		PanelWrapper _header = null;
		PanelWrapper _footerf = null;
		Amir_RVAdapter _adapter = null;
		ColorDrawable _crw = null;
		String _txt = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (this.state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						// The RTL layout is set before the layout file is loaded and the views are
						// placed.
						tasks._setrtllayout(doatxt.mostCurrent.activityBA);
						doatxt._adiveryplacementid = starter._appprefs.GetString("adivery_tamamsafhe");
						doatxt.mostCurrent._seting_list.Initialize();
						// _playfromstart starts true each time the activity is created.
						doatxt._playfromstart = true;
						doatxt.mostCurrent.itemList.Initialize();
						// Loading "l_sura" fills the view fields, such as _label1, _play and
						// _player_bg, that the following steps style and move.
						doatxt.mostCurrent._activity.LoadLayout("l_sura", doatxt.mostCurrent.activityBA);
						doatxt.mostCurrent._label1.setTypeface(TypefaceWrapper.CreateNew(doatxt.mostCurrent.persianFont.getObject(), TypefaceWrapper.STYLE_BOLD));
						doatxt.mostCurrent._label1.setText(BA.ObjectToCharSequence(new_main._title));
						doatxt.mostCurrent._label1.setTextColor((int) BA.ObjectToNumber(main_2.themeColors.Get("ThemeMainColor")));
						doatxt.mostCurrent._label1.setTextSize(30.0F);
						// The negative top padding of 12 dip pulls the title text up inside its
						// label.
						doatxt.mostCurrent._label1.setPadding(new int[]{0, -Common.DipToCurrent(12), 0, 0});
						Phone.PhoneWakeState.KeepAlive(doatxt.processBA, true);
						doatxt._sensor_timer.Initialize(doatxt.processBA, "Sensor_timer", 2000L);
						continue;
					case 1:
						this.state = 4;
						// the settings file is created with defaults on first run
						if (!File.Exists(File.getDirInternal(), B4AApplication.getPackageName() + "seting_ahd.txt")) {
							this.state = 3;
						}
						continue;
					case 3:
						this.state = 4;
						(_list = new List()).Initialize();
						// Defaults: touch-free scrolling, translation and audio all on.
						_list.AddAll(Common.ArrayToList(new String[]{"1", "1", "1"}));
						File.WriteList(File.getDirInternal(), B4AApplication.getPackageName() + "seting_ahd.txt", _list);
						continue;
					case 4:
						this.state = 5;
						doatxt.mostCurrent._seting_list = File.ReadList(File.getDirInternal(),
								B4AApplication.getPackageName() + "seting_ahd.txt");
						continue;
					case 5:
						this.state = 12;
						// The setting at index 1 shows the translation. A "0" gives
						// _translationsetting "0" and any other value gives "1". A file with fewer
						// than two lines makes Get(1) fail.
						if (doatxt.mostCurrent._seting_list.Get(1).equals("0")) {
							this.state = 7;
							continue;
						}
						this.state = 9;
						continue;
					case 7:
						this.state = 12;
						doatxt._translationsetting = BA.NumberToString(0);
						continue;
					case 9:
						this.state = 12;
						doatxt._translationsetting = BA.NumberToString(1);
						continue;
					case 12:
						this.state = 13;
						// Timer1 is set up now but only enabled in state 16, after the list data
						// is loaded.
						doatxt._timer1.Initialize(doatxt.processBA, "timer1", 500L);
						// The header image and icon heights depend on the screen width, and the
						// icon's top on the height: 33%x, 30%x and 12%y.
						doatxt.mostCurrent._top_image_bg.setHeight(Common.PerXToCurrent(33.0F,
								doatxt.mostCurrent.activityBA));
						doatxt.mostCurrent._icon_top.setTop(Common.PerYToCurrent(12.0F,
								doatxt.mostCurrent.activityBA));
						doatxt.mostCurrent._icon_top.setHeight(Common.PerXToCurrent(30.0F,
								doatxt.mostCurrent.activityBA));
						doatxt.mostCurrent.fontSizes.Initialize();
						// The player's events use the prefix "med".
						doatxt.mostCurrent.player.Initialize2(doatxt.processBA, "med");
						Translator._db_isinitialized(doatxt.mostCurrent.activityBA, doatxt.database);
						doatxt._tim.Initialize(doatxt.processBA, "tim", 150L);
						doatxt._tim2.Initialize(doatxt.processBA, "tim2", 150L);
						// The player bar grows by 1%x before the controls are placed on it.
						doatxt.mostCurrent._player_bg.setHeight(doatxt.mostCurrent._player_bg.getHeight()
								+ Common.PerXToCurrent(1.0F, doatxt.mostCurrent.activityBA));
						doatxt.mostCurrent._play.BringToFront();
						continue;
					case 13:
						// For po = 0 To 5
						this.state = 16;
						// For po = 0 To 5: states 23 and 24 test and step the counter and state 15
						// initialises one list, so itemLists[0] to [5] start empty before rows
						// load.
						this.step33 = 1;
						limit33 = 5;
						_po = 0;
						this.state = 23;
						continue;
					case 15:
						this.state = 24;
						doatxt.mostCurrent.itemLists[_po].Initialize();
						continue;
					case 16:
						this.state = 17;
						// The recycler view raises its events under "LV", which reach
						// _lv_getitemcount and the view-holder handlers below.
						doatxt.mostCurrent.recyclerView.Initializer(doatxt.mostCurrent.activityBA, "LV").ListView().Build();
						// It sits 5%x from the left and 15%x from the top, 90%x wide and 100%y
						// minus 8%x tall.
						doatxt.mostCurrent._activity.AddView(doatxt.mostCurrent.recyclerView.getObject(),
								Common.PerXToCurrent(5.0F, doatxt.mostCurrent.activityBA),
								Common.PerXToCurrent(15.0F, doatxt.mostCurrent.activityBA),
								Common.PerXToCurrent(90.0F, doatxt.mostCurrent.activityBA),
								Common.PerYToCurrent(100.0F, doatxt.mostCurrent.activityBA)
										- Common.PerXToCurrent(8.0F, doatxt.mostCurrent.activityBA));
						_headeradapter = new Amir_RVHeader();
						_header = new PanelWrapper();
						_footerf = new PanelWrapper();
						(_adapter = new Amir_RVAdapter()).Initialize(doatxt.processBA, "LV", _adapter.LOOP_NEVER);
						_headeradapter.Initialize((RecyclerView.Adapter) _adapter.getObject());
						_header.Initialize(doatxt.mostCurrent.activityBA, "");
						_footerf.Initialize(doatxt.mostCurrent.activityBA, "");
						// A header of height 0 and a footer 60%x high leave empty space after the
						// last row, so the last verses can scroll clear of the player bar.
						_headeradapter.SetAllHeadersSize(Common.PerXToCurrent(100.0F, doatxt.mostCurrent.activityBA), 0);
						_headeradapter.AddHeader(_header.getObject());
						_headeradapter.SetAllFootersSize(Common.PerXToCurrent(100.0F, doatxt.mostCurrent.activityBA),
								Common.PerXToCurrent(60.0F, doatxt.mostCurrent.activityBA));
						_headeradapter.AddFooter(_footerf.getObject());
						doatxt.mostCurrent.recyclerView.setAdapter((RecyclerView.Adapter) _headeradapter.getObject());
						// Sending the list to the back keeps the controls and player bar drawn
						// over it.
						doatxt.mostCurrent.recyclerView.SendToBack();
						// material icon glyphs
						doatxt.mostCurrent._share.setText(BA.ObjectToCharSequence(Common.Chr(58819)));
						doatxt.mostCurrent._zomout.setText(BA.ObjectToCharSequence(Common.Chr(59648)));
						doatxt.mostCurrent._zomin.setText(BA.ObjectToCharSequence(Common.Chr(59647)));
						doatxt.mostCurrent._share.setTypeface(TypefaceWrapper.getMATERIALICONS());
						doatxt.mostCurrent._zomout.setTypeface(TypefaceWrapper.getMATERIALICONS());
						doatxt.mostCurrent._zomin.setTypeface(TypefaceWrapper.getMATERIALICONS());
						doatxt.mostCurrent._play.setText(BA.ObjectToCharSequence(Common.Chr(57399)));
						doatxt.mostCurrent._play.setTypeface(TypefaceWrapper.getMATERIALICONS());
						doatxt.mostCurrent._stop.setText(BA.ObjectToCharSequence(Common.Chr(57396)));
						doatxt.mostCurrent._stop.setTypeface(TypefaceWrapper.getMATERIALICONS());
						doatxt.mostCurrent._seting.setTextSize(20.0F);
						doatxt.mostCurrent._seting.setText(BA.ObjectToCharSequence("\u062a"));
						doatxt.mostCurrent._seting.setTypeface(TypefaceWrapper.CreateNew(Translator.typefaceAccent.getObject(), TypefaceWrapper.STYLE_BOLD));
						doatxt.mostCurrent._stop.BringToFront();
						doatxt.mostCurrent._zomin.BringToFront();
						doatxt.mostCurrent._zomout.BringToFront();
						doatxt.mostCurrent._seting.BringToFront();
						doatxt.mostCurrent._play.setTextSize(20.0F);
						doatxt.mostCurrent._stop.setTextSize(20.0F);
						doatxt.mostCurrent._seting.setTextSize(20.0F);
						doatxt.mostCurrent._zomin.setTextSize(20.0F);
						doatxt.mostCurrent._zomout.setTextSize(20.0F);
						doatxt.mostCurrent._share.setTextSize(20.0F);
						doatxt.mostCurrent._play.setTextColor((int) BA.ObjectToNumber(main_2.themeColors.Get("ThemeMainColor")));
						doatxt.mostCurrent._stop.setTextColor((int) BA.ObjectToNumber(main_2.themeColors.Get("ThemeMainColor")));
						doatxt.mostCurrent._seting.setTextColor((int) BA.ObjectToNumber(main_2.themeColors.Get("ThemeMainColor")));
						doatxt.mostCurrent._zomin.setTextColor((int) BA.ObjectToNumber(main_2.themeColors.Get("ThemeMainColor")));
						doatxt.mostCurrent._zomout.setTextColor((int) BA.ObjectToNumber(main_2.themeColors.Get("ThemeMainColor")));
						doatxt.mostCurrent._share.setTextColor((int) BA.ObjectToNumber(main_2.themeColors.Get("ThemeMainColor")));
						doatxt.mostCurrent.recyclerView.setColor(0);
						// The database file new_main._dbname + ".db" in internal storage is opened
						// (created if missing) just before _load_ofline reads it.
						doatxt.database.Initialize(File.getDirInternal(), new_main._dbname + ".db", true);
						doatxt._load_ofline();
						doatxt.mostCurrent.mapSettings.Initialize();
						doatxt._timer1.setEnabled(true);
						doatxt.mostCurrent._imageview1.SendToBack();
						// snackCountTimer is initialised but stays off until the snack-again tick
						// slides the panel in.
						doatxt.snackCountTimer.Initialize(doatxt.processBA, "TimCuntSnk", 1000L);
						doatxt.rewardDialogTimer.Initialize(doatxt.processBA, "timShwDilogRewrad", 5000L);
						doatxt.rewardDialogTimer.setEnabled(true);
						doatxt.snackAgainTimer.Initialize(doatxt.processBA, "timeLetShowSnakAgain", 20000L);
						doatxt.snackAgainTimer.setEnabled(true);
						continue;
					case 17:
						this.state = 22;
						// With "ShwRwd_IfReady" off the 20 second timer is turned straight back
						// off, so the offer panel never appears.
						if (!starter._userprefs.GetBoolean("ShwRwd_IfReady")) {
							this.state = 19;
						}
						continue;
					case 19:
						this.state = 22;
						doatxt.snackAgainTimer.setEnabled(false);
						continue;
					case 22:
						this.state = -1;
						// The remaining video count is stored as a string; a value that is not a
						// number makes parseDouble throw and stops create at this point.
						doatxt._advideocount = (int) Double.parseDouble(starter._userprefs.GetString("RewardTedadNamayesh"));
						(_crw = new ColorDrawable()).Initialize(-14513374, Common.DipToCurrent(6));
						doatxt.mostCurrent.snackPanel.Initialize(doatxt.mostCurrent.activityBA, "PnlSnb");
						doatxt.mostCurrent.snackLabel.Initialize(doatxt.mostCurrent.activityBA, "lblSnb");
						doatxt.mostCurrent.snackButton.Initialize(doatxt.mostCurrent.activityBA, "BtnSnb");
						// rounded top corners only
						doatxt._setpanelcorners(doatxt.mostCurrent.snackPanel, Common.Colors.DarkGray, Common.Colors.DarkGray,
								new float[]{Common.DipToCurrent(20), Common.DipToCurrent(20),
										Common.DipToCurrent(20), Common.DipToCurrent(20), Common.DipToCurrent(0),
										Common.DipToCurrent(0), Common.DipToCurrent(0), Common.DipToCurrent(0)});
						// the snack panel starts below the bottom edge of the screen
						doatxt.mostCurrent._activity.AddView(doatxt.mostCurrent.snackPanel.getObject(),
								0, Common.PerYToCurrent(100.0F, doatxt.mostCurrent.activityBA),
								Common.PerXToCurrent(100.0F, doatxt.mostCurrent.activityBA),
								Common.PerYToCurrent(10.0F, doatxt.mostCurrent.activityBA));
						// The label fills the right part of the panel from 25%x and the button
						// sits on the left from 5%x, vertically centred in the 10%y panel.
						doatxt.mostCurrent.snackPanel.AddView(doatxt.mostCurrent.snackLabel.getObject(),
								Common.PerXToCurrent(25.0F, doatxt.mostCurrent.activityBA),
								Common.PerYToCurrent(0.0F, doatxt.mostCurrent.activityBA),
								Common.PerXToCurrent(70.0F, doatxt.mostCurrent.activityBA),
								Common.PerYToCurrent(10.0F, doatxt.mostCurrent.activityBA));
						doatxt.mostCurrent.snackPanel.AddView(doatxt.mostCurrent.snackButton.getObject(),
								Common.PerXToCurrent(5.0F, doatxt.mostCurrent.activityBA),
								Common.PerYToCurrent(2.5F, doatxt.mostCurrent.activityBA),
								Common.PerXToCurrent(20.0F, doatxt.mostCurrent.activityBA),
								Common.PerYToCurrent(5.0F, doatxt.mostCurrent.activityBA));
						doatxt.mostCurrent.snackPanel.BringToFront();
						_txt = "\u062a\u0628\u0644\u06cc\u063a \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062d\u0627\u0636\u0631 \u0627\u0633\u062a. \u0628\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u200c\u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646\u200c\u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u062f \u0634\u062f. ("
								+ BA.NumberToString(doatxt.rewardCounter) + ")";
						tasks._stylelabel(doatxt.mostCurrent.activityBA, doatxt.mostCurrent.snackLabel, _txt, 2.2F,
								"iransansmobile(fanum)", "r", 0);
						doatxt.mostCurrent.snackLabel.setTextColor(Common.Colors.White);
						doatxt.mostCurrent.snackButton.setText(BA.ObjectToCharSequence("\u0646\u0645\u0627\u06cc\u0634"));
						doatxt.mostCurrent.snackButton.setBackground(_crw.getObject());
						doatxt.mostCurrent.snackButton.setTextColor(Common.Colors.White);
						doatxt.mostCurrent.snackButton.setTypeface(starter._appfont.getObject());
						doatxt.mostCurrent.snackButton.setTextSize(12.0F);
						// Sleep 0 lets the new views be laid out; the sub resumes in state 25 to
						// start ads.
						Common.Sleep(doatxt.mostCurrent.activityBA, this, 0);
						this.state = 25;
						return;
					case 23:
						this.state = 16;
						if (this.step33 > 0 && _po <= limit33 || this.step33 < 0 && _po >= limit33) {
							this.state = 15;
						}
						continue;
					case 24:
						this.state = 23;
						_po = _po + 0 + this.step33;
						continue;
					case 25:
						this.state = -1;
						// The Adivery listener "DoaAsli" sends rewarded and full-screen ad events
						// to the _doaasli_ handlers, and _startads then sets up all ad views.
						Adivery.AddListener(doatxt.mostCurrent.activityBA, "DoaAsli");
						doatxt._startads();
						continue;
					default:
						continue;
				}
			}
		}
	}
// Reads the open prayer text from database (table doa: one row a verse, in reading order): itemList holds the
// verses, itemLists[0] their translations, itemLists[4] the row colours; fontSizes starts at starter._defaultvalue.
public static String  _load_ofline() throws Exception{
// Rows come back in id order with no query arguments; each row adds one entry to all four lists,
// so index i means the same row in each.
mostCurrent.cursor = database.ExecQuery2("SELECT arabic, translation FROM doa ORDER BY id", null);
for (int _i = 0; _i < mostCurrent.cursor.getRowCount(); _i++) {
mostCurrent.cursor.setPosition(_i);
mostCurrent.itemList.Add(mostCurrent.cursor.GetString("arabic"));
mostCurrent.itemLists[0].Add(mostCurrent.cursor.GetString("translation"));
// Every row starts with the normal background colour, the same value stop_Click and a row tap
// restore.
mostCurrent.itemLists[4].Add(1023410175);
// All rows start at starter._defaultvalue, which the zoom handlers update.
mostCurrent.fontSizes.Add(starter._defaultvalue);
}
return "";
}
public static int  _lv_getitemcount() throws Exception{
// The row count comes from itemList, so the lists filled with it must be at least as long.
return mostCurrent.itemList.getSize();
}
// A row: the panel "pbg" (a tap plays from its verse; its tag is the row) holding the verse and its translation.
public static String  _lv_oncreateviewholder(PanelWrapper _parent,int _viewtype) throws Exception{
PanelWrapper _pbg = new PanelWrapper();
LabelWrapper _verse = new LabelWrapper();
LabelWrapper _translation = new LabelWrapper();
_pbg.Initialize(mostCurrent.activityBA,"pbg");
_verse.Initialize(mostCurrent.activityBA,"");
_translation.Initialize(mostCurrent.activityBA,"");
_verse.setGravity(Common.Gravity.CENTER);
_translation.setGravity(Common.Gravity.CENTER);
_verse.setTypeface(mostCurrent.persianFont.getObject());
_translation.setTypeface(mostCurrent.typeface.getObject());
_verse.setTextColor(Common.Colors.Black);
_translation.setTextColor(Common.Colors.DarkGray);
// The row panel and both labels start with height 0; _lv_onbindviewholder sets the real heights
// when a row is bound.
_parent.AddView((View)(_pbg.getObject()),0,0,_parent.getWidth(),0);
_pbg.AddView((View)(_verse.getObject()),Common.DipToCurrent(8),0,_parent.getWidth()-Common.DipToCurrent(16),0);
_pbg.AddView((View)(_translation.getObject()),Common.DipToCurrent(8),0,_parent.getWidth()-Common.DipToCurrent(16),0);
return "";
}
// Fills a row: its verse at its size and colour, and the translation (a little smaller) when _translationsetting is "1".
public static String  _lv_onbindviewholder(PanelWrapper _parent,int _position) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = new anywheresoftware.b4a.objects.StringUtils();
// The child order matters: the panel is the holder's first child, the verse the panel's first
// child and the translation its second, as added in _lv_oncreateviewholder.
PanelWrapper _pbg = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_parent.GetView(0).getObject()));
LabelWrapper _verse = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_pbg.GetView(0).getObject()));
LabelWrapper _translation = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_pbg.GetView(1).getObject()));
float _size = (float) BA.ObjectToNumber(mostCurrent.fontSizes.Get(_position));
// The tag is the row index that pbg_click reads to highlight and scroll.
_pbg.setTag(_position);
_pbg.setColor((int) BA.ObjectToNumber(mostCurrent.itemLists[4].Get(_position)));
_verse.setText(BA.ObjectToCharSequence(mostCurrent.itemList.Get(_position)));
_verse.setTextSize(_size);
// The verse height is the measured text height plus 8 dip; 60 px of text at density 2 gives 60 +
// 16 = 76 px.
_verse.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_verse.getObject()),_verse.getText())+Common.DipToCurrent(8));
_translation.setTop(_verse.getHeight());
// With translation off the text is cleared and the height below is 0, so the label takes no space.
_translation.setText(BA.ObjectToCharSequence(_translationsetting.equals("1") ? mostCurrent.itemLists[0].Get(_position) : ""));
// The translation is 0.7 of the verse size, so a size of 20 gives 14.
_translation.setTextSize(_size*0.7f);
_translation.setHeight(_translationsetting.equals("1") ? _su.MeasureMultilineTextHeight((android.widget.TextView)(_translation.getObject()),_translation.getText())+Common.DipToCurrent(8) : 0);
_pbg.setHeight(_verse.getHeight()+_translation.getHeight());
// The holder takes the panel's height, so each row is as tall as its verse plus translation.
_parent.setHeight(_pbg.getHeight());
return "";
}
}
