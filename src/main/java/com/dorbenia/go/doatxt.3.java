package com.dorbenia.go;

import aghajari.retrofit.Retrofit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.aghajari.rv.Amir_RecyclerView;
import com.taldevio.googleadssdk.AdViewWrapper;
import com.taldevio.googleadssdk.InterstitialAdWrapper;
import com.taldevio.googleadssdk.RewardedAdWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;

public class doatxt extends MaterialDialogsActivity implements B4AActivity{
	public static int _checkloadad_tamamsafhe;
	public static int _advideocount;
	public static int _adfailcount;
	public static boolean _rewardearned;
	public static boolean _adready;
	public static int _adretrylimit;
	public static String _admessage = "";
	public static boolean _adloading;
	public static boolean _adshown;
	public static int _itemindex;
	public static doatxt mostCurrent;
	public static BA processBA;
	BA activityBA;
	public Object lock = null;
	public Retrofit retrofit = null;
	public MediaPlayerWrapper player = null;
	public Amir_RecyclerView recyclerView = null;
	public List[] itemLists = null;
	public List itemList = null;
	public List fontSizes = null;
	public List extraList = null;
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
	public LabelWrapper _play = null;
	public ImageViewWrapper _top_image_bg = null;
	public ImageViewWrapper _icon_top = null;
	public ImageViewWrapper _player_bg = null;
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
	public CSBuilder csBuilder = null;
	public PanelWrapper extraPanel = null;
	public Adivery adivery = null;
	public starter starterModule = null;
	public tasks tasksModule = null;

/**
 * Stores the checkbox state as the "ShwRwd_IfReady" preference. Each branch writes the matching
 * value, so the result is the same as storing _ischecked directly.
 */
public static String  _dialogvideoads_promptcheckchanged(boolean _ischecked) throws Exception{
if (_ischecked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.starterModule.userPrefs.SetBoolean("ShwRwd_IfReady",anywheresoftware.b4a.keywords.Common.True);
 }else if(_ischecked==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent.starterModule.userPrefs.SetBoolean("ShwRwd_IfReady",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Only the positive action dismisses. Any other tag does not match case 0 and leaves the dialog
 * open.
 */
public static String  _dilogadremoved_buttonpressed(MaterialDialogWrapper _dialog,String _tag) throws Exception{
switch (BA.switchObjectToInt(_tag,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
_dialog.Dismiss();
 break; }
}
;
return "";
}
/**
 * Dismissing the ad-removed dialog rebuilds the activity, so the layout reloads with the new ad
 * state.
 */
public static String  _dilogadremoved_ondismiss(MaterialDialogWrapper _dialog) throws Exception{
mostCurrent.tasksModule.RecreateActivity(mostCurrent.activityBA);
return "";
}
public static String  _doaasli_on_error(String _message,String _eventname) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("427525121","DoaAsli // actOne_On_Error = "+_message,0);
return "";
}
/**
 * Called when a rewarded video closes. A completed view decrements the remaining-video count and
 * persists it; an early close only shows a toast in the language chosen by regionAllowed.
 */
public static String  _doaasli_on_rewarded_ad_closed(String _eventname,boolean _rewarded) throws Exception{
String _youad = "";
_youad = "";
if (mostCurrent.starterModule.regionAllowed==anywheresoftware.b4a.keywords.Common.True) { 
_youad = "برای حذف تبلیغات باید ویدیوها رو تا آخر ببینید";}
else {
_youad = "Watch till the end to remove ads.";};
if (_rewarded==anywheresoftware.b4a.keywords.Common.True) { 
// The count is not clamped, so it can go below zero. The <= 0 test below still starts ad removal
// in that case.
_advideocount = (int) (_advideocount-1);
// Stored as a string under "RewardTedadNamayesh", so anything reading it back must parse a number.
mostCurrent.starterModule.userPrefs.SetString("RewardTedadNamayesh",BA.NumberToString(_advideocount));
// While tasksModule reports a reward as still available, the dialog is shown again for the next
// video, and ad removal is not started from this call even when the count has reached zero.
if (mostCurrent.tasksModule.IsRewardAvailable(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_rewardearned = anywheresoftware.b4a.keywords.Common.True;
_showvideoadsdialog();
 }else {
if (_advideocount<=0) { 
_startadremovalsub();};
 };
 }else if(_rewarded==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_youad),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _doaasli_on_rewarded_ad_loaded(String _eventname) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("427590657","DoaAsli // actOne_On_Rewarded_Ad_Loaded",0);
return "";
}
/**
 * Audio and sensor always follow each other from the audio side. Switching audio off also switches
 * the sensor off.
 */
public static String  _enabel_audio_checkedchange(boolean _state) throws Exception{
mostCurrent._enabel_sensor.setChecked(_state);
return "";
}
/**
 * The sensor switch cannot stay on while audio is off. Turning on the sensor also turns audio on.
 */
public static String  _enabel_sensor_click() throws Exception{
if (mostCurrent._enabel_audio.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._enabel_sensor.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._enabel_audio.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * "Socket closed" errors are silent here, so the toast appears only for other connection failures.
 * The dialog is dismissed in every case.
 */
public static String  _getsound_onfailure(String _error) throws Exception{
mostCurrent.dialog.Dismiss();
if (anywheresoftware.b4a.keywords.Common.Not(_error.contains("Socket closed"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_menu_change("اشکال در برقراری ارتباط",anywheresoftware.b4a.keywords.Common.Colors.White,mostCurrent.typeface).getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Resets per-instance state on mostCurrent, so mostCurrent must already point at this activity.
 * The static ad counters are reset here as well.
 */
public static String  _globals() throws Exception{
mostCurrent.lock = new Object();
mostCurrent.retrofit = new Retrofit();
_itemindex = 0;
mostCurrent.player = new MediaPlayerWrapper();
mostCurrent.recyclerView = new Amir_RecyclerView();
// Seven lists are pre-created, so itemLists[0..6] are never null after this runs.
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
// The new wrapper is replaced at once by the shared app font, so typeface and _utils._appfont are
// the same object.
mostCurrent.typeface = mostCurrent._utils._appfont;
mostCurrent.persianFont = new TypefaceWrapper();
// The font is loaded from the assets file "4.ttf". A missing asset fails here during
// initialisation.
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
_adshown = anywheresoftware.b4a.keywords.Common.False;
mostCurrent.adView = new AdViewWrapper();
mostCurrent.rewardedAd = new RewardedAdWrapper();
mostCurrent.adiveryBanner = new AdiveryBannerAd();
_advideocount = (int) (0);
_rewardearned = anywheresoftware.b4a.keywords.Common.False;
mostCurrent.adImage = new ImageViewWrapper();
_adfailcount = (int) (0);
_adready = anywheresoftware.b4a.keywords.Common.False;
mostCurrent.interstitialAd = new InterstitialAdWrapper();
// Starts at 1 so that the first load failure brings it to 2, which triggers the single retry.
_checkloadad_tamamsafhe = (int) (1);
_admessage = "";
_adloading = anywheresoftware.b4a.keywords.Common.False;
mostCurrent.csBuilder = new CSBuilder();
mostCurrent.extraPanel = new PanelWrapper();
mostCurrent.extraLabel = new LabelWrapper();
mostCurrent.button = new ButtonWrapper();
// Six is the limit value held for ad retries.
_adretrylimit = (int) (6);
mostCurrent.adivery = new Adivery();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
return "";
}
/**
 * Each failed interstitial load bumps the counter, which starts at 1 in _globals. Only the first
 * failure (1 -> 2) retries, with the "tamamsafhe_2" unit. Later failures push the counter past 2
 * and never retry, so there is at most one fallback load per activity instance.
 */
public static String  _interstialadmob_onadfailedtoload(int _errorcode) throws Exception{
_checkloadad_tamamsafhe = (int) (_checkloadad_tamamsafhe+1);
if (_checkloadad_tamamsafhe==2) { 
// The retry only happens once the AdMob SDK reports it is ready. If it is not, this failure still
// uses up the single retry, because the counter has already moved to 2.
if (mostCurrent.starterModule.mobileAds.getIsAdmobReadyToLoadAds()==anywheresoftware.b4a.keywords.Common.True) { 
// A failure in LoadAd is logged and kept as the last exception, so a bad ad unit never ends the
// event.
try {
mostCurrent.interstitialAd.LoadAd(mostCurrent.starterModule.appPrefs.GetString("tamamsafhe_2"));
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
}
