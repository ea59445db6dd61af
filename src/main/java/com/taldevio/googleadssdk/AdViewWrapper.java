/*
 * Creates and configures a Google banner AdView for B4A and turns the SDK's ad callbacks into B4A
 * events. Initialize builds the view, stores the caller's BA and a lowercased event prefix, and
 * attaches a listener that forwards each callback through raiseEventFromDifferentThread. LoadAd
 * and LoadAdWithBuilder send a request and clear the loaded flag, which onAdLoaded sets again. The
 * size helpers take a width in pixels, convert it to density-independent pixels and ask AdSize for
 * an adaptive banner size. B4aView wraps the same AdView as a ViewWrapper so it can be added to a
 * layout.
 */
package com.taldevio.googleadssdk;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.taldevio.googleadssdk.utils.options.AdRequestBuilderWrapper;

@BA.ShortName("AdView")
public class AdViewWrapper extends AbsObjectWrapper<AdView> {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    /**
     * Fixed SDK ad sizes exposed so B4A code can pass them to Initialize.
     */
    public static AdSize SIZE_BANNER = AdSize.BANNER;
    public static AdSize SIZE_FULL_BANNER = AdSize.FULL_BANNER;
    public static AdSize SIZE_INVALID = AdSize.INVALID;
    public static AdSize SIZE_LARGE_BANNER = AdSize.LARGE_BANNER;
    public static AdSize SIZE_LEADERBOARD = AdSize.LEADERBOARD;
    public static AdSize SIZE_MEDIUM_RECTANGLE = AdSize.MEDIUM_RECTANGLE;
    public static AdSize SIZE_WIDE_SKYSCRAPER = AdSize.WIDE_SKYSCRAPER;
    public static AdSize SIZE_SEARCH = AdSize.SEARCH;
    public static AdSize SIZE_FLUID = AdSize.FLUID;
    public static AdSize SIZE_SMART_BANNER = AdSize.SMART_BANNER;

    private AdView ad;
    private BA mBA;
    private String vEventName;
    /**
     * Only onAdLoaded sets this to true; each load call resets it to false.
     */
    private boolean mIsAdLoaded = false;


    public boolean IsAdLoaded(){
        return mIsAdLoaded;
    }

    public AdViewWrapper() {
        super();
    }

    public AdViewWrapper Initialize(BA ba, String vEventName, String adUnitId, AdSize size) {
        mBA = ba;
        // Trimmed and lowercased with BA.cul to match the lowercased suffix added later; for
        // example, " Banner " with "_OnAdLoaded" looks up "banner_onadloaded".
        this.vEventName = vEventName.trim().toLowerCase(BA.cul);
        ad = new AdView(ba.context);
        ad.setAdSize(size);
        ad.setAdUnitId(adUnitId);
        // Every callback goes through the same helper, so no event is raised unless the matching
        // B4A sub exists.
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mIsAdLoaded = true;
                raiseEventFromDifferentThread("_OnAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Passes only the numeric error code to the B4A sub.
                raiseEventFromDifferentThread("_OnAdFailedToLoad", loadAdError.getCode());
            }

            @Override
            public void onAdOpened() {
                raiseEventFromDifferentThread("_OnAdOpened");
            }

            @Override
            public void onAdClicked() {
                raiseEventFromDifferentThread("_OnAdClicked");
            }

            @Override
            public void onAdImpression() {
                raiseEventFromDifferentThread("_OnAdImpression");
            }

            @Override
            public void onAdClosed() {
                raiseEventFromDifferentThread("_OnAdClosed");
            }
        });
        setObject(ad);
        return this;
    }

    /**
     * Returns a new wrapper around the same AdView on each call, not a copy of the view.
     */
    public B4aView getAdAsB4aView(BA ba) {
        return new B4aView(getObject());
    }

    public void LoadAd() {
        mIsAdLoaded = false;
        // Uses a default request builder with no extra options.
        LoadAdWithBuilder(new AdRequestBuilderWrapper());
    }

    public void LoadAdWithBuilder(AdRequestBuilderWrapper request) {
        mIsAdLoaded = false;
        // The flag is cleared before the request, so IsAdLoaded stays false until onAdLoaded fires
        // for this load.
        getObject().loadAd(request.getBuilder().build());
    }

    public AdSize getAdSize(){
        return ad.getAdSize();
    }

    public int getAdHeight(BA ba){
        return  getAdSize().getHeightInPixels(ba.context);
    }

    public int getAdWidth(BA ba){
        return  getAdSize().getWidthInPixels(mBA.context);
    }

    public boolean isAutoHeight(){
        return getAdSize().isAutoHeight();
    }

    public boolean isFluid(){
        return getAdSize().isFluid();
    }

    public boolean isFullWidth(){
        return getAdSize().isFullWidth();
    }

    public AdSize SIZE_ADAPTIVE(BA ba, int width){
        // Converts pixels to dp before calling the SDK; for example, 1080 px at density 2.75 gives
        // 392 dp after truncation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ba.context, (int)(width / getDensity(ba)));
    }

    public AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(BA ba, int width){
        // Any negative width, such as FULL_WIDTH (-1), uses the window's full width in dp instead.
        if(width < 0) return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(ba.context, (int)getFullWidth(ba));
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(ba.context, (int)(width / getDensity(ba)));
    }

    public AdSize getLandscapeAnchoredAdaptiveBannerAdSize(BA ba, int width){
        if(width < 0) return AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(ba.context, (int)getFullWidth(ba));
        return AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(ba.context, (int)(width / getDensity(ba)));
    }

    public AdSize getLandscapeInlineAdaptiveBannerAdSize(BA ba, int width){
        if(width < 0) return AdSize.getLandscapeInlineAdaptiveBannerAdSize(ba.context, (int)getFullWidth(ba));
        return AdSize.getLandscapeInlineAdaptiveBannerAdSize(ba.context, (int)(width / getDensity(ba)));
    }

    public AdSize getPortraitAnchoredAdaptiveBannerAdSize(BA ba, int width){
        if(width < 0) return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(ba.context, (int)getFullWidth(ba));
        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(ba.context, (int)(width / getDensity(ba)));
    }

    public AdSize getPortraitInlineAdaptiveBannerAdSize(BA ba, int width){
        if(width < 0) return AdSize.getPortraitInlineAdaptiveBannerAdSize(ba.context, (int)getFullWidth(ba));
        return AdSize.getPortraitInlineAdaptiveBannerAdSize(ba.context, (int)(width / getDensity(ba)));
    }

    private float getDensity(BA ba){
        return ba.context.getResources().getDisplayMetrics().density;
    }

    // Width of the activity window in dp
    private float getFullWidth(BA ba){
        // Reads the width from ba.activity, so the BA passed in must have an activity.
        return ba.activity.getWindow().getDecorView().getWidth() / getDensity(ba);
    }

    /**
     * Looks up the lowercased full event name. If that sub exists, it hands the call to B4A's
     * raiseEventFromDifferentThread with a null sender and returns that call's result. Otherwise
     * it returns null.
     */
    private Object raiseEventFromDifferentThread(final String EventSuffix, Object... params) {
        if (mBA.subExists(vEventName + EventSuffix.toLowerCase(BA.cul))) {
            return mBA.raiseEventFromDifferentThread(null, null, 0, vEventName + EventSuffix.toLowerCase(BA.cul), false, params);
        }
        return null;
    }

    /**
     * This is a non-static inner class, so each instance also keeps a reference to the
     * AdViewWrapper that created it.
     */
    public class B4aView extends ViewWrapper<AdView> {
        public B4aView(AdView view) {
            super();
            setObject(view);
        }
    }
}
