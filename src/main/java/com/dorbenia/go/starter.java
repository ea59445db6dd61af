/*
 * Runs as the app's starter Android service on the B4A runtime. onCreate builds the shared
 * process-wide BA once, initializes process globals through main_2 by reflection and raises
 * service_create. Each start command goes through StarterHelper to handleStart, which raises
 * service_start; that sub seeds first-run user preferences, sets the region flag and the "enlang"
 * marker file, then calls _setcontent. The SetContent state machine seeds default app preferences
 * on first run, yields once, then starts GetJason_etlaat, which waits 100 ms and sends a Retrofit
 * GET tagged "getcontent". The _getcontent_ callbacks receive the result; onnext keeps the first
 * JSON object in the shared _map_mohtavaie_app and copies it into _appprefs only when its change
 * marker differs from the stored one.
 */
package com.dorbenia.go;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Retrofit;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import java.util.Locale;

public class starter extends Service{
	/**
	 * Forwards any broadcast to the starter service, attaching the received intent as the
	 * "b4a_internal_intent" extra so the service side can read it under that key.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			// With a null intent the service is still started, just without the extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, true, BA.class);
		}

	}
    /**
     * Set to the newest instance in onCreate; the static subs reach the instance fields, such as
     * _service and the module references, through it.
     */
    static starter mostCurrent;
	/**
	 * Created only when null, so it survives destruction and re-creation of the service for the
	 * life of the process.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Runs once per process; a later onCreate reuses processBA and only builds a fresh
        // ServiceHelper and rebinds processBA.service.
        if (processBA == null) {
		processBA = new BA(this, null, null, "", "");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
		try {
            // Any failure in the reflective initializeProcessGlobals call is rethrown unchecked,
            // which aborts onCreate.
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Registers this class's subs by name; handleStart looks up service_start in htSubs, so
		// this must happen before the first start.
		processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	        public void onStart(Intent intent, int startId) {
		// Delegates with flags and startId of zero.
		onStartCommand(intent, 0, 0);
	    }
        @Override
        public int onStartCommand(final Intent intent, int flags, int startId) {
            // A true result leaves the start to the runnable handed to the helper. Otherwise a
            // runnable is queued that raises service_create again before handleStart and then
            // removes itself from the wait list.
            if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }}))
						;
            else {
                ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                    public void run() {
                        processBA.setActivityPaused(false);
                        BA.LogInfo("** Service (starter) Create **");
                        processBA.raiseEvent(null, "service_create");
                        handleStart(intent);
                        ServiceHelper.StarterHelper.removeWaitForLayout();
                    }
                });
            }
            processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
			// START_NOT_STICKY: if the process is killed, Android does not recreate the service
			// unless start intents are still pending.
			return android.app.Service.START_NOT_STICKY;
        }
        @Override
        public void onTaskRemoved(Intent rootIntent) {
            super.onTaskRemoved(rootIntent);
            processBA.raiseEvent(null, "service_taskremoved");
            
        }
        /**
         * Picks the call form by reflection on the registered sub. If service_start takes
         * parameters, the intent is wrapped and passed. If it takes none, the sub is raised bare.
         * If no such sub is registered, nothing happens.
         */
        private void handleStart(Intent intent) {
        	BA.LogInfo("** Service (starter) Start **");
        	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        	if (startEvent != null) {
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
        // Only logs; processBA, the preferences and the shared map are static and stay in place
        // for the next onCreate.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients can only start the service.
		return null;
	}public static anywheresoftware.b4a.ariagplib.ARIAlib _arialib = null;
public static int _defaultvalue = 0;
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _userprefs = null;
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _appprefs = null;
public static boolean _regionallowed = false;
/**
 * Holds the first object of the last parsed content response; _saveadsettings reads it and
 * SetContent resets it to empty before each fetch.
 */
public static anywheresoftware.b4a.objects.collections.Map _map_mohtavaie_app = null;
public static com.taldevio.googleadssdk.MobileAdsWrapper _mobileads = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _appfont = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _iransans_medium = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public smm.tests.hijriconverter _hijriconverter = null;
public b4a.example.dateutils _dateutils = null;
public com.dorbenia.go.main_2 _main_2 = null;
public com.dorbenia.go.new_main _new_main = null;
public com.dorbenia.go.ejraabzar2 _ejraabzar2 = null;
public com.dorbenia.go.qibla _qibla = null;
public com.dorbenia.go.Translator _translator = null;
public com.dorbenia.go.doatxt _doatxt = null;
public com.dorbenia.go.tarikh_service _tarikh_service = null;
public com.dorbenia.go.tasks _tasks = null;
public com.dorbenia.go.azans _azans = null;
public com.dorbenia.go.firebasemessaging _firebasemessaging = null;
public com.dorbenia.go.pushactivity _pushactivity = null;
public com.dorbenia.go.showad _showad = null;
public com.dorbenia.go.silent_serv _silent_serv = null;
/**
 * Error callback for the "getcontent" request; it only logs, so whatever settings are already
 * stored stay in effect.
 */
public static String  _getcontent_onerror(String _error,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","getcontent on error",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
return "";
}
public static String  _getcontent_onnext(Amir_ResponseBody _res) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _records = null;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_res.getString());
_records = new anywheresoftware.b4a.objects.collections.List();
// Expects the body to be a top-level JSON array; only element 0 is used, so an empty array fails
// at Get(0).
_records.setObject((java.util.List)(_json.NextArray().getObject()));
// Element 0 must be a JSON object to be wrapped as a Map; this replaces the shared map for all
// readers.
_map_mohtavaie_app = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_records.Get((int) (0))));
// only store the settings when the server reports changed content
if ((_map_mohtavaie_app.Get((Object)("content_chenged"))).equals((_appprefs.GetString("check_Change")))==false) { 
// The new marker is stored before saving. Example: stored "v1", server "v2": store "v2" and save
// the settings; a later response still carrying "v2" skips saving.
_appprefs.SetString("check_Change",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("content_chenged"))));
_saveadsettings();
 };
