/*
 * Gives B4A, under the name RequestConfiguration, a RequestConfiguration held as the wrapper's
 * object through AbsObjectWrapper and set by the constructor.
 */
package com.taldevio.googleadssdk.utils.options;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.RequestConfiguration;

@BA.ShortName("RequestConfiguration")
public class RequestConfigurationWrapper extends AbsObjectWrapper<RequestConfiguration> {
    public RequestConfigurationWrapper(RequestConfiguration configuration) {
        setObject(configuration);
    }
}
