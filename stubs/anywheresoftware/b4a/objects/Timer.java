// Stand-in for the B4A runtime's Timer: while enabled, raises <eventname>_tick every Interval ms on the main thread.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Timer extends AbsObjectWrapper<Object> {
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;
    private int generation;

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
        setObject(this);
    }

    private void schedule() {
        final int gen = ++generation;
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                if (!enabled || gen != generation) return;
                BA.handler.postDelayed(this, Math.max(1, interval));
                ba.raiseEvent2(Timer.this, false, eventName, false);
            }
        }, Math.max(1, interval));
    }

    public void setEnabled(boolean value) {
        if (value == enabled) return;
        enabled = value;
        if (value) schedule();
        else generation++;
    }

    /** A new interval restarts the count of a running timer. */
    public void setInterval(long value) {
        interval = value;
        if (enabled) schedule();
    }
}
