// Stand-in for B4A's Phone library PackageManager: the installed packages and their facts.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class PackageManagerWrapper {
    private static PackageManager pm() { return BA.applicationContext.getPackageManager(); }

    /** The package names of the installed packages. */
    public List GetInstalledPackages() {
        ArrayList<Object> names = new ArrayList<Object>();
        for (PackageInfo p : pm().getInstalledPackages(0)) names.add(p.packageName);
        List l = new List();
        l.setObject(names);
        return l;
    }
}
