package com.dorbenia.go;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import com.adivery.b4a.Adivery;
import de.amberhome.materialdialogs.MaterialDialogsActivity;

public class ejraabzar2 extends MaterialDialogsActivity implements B4AActivity{
	public static ejraabzar2 mostCurrent;
	BA activityBA;
    public static BA processBA;

    public static String calendarType = "";

public static anywheresoftware.b4a.sql.SQL database;

public static MediaPlayerWrapper mediaPlayer;

public static Timer animTimer;

public static Timer rewardDialogTimer;

public static Timer refreshTimer;

public static boolean adFailedHandled = false;

public static String animationPlusLeft = "";

public static String adLoadCount = "";

public static String builderText = "";
public anywheresoftware.b4a.objects.LabelWrapper _moadeltarikh2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _moadeltarikh1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _moadeltarikh3 = null;
public ir.anamsoftware.persiandateultimate.ManamPDUltimate isPrayerDone = null;
public com.taldevio.googleadssdk.InterstitialAdWrapper _tamamsafhe_adicon = null;
public com.taldevio.googleadssdk.RewardedAdWrapper rewardedAd = null;
public com.adivery.b4a.Adivery adivery = null;
public anywheresoftware.b4a.objects.ButtonWrapper actionButton = null;
public anywheresoftware.b4a.objects.ButtonWrapper fullAdButton = null;
public flm.b4a.animationplus.AnimationPlusWrapper animation = null;
public flm.b4a.animationplus.AnimationPlusWrapper animationOut = null;
public com.dorbenia.go.starter _starter = null;
public com.dorbenia.go.tasks _tasks = null;

public static String  _initializeapp() throws Exception{
// Fixed formats so dates are parsed and written as e.g. 2023/03/21 and 14:05:09 throughout the
// app.
DateTime.setDateFormat("yyyy/MM/dd");
DateTime.setTimeFormat("HH:mm:ss");
 // copy the bundled database to internal storage on first run
if (!File.Exists(File.getDirInternal(),"yadavar.sql")) { 
File.Copy(File.getDirAssets(),"yadavar.sql",File.getDirInternal(),"yadavar.sql");
 };
// Opened only once per process, since the database field is static and survives activity restarts.
if (!database.IsInitialized()) { 
database.Initialize(File.getDirInternal(),"yadavar.sql",false);
 };
mostCurrent._mapstore.Initialize();
new Phone.PhoneSensors().Initialize(Phone.PhoneSensors.TYPE_PROXIMITY);
_sensorinit(Phone.PhoneSensors.TYPE_PROXIMITY,"PROXIMITY",false);
mediaPlayer.Initialize2(processBA,"MP");
mediaPlayer.Load(File.getDirAssets(),"tik.mp3");
// Tick intervals: 1 s for animTimer, 5 s for the reward dialog, 20 s for the refresh; the last two
// start running at once.
animTimer.Initialize(processBA,"TimCuntSnk",1000L);
rewardDialogTimer.Initialize(processBA,"timShwDilogRewrad",5000L);
rewardDialogTimer.setEnabled(true);
refreshTimer.Initialize(processBA,"timeLetShowSnakAgain",20000L);
refreshTimer.setEnabled(true);
return "";
}
public static String  _start_anim(String _adtype) throws Exception{
try {
// Only "fullAd" and "VidAd" are handled; any other value matches no case and the method returns
// without animating.
switch (BA.switchObjectToInt(_adtype,"fullAd","VidAd")) {
case 0: {
 // nothing to show while neither ad network has a full-screen ad ready
if (!mostCurrent._tamamsafhe_adicon.IsLoaded()
        && !Adivery.IsLoaded(mostCurrent.activityBA,starter._appprefs.GetString("adivery_tamamsafhe"))) { 
return "";
 };
// Scales the button from 80% to full size about its centre over two seconds; the matching AnimPlus
// events are raised under this name.
mostCurrent.animation.InitializeScaleCenter(mostCurrent.activityBA,"AnimPlus",0.8F,0.8F,1.0F,1.0F,mostCurrent.fullAdButton.getObject());
mostCurrent.animation.SetInterpolator(3);
mostCurrent.animation.setDuration(2000L);
mostCurrent.animation.Start(mostCurrent.fullAdButton.getObject());
 break; }
case 1: {
// The rewarded button is animated only when either network has a rewarded ad ready, and it is made
// visible only after its animation has started.
if (!mostCurrent.rewardedAd.IsLoaded()
        && !Adivery.IsLoaded(mostCurrent.activityBA,starter._appprefs.GetString("adivery_reward"))) { 
return "";
 };
mostCurrent.animationOut.InitializeScaleCenter(mostCurrent.activityBA,"VidAnim",0.8F,0.8F,1.0F,1.0F,mostCurrent.actionButton.getObject());
mostCurrent.animationOut.SetInterpolator(3);
mostCurrent.animationOut.setDuration(2000L);
mostCurrent.animationOut.Start(mostCurrent.actionButton.getObject());
mostCurrent.actionButton.setVisible(true);
 break; }
}
;
 } 
       catch (Exception e7) {
			// Any failure while animating is recorded as the last exception and swallowed, so
			// callers such as the ad-loaded handlers always get an empty string back.
			processBA.setLastException(e7);};
return "";
}
public static String  _loadads() throws Exception{
IME _keyboard = null;
Common.LogImpl("411730945","TabdilTarikhDev",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_keyboard = new IME();
_keyboard.Initialize("");
_keyboard.HideKeyboard(mostCurrent.activityBA);
// The three date parts are joined as year/month/day in the order of the calendar named by
// calendarType; any other calendar type matches no case and leaves the labels unchanged.
try { switch (BA.switchObjectToInt(calendarType,"Shamsi","Ghamary","Miladi")) {
case 0: {
// Only for the year string "1401" is the lunar label filled from _getdayinfo instead of the
// Persian-to-Islamic conversion.
if ((builderText.equals("1401"))) { 
mostCurrent._moadeltarikh2.setText(BA.ObjectToCharSequence(_getdayinfo(builderText+"/"+animationPlusLeft+"/"+adLoadCount)));
 }else {
mostCurrent._moadeltarikh2.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(mostCurrent.isPrayerDone.PersianToIslamic(builderText+"/"+animationPlusLeft+"/"+adLoadCount)),"Ghamary","other")));
 };
mostCurrent._moadeltarikh3.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(mostCurrent.isPrayerDone.PersianToGregorian(builderText+"/"+animationPlusLeft+"/"+adLoadCount)),"Miladi","other")));
mostCurrent._moadeltarikh1.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(builderText+"/"+animationPlusLeft+"/"+adLoadCount),"Shamsi","self")));
 break; }
