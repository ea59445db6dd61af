/*
 * Turns incoming Firebase push messages into notifications, a dialog screen or link actions,
 * running as an Android service driven through a shared BA instance (processBA). The nested
 * receiver restarts the service with the broadcast intent attached. Service start passes that
 * intent to the Firebase wrapper, which raises fm_messagearrived. That method parses the message
 * into static fields and a shared map, then starts Retrofit downloads. Each download's success
 * handler, found by the download's event prefix, loads a bitmap and starts the next step: either
 * notification icon, then optional banner, then an nb6 notification, or dialog icon, then banner,
 * then the push activity. All of this state is static and process-wide, so each new message
 * overwrites what pending download handlers will read.
 */
package com.dorbenia.go;

import aghajari.retrofit.Amir_RetrofitRequest;
import aghajari.retrofit.Retrofit;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import smm.tests.hijriconverter;

// Service والد کلاسه
public class firebasemessaging extends android.app.Service {

	 /**
	  * Forwards every broadcast to the service: it puts the received intent under
	  * "b4a_internal_intent" and starts the service through the starter helper. A null intent
	  * still starts the service, but without that extra.
	  */
	 public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);		
		}

}
	// متغیر فایربیس پیام
 public static FirebaseNotificationsService.FirebaseMessageWrapper _firebasemessage;
	//متغیر ریتروفیت و درخواست دانلود
 public static Retrofit _retrofit;
 /**
  * Holds only the most recent request, because each Download call replaces it.
  */
 public static Amir_RetrofitRequest _downloadrequest;
	// مسیرهای تصویر آیکون نوتیفیکیشن عکس نوتیفیکیشن و لینک مبادرت
 public static String _iconname = "";
 public static String _bannerurl = "";
 public static String _link = "";
 public static String _notiftype = "";
	// نوع عملکرد
 public static String _constype = "";
	/**
	 * The parsed data of the latest message. The notification builders read "titr", "text" and
	 * "big_text" from it only after downloads finish, so a newer message arriving in between
	 * changes what is shown.
	 */
	public static Map _messagemap;
	// بیتمپ ها
 public static CanvasWrapper.BitmapWrapper _bigpicturebitmap;
 public static CanvasWrapper.BitmapWrapper _largeiconbitmap;
	// نمایش تبلیغ
 public static String _notif_or_admob = "";
	// اجرا
 public static String _run_by_app = "";

/**
 * The running instance, set in onCreate and cleared in onDestroy. The static handlers reach
 * main_2, tasks, showad and the other modules through it, so they need the service to be alive.
 */
static firebasemessaging mostCurrent;
/**
 * Created once per process and reused by later service instances.
 */
public static BA processBA;
private ServiceHelper _service;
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
public tarikh_service _tarikh_service = null;
public tasks _tasks = null;
public azans _azans = null;
public pushactivity _pushactivity = null;
public showad _showad = null;
public silent_serv _silent_serv = null;

