// Stand-in for the AppCompat B4A library's AppCompatBase: drawable tinting, a touch ripple on a view, and the
// height of the on-screen navigation bar.
package de.amberhome.objects.appcompat;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
    public void SetDrawableTint(Drawable drawable, int color) {
        drawable.mutate().setTint(color);
    }

    /** A grey ripple drawn over the view when it is touched; borderless spreads past the view's bounds. */
    public void SetClickEffect(BA ba, View view, boolean borderless) {
        view.setClickable(true);
        view.setForeground(new RippleDrawable(ColorStateList.valueOf(0x40000000), null,
                borderless ? null : new ColorDrawable(0xFFFFFFFF)));
    }

    public int GetNavigationBarHeight(BA ba) {
        Resources res = ba.context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
