// Stand-in for the AppCompat B4A library's ACSwitchCompatWrapper: an on/off switch (android.widget.Switch)
// raising <eventname>_CheckedChange(checked) and _Click.
package de.amberhome.objects.appcompat;

import android.widget.Switch;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;

public class ACSwitchCompatWrapper extends CompoundButtonWrapper<Switch> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        // This stub creates a platform Switch, where the real wrapper creates AppCompat's
        // SwitchCompat.
        if (!keepOldObject) setObject(new Switch(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
