// Stand-in for B4A's XmlLayoutBuilder library: the app's resources by name.
package anywheresoftware.b4a.object;

import android.content.res.Resources;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
    /** The drawable resource with this name. */
    public Object GetDrawable(String name) {
        Resources r = BA.applicationContext.getResources();
        int id = r.getIdentifier(name, "drawable", BA.packageName);
        if (id == 0) throw new Resources.NotFoundException("drawable " + name);
        return r.getDrawable(id, BA.applicationContext.getTheme());
    }
}
