// Stand-in for the MaterialDialogs B4A library's MaterialDialogWrapper: a shown dialog (an android.app.Dialog
// built by MaterialDialogBuilderWrapper). Button events carry one of the ACTION_ strings.
package de.amberhome.materialdialogs;

import android.app.Dialog;
import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<Dialog> {
    public static final String ACTION_POSITIVE = "POSITIVE";
    public static final String ACTION_NEGATIVE = "NEGATIVE";
    public static final String ACTION_NEUTRAL = "NEUTRAL";

    ProgressBar progressBar;

    public void Dismiss() {
        getObject().dismiss();
    }

    public void setCurrentProgress(int progress) {
        if (progressBar != null) progressBar.setProgress(progress);
    }
}