case 1: {
mostCurrent._moadeltarikh2.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(builderText+"/"+animationPlusLeft+"/"+adLoadCount),"Ghamary","self")));
// The Islamic conversions take numeric parts, so a part that is not a number throws here and ends
// up in the invalid-date toast below.
mostCurrent._moadeltarikh3.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(mostCurrent.isPrayerDone.IslamicToGregorian((int) (Double.parseDouble(builderText)),(int) (Double.parseDouble(animationPlusLeft)),(int) (Double.parseDouble(adLoadCount)))),"Miladi","other")));
mostCurrent._moadeltarikh1.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(mostCurrent.isPrayerDone.IslamicToPersian((int) (Double.parseDouble(builderText)),(int) (Double.parseDouble(animationPlusLeft)),(int) (Double.parseDouble(adLoadCount)))),"Shamsi","other")));
 break; }
case 2: {
mostCurrent._moadeltarikh3.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(builderText+"/"+animationPlusLeft+"/"+adLoadCount),"Miladi","self")));
mostCurrent._moadeltarikh1.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(mostCurrent.isPrayerDone.GregorianToPersian(builderText+"/"+animationPlusLeft+"/"+adLoadCount)),"Shamsi","other")));
mostCurrent._moadeltarikh2.setText(BA.ObjectToCharSequence(tasks._formatdate(mostCurrent.activityBA,_normalizedate(mostCurrent.isPrayerDone.GregorianToIslamicDate((int) (Double.parseDouble(builderText)),(int) (Double.parseDouble(animationPlusLeft)),(int) (Double.parseDouble(adLoadCount)))),"Ghamary","other")));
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
adFailedHandled = true;
// The reload is attempted only when the mobile ads SDK reports it can load; otherwise this first
// failure does nothing further.
if ((starter._mobileads.getIsAdmobReadyToLoadAds())) { 
try { mostCurrent._tamamsafhe_adicon.LoadAd(starter._appprefs.GetString("tamamsafhe_adIcon_2"));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
// A failed reload is logged and swallowed, so the handler still returns normally.
Common.LogImpl("413500424",Common.LastException(mostCurrent.activityBA).getMessage(),0);};
 };
 }else {
_start_anim("fullAd");
};
return "";
}
public static String  _tamamsafhe_adicon_onadloaded() throws Exception{
// The button is shown before _start_anim so the scale animation runs on a visible view.
mostCurrent.fullAdButton.setVisible(true);
_start_anim("fullAd");
return "";
}
}
