// Stand-in for the Adivery ad service's B4A banner view. The ad service is not rebuilt: the banner is an empty
// view and loads nothing by itself; a test's ReportLoaded() / ReportError(message) raise
// <eventname>_Ad_Loaded / _On_Error(message), as the service would.
package com.adivery.b4a;

import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdiveryBannerAd extends ViewWrapper<View> {
    public static final int SMART_BANNER = 1;

    private String eventName;

    /**
     * placement and size are ignored here; the service's banner uses them to request its ad.
     */
    public void Initialize2(BA ba, String eventName, String placement, int size) {
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(new FrameLayout(ba.context));
        innerInitialize(ba, this.eventName, true);
    }

    // --- test hooks: what the ad service would report ---

    public void ReportLoaded() { ba.raiseEvent(this, eventName + "_ad_loaded"); }

    public void ReportError(String message) { ba.raiseEvent(this, eventName + "_on_error", message); }
}
