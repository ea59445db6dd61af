package com.dorbenia.go;

import android.graphics.Bitmap;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import com.taldevio.googleadssdk.RewardedAdWrapper;

public class ejraabzar2 extends de.amberhome.materialdialogs.MaterialDialogsActivity implements B4AActivity{
	public static SQL _database;
	public static MediaPlayerWrapper _mediaplayer;
	public static int _playbackposition;
	public static Timer _rewarddialogtimer;
	public static Timer _animtimer;
	public static Timer _refreshtimer;
	public static int _rewardshowcount;
	public static boolean _rewardearned;
	public static boolean _secondadunittried;
	public static double _longitude;
	public static double _latitude;
	public static int _currentrakat;
	public static ejraabzar2 mostCurrent;
	public static BA processBA;
	BA activityBA;
	public List _citylist = null;
	public RewardedAdWrapper _rewardedad = null;
	public starter _starter = null;
	public Translator _translator = null;
	public tasks _tasks = null;

public static String _getdayinfo(String _datekey) throws Exception{
int _yy = 0;
String _tmp = "";
String[] _monthdays = null;
String _str = "";
String[] _misssingdate = null;
if (mostCurrent._citylist.IsInitialized()) { 
 }else {
mostCurrent._citylist.Initialize();
 };
// Only keys starting with 1401 or 1402 load a year file; any other key reads whatever list is
// already held, which may be the freshly initialized empty one.
if (_datekey.startsWith("1401")) { 
mostCurrent._citylist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1401.txt");
 }else if(_datekey.startsWith("1402")) { 
mostCurrent._citylist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1402.txt");
 };
_yy = mostCurrent._tasks._daysofyear_shamsi2(mostCurrent.activityBA,_datekey);
// The list holds one line per day of the year, so day-of-year 1 maps to index 0; a day number past
// the line count throws.
_tmp = BA.ObjectToString(mostCurrent._citylist.Get((int) (_yy-1)));
 // The fifth dash-separated field of a line holds a year/month/day date
_monthdays = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_tmp);
_str = _monthdays[(int) (4)];
_misssingdate = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_str);
// A leading zero is dropped from month and day, e.g. "1402/07/05" gives month 7 and day 5. The
// replace removes every zero, so a field like "10" also loses its zero.
if (_misssingdate[(int) (1)].startsWith("0")) { 
_misssingdate[(int) (1)] = _misssingdate[(int) (1)].replace("0","");};
if (_misssingdate[(int) (2)].startsWith("0")) { 
_misssingdate[(int) (2)] = _misssingdate[(int) (2)].replace("0","");};
// The result reads day, month name, year, e.g. "5 <name of month 7> 1402", before translation.
_str = _misssingdate[(int) (2)]+" "+mostCurrent._tasks._monthname(mostCurrent.activityBA,(int)(Double.parseDouble(_misssingdate[(int) (1)])))+" "+_misssingdate[(int) (0)];
anywheresoftware.b4a.keywords.Common.LogImpl("411862035",_str,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (0),(int) (100)));
return mostCurrent._translator._translate(mostCurrent.activityBA,_str);
}
public static String _orientation_orientationchanged(float _aa,float _bb,float _cc) throws Exception{
mostCurrent._compassview.setBearing(_aa);
mostCurrent._compassview.Invalidate();
return "";
}
public static String  _process_globals() throws Exception{
_database = new anywheresoftware.b4a.sql.SQL();
_mediaplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_playbackposition = 0;
_refreshtimer = new anywheresoftware.b4a.objects.Timer();
_rewarddialogtimer = new anywheresoftware.b4a.objects.Timer();
_animtimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _checklocationservices() throws Exception{
anywheresoftware.b4a.phone.Phone _p = new anywheresoftware.b4a.phone.Phone();
String _msg = "";
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _i2 = null;
// Location is treated as on only when the allowed-providers setting contains "gps"; network-only
// location falls through to the prompt.
if ((_p.GetSettings("location_providers_allowed").indexOf("gps")>-1)) { 
// Without the "gp" file a fresh fix is requested. With it, the stored "la" and "lo" values are
// reused, and the compass starts only if "la" exists. "lo" is then read without its own existence
// check.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gp")==anywheresoftware.b4a.keywords.Common.False) { 
_requestlocationupdate();
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"la")) { 
_latitude = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"la")));
_longitude = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lo")));
_startcompass();
 };
 }}else {
_msg = "\u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u06a9\u0631\u062f \u0635\u062d\u06cc\u062d \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0631\u0648\u0634\u0646 \u0628\u0648\u062f\u0646 gps \u06cc\u0627 \u0645\u06a9\u0627\u0646 \u0645\u06cc\u0628\u0627\u0634\u062f , \u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0646 \u0622\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f";
// Both answers finish this activity; a positive answer first opens the system location settings so
// the user can return after enabling it.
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
_requestlocationupdate();
return "";
}
public static String  _refreshnamaz_click() throws Exception{
_loadprayertimes();
// A refresh resets the counter view: all green labels and rakat marks are hidden and counting
// restarts at rakat 1.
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
 * Runs each time the rewarded ad closes, so the next ad is preloaded here, and only when ads are
 * allowed and consent permits loading.
 */
public static String  _rewardvideo_onaddismissedfullscreencontent() throws Exception{
String _msg = "";
_msg = mostCurrent._starter._ispersian ? "\u0628\u0631\u0627\u06cc \u062d\u0630\u0641 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u0628\u0627\u06cc\u062f \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627 \u0631\u0648 \u062a\u0627 \u0622\u062e\u0631 \u0628\u0628\u06cc\u0646\u06cc\u062f" : "Watch till the end to remove ads.";
if (mostCurrent._tasks._canloadads(mostCurrent.activityBA)) { 
if (mostCurrent._starter._adsconsent.getIsAdmobReadyToLoadAds()) { 
mostCurrent._rewardedad.LoadAd(mostCurrent._starter._adconfig.GetString("reward_1"));
 };
 };
 // The reminder is shown only when the ad was closed before the reward was earned
if (_rewardearned==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_msg),anywheresoftware.b4a.keywords.Common.True);
 };
