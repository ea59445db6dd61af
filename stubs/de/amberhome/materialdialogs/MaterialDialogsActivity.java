// Stand-in for the MaterialDialogs B4A library's MaterialDialogsActivity: the base class of the app's activities.
// The dialogs here are plain android.app.Dialogs, so a plain Activity is all they need.
package de.amberhome.materialdialogs;

import android.app.Activity;

public class MaterialDialogsActivity extends Activity {
}
