/*
 * Wraps a QiblaCompassView as a B4A custom view. It can be created in code through Initialize, or
 * from a designer layout, where it takes the place of the placeholder panel. Position and size are
 * read and written through the view's BALayout.LayoutParams, and each setter asks the parent to
 * lay out again. Bearing, latitude, longitude and screen resolution go straight to the wrapped
 * view.
 */
package com.BrimeBex;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.byagowi.persiancalendar.view.QiblaCompassView;

@BA.Author("Example Author")
@BA.ShortName("BrimeBex")
@BA.Version(2.00f)
public class BrimeBex extends ViewWrapper<QiblaCompassView> implements Common.DesignerCustomView {
    private BA ba;
    private String eventName;
    private QiblaCompassView cv;

    @Override public void  Initialize(final BA ba, String EventName) {
        // Passes a null Tag, which _initialize does not read.
        _initialize(ba, null, EventName);
    }

    @Override public void _initialize(BA ba, Object Tag, String EventName) {
        eventName = EventName.toLowerCase(BA.cul);
        this.ba = ba;
        // Every accessor below uses cv, so _initialize must run first.
        cv = new QiblaCompassView(ba.context);
        setObject(cv);
    }

    // Puts the compass view where the designer placeholder panel was and removes the placeholder.
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // The bounds are read before RemoveView, while base is still attached. The cast assumes
        // base's parent is a ViewGroup.
        AddToParent((ViewGroup) base.getObject().getParent(), base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
        base.RemoveView();

    }
    public void AddToParent(ViewGroup _parent, int _left, int _top, int _width, int _height) {
        // The geometry getters and setters cast back to BALayout.LayoutParams, so the view must be
        // added with this type of params.
        _parent.addView(cv, new BALayout.LayoutParams(_left, _top, _width, _height));
    }

    @Override
    public void setLeft(int i) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).left=i;
        // Changing the params alone does not move the view. requestLayout makes the parent apply
        // the new value, and it needs cv to already have a parent.
        cv.getParent().requestLayout();
    }

    @Override
    public int getLeft() {
        // Returns the stored layout value, not a measured position.
        return ((BALayout.LayoutParams)cv.getLayoutParams()).left;
    }

    @Override
    public void setTop(int i) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).top=i;
        cv.getParent().requestLayout();
    }

    @Override
    public int getTop() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).top;
    }

    @Override
    public void setWidth(int i) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).width=i;
        cv.getParent().requestLayout();
    }

    @Override
    public int getWidth() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).width;
    }

    @Override
    public void setHeight(int i) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).height=i;
        cv.getParent().requestLayout();
    }

    @Override
    public int getHeight() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).height;
    }
    /**
     * These values pass through unchanged, with no range or unit checks here.
     */
    public void setBearing(float bearing) {
        this.cv.setBearing(bearing);
    }

    public void setLatitude(double latitude) {
        this.cv.setLatitude(latitude);
    }

    public void setLongitude(double longitude) {
        this.cv.setLongitude(longitude);
    }

    public void setScreenResolution(int width, int height) {
        this.cv.setScreenResolution(width, height);
    }
}
