// Stand-in for the B4A runtime's CustomViewWrapper: a custom view made in the designer takes the place of its base
// panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
    /** Puts view where the base panel is, at its index and with its layout params, and removes the base. */
    public static void replaceBaseWithView2(PanelWrapper base, View view) {
        ViewGroup panel = base.getObject(), parent = (ViewGroup) panel.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(panel);
        parent.removeView(panel);
        parent.addView(view, index, panel.getLayoutParams());
    }
}
