/*
 * Wraps an interstitial ad for B4A. LoadAd requests an ad; on success it keeps the ad, attaches
 * the shared FullScreenEvents and raises _onadloaded, and on failure it raises _onadfailedtoload
 * with the error code. Initialize must come first, because LoadAd and Show use its BA and events.
 */
package com.taldevio.googleadssdk;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Events: _OnAdLoaded, _OnAdFailedToLoad(code), and the full-screen events of FullScreenEvents.
 */
@BA.ShortName("InterstitialAd")
public class InterstitialAdWrapper {
    private BA mBA;
    private FullScreenEvents events;
    private InterstitialAd ad;

    public void Initialize(BA ba, String vEventName) {
        mBA = ba;
        events = new FullScreenEvents(ba, vEventName);
    }

    public void LoadAd(String adUnitId) {
        InterstitialAd.load(mBA.context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                ad = loaded;
                // The callback is attached before _onadloaded is raised, so a handler that calls
                // Show at once still gets the full-screen events.
                loaded.setFullScreenContentCallback(events);
                events.raise("_onadloaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                events.raise("_onadfailedtoload", loadAdError.getCode());
            }
        });
    }

    public boolean IsLoaded() {
        return ad != null;
    }

    /**
     * An ad shows once, so IsLoaded is false after Show until the next load.
     */
    public void Show() {
        InterstitialAd shown = ad;
        // The ad is cleared before show is called, so a second Show cannot reuse the same ad.
        ad = null;
        shown.show(mBA.activity);
    }
}