// The animation starts whether or not the reward was earned.
_start_anim("fullAd");
return "";
}
/**
 * After the first failure the "reward_2" unit is tried. Once that flag is set, later failures only
 * restart the animation. The flag is never cleared here, so the fallback happens once per process.
 */
public static String  _rewardvideo_onadfailedtoload(int _errorcode) throws Exception{
try {
if (mostCurrent._tasks._canloadads(mostCurrent.activityBA)) { 
 // Retry once with the second ad unit
if (_secondadunittried==anywheresoftware.b4a.keywords.Common.False) { 
_secondadunittried = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._starter._adsconsent.getIsAdmobReadyToLoadAds()) { 
mostCurrent._rewardedad.LoadAd(mostCurrent._starter._adconfig.GetString("reward_2"));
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
/**
 * The reward button becomes visible only after an ad has loaded.
 */
public static String  _rewardvideo_onadloaded(RewardedAdWrapper.RewardItemWrapper _item) throws Exception{
mostCurrent._rewardadbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
_start_anim("VidAd");
return "";
}
public static String  _rewardvideo_onadshowedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413828097","rewardVideo_onAdShowedFullScreenContent",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
/**
 * Every earned reward lowers the stored count, and the new value is saved under
 * "RewardTedadNamayesh" before either branch runs.
 */
public static String  _rewardvideo_onuserearnedreward(RewardedAdWrapper.RewardItemWrapper _item) throws Exception{
_rewardshowcount = (int) (_rewardshowcount-1);
mostCurrent._starter._prefs.SetString("RewardTedadNamayesh",BA.NumberToString(_rewardshowcount));
// When ads can still load, the reward is granted and marked earned, which suppresses the reminder
// toast on dismissal. Otherwise the exhausted path runs only once the count reaches zero or below.
if (mostCurrent._tasks._canloadads(mostCurrent.activityBA)) { 
_rewardearned = anywheresoftware.b4a.keywords.Common.True;
_grantreward();
 }else if(_rewardshowcount<=0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("413697033","RewardNmamyesh ELSE "+BA.NumberToString(_rewardshowcount),0);
_rewardsexhausted();
 };
return "";
}
}
