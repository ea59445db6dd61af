// Stand-in for B4A's XUI library: B4XView (any view), XUI (panels, fonts), B4XFont and B4XBitmap.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class B4XViewWrapper extends AbsObjectWrapper<View> {
    private ConcreteViewWrapper view() {
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(getObject());
        return v;
    }

    public int getWidth() { return view().getWidth(); }

    public int getHeight() { return view().getHeight(); }

    public static class XUI {
        /** A new panel (a BALayout) with no events unless the module has them. */
        public B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            B4XViewWrapper v = new B4XViewWrapper();
            v.setObject(p.getObject());
            return v;
        }

        public B4XFont CreateFont(Typeface typeface, float size) {
            B4XFont f = new B4XFont();
            f.typeface = typeface;
            f.size = size;
            return f;
        }

    }

    /** A typeface with a size in points. */
    public static class B4XFont {
        public Typeface typeface;
        public float size;

    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public int getWidth() { return getObject().getWidth(); }

        public int getHeight() { return getObject().getHeight(); }
    }
}