return "";
}
public static String  _getcontent_oncompleted() throws Exception{
return "";
}
/**
 * Raised from onCreate. CallSubDelayed queues SubscribeToTopics on the firebasemessaging module
 * instead of running it inline; any exception is recorded and logged so service creation goes on.
 */
public static String  _service_create() throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); 
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Two independent one-time seeding blocks, each gated by its own flag, so an install that already
 * set set_MeghdarAvalie still receives the set_2 defaults once.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
if (_userprefs.GetBoolean("set_MeghdarAvalie")==anywheresoftware.b4a.keywords.Common.False) { 
_userprefs.SetBoolean("set_MeghdarAvalie",anywheresoftware.b4a.keywords.Common.True);
_userprefs.SetBoolean("Privacy_Accepted",anywheresoftware.b4a.keywords.Common.False);
_userprefs.SetBoolean("",anywheresoftware.b4a.keywords.Common.True);
// Stored as the string "20", not as a number.
_userprefs.SetString("RewardTedadNamayesh",BA.NumberToString(20));
_userprefs.SetBoolean("ReqPermAndroid10",anywheresoftware.b4a.keywords.Common.True);
 };
if (_userprefs.GetBoolean("set_2")==anywheresoftware.b4a.keywords.Common.False) { 
_userprefs.SetBoolean("set_2",anywheresoftware.b4a.keywords.Common.True);
_userprefs.SetString("adadDarkhoastRate",BA.NumberToString(0));
_userprefs.SetBoolean("DontShowAgainReqRate",anywheresoftware.b4a.keywords.Common.False);
_userprefs.SetBoolean("sobhazon",anywheresoftware.b4a.keywords.Common.False);
_userprefs.SetBoolean("",anywheresoftware.b4a.keywords.Common.False);
_userprefs.SetBoolean("maqrebazon",anywheresoftware.b4a.keywords.Common.False);
_userprefs.SetString("OstanName","no selected");
_userprefs.SetString("ShahrName","no selected");
 };
