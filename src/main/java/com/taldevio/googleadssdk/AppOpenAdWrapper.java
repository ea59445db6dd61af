package com.taldevio.googleadssdk;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Events: _OnAdLoaded, _OnAdFailedToLoad(code), and the full-screen events of FullScreenEvents.
 */
@BA.ShortName("AppOpenAd")
public class AppOpenAdWrapper {
    /**
     * Initialize has to run first, because mBA and events stay null until then.
     */
    private BA mBA;
    private FullScreenEvents events;
    private AppOpenAd ad;

    public void Initialize(BA ba, String vEventName) {
        mBA = ba;
        events = new FullScreenEvents(ba, vEventName);
    }

    /**
     * The orientation is AppOpenAd's: 1 portrait, 2 landscape.
     */
    public void LoadAd(int orientation, String adUnitId) {
        // The load finishes later through the callback, and ad is set only on success, so
        // IsAdAvailable is false until onAdLoaded.
        AppOpenAd.load(mBA.context, adUnitId, new AdRequest.Builder().build(), orientation, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd loaded) {
                ad = loaded;
                // Every ad loaded by this wrapper reports to the same events object.
                loaded.setFullScreenContentCallback(events);
                events.raise("_onadloaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                events.raise("_onadfailedtoload", loadAdError.getCode());
            }
        });
    }

    public boolean IsAdAvailable() {
        return ad != null;
    }

    /**
     * An ad shows once, so IsAdAvailable is false after Show until the next load.
     */
    public void Show() {
        // Call only when IsAdAvailable is true; with ad null, shown.show throws
        // NullPointerException.
        AppOpenAd shown = ad;
        // ad is cleared before show, so a second Show cannot replay the same ad.
        ad = null;
        shown.show(mBA.activity);
    }
}
