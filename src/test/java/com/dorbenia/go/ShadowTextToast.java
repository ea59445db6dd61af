package com.dorbenia.go;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Host part: Robolectric's text toast has no view, but Android gives one to an app that targets API 29 (as this one
 * does), and tarikh_service colours it. Use with @Config(shadows = ShadowTextToast.class).
 */
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        // Gives the text toast the view a device would build, so tarikh_service finds one to
        // colour.
        toast.setView(ToastPresenter.getTextToastView(context, text));
        return toast;
    }
}
