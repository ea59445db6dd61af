// Stand-in for the Adivery ad service's B4A wrapper. The ad service is not rebuilt: nothing loads by itself, so
// IsLoaded is false until a test reports a load. The test hooks (Report*) raise what the service would raise to
// each listener prefix given to AddListener, as <prefix>_on_<kind>_ad_loaded(placement) and the like, where kind
// is "interstitial", "rewarded" or "app_open". Show / ShowAppOpen of a loaded placement raise
// <prefix>_on_<kind>_ad_shown(placement) and use the load up.
package com.adivery.b4a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;

public class Adivery {
    private static String appId;
    /** Listener prefix (lower case) -> the BA that added it; a prefix added again replaces the old one. */
    private static final LinkedHashMap<String, BA> listeners = new LinkedHashMap<String, BA>();
    /** Loaded placements -> their kind. */
    private static final HashMap<String, String> loaded = new HashMap<String, String>();
    /** Shown placements -> their kind, until reported closed. */
    private static final HashMap<String, String> shown = new HashMap<String, String>();

    public static void Initialize(BA ba, String appId) {
        Adivery.appId = appId;
    }

    public static String getAppId() { return appId; }

    public static void AddListener(BA ba, String prefix) {
        listeners.put(prefix.toLowerCase(BA.cul), ba);
    }

    /** Asks for an app-open ad; it loads only when a test reports it (ReportLoaded(placement, "app_open")). */
    public static void PrepareAppOpenAd(BA ba, String placement) {
    }

    public static boolean IsLoaded(BA ba, String placement) {
        return loaded.containsKey(placement);
    }

    public static void Show(BA ba, String placement) {
        show(placement);
    }

    public static void ShowAppOpen(BA ba, String placement) {
        show(placement);
    }

    private static void show(String placement) {
        String kind = loaded.remove(placement);
        if (kind == null) return;
        shown.put(placement, kind);
        raise("_on_" + kind + "_ad_shown", placement);
    }

    private static void raise(String event, Object... params) {
        for (java.util.Map.Entry<String, BA> e : new ArrayList<java.util.Map.Entry<String, BA>>(listeners.entrySet()))
            e.getValue().raiseEvent(null, e.getKey() + event, params);
    }

    // --- test hooks: what the ad service would report ---

    /** The prefixes given to AddListener, in lower case. */
    public static ArrayList<String> getListenerPrefixes() {
        return new ArrayList<String>(listeners.keySet());
    }

    /** An ad of kind "interstitial", "rewarded" or "app_open" has loaded for placement. */
    public static void ReportLoaded(String placement, String kind) {
        loaded.put(placement, kind);
        raise("_on_" + kind + "_ad_loaded", placement);
    }

    /** The user closed the shown ad: _on_rewarded_ad_closed(placement, rewarded) for a rewarded one,
     *  _on_app_open_ad_closed(placement) for an app-open one, else _<kind>_ad_closed(placement). */
    public static void ReportClosed(String placement, boolean rewarded) {
        String kind = shown.remove(placement);
        if (kind == null) return;
        if (kind.equals("rewarded")) raise("_on_rewarded_ad_closed", placement, rewarded);
        else raise((kind.equals("app_open") ? "_on_" : "_") + kind + "_ad_closed", placement);
    }

    /** The service failed for placement: _on_error(placement, message). */
    public static void ReportError(String placement, String message) {
        raise("_on_error", placement, message);
    }

    /** Forgets listeners and loaded ads (between tests). */
    public static void Reset() {
        appId = null;
        listeners.clear();
        loaded.clear();
        shown.clear();
    }
}