// Ends the automatic foreground mode managed by the ServiceHelper for this start.
mostCurrent._service.StopAutomaticForeground();
try { 
// An allowed region deletes the enlang marker and a disallowed one creates it empty. If the check
// throws, the region counts as not allowed but the marker file is left as it was.
if (_isregionallowed()) { 
_regionallowed = anywheresoftware.b4a.keywords.Common.True;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"enlang")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"enlang");
 };
 }else {
_regionallowed = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"enlang")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"enlang","");
 };
 };
 } 
       catch (Exception e57) {
			processBA.setLastException(e57); 
_regionallowed = anywheresoftware.b4a.keywords.Common.False;
 };
// SetContent returns at its first Sleep, so _mobileads.Initialize runs before the content request
// is even built.
_setcontent();
_mobileads.Initialize(processBA);
return "";
}
/**
 * Resumable state machine. Each resume call runs cases until a return, and Sleep calls resume
 * again later in the saved state. parent is null when built by _setcontent, but every field used
 * through it is static, so it is never dereferenced.
 */
public static class ResumableSub_SetContent extends BA.ResumableSub {
public ResumableSub_SetContent(com.dorbenia.go.starter parent) {
this.parent = parent;
}
com.dorbenia.go.starter parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// State 4 is the default next step; only an unset firstTime diverts to the seeding in state 3.
this.state = 4;
// defaults are written only on the first run
if (parent._appprefs.GetBoolean("firstTime")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._appprefs.SetBoolean("firstTime",anywheresoftware.b4a.keywords.Common.True);
parent._appprefs.SetString("app_content","empity");
parent._appprefs.SetString("app_id","");
parent._appprefs.SetString("baner_1","");
parent._appprefs.SetString("baner_2","");
parent._appprefs.SetString("baner_back_1","");
parent._appprefs.SetString("baner_back_2","");
parent._appprefs.SetString("tamamsafhe_1","");
parent._appprefs.SetString("tamamsafhe_2","");
parent._appprefs.SetString("tamamsafhe_adIcon_1","");
parent._appprefs.SetString("tamamsafhe_adIcon_2","");
parent._appprefs.SetString("reward_1","");
parent._appprefs.SetString("reward_2","");
parent._appprefs.SetString("app_open","");
parent._appprefs.SetString("adivery_appid","");
parent._appprefs.SetString("adivery_tamamsafhe","");
parent._appprefs.SetString("adivery_reward","");
parent._appprefs.SetString("adivery_baner","");
parent._appprefs.SetString("Adivery_appopen","");
parent._appprefs.SetString("update_Link","https://play.google.com/store/apps/details?id=com.dorbenia.go");
parent._appprefs.SetString("update",BA.NumberToString(0));
parent._appprefs.SetString("update_Market","Play_Store");
parent._appprefs.SetString("pishnahad_package","");
parent._appprefs.SetString("tedad_chanelnot","1");
parent._appprefs.SetString("","http");
parent._appprefs.SetBoolean("",BA.ObjectToBoolean("true"));
parent._appprefs.SetBoolean("",BA.ObjectToBoolean("false"));
parent._appprefs.SetBoolean("update_bybuild",BA.ObjectToBoolean("true"));
parent._appprefs.SetBoolean("show_manba",BA.ObjectToBoolean("true"));
 if (true) break;

case 4:
this.state = -1;
;
// Resets the shared map to empty, so until onnext replaces it, readers see no entries.
parent._map_mohtavaie_app.Initialize();
// A zero-length Sleep yields to the message queue; execution resumes at case 5 afterwards.
anywheresoftware.b4a.keywords.Common.Sleep(starter.processBA,this,0);
this.state = 5;
return;
case 5:
this.state = -1;
;
// Starts a separate resumable sub; this machine ends here with state -1.
_getjason_etlaat();
if (true) break;

}
}
}
}
/**
 * Resumable state machine: case 0 sleeps 100 ms and returns; case 1 builds the client and sends
 * the request, after which the machine ends.
 */