public static Class<?> getObject() {
    return firebasemessaging.class;
}
@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this; 
		// The process-level setup below runs only on the first creation in a process; later
		// creations only rebind the service.
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.dorbenia.go", "com.dorbenia.go.firebasemessaging");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
                // Initializes main_2's process globals by reflection. Any failure is rethrown
                // unchecked, so the service is never created half-initialized.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's methods so that events such as "service_start" can be found
            // by name in htSubs.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
		}
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dorbenia.go.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // The starter helper decides whether service_create is raised now. Otherwise
        // onStartCommand raises it later, inside its queued runnable.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The old start callback reuses onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	
    	// If the helper does not run handleStart itself, the start is queued until layout. That
    	// runnable raises service_create before handleStart, then removes the wait.
    	if(!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand (processBA, new Runnable() {
            public void run() {
            	
            	handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
					BA.LogInfo("** Service (firebasemessaging) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
            processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android will not recreate the service after it is killed.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (firebasemessaging) Start **");
        // If no service_start sub is registered, nothing happens. If the sub declares a parameter,
        // it gets the intent wrapped by the starter helper.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
        	if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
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
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		// service_destroy is raised before mostCurrent is cleared, so it can still reach the
		// instance.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not offered; clients can only start the service.
		return null;
	}public static String  _banner_downloader_onerror(String _path,int _errorcode) throws Exception{
 return "";
}
public static String  _banner_downloader_onprogress(String _path,int _progress,long _bytesdone,long _bytestotal) throws Exception{
 return "";
}
public static String  _banner_downloader_onsucess(String _path,String _folder,String _filename,long _filesize) throws Exception{
// Last link of the dialog chain: icon, then banner, then the push screen is opened with both
// bitmaps set in main_2.
mostCurrent._main_2.bannerBitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(_folder,_filename);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._pushactivity.getObject());
 return "";
}
/**
 * Builds a notification on the "default" channel with the app label and HIGH importance, showing
 * the downloaded banner. Tapping targets showad; it is posted with id 2, while simple uses 1 and
 * big text uses 3.
 */
public static String  _bigpicture_notification() throws Exception{
nb6 _bignot = null;
_bignot = new nb6();
_bignot._initialize(processBA,"default",B4AApplication.getLabelName(),"HIGH")._seticonbitmap(Common.LoadBitmap(File.getDirAssets(),"close.png"));
_bignot._setlargeiconbitmap(_largeiconbitmap);
_bignot._setbigpicture(_largeiconbitmap,_bigpicturebitmap,_messagemap.Get((Object)("titr")),_messagemap.Get((Object)("text")));
_bignot._buildnotification(_messagemap.Get((Object)("titr")),_messagemap.Get((Object)("text")),"tag",mostCurrent._showad.getObject()).Notify((int) (2));
return "";
}
public static String  _bigtext_notification() throws Exception{
nb6 _bignot = null;
_bignot = new nb6();
_bignot._initialize(processBA,"default",B4AApplication.getLabelName(),"HIGH")._seticonbitmap(Common.LoadBitmap(File.getDirAssets(),"close.png"));
_bignot._setlargeiconbitmap(_largeiconbitmap);
// Shows the map's "big_text" as the expanded body, with an empty summary.
_bignot._setbigtext(_messagemap.Get((Object)("titr")),(Object)(""),_messagemap.Get((Object)("big_text")));
_bignot._buildnotification(_messagemap.Get((Object)("titr")),_messagemap.Get((Object)("text")),"tag",mostCurrent._showad.getObject()).Notify((int) (3));
return "";
}
public static String  _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
JSONParser.JSONGenerator _jgen = null;
JSONParser _j = null;
String _message_type = "";
// The message data goes through JSON text and back to get a Map. For example, data
// {"cons":"firebase","type":"notif"} gives a map whose "type" is "notif".
_jgen = new JSONParser.JSONGenerator();
_jgen.Initialize(_message.GetData());
_j = new JSONParser();
_j.Initialize(_jgen.ToString());
_messagemap = _j.NextObject();
_message_type = BA.ObjectToString(_messagemap.Get((Object)("type")));
_constype = BA.ObjectToString(_messagemap.Get((Object)("cons")));
_link = BA.ObjectToString(_messagemap.Get((Object)("link")));
_run_by_app = BA.ObjectToString(_messagemap.Get((Object)("run_by_app")));
_notiftype = BA.ObjectToString(_messagemap.Get((Object)("not_type")));
_iconname = BA.ObjectToString(_messagemap.Get((Object)("icon")));
_bannerurl = BA.ObjectToString(_messagemap.Get((Object)("baner")));
try {
// Only messages whose "cons" is "firebase" lead to any action; other messages are parsed into the
// fields and then dropped.
if ((_constype).equals("firebase")) { 
if ((_message_type).equals("notif")) { 
_notif_or_admob = "notifcation";
// Keeps the link in showad so the notification's target can use it once opened.
mostCurrent._showad._pendingtext = BA.ObjectToString(_messagemap.Get((Object)("link")));
// Starts the notification chain: the prefix "notif_LargeIcon" routes the result to the
// notif_largeicon handlers.
_downloadrequest = _retrofit.Download("notif_LargeIcon",_iconname);
 }else 
{ 
if ((_message_type).equals("dialog")) { 
// For a dialog, the whole map is saved as "TablighMap" in the internal folder, and then the icon
// download starts the chain that ends in banner_downloader_onsucess.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"TablighMap",_messagemap);
_downloadrequest = _retrofit.Download("icon_downloader",_iconname);
 }else 
{ 
if ((_message_type).equals("pup")) { 
mostCurrent._tasks._openlink(processBA,_link,BA.ObjectToString(_messagemap.Get((Object)("run_by_app"))));
 }else 
{ 
if ((_message_type).equals("insta")) { 
mostCurrent._tasks._pup_insta(processBA,_link);
 }else 
{ 
if ((_message_type).equals("tlg")) { 
// Telegram messages read the extra keys "Taglink" and "joinlink" rather than "link".
mostCurrent._tasks._pup_tlg(processBA,BA.ObjectToString(_messagemap.Get((Object)("Taglink"))),BA.ObjectToString(_messagemap.Get((Object)("joinlink"))));
 }}}}
;
 }}
;
 } 
       catch (Exception e66) {
			// Any exception while dispatching is recorded and logged, and the method still returns
			// normally.
			processBA.setLastException(e66);
anywheresoftware.b4a.keywords.Common.LogImpl("433357859",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _fm_tokenrefresh(String _token) throws Exception{
// The token is written only when it differs from the stored one.
if ((_token).equals(mostCurrent._tasks._readfcmtoken(processBA))==false) { 
mostCurrent._tasks._savefcmtoken(processBA,_token);
 };
return "";
}
public static String  _icon_downloader_onerror(String _path,int _errorcode) throws Exception{
 return "";
}
public static String  _icon_downloader_onprogress(String _path,int _progress,long _bytesdone,long _bytestotal) throws Exception{
 return "";
}
public static String  _icon_downloader_onsucess(String _path,String _folder,String _filename,long _filesize) throws Exception{
// Second step of the dialog chain: keeps the icon for main_2, then downloads the banner under the
// "banner_downloader" prefix.
mostCurrent._main_2.iconBitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(_folder,_filename);
_downloadrequest = _retrofit.Download("banner_downloader",_bannerurl);
return "";
}
public static String  _notif_baner_onerror(String _path,int _errorcode) throws Exception{
 return "";
}
public static String  _notif_baner_onprogress(String _path,int _progress,long _bytesdone,long _bytestotal) throws Exception{
 return "";
}
public static String  _notif_baner_onsucess(String _path,String _folder,String _filename,long _filesize) throws Exception{
_bigpicturebitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(_folder,_filename);
// CallSubNew runs BigPicture_Notification by name through processBA, after the banner bitmap is
// set.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,getObject(),"BigPicture_Notification");
return "";
}
public static String  _notif_largeicon_onerror(String _path,int _errorcode) throws Exception{
 return "";
}
public static String  _notif_largeicon_onprogress(String _path,int _progress,long _bytesdone,long _bytestotal) throws Exception{
 return "";
}
public static String  _notif_largeicon_onsucess(String _path,String _folder,String _filename,long _filesize) throws Exception{
_largeiconbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(_folder,_filename);
// "simple" and "text" post a notification right away. "baner" first downloads the banner. Any
// other value stops here with nothing shown.
if ((_notiftype).equals("simple")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,getObject(),"Simple_Notification");
 }else if((_notiftype).equals("text")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,getObject(),"BigText_Notification");
 }else if((_notiftype).equals("baner")) { 
_downloadrequest = _retrofit.Download("notif_baner",_bannerurl);
 };
return "";
}
/**
 * Resets every static field to an empty string or a fresh empty object.
 */
public static String  _process_globals() throws Exception{
_firebasemessage = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_retrofit = new Retrofit();
_downloadrequest = new Amir_RetrofitRequest();
_iconname = "";
_bannerurl = "";
_link = "";
_notiftype = "";
_constype = "";
_notif_or_admob = "";
_run_by_app = "";
_messagemap = new anywheresoftware.b4a.objects.collections.Map();
_bigpicturebitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_largeiconbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Prepares a notification with sound, vibration, lights and insistence turned off, which the
 * service uses as its automatic foreground notification.
 */
public static String  _service_create() throws Exception{
NotificationWrapper _nw = null;
_nw = new NotificationWrapper();
_nw.Initialize2((int) (2));
_nw.setIcon("icon1");
_nw.setSound(anywheresoftware.b4a.keywords.Common.False);
_nw.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_nw.setLight(anywheresoftware.b4a.keywords.Common.False);
_nw.setInsistent(anywheresoftware.b4a.keywords.Common.False);
_nw.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
_nw.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),"");
mostCurrent._service.AutomaticForegroundNotification = (Notification)(_nw.getObject());
// The "fm" prefix links Firebase events to fm_messagearrived and fm_tokenrefresh.
_firebasemessage.Initialize(processBA,"fm");
_retrofit.Initialize2(processBA,"http://api.example");
// Downloads are set to streaming mode before any message can request one.
_retrofit.SetDownloadOptions().Streaming(anywheresoftware.b4a.keywords.Common.True).Build();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _service_start(final anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Runs the start logic as a resumable sub so that it can yield through Sleep. The parent is null
// because the steps only use static fields.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static String  _simple_notification() throws Exception{
nb6 _simplenot = null;
_simplenot = new nb6();
_simplenot._initialize(processBA,"default",B4AApplication.getLabelName(),"HIGH")._setautocancel(true)._seticonbitmap(Common.LoadBitmap(File.getDirAssets(),"close.png"));
_simplenot._setlargeiconbitmap(_largeiconbitmap);
_simplenot._buildnotification(_messagemap.Get((Object)("titr")),_messagemap.Get((Object)("text")),"tag1",mostCurrent._showad.getObject()).Notify((int) (1));
return "";
}
// اشتراک در یک تاپیک فایربیس از طریق رفلکشن
public static String  _subscribetotopic(String _topic) throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = _firebasemessage.getObject();
_r.RunMethod2("subscribeToTopic",_topic,"java.lang.String");
return "";
}
/**
 * Subscribes to three topics: "broadcastnew", the package name, and the package name with the
 * version code appended, for example "com.dorbenia.go" and version 12 give "com.dorbenia.go12".
 */
public static String  _subscribetotopics() throws Exception{
_subscribetotopic("broadcastnew");
_subscribetotopic(B4AApplication.getPackageName());
_subscribetotopic(B4AApplication.getPackageName()+BA.NumberToString(B4AApplication.getVersionCode()));
return "";
}
// شروع سرویس: اجرای tarikh_service، تحویل اینتنت به فایربیس و ذخیره توکن
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(firebasemessaging parent,IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
firebasemessaging parent;
IntentWrapper _startingintent;

/**
 * A state machine in which each case sets the next state and breaks back into the loop. A Sleep
 * returns from the method, and the sub later resumes in the state set just after that Sleep.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Starts tarikh_service and drops the automatic foreground notification before handling the
// intent.
anywheresoftware.b4a.keywords.Common.StartService(processBA,firebasemessaging.mostCurrent._tarikh_service.getObject());
firebasemessaging.mostCurrent._service.StopAutomaticForeground();
 if (true) break;

case 1:
this.state = 6;
// An uninitialized intent skips state 3 and goes straight to the yield in state 6.
if (_startingintent.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
firebasemessaging._firebasemessage.HandleIntent(_startingintent.getObject());
 if (true) break;

case 6:
this.state = 7;
// Sleep(0) yields once. Resumption comes back in state 11, which continues to the token check in
// state 7.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,0);
this.state = 11;
return;
case 11:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
// Only a token longer than 15 characters is saved; shorter or empty tokens are treated as not yet
// available.
if (firebasemessaging._firebasemessage.getToken().length()>15) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
firebasemessaging.mostCurrent._tasks._savefcmtoken(processBA,firebasemessaging._firebasemessage.getToken());
 if (true) break;

case 10:
this.state = -1;
// Yields once more, then stops the automatic foreground again before the sub ends in state -1.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,0);
this.state = 12;
return;

case 12:
this.state = -1;
firebasemessaging.mostCurrent._service.StopAutomaticForeground();
 if (true) break;

default:
 if (true) break;

    }
}
}
}
}
