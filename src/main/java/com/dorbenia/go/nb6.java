/*
 * Wraps a NotificationCompat.Builder for B4A code. _initialize must run first, because it creates
 * the channel (on API 26 and later) and the builder that every other method uses. The setters
 * change that one builder and return this, so calls can be chained before _buildnotification.
 * Since the builder is shared, any settings not overwritten carry over into every notification
 * built afterwards.
 */
package com.dorbenia.go;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Class module that builds a notification over androidx NotificationCompat: the channel (id, name,
 * importance), small and large icons, colour, defaults, auto cancel, big text or big picture style.
 * _buildnotification gives a NotificationWrapper that the caller posts with Notify(id).
 */
public class nb6 {
/**
 * Kept from _initialize, because _buildnotification needs it to build the intent for the activity.
 */
private BA ba;
public NotificationCompat.Builder _nbuilder = null;
public String _channelid = "";
public nb6  _initialize(BA _ba,String _channelid,String _channelname,String _importancelevel) throws Exception{
ba = _ba;
this._channelid = _channelid;
// MIN, LOW, DEFAULT or HIGH: the channel importance 1 to 4, and the priority -2 to 1 before Android 8.
int _importance = BA.switchObjectToInt(_importancelevel,"MIN","LOW","DEFAULT","HIGH")+1;
// A level outside the four names yields 0 here, which becomes IMPORTANCE_DEFAULT (3) and therefore
// priority 0.
if (_importance==0) {
_importance = NotificationManager.IMPORTANCE_DEFAULT;
}
// Notification channels exist only from API 26; creating a channel again with the same id does not
// replace its importance.
if (Build.VERSION.SDK_INT>=26) {
NotificationChannel _channel = new NotificationChannel(_channelid,_channelname,_importance);
((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(_channel);
}
_nbuilder = new NotificationCompat.Builder(BA.applicationContext,_channelid);
// Maps importance to priority. For example, HIGH gives 4, so the priority is 1; MIN gives 1, so
// the priority is -2.
_nbuilder.setPriority(_importance-3);
return this;
}
public nb6  _seticonbitmap(CanvasWrapper.BitmapWrapper _icon) throws Exception{
_nbuilder.setSmallIcon(IconCompat.createWithBitmap(_icon.getObject()));
return this;
}
public nb6  _setlargeiconbitmap(CanvasWrapper.BitmapWrapper _icon) throws Exception{
_nbuilder.setLargeIcon(_icon.getObject());
return this;
}
public nb6  _setautocancel(boolean _autocancel) throws Exception{
_nbuilder.setAutoCancel(_autocancel);
return this;
}
public nb6  _color(int _clr) throws Exception{
_nbuilder.setColor(_clr);
return this;
}
public nb6  _setdefaults(boolean _sound,boolean _light,boolean _vibrate) throws Exception{
// Builds a bit mask from the three flags. For example, sound and vibrate with no light gives
// DEFAULT_SOUND | DEFAULT_VIBRATE.
_nbuilder.setDefaults((_sound ? NotificationCompat.DEFAULT_SOUND : 0)|(_light ? NotificationCompat.DEFAULT_LIGHTS : 0)|(_vibrate ? NotificationCompat.DEFAULT_VIBRATE : 0));
return this;
}
public nb6  _setbigtext(Object _title,Object _summary,Object _bigtext) throws Exception{
_nbuilder.setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(BA.ObjectToCharSequence(_title)).setSummaryText(BA.ObjectToCharSequence(_summary)).bigText(BA.ObjectToCharSequence(_bigtext)));
return this;
}
public nb6  _setbigpicture(CanvasWrapper.BitmapWrapper _largeicon,CanvasWrapper.BitmapWrapper _picture,Object _title,Object _summary) throws Exception{
_nbuilder.setStyle(new NotificationCompat.BigPictureStyle().bigLargeIcon(_largeicon.getObject()).bigPicture(_picture.getObject()).setBigContentTitle(BA.ObjectToCharSequence(_title)).setSummaryText(BA.ObjectToCharSequence(_summary)));
return this;
}
/** Title and text; a tap opens the activity, with the tag as the intent's extra "Notification_Tag". */
public NotificationWrapper  _buildnotification(Object _title,Object _content,String _tag,Object _activity) throws Exception{
Intent _in = Common.getComponentIntent(ba,_activity);
_in.putExtra("Notification_Tag",_tag);
// With SINGLE_TOP, a tap on an activity already at the top is delivered to its onNewIntent instead
// of creating a new instance.
_in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
_nbuilder.setContentTitle(BA.ObjectToCharSequence(_title)).setContentText(BA.ObjectToCharSequence(_content));
// Request code 0 with FLAG_UPDATE_CURRENT makes every notification for the same activity share one
// PendingIntent, so the newest tag replaces earlier ones. FLAG_IMMUTABLE is required from Android
// 12.
_nbuilder.setContentIntent(PendingIntent.getActivity(BA.applicationContext,0,_in,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE));
NotificationWrapper _nw = new NotificationWrapper();
_nw.setObject(_nbuilder.build());
return _nw;
}
}
