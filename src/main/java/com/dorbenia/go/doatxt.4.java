package com.dorbenia.go;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import com.adivery.b4a.Adivery;
import com.aghajari.rv.Amir_RecyclerView;
import com.taldevio.googleadssdk.RewardedAdWrapper;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;

public class doatxt extends MaterialDialogsActivity implements B4AActivity
{

	public static Timer _sensor_timer = null;
	public static String _prayertitle = "";
	public static String _prayertext = "";
	public static String _audiosetting = "";
	public static int _advideocount = 0;
	public static boolean _rewardearned = false;
	public static boolean _adloading = false;
	public static doatxt mostCurrent;
	public static BA processBA;
	BA activityBA;
	public Amir_RecyclerView recyclerView = null;
	public List _seting_list = null;
	public LabelWrapper _seting = null;
	public ACSwitchCompatWrapper _enabel_tarjome = null;
	public ACSwitchCompatWrapper _enabel_audio = null;
	public ACSwitchCompatWrapper _enabel_sensor = null;
	public RewardedAdWrapper rewardedAd = null;
	public CSBuilder _csbuilder = null;
	public Adivery _adivery = null;
	public starter _starter = null;
	public c _fontholder = null;
	public tasks _tasks = null;

public static String  _rewardvideo_onuserearnedreward(RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
// Each earned reward uses up one of the remaining rewarded videos. The count is not clamped, so it
// can drop below zero.
_advideocount = (int) (_advideocount-1);
// remember how many rewarded videos are still to be shown
mostCurrent._starter._appprefs.SetString("RewardTedadNamayesh",BA.NumberToString(_advideocount));
// The reward is applied only when the tasks module reports one available. Otherwise the ad-removal
// flow starts, but only once the count has reached zero or less.
if (mostCurrent._tasks.isRewardAvailable(mostCurrent.activityBA)) { 
_rewardearned = Common.True;
_applyreward();
 }else 
{ if (_advideocount<=0) { 
Common.LogImpl("426673160","RewardNmamyesh ELSE "+BA.NumberToString(_advideocount),0);
_startadremovalsub();
 };};
return "";
}
public static String  _sensor_timer_tick() throws Exception{
// The timer is one-shot: the first tick disables it, so nothing repeats until it is enabled again.
_sensor_timer.setEnabled(Common.False);
return "";
}
public static String  _seting_buttonpressed(MaterialDialogWrapper _dialog,String _which) throws Exception{
List _temp_list = null;
// Only the positive button saves. Any other button closes the dialog and leaves the file and the
// list unchanged.
if (_which.equals("POSITIVE")) {
_temp_list = new List();
_temp_list.Initialize();
_prayertitle = "";
_prayertext = "";
_audiosetting = "";
// Each switch is stored as "1" when checked and "0" when not. These are the only values written
// here, and the dialog reads any value other than "0" as checked.
if (mostCurrent._enabel_sensor.getChecked()) { 
_prayertitle = BA.NumberToString(1);
 }else {
_prayertitle = BA.NumberToString(0);
 };
if (mostCurrent._enabel_tarjome.getChecked()) { 
_prayertext = BA.NumberToString(1);
 }else {
_prayertext = BA.NumberToString(0);
 };
if (mostCurrent._enabel_audio.getChecked()) { 
_audiosetting = BA.NumberToString(1);
 }else {
_audiosetting = BA.NumberToString(0);
 };
// stored order: sensor scroll, translation, audio
_temp_list.AddAll(Common.ArrayToList(new String[]{_prayertitle,_prayertext,_audiosetting}));
// The file name is the package name with "seting_ahd.txt" appended, in internal storage. Writing
// this file replaces the previous list completely.
Common.File.WriteList(Common.File.getDirInternal(),Common.Application.getPackageName()+"seting_ahd.txt",_temp_list);
// The list is read back from the file rather than reused, so the adapter shows exactly what is
// stored.
mostCurrent._seting_list = Common.File.ReadList(Common.File.getDirInternal(),Common.Application.getPackageName()+"seting_ahd.txt");
mostCurrent.recyclerView.getAdapter2().NotifyDataSetChanged();
}
return "";
}
public static String  _seting_click() throws Exception{
List _seting_list = null;
_seting_list = new List();
_seting_list.Initialize();
// The bounce animation runs on every click, even when the stored value is neither "1" nor "0".
_bounce((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._seting.getObject())));
// toggles the translation setting
switch (BA.switchObjectToInt(_prayertext,BA.NumberToString(1),BA.NumberToString(0))) {
case 0: {
_prayertext = BA.NumberToString(0);
// The first and third entries are written as "1" here. Only the middle entry reflects the toggle.
_seting_list.AddAll(Common.ArrayToList(new String[]{BA.NumberToString(1),_prayertext,BA.NumberToString(1)}));
Common.File.WriteList(Common.File.getDirInternal(),Common.Application.getPackageName()+"seting_ahd.txt",_seting_list);
mostCurrent._seting_list = Common.File.ReadList(Common.File.getDirInternal(),Common.Application.getPackageName()+"seting_ahd.txt");
mostCurrent.recyclerView.getAdapter2().NotifyDataSetChanged();
 break; }
case 1: {
_prayertext = BA.NumberToString(1);
_seting_list.AddAll(Common.ArrayToList(new String[]{BA.NumberToString(1),_prayertext,BA.NumberToString(1)}));
Common.File.WriteList(Common.File.getDirInternal(),Common.Application.getPackageName()+"seting_ahd.txt",_seting_list);
mostCurrent._seting_list = Common.File.ReadList(Common.File.getDirInternal(),Common.Application.getPackageName()+"seting_ahd.txt");
mostCurrent.recyclerView.getAdapter2().NotifyDataSetChanged();
 break; }
}
;
return "";
}
public static String  _seting_customviewready(MaterialDialogWrapper _dialog,PanelWrapper _panel,int _height) throws Exception{
// The dialog expects at least three entries in the settings file. Index 0 is sensor scroll, 1 is
// translation and 2 is audio.
mostCurrent._seting_list = Common.File.ReadList(Common.File.getDirInternal(),Common.Application.getPackageName()+"seting_ahd.txt");
mostCurrent._enabel_sensor.Initialize(mostCurrent.activityBA,"enabel_sensor");
mostCurrent._enabel_sensor.setChecked(Common.True);
mostCurrent._enabel_sensor.setGravity(Common.Gravity.CENTER);
mostCurrent._enabel_sensor.setTypeface(mostCurrent._fontholder._fontwrapper.getObject());
mostCurrent._enabel_sensor.setText(BA.ObjectToCharSequence("اسکرول بدون لمس"));
// Only the exact string "0" unchecks a switch. Any other stored value leaves it checked.
if ((mostCurrent._seting_list.Get((int) (0))).equals((Object)("0"))) { 
mostCurrent._enabel_sensor.setChecked(Common.False);
 }else {
mostCurrent._enabel_sensor.setChecked(Common.True);
 };
_panel.AddView((View)(mostCurrent._enabel_sensor.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._enabel_tarjome.Initialize(mostCurrent.activityBA,"enabel_Tarjome");
mostCurrent._enabel_tarjome.setGravity(Common.Gravity.CENTER);
mostCurrent._enabel_tarjome.setTypeface(mostCurrent._fontholder._fontwrapper.getObject());
mostCurrent._enabel_tarjome.setText(BA.ObjectToCharSequence("نمایش ترجمه"));
if ((mostCurrent._seting_list.Get((int) (1))).equals((Object)("0"))) { 
mostCurrent._enabel_tarjome.setChecked(Common.False);
 }else {
mostCurrent._enabel_tarjome.setChecked(Common.True);
 };
// Each switch is placed 5 dip below the one above it, using that switch's top and height. The
// switches must therefore be added in this order.
_panel.AddView((View)(mostCurrent._enabel_tarjome.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._enabel_sensor.getTop()+mostCurrent._enabel_sensor.getHeight()+Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._enabel_audio.Initialize(mostCurrent.activityBA,"enabel_Audio");
mostCurrent._enabel_audio.setGravity(Common.Gravity.CENTER);
mostCurrent._enabel_audio.setTypeface(mostCurrent._fontholder._fontwrapper.getObject());
mostCurrent._enabel_audio.setText(BA.ObjectToCharSequence("پخش صوت"));
if ((mostCurrent._seting_list.Get((int) (2))).equals((Object)("0"))) { 
mostCurrent._enabel_audio.setChecked(Common.False);
 }else {
mostCurrent._enabel_audio.setChecked(Common.True);
 };
_panel.AddView((View)(mostCurrent._enabel_audio.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._enabel_tarjome.getTop()+mostCurrent._enabel_tarjome.getHeight()+Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// The panel height is fitted to the bottom of the last switch plus a 5 dip margin.
_panel.setHeight(mostCurrent._enabel_audio.getTop()+mostCurrent._enabel_audio.getHeight()+Common.DipToCurrent((int) (5)));
return "";
}
public static String  _seting2_click() throws Exception{
MaterialDialogBuilderWrapper _builder = null;
_builder = new MaterialDialogBuilderWrapper();
_builder.Initialize(mostCurrent.activityBA,"Seting");
// The "Seting" event prefix routes this dialog's callbacks to the _seting_ handlers above. The
// custom view starts at 96 dip, and _seting_customviewready then resizes the panel.
_builder.Title(BA.ObjectToCharSequence("تنظیمات")).PositiveText(BA.ObjectToCharSequence("قبول")).NegativeText(BA.ObjectToCharSequence("انصراف")).Typeface((Typeface)(mostCurrent._fontholder._fontwrapper.getObject()),mostCurrent._fontholder._fontwrapper.getObject()).CustomView(Common.False,Common.DipToCurrent((int) (96))).Show();
return "";
}
public static String  _roundpanelcorners(PanelWrapper _p,int _r0,int _r1,float[] _radii) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// the panel radii are set by the activity's own setPanelRadii method
_jo.InitializeContext(processBA);
// The arguments are passed in this order: the panel, the two int radii and the float array. The
// called method must take these types in this order.
_jo.RunMethod("setPanelRadii",new Object[]{(Object)(_p.getObject()),(Object)(_r0),(Object)(_r1),(Object)(_radii)});
return "";
}
/**
 * Every control is moved to the same top so the row stays aligned.
 */
public static String  _setcontrolstop(int _top) throws Exception{
mostCurrent._play.setTop(_top);
mostCurrent._stop.setTop(_top);
mostCurrent._zomin.setTop(_top);
mostCurrent._zomout.setTop(_top);
mostCurrent._seting.setTop(_top);
mostCurrent._share.setTop(_top);
return "";
}
public static String  _share_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _showvideoadsdialog() throws Exception{
String _message = "";
String _title = "";
String _buttonlabel = "";
_message = "";
_title = "";
_buttonlabel = "";
// The loading flag is cleared before any show attempt, whichever branch runs below.
_adloading = Common.False;
// The Persian text is used only when the starter marks the region as allowed. Otherwise the
// message is in English.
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
// The earned flag is reset after Show is called. The reward callback sets it again when a reward
// is actually earned.
_rewardearned = Common.False;
 }else 
{ if (mostCurrent._adivery.IsLoaded(mostCurrent.activityBA,mostCurrent._starter._adprefs.GetString("adivery_reward"))) { 
mostCurrent._adivery.Show(mostCurrent.activityBA,mostCurrent._starter._adprefs.GetString("adivery_reward"));
 }else {
// The message is drawn at size 14 and the title at size 16, both in dark gray with the IRANSans
// medium face. Only the positive button has a label, and no icon is shown.
Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size((int) (14)).Color(Common.Colors.DarkGray).Typeface(mostCurrent._starter._iransans_medium.getObject()).Append(BA.ObjectToCharSequence(_message)).PopAll().getObject()),BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size((int) (16)).Color(Common.Colors.DarkGray).Typeface(mostCurrent._starter._iransans_medium.getObject()).Append(BA.ObjectToCharSequence(_title)).PopAll().getObject()),"",_buttonlabel,"",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.True);
 };};
 } 
       catch (Exception e26) {
			// Any exception from showing an ad is recorded on processBA instead of being thrown,
			// and the method still returns "".
			processBA.setLastException(e26); };
return "";
}
}
