/*
 * Starts the Google Mobile Ads SDK for B4A and gives access to its global settings. Initialize
 * starts the SDK. When the SDK reports it has finished, the completion listener sets a ready flag
 * and raises a fixed B4A event. Initialize2 applies a request configuration first and then
 * initializes. The other methods call MobileAds statics and return this, so calls can be chained.
 * openDebugMenu uses the BA saved by Initialize.
 */
package com.taldevio.googleadssdk;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.taldevio.googleadssdk.utils.options.RequestConfigurationBuilderWrapper;
import com.taldevio.googleadssdk.utils.options.RequestConfigurationWrapper;

@BA.Version(1.2f)
@BA.ShortName("MobileAds")
public class MobileAdsWrapper {
    private BA mBA;
    /**
     * Reset on each Initialize and set true only by the completion listener.
     */
    private boolean mIsAdmobReadyToLoadAds = false;

    public MobileAdsWrapper() {
        super();
    }

    public MobileAdsWrapper Initialize(BA ba) {
        mBA = ba;
        mIsAdmobReadyToLoadAds = false;
        // The event name is fixed, not taken from the caller. It is lowercased to match how
        // subExists looks up subs.
        String EventName = "MobileAds_onInitializationComplete".toLowerCase(BA.cul);
        MobileAds.initialize(ba.context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The flag is set before the event is raised, so a handler that calls
                // getIsAdmobReadyToLoadAds sees true.
                mIsAdmobReadyToLoadAds = true;
                if (ba.subExists(EventName)) {
                    ba.raiseEventFromDifferentThread(null, null, 0, EventName, false, null);
                }
            }
        });

        return this;
    }

    public MobileAdsWrapper Initialize2(BA ba ,RequestConfigurationBuilderWrapper rcb) {
        // The configuration is applied before Initialize, so the SDK already has it when it
        // starts.
        setRequestConfiguration(rcb);
        Initialize(ba);
        return this;
    }

    public boolean getIsAdmobReadyToLoadAds() {
        return mIsAdmobReadyToLoadAds;
    }

    public MobileAdsWrapper setAppMuted(Boolean muted){
        MobileAds.setAppMuted(muted);
        return this;
    }

    public MobileAdsWrapper setAppVolume(float mutedVolume){
        MobileAds.setAppVolume(mutedVolume);
        return this;
    }

    public MobileAdsWrapper setRequestConfiguration(RequestConfigurationBuilderWrapper rcb){
        MobileAds.setRequestConfiguration(rcb.getBuilder().build());
        return this;
    }

    public RequestConfigurationWrapper getRequestConfiguration(){
        return new RequestConfigurationWrapper(MobileAds.getRequestConfiguration()) ;
    }

    public String getVersion(){
        return MobileAds.getVersionString();
    }

    /**
     * Takes the caller's BA, so it can run before Initialize, as the SDK requires.
     */
    public MobileAdsWrapper disableMediationAdapterInitialization(BA ba){
        MobileAds.disableMediationAdapterInitialization(ba.context);
        return this;
    }
    /**
     * Depends on the BA stored by Initialize.
     */
    public MobileAdsWrapper openDebugMenu(String AdUnitId){
        MobileAds.openDebugMenu(mBA.context,AdUnitId);
        return this;
    }

}
