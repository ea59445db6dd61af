/*
 * Exposes to B4A, as RequestConfigurationBuilder, one RequestConfiguration.Builder made with the
 * wrapper; getBuilder returns that same builder every time.
 */
package com.taldevio.googleadssdk.utils.options;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.RequestConfiguration;

@BA.ShortName("RequestConfigurationBuilder")
public class RequestConfigurationBuilderWrapper {
    private final RequestConfiguration.Builder builder = new RequestConfiguration.Builder();

    public RequestConfiguration.Builder getBuilder() {
        return builder;
    }
}
