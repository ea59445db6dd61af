package privelio.nikravan.PNAlarmManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives every alarm set by PNAlarmManager and forwards it to a service of the app.
 */
public class Rec extends BroadcastReceiver{
	Context cx;
	@Override
	public void onReceive(Context context, Intent alarmIntent) {
		 cx=context;
		
		 // the service to start is named by the app's "service_name" string resource
		 String SERVICE=getStringResourceByName( "service_name");
		 Class<?> c = null;
		    try {
				// The class name is the package plus the lowercased, trimmed resource value, for
				// example "Starter" becomes "<package>.starter".
				c=Class.forName(context.getPackageName() + "." + SERVICE.toLowerCase().trim());
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		    
            // Every failure here is printed, including a null class left by the lookup above.
            try{
            	Intent intent = new Intent(context, c);
               	intent.putExtra("alarm", "PNALARM");
             	intent.putExtra("VALUE",alarmIntent.getStringExtra("VALUE"));
             	// -1000 marks an intent that arrived without an ID extra.
             	intent.putExtra("ID",alarmIntent.getIntExtra("ID", -1000));
		      	 context.startService(intent);
            }catch(Exception e){
            	e.printStackTrace();
            }
	}

	
	
	private String getStringResourceByName(String aString) {
	    String packageName = cx.getPackageName();
	    int resId = cx.getResources()
	                    .getIdentifier(aString, "string", packageName);
	    // getIdentifier returns 0 when the resource does not exist, and getString(0) then throws
	    // Resources.NotFoundException.
	    return cx.getString(resId);
	}
	
	
}
