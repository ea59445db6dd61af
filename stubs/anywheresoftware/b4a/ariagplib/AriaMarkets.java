// Stand-in for the ARIA library's AriaMarkets: opens an app's page ("safhe-ye barname") in an Iranian app store.
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class AriaMarkets {
    private static void open(String uri, String storePackage) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (storePackage != null) i.setPackage(storePackage);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BA.applicationContext.startActivity(i);
    }

    /** Any store that handles market links (the system lets the user choose). */
    public void AllMarkets_SafheBarname(String packageName) { open("market://details?id=" + packageName, null); }

    public void Cafebazaar_SafheBarname(String packageName) { open("bazaar://details?id=" + packageName, "com.farsitel.bazaar"); }

    public void Myket_SafheBarname(String packageName) { open("myket://details?id=" + packageName, "ir.mservices.market"); }

    public void IranApps_SafheBarname(String packageName) { open("iranapps://app/" + packageName, "ir.tgbs.android.iranapp"); }

    public void ParsHub_SafheBarname(String packageName) { open("market://details?id=" + packageName, null); }

    public void Cando_SafheBarname(String packageName) { open("market://details?id=" + packageName, null); }
}