public static class ResumableSub_GetJason_etlaat extends BA.ResumableSub {
public ResumableSub_GetJason_etlaat(com.dorbenia.go.starter parent) {
this.parent = parent;
}
com.dorbenia.go.starter parent;
Retrofit _retrofit = null;
anywheresoftware.b4a.objects.collections.Map _query = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(starter.processBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
_retrofit = new Retrofit();
// The "getcontent" tag passed to Get below matches this class's _getcontent_onnext,
// _getcontent_onerror and _getcontent_oncompleted subs.
_retrofit.Initialize2(processBA,"https://content-host.example");
// The query map stays empty, so the only query data is the number appended to the path. Rnd gives
// a value from 465954 up to but not including 4659546, for example "taghvim.json?1234567".
_query = new anywheresoftware.b4a.objects.collections.Map();
_query.Initialize();
// a random query value is appended to each request
_retrofit.Get("getcontent","/json/taghvim/taghvim.json?"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (465954),(int) (4659546))),(java.util.Map)(_query.getObject()));
if (true) break;

}
}
}
}
public static void  _getjason_etlaat() throws Exception{
new ResumableSub_GetJason_etlaat(null).resume(processBA,null);
}
/**
 * The early returns of true depend on the device language and the country code from the helpers
 * below. After them, false is returned only when the time zone test and the operator test both
 * fail.
 */
public static boolean  _isregionallowed() throws Exception{
String _country = "";
JavaObject _timezoneobj = null;
JavaObject _telephonymanager = null;
String _networkoperator = "";
if (_getdevicelanguage().toLowerCase().trim().equals("")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
_country = _getusercountrycode();
if (_country.equals("") || _country.equals("")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
_timezoneobj = new JavaObject();
// Fetches TimeZone.getDefault() through JavaObject reflection; its ID is compared below.
_timezoneobj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _timezoneobj.InitializeStatic("java.util.TimeZone").RunMethod("getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_telephonymanager = new JavaObject();
_telephonymanager.InitializeContext(processBA);
// getNetworkOperator returns the operator code of the registered network as a string; it is
// compared literally against the three listed values.
_networkoperator = BA.ObjectToString(_telephonymanager.RunMethodJO("getSystemService",new Object[]{(Object)("phone")}).RunMethod("getNetworkOperator",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// outside the allowed time zones only the listed network operators pass
if (_timezoneobj.RunMethod("getID",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).equals((Object)("Asia/Tehran")) == false && _timezoneobj.RunMethod("getID",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).equals((Object)("Asia/Kabul")) == false && anywheresoftware.b4a.keywords.Common.DateTime.getTimeZoneOffset()!=3.5 && anywheresoftware.b4a.keywords.Common.DateTime.getTimeZoneOffset()!=4.5) { 
// The time zone test passes on either listed zone ID, or on an offset of exactly 3.5 or 4.5 hours
// from getTimeZoneOffset.
if (_networkoperator.equals("43211") == false && _networkoperator.equals("43235") == false && _networkoperator.equals("43220") == false) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 };
// Example: ID Asia/Kabul fails the outer condition, so true is returned whatever the operator. ID
// Europe/Paris with offset 1 and an unlisted operator returns false.
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Assigns every module global, with _defaultvalue set to 25. Both typefaces load from assets under
 * names returned by main_2._decode, so a failed load here fails the process-globals
 * initialization.
 */
public static String  _process_globals() throws Exception{
_arialib = new anywheresoftware.b4a.ariagplib.ARIAlib();
_defaultvalue = 25;
_userprefs = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_appprefs = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_regionallowed = anywheresoftware.b4a.keywords.Common.False;
_map_mohtavaie_app = new anywheresoftware.b4a.objects.collections.Map();
_mobileads = new com.taldevio.googleadssdk.MobileAdsWrapper();
_appfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_appfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(main_2._decode(new byte[]{},79596)));
_iransans_medium = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_iransans_medium = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(main_2._decode(new byte[]{},777320)));
return "";
}
/**
 * Copies fixed server keys into preference keys. Several names differ between the two, for example
 * admob_baner1 into baner_1 and admob_tmamsafhe1 into tamamsafhe_1. Only called from onnext after
 * the change marker differs.
 */
public static String  _saveadsettings() throws Exception{
_appprefs.SetString("app_id",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("admob_appid"))));
_appprefs.SetString("baner_1",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("admob_baner1"))));
_appprefs.SetString("baner_2",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("admob_baner2"))));
_appprefs.SetString("baner_back_1",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("admob_banerback1"))));
_appprefs.SetString("baner_back_2",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("admob_banerback2"))));
_appprefs.SetString("tamamsafhe_1",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("admob_tmamsafhe1"))));
_appprefs.SetString("tamamsafhe_2",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("admob_tmamsafhe2"))));
_appprefs.SetString("tamamsafhe_adIcon_1",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("tamamsafhe_AdIcon1"))));
_appprefs.SetString("tamamsafhe_adIcon_2",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("tamamsafhe_AdIcon2"))));
_appprefs.SetString("reward_1",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("reward1"))));
_appprefs.SetString("reward_2",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("reward2"))));
_appprefs.SetString("app_open",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("app_open"))));
_appprefs.SetString("adivery_appid",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("adivery_appid"))));
_appprefs.SetString("adivery_tamamsafhe",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("adivery_tmamsafhe"))));
_appprefs.SetString("adivery_reward",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("adivery_reward"))));
_appprefs.SetString("adivery_baner",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("adivery_baner"))));
_appprefs.SetString("Adivery_appopen",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("Adivery_appopen"))));
_appprefs.SetString("update",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("update"))));
_appprefs.SetString("update_Market",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("update_Market"))));
_appprefs.SetString("update_Link",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("update_Link"))));
_appprefs.SetString("pishnahad_package",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("pishnahad_package"))));
_appprefs.SetString("tedad_chanelnot",BA.ObjectToString(_map_mohtavaie_app.Get((Object)("tedad_chanelnot"))));
_appprefs.SetString("",BA.ObjectToString(_map_mohtavaie_app.Get((Object)(""))));
_appprefs.SetBoolean("",BA.ObjectToBoolean(_map_mohtavaie_app.Get((Object)(""))));
_appprefs.SetBoolean("",BA.ObjectToBoolean(_map_mohtavaie_app.Get((Object)(""))));
_appprefs.SetBoolean("update_bybuild",BA.ObjectToBoolean(_map_mohtavaie_app.Get((Object)("update_bybuild"))));
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
/**
 * Each call starts a fresh state machine, which runs synchronously until its first Sleep.
 */
