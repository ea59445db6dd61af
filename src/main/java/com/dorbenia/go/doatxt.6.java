package com.dorbenia.go;

import aghajari.retrofit.Retrofit;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.materialdialogs.MaterialDialogsActivity;

public class doatxt extends MaterialDialogsActivity implements B4AActivity {
    public static boolean _adshown;
    public static int _adcount;
    public static doatxt mostCurrent;
    public static BA processBA;
    BA activityBA;
    public Object downloadTask = null;
    public Retrofit retrofit = null;
    public MediaPlayerWrapper player = null;
    public Amir_RecyclerView recyclerView = null;
    public List[] itemLists = null;
    public List itemList = null;
    public List _seting_list = null;
    public TypefaceWrapper _typeface = null;
    public LabelWrapper _play = null;
    public new_main _new_main = null;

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
// Setting index 2 must equal the string "1" to allow playback. Any other value only shows a toast.
if ((mostCurrent._seting_list.Get((int) (2))).equals("1")) { 
this.state = 6;
}else {
this.state = 18;
}if (true) break;

case 6:
this.state = 7;
_p = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
// KeepAlive(True) keeps the screen on as well as the CPU while the audio plays.
_p.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
_animatepulse((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._play.getObject()))));
if (true) break;

case 7:
this.state = 12;
// Load only runs when playback has not advanced. A player with a position above 0 keeps its
// position, so Play resumes instead of restarting.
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
// When _adshown is set, playback restarts from the first item. The highlight and scroll below then
// use index 0.
if (_adshown==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_adshown = anywheresoftware.b4a.keywords.Common.False;
_adcount = (int) (0);
 if (true) break;

case 16:
this.state = 19;
mostCurrent.player.Play();
// _adcount must be a valid row index in both the recycler view and itemLists[4]. The scroll and
// the colour both use it.
mostCurrent.recyclerView.SmoothScrollToPosition(_adcount);
// highlight colour of the item being played
mostCurrent.itemLists[(int) (4)].Set(_adcount,-1766659086);
// The colour change in itemLists[4] only shows after the adapter is notified.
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
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_menu_change("\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u062f\u0639\u0627 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f.",anywheresoftware.b4a.keywords.Common.Colors.Black,mostCurrent._typeface).getObject()),BA.ObjectToCharSequence(""),"","\u0628\u06cc\u062e\u06cc\u0627\u0644","\u062f\u0631\u06cc\u0627\u0641\u062a",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.True);
// The sub suspends here until the msgbox_result event fires. It resumes in state 29, where
// result[0] holds the button code.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 29;
return;
case 29:
this.state = 22;
// The event delivers the button as an Integer. This unboxing fails if result[0] is not one.
_result = (java.lang.Integer) result[0];
;
if (true) break;

case 22:
this.state = 27;
// Index 0 is POSITIVE and index 1 is NEGATIVE. The download starts only on NEGATIVE. Any other
// response, such as cancelling the box, falls through to state 27 and the sub ends.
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
// the internal directory. Progress and completion arrive through events prefixed "Fetcher".
mostCurrent.downloadTask = mostCurrent.retrofit.Download("Fetcher","http://doa-audio.example/doa/"+new_main._doa_name+".mp3");
anywheresoftware.b4a.keywords.Common.LogImpl("424903713",new_main._doa_name+".mp3",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_builder.Initialize(mostCurrent.activityBA,"Dialog");
// The dialog cannot be dismissed by back or outside taps, so only the negative button closes it.
// The progress bar is determinate, with a maximum of 100.
_builder.Title(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u062f\u0639\u0627")).Content(BA.ObjectToCharSequence("\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f...")).ContentGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_CENTER).Typeface(mostCurrent._typeface.getObject(),mostCurrent._typeface.getObject()).Cancelable(anywheresoftware.b4a.keywords.Common.False).BackgroundColor((int) (0xfff2f2f2)).Progress2(anywheresoftware.b4a.keywords.Common.False,(int) (100),anywheresoftware.b4a.keywords.Common.False).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644"));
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
// When setting index 2 is not "1", this sub does nothing at all and shows no message.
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
// The tapped panel's tag must hold its row index. The loop compares it with the loop counter.
_tg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (true) break;

case 7:
this.state = 18;
step4 = 1;
// The loop runs over indexes 0 to size-1. An empty itemList skips the loop and goes straight to
// playback.
limit4 = (int) (mostCurrent.itemList.getSize()-1);
_i = (int) (0) ;
this.state = 29;
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 17;
// equals compares against a boxed Integer. A tag stored as another numeric type, such as Double,
// never matches, so that row also gets the normal colour.
if (_tg.getTag().equals((Object)(_i))==false) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 17;
// This resets every row except the tapped one to the normal colour, so only one row stays
// highlighted.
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
// _adcount takes the tapped row, so a later play_Click highlights and scrolls to this row.
_adcount = (int) (BA.ObjectToNumber(_pbg.getTag()));
// Unlike play_Click, a tapped row always reloads the file and plays from the start.
mostCurrent.player.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),new_main._doa_name+".mp3");
// Clearing _adshown stops the next play_Click from resetting _adcount to 0.
_adshown = anywheresoftware.b4a.keywords.Common.False;
mostCurrent.player.Play();
mostCurrent.recyclerView.getAdapter2().NotifyDataSetChanged();
mostCurrent.recyclerView.SmoothScrollToPosition((int) (BA.ObjectToNumber(_pbg.getTag())));
_p = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_p.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 20:
this.state = 21;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_menu_change("\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u062f\u0639\u0627 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f.",anywheresoftware.b4a.keywords.Common.Colors.Black,mostCurrent._typeface).getObject()),BA.ObjectToCharSequence(""),"","\u0628\u06cc\u062e\u06cc\u0627\u0644","\u062f\u0631\u06cc\u0627\u0641\u062a",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.True);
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
mostCurrent.retrofit.Initialize2(processBA,"http://doa-audio.example");
mostCurrent.downloadTask = mostCurrent.retrofit.Download("Fetcher","http://doa-audio.example/doa/"+new_main._doa_name+".mp3");
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_builder.Initialize(mostCurrent.activityBA,"Dialog");
_builder.Title(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u062f\u0639\u0627")).Content(BA.ObjectToCharSequence("\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f...")).ContentGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_CENTER).Typeface(mostCurrent._typeface.getObject(),mostCurrent._typeface.getObject()).Cancelable(anywheresoftware.b4a.keywords.Common.False).BackgroundColor((int) (0xfff2f2f2)).Progress2(anywheresoftware.b4a.keywords.Common.False,(int) (100),anywheresoftware.b4a.keywords.Common.False).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644"));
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
// The test covers both directions of a For loop. With step4 fixed at 1, only the upward branch
// applies, ending after _i equals limit4.
if (step4 > 0 && _i <= limit4 || step4 < 0 && _i >= limit4) {
this.state = 9;
}
if (true) break;

case 30:
this.state = 29;
// Incrementing in its own state lets the loop body's states finish before the test in state 29
// runs again.
_i = _i + step4 ;
if (true) break;
}
}
}
}
}
