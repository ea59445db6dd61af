package com.dorbenia.go;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.threading.Threading;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;

import com.BrimeBex.BrimeBex;
import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.taldevio.googleadssdk.AdViewWrapper;
import com.taldevio.googleadssdk.InterstitialAdWrapper;
import com.taldevio.googleadssdk.RewardedAdWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;
import de.donmanfred.TimePickerDialogWrapper;

import flash.MainFlashLight;

import flm.b4a.animationplus.AnimationPlusWrapper;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;

/**
 * Activity screen whose state lives mostly in static fields, so values such as counters and flags
 * outlive a single instance; mostCurrent points at the instance whose wrappers the static handlers
 * touch.
 */
public class ejraabzar2 extends MaterialDialogsActivity implements B4AActivity{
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
public static int _totalrakat;
public static String _selectedindex = "";
public static String _selecteddate = "";
public static String _selectedtime = "";
public static double _latitude;
public static double _longitude;
public static int _sajdecount;
public static int _currentrakat;
public static int _completedrakats;
public static boolean _ishijrienabled;
public static ejraabzar2 mostCurrent;
public List _citylist = null;
public ImageViewWrapper _imgicn = null;
public ImageViewWrapper _imagecheragh = null;
public ButtonWrapper _buttonaddzekr = null;
public ButtonWrapper _buttonmineszekr = null;
public ButtonWrapper _buttonrefreshzekr = null;
public ButtonWrapper _cancellyad = null;
public ButtonWrapper _saveyad = null;
public ButtonWrapper _miladi = null;
public ButtonWrapper _ghamary = null;
public ButtonWrapper _shamsi = null;
public LabelWrapper _labeltext = null;
public LabelWrapper _labelzekrshomar = null;
public LabelWrapper _roydadicon = null;
public LabelWrapper _menu = null;
public LabelWrapper _roz = null;
public LabelWrapper _mah = null;
public LabelWrapper _sal = null;
public LabelWrapper _labelentekhabmah = null;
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
 * Replaces every view and helper wrapper on mostCurrent with a fresh, uninitialized object and
 * resets the static state. Anything set before this call is lost, so it must run before layouts or
 * handlers use these fields.
 */
public static String  _globals() throws Exception{
mostCurrent._citylist = new List();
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
// Several fields assigned here are declared in another part of this class, not in the list above.
mostCurrent._labelmohasebe = new LabelWrapper();
mostCurrent._moadeltarikh2 = new LabelWrapper();
mostCurrent._moadeltarikh1 = new LabelWrapper();
mostCurrent._moadeltarikh3 = new LabelWrapper();
mostCurrent._moadel1 = new LabelWrapper();
mostCurrent._moadel2 = new LabelWrapper();
mostCurrent._moadel3 = new LabelWrapper();
mostCurrent._timepickerdialog = new TimePickerDialogWrapper();
mostCurrent._entekhabroz = new EditTextWrapper();
mostCurrent._entekhabsal = new EditTextWrapper();
mostCurrent._onvan = new EditTextWrapper();
_calendartype = "Shamsi";
// The selected index is kept as text, so the starting value is the string "0" rather than the
// number 0.
_selectedindex = BA.NumberToString(0);
_selecteddate = "";
_selectedtime = "";
mostCurrent._persiandate = new ManamPDUltimate();
mostCurrent._thread = new Threading();
// Coordinates stay at 0.0 until a real location is stored; code reading them cannot tell "unset"
// from a true 0.0.
_latitude = 0.0;
_longitude = 0.0;
mostCurrent._orientation = new Phone.PhoneOrientation();
mostCurrent._qiblacompass = new BrimeBex();
mostCurrent._labelcompass = new LabelWrapper();
mostCurrent._datamap = new Map();
_iswakelocked = false;
mostCurrent._wakestate = new Phone.PhoneWakeState();
_sajdecount = 0;
// Rakat counting starts at the first rakat with none completed and no sajde counted, out of a
// default total of 4.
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
// This flag holds the flashlight state toggled by the lamp image, not any calendar setting.
_ishijrienabled = false;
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
// Starts at 1 so the first load failure raises it to 2 and triggers exactly one retry; later
// failures reach 3 and beyond and do nothing. Only this method resets it.
_checkloadad_tamamsafhe = 1;
_messagetext = "";
mostCurrent._csbuilder = new CSBuilder();
mostCurrent._panelmessage = new PanelWrapper();
mostCurrent._labelmessage = new LabelWrapper();
mostCurrent._buttonmessage = new ButtonWrapper();
// Default item count used by the next/previous paging buttons.
_itemcount = 6;
mostCurrent._buttonnext = new ButtonWrapper();
mostCurrent._buttonprevious = new ButtonWrapper();
mostCurrent._animationshow = new AnimationPlusWrapper();
mostCurrent._animationhide = new AnimationPlusWrapper();
// Cleared so no animation is treated as running when the screen starts.
_isanimating = false;
return "";
}
public static String  _imagecheragh_click() throws Exception{
// toggles the flashlight and switches the lamp icon to match
if (_ishijrienabled==Common.False) { 
_ishijrienabled = Common.True;
mostCurrent._mainflashlight.turnOnFlash();
mostCurrent._imagecheragh.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"cheraghGreen.png").getObject()));
 }else if(_ishijrienabled==Common.True) { 
mostCurrent._mainflashlight.turnOffFlash();
_ishijrienabled = Common.False;
mostCurrent._imagecheragh.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"cheragh.png").getObject()));
 };
// Gravity is set again on every click so the newly loaded bitmap fills the view.
mostCurrent._imagecheragh.setGravity(Common.Gravity.FILL);
mostCurrent._imgicn.setGravity(Common.Gravity.FILL);
return "";
}
/**
 * LoadAdError is the numeric error code, written to the log only.
 */
public static String  _interstialadmob_onadfailedtoload(int LoadAdError) throws Exception{
Common.LogImpl("413303809","failed tamasafhe: "+BA.NumberToString(LoadAdError),0);
// The counter rises on every failure, including those after the retry, so the retry condition
// below is met only once per reset.
_checkloadad_tamamsafhe = (int) (_checkloadad_tamamsafhe+1);
// after the first failure, retry once with the second ad unit
if (_checkloadad_tamamsafhe==2) { 
// If ads are not ready at this moment, the retry is skipped for good, because the counter has
// already moved past 2.
if (mostCurrent._starter._mobileads.getIsAdmobReadyToLoadAds()) { 
// The retry uses the second unit id read from the app preferences.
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
/**
 * Success is only logged here; this handler neither shows the ad nor resets the failure counter.
 */
public static String  _interstialadmob_onadloaded() throws Exception{
Common.LogImpl("413369345","AdmobTamamsafhe ReceiveAd",0);
return "";
}
}