public static void  _setcontent() throws Exception{
new ResumableSub_SetContent(null).resume(processBA,null);
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return true;
}

/**
 * Reads the language of the system configuration's locale through Resources.getSystem() via
 * reflection, not the app's own resources.
 */
public static String _getdevicelanguage() throws Exception {
    JavaObject jo = new JavaObject();
    jo.InitializeStatic("android.content.res.Resources");
    return BA.ObjectToString(jo.RunMethodJO("getSystem", (Object[])Common.Null)
            .RunMethodJO("getConfiguration", (Object[])Common.Null)
            .GetFieldJO("locale")
            .RunMethod("getLanguage", (Object[])Common.Null));
}
public static String _getusercountrycode() throws Exception {
    // calls the static getUserCountry below by name
    return  BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), getObject()))
            .RunMethod("getUserCountry", (Object[])Common.Null));
}
/**
 * Prefers the SIM country and falls back to the network country only on non-CDMA phones. Only
 * 2-character values are accepted, and they are lowercased with Locale.US so the result does not
 * depend on the device locale, for example "FR" becomes "fr". Any exception, or no usable value,
 * returns "".
 */
public static String getUserCountry() {
    String countryCode = "";

    try {
        TelephonyManager manager = (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);

        String simCountry = manager.getSimCountryIso();
        if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
            return simCountry.toLowerCase(Locale.US);
        } else if (manager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
            String networkCountry = manager.getNetworkCountryIso();
            if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                return networkCountry.toLowerCase(Locale.US);
            }
        }
    } catch (Exception e) {
    }
    return countryCode;
}
}
