/*
 * Schedules alarms with the system AlarmManager, each delivered as a broadcast to Rec, which then
 * starts the app's service with the alarm's ID and VALUE extras. Every setter wraps an Intent for
 * Rec in a broadcast PendingIntent whose request code is the alarm ID, so one ID means one alarm.
 * The exact variants store that PendingIntent in the static field first and then call a register
 * helper that reads it. CancelAlarm rebuilds a matching PendingIntent from the ID alone.
 */
package privelio.nikravan.PNAlarmManager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@BA.ShortName("PNAlarmManager") 

@BA.Author("Alex Sample")
@BA.Version(1.70f)
public class PNAlarmManager {
	public static String ABOUT="PNAlarmManager V1.70 \n Alex Sample";
	/**
	 * Shared by all setters: each overwrites it, and both register helpers read it, so it must be
	 * assigned immediately before either helper runs.
	 */
	private static PendingIntent pendingIntent = null;
	/**
	 * Computed once when the class loads.
	 */
	public static Boolean DeviceIsHuawei=DeviceIsHuawei2();
	 
	private static Boolean DeviceIsHuawei2(){
		Boolean res=false;
		// True only when the formatted device name contains "huawei" in any letter case and the
		// API level is 21, 22 or 23 (LOLLIPOP up to but not including N).
		if (getDeviceName().toLowerCase().contains("huawei")==true && Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT<Build.VERSION_CODES.N){
			res=true;
		}else{
			res=false;
		}
		return res;
	}
	
	
	/**
	 * Runs the shell command without checking DeviceIsHuawei.
	 */
	public void GOTO_HuaweiSetting (){
		huaweiProtectedApps();
	}
	public static void setNewAlarm(int ID_ALARM,long LONG_TIME_MILISECOND , String VALUE){
	
		Intent intent = new Intent(BA.applicationContext, Rec.class);
 
		 	intent.putExtra("ID", ID_ALARM);	
			intent.putExtra("VALUE", VALUE);
			// ID_ALARM is the request code, so each ID is its own alarm. FLAG_UPDATE_CURRENT puts the
			// new extras into an existing PendingIntent for the same ID and Rec.
			pendingIntent=PendingIntent.getBroadcast(BA.applicationContext, ID_ALARM, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			AlarmManager sender =(AlarmManager)BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
			// RTC_WAKEUP: the time is wall-clock milliseconds since the epoch and the device is
			// woken.
			sender.set(AlarmManager.RTC_WAKEUP, LONG_TIME_MILISECOND, pendingIntent);
			
	}
	/**
	 * The first delivery is at LONG_TIME_MILISECOND, then one every intervalMiliSec, on the wall
	 * clock.
	 */
	public static void setNewAlarmRepeating(int ID_ALARM,long intervalMiliSec, long LONG_TIME_MILISECOND , String VALUE){
			Intent intent = new Intent(BA.applicationContext, Rec.class);
				intent.putExtra("ID", ID_ALARM);	
				intent.putExtra("VALUE", VALUE);
				pendingIntent=PendingIntent.getBroadcast(BA.applicationContext, ID_ALARM, intent, PendingIntent.FLAG_UPDATE_CURRENT);
				AlarmManager sender =(AlarmManager)BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
		sender.setRepeating(AlarmManager.RTC_WAKEUP, LONG_TIME_MILISECOND,intervalMiliSec,pendingIntent);
	}
	
	/* Exact alarm: on Lollipop and later it is registered as an alarm clock, so it also fires during Doze mode. */
	
	
	public static void setNewExact(int ID_ALARM,long LONG_TIME_MILISECOND , String VALUE){
			Intent intent = new Intent(BA.applicationContext, Rec.class);
 
		 	intent.putExtra("ID", ID_ALARM);	
			intent.putExtra("VALUE", VALUE);
			// FLAG_CANCEL_CURRENT discards any existing PendingIntent for this ID and Rec and
			// creates a new one carrying these extras.
			pendingIntent=PendingIntent.getBroadcast(BA.applicationContext, ID_ALARM, intent,   PendingIntent.FLAG_CANCEL_CURRENT);
			registerExactAlarm(LONG_TIME_MILISECOND);
			
	}
	
	public static void setExactAndAllowWhileIdle(int ID_ALARM,long LONG_TIME_MILISECOND , String VALUE){
			Intent intent = new Intent(BA.applicationContext, Rec.class);
 
		 	intent.putExtra("ID", ID_ALARM);	
			intent.putExtra("VALUE", VALUE);
			pendingIntent=PendingIntent.getBroadcast(BA.applicationContext, ID_ALARM, intent,   PendingIntent.FLAG_CANCEL_CURRENT);
			registerExactAlarm2(LONG_TIME_MILISECOND);
			
	}
	
	/**
	 * Picks the call by API level: setExactAndAllowWhileIdle from M (23), setExact from KITKAT
	 * (19), otherwise plain set.
	 */
	private  static void registerExactAlarm2(long LONG_TIME_MILISECOND) {
		AlarmManager sender =(AlarmManager)BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			sender.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, LONG_TIME_MILISECOND, pendingIntent);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			sender.setExact(AlarmManager.RTC_WAKEUP, LONG_TIME_MILISECOND, pendingIntent);
		} else {
			sender.set(AlarmManager.RTC_WAKEUP, LONG_TIME_MILISECOND, pendingIntent);
		}
	}

	private static void registerExactAlarm(long LONG_TIME_MILISECOND) {
		AlarmManager sender =(AlarmManager)BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// The same PendingIntent serves as both the alarm clock's show intent and the
			// broadcast that fires.
			sender.setAlarmClock(new AlarmManager.AlarmClockInfo(LONG_TIME_MILISECOND, pendingIntent), pendingIntent);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			sender.setExact(AlarmManager.RTC_WAKEUP, LONG_TIME_MILISECOND, pendingIntent);
		} else {
			sender.set(AlarmManager.RTC_WAKEUP, LONG_TIME_MILISECOND, pendingIntent);
		}
	}

	public static void CancelAlarm(int ID_ALARM){
			Intent intent = new Intent(BA.applicationContext, Rec.class);
      		
			// Flag 0 looks the PendingIntent up by request code and Rec component; extras are not
			// part of the match, so an alarm set with this ID is removed whatever its VALUE.
			PendingIntent sender = PendingIntent.getBroadcast(BA.applicationContext, ID_ALARM,intent, 0);
				
				
			AlarmManager alarmManager = (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE); 
			alarmManager.cancel(sender);
	
	}

	
	/**
	 * From JELLY_BEAN_MR1 the command names the current user by serial number; an IOException from
	 * exec is only logged.
	 */
	private void huaweiProtectedApps() {
    try {
        String cmd = "am start -n com.huawei.systemmanager/.optimize.process.ProtectActivity";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            cmd += " --user " + getUserSerial();
        }
        Runtime.getRuntime().exec(cmd);
    } catch (IOException ignored) {
    	BA.Log("errorrrr");
    }

}

