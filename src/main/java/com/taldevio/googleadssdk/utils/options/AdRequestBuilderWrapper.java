/*
 * Exposes to B4A, as AdRequestBuilder, one AdRequest.Builder made with the wrapper; getBuilder
 * returns that same builder every time.
 */
package com.taldevio.googleadssdk.utils.options;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdRequest;

@BA.ShortName("AdRequestBuilder")
public class AdRequestBuilderWrapper {
    private final AdRequest.Builder builder = new AdRequest.Builder();

    public AdRequest.Builder getBuilder() {
        return builder;
    }
}
