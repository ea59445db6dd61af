// Stand-in for the PNBroadcastReceiver B4A library: a broadcast receiver registered at run time for the actions
// added, raising <eventname>_OnReceive(action, stringExtras, intent) on each broadcast, where stringExtras holds
// the values of the intent's String extras (by key order) and intent is the received Intent.
package PNBroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.TreeSet;

import anywheresoftware.b4a.BA;

public class PNBrodcastReceiver {
    private BA ba;
    private String eventName;
    private final IntentFilter filter = new IntentFilter();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ArrayList<String> strings = new ArrayList<String>();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : new TreeSet<String>(extras.keySet())) {
                    Object v = extras.get(key);
                    if (v instanceof String) strings.add((String) v);
                }
            }
            ba.raiseEvent(PNBrodcastReceiver.this, eventName + "_onreceive", intent.getAction(),
                    strings.toArray(new String[0]), intent);
        }
    };

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void AddAction(String action) { filter.addAction(action); }

    public void SetPriority(int priority) {
        filter.setPriority(Math.min(priority, IntentFilter.SYSTEM_HIGH_PRIORITY - 1));
    }

    public void RegisterReceiver() {
        ba.context.registerReceiver(receiver, filter);
    }
}