/**
 * Calls UserManager.getSerialNumberForUser(Process.myUserHandle()) through reflection and returns
 * the result as text, or an empty string when the service is missing, the result is null or any
 * exception is thrown.
 */
private String getUserSerial() {
    //noinspection ResourceType
    Object userManager = BA.applicationContext.getSystemService(Context.USER_SERVICE);
    if (null == userManager) return "";

    try {
        Method myUserHandleMethod = android.os.Process.class.getMethod("myUserHandle", new Class<?>[0]);
        Object myUserHandle = myUserHandleMethod.invoke(android.os.Process.class);
        Method getSerialNumberForUser = userManager.getClass().getMethod("getSerialNumberForUser", myUserHandle.getClass());
        Long userSerial = (Long) getSerialNumberForUser.invoke(userManager, myUserHandle);
        if (userSerial != null) {
            return String.valueOf(userSerial);
        } else {
            return "";
        }
    } catch (NoSuchMethodException e) {
    } catch (IllegalArgumentException e) {
    } catch (IllegalAccessException e) {
    } catch (InvocationTargetException e) {
    } catch (Exception e) {
    }
    return "";
}
		
		
	private static String getDeviceName() {
	    String manufacturer = Build.MANUFACTURER;
	    String model = Build.MODEL;
	    // For example, manufacturer "xyz" and model "X1" give "Xyz X1"; a model that already
	    // starts with the manufacturer is used alone.
	    if (model.startsWith(manufacturer)) {
	        return capitalize(model);
	    } else {
	        return capitalize(manufacturer) + " " + model;
	    }
	}


	/**
	 * Upper-cases the first letter of each whitespace-separated word and keeps everything else;
	 * leading non-letters keep the flag set, so "1ab cd" becomes "1Ab Cd". Null or empty input
	 * comes back unchanged.
	 */
	private static String capitalize(String s) {
	    if (TextUtils.isEmpty(s)) {
	        return s;
	    }
	    char[] arr = s.toCharArray();
	    boolean capitalizeNext = true;
	    String phrase = "";
	    for (char c : arr) {
	        if (capitalizeNext && Character.isLetter(c)) {
	            phrase += Character.toUpperCase(c);
	            capitalizeNext = false;
	            continue;
	        } else if (Character.isWhitespace(c)) {
	            capitalizeNext = true;
	        }
	        phrase += c;
	    }
	    return phrase;
	}
	
}
