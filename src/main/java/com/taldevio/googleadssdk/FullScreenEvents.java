package com.taldevio.googleadssdk;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Raises the B4A events of a full-screen ad (interstitial, rewarded, app open) as
 * <eventname>_onad..., on the BA given to Initialize, and only when the handler sub exists.
 */
class FullScreenEvents extends FullScreenContentCallback {
    private final BA mBA;
    private final String vEventName;

    FullScreenEvents(BA ba, String vEventName) {
        mBA = ba;
        // Sub names are matched in lower case. For example, " Ads " becomes "ads", and loading
        // raises "ads_onadloaded".
        this.vEventName = vEventName.trim().toLowerCase(BA.cul);
    }

    void raise(String eventSuffix, Object... params) {
        // The suffix is appended to the event name as is, so every suffix starts with "_" and is
        // all lower case.
        String sub = vEventName + eventSuffix;
        // When no sub exists, nothing is raised and the call does nothing.
        if (mBA.subExists(sub)) {
            // The params go to the sub in the order given, for example the error code for
            // _onadfailedtoshowfullscreencontent.
            mBA.raiseEventFromDifferentThread(null, null, 0, sub, false, params);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        raise("_onadshowedfullscreencontent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        raise("_onadfailedtoshowfullscreencontent", adError.getCode());
    }

    @Override
    public void onAdImpression() {
        raise("_onadimpression");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        raise("_onaddismissedfullscreencontent");
    }
}
