// Stand-in for the B4A runtime's Typeface keyword: typefaces from the system or from asset font files.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT, DEFAULT_BOLD = Typeface.DEFAULT_BOLD,
            SANS_SERIF = Typeface.SANS_SERIF, SERIF = Typeface.SERIF, MONOSPACE = Typeface.MONOSPACE;
    public static final int STYLE_NORMAL = Typeface.NORMAL, STYLE_BOLD = Typeface.BOLD, STYLE_ITALIC = Typeface.ITALIC;

    /** A name that is empty or partly hidden (no such asset) gives the default typeface. */
    public static Typeface LoadFromAssets(String fileName) {
        if (fileName == null || fileName.length() == 0) return Typeface.DEFAULT;
        try {
            BA.applicationContext.getAssets().open(fileName).close();
        } catch (java.io.IOException e) {
            return Typeface.DEFAULT;
        }
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
    }

    public static Typeface CreateNew(Typeface typeface, int style) { return Typeface.create(typeface, style); }

    /** The runtime's Material Icons font: a copy of Debian's (fonts-material-design-icons-iconfont) in the assets. */
    public static Typeface getMATERIALICONS() { return LoadFromAssets("MaterialIcons-Regular.ttf"); }

    /** The runtime's FontAwesome font: a copy of Debian's (fonts-font-awesome) in the assets. */
    public static Typeface getFONTAWESOME() { return LoadFromAssets("fontawesome-webfont.ttf"); }
}
