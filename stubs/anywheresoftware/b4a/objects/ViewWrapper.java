// Stand-in for the B4A runtime's ViewWrapper: the base of all view wrappers. Initialize makes the view and raises
// <eventname>_click and _longclick; positions are in pixels inside a BALayout.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    @SuppressWarnings("unchecked")
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        if (!keepOldObject && getObjectOrNull() == null) setObject((T) new View(ba.context));
        final Object sender = getObject();
        if (ba.subExists(eventName + "_click")) {
            getObject().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { ba.raiseEvent(sender, eventName + "_click"); }
            });
        }
        if (ba.subExists(eventName + "_longclick")) {
            getObject().setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ba.raiseEvent(sender, eventName + "_longclick");
                    return true;
                }
            });
        }
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams) return (BALayout.LayoutParams) lp;
        BALayout.LayoutParams p = lp == null ? new BALayout.LayoutParams() : new BALayout.LayoutParams(0, 0, lp.width, lp.height);
        getObject().setLayoutParams(p);
        return p;
    }

    private void relayout() { getObject().requestLayout(); }

    public int getLeft() { return params().left; }

    public void setLeft(int left) { params().left = left; relayout(); }

    public int getTop() { return params().top; }

    public void setTop(int top) { params().top = top; relayout(); }

    public int getWidth() {
        int w = params().width;
        return w >= 0 ? w : getObject().getWidth();
    }

    public void setWidth(int width) { params().width = width; relayout(); }

    public int getHeight() {
        int h = params().height;
        return h >= 0 ? h : getObject().getHeight();
    }

    public void setHeight(int height) { params().height = height; relayout(); }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams p = params();
        p.left = left;
        p.top = top;
        p.width = width;
        p.height = height;
        relayout();
    }

    /**
     * The duration is ignored and the view jumps to the new bounds at once, unlike B4A, which
     * animates the move and resize over duration milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        SetLayout(left, top, width, height);
    }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }

    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }

    /**
     * The duration is ignored and visibility changes at once, where B4A fades the view in or out
     * over the duration.
     */
    public void SetVisibleAnimated(int duration, boolean visible) { setVisible(visible); }

    public boolean getEnabled() { return getObject().isEnabled(); }

    public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }

    public void setColor(int color) { getObject().setBackground(new ColorDrawable(color)); }

    /**
     * Both duration and fromColor are ignored and the background becomes toColor at once, unlike
     * B4A, which animates from fromColor to toColor.
     */
    public void SetColorAnimated(int duration, int fromColor, int toColor) { setColor(toColor); }

    public Drawable getBackground() { return getObject().getBackground(); }

    public void setBackground(Drawable drawable) { getObject().setBackground(drawable); }

    /** Shows the bitmap stretched over the view's background; returns the drawable. */
    public anywheresoftware.b4a.objects.drawable.BitmapDrawable SetBackgroundImageNew(android.graphics.Bitmap bitmap) {
        anywheresoftware.b4a.objects.drawable.BitmapDrawable d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
        d.Initialize(bitmap);
        getObject().setBackground(d.getObject());
        return d;
    }

    /** The view's tag, so a wrapper made over the view (such as the Sender) reads what another wrapper set. */
    public Object getTag() { return getObject().getTag(); }

    public void setTag(Object tag) { getObject().setTag(tag); }

    public float getElevation() { return getObject().getElevation(); }

    public void setElevation(float elevation) { getObject().setElevation(elevation); }

    public int[] getPadding() {
        View v = getObject();
        return new int[] {v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()};
    }

    public void setPadding(int[] p) { getObject().setPadding(p[0], p[1], p[2], p[3]); }

    public void BringToFront() { getObject().bringToFront(); }

    public void SendToBack() {
        View v = getObject();
        ViewGroup parent = (ViewGroup) v.getParent();
        if (parent != null) {
            parent.removeView(v);
            parent.addView(v, 0);
        }
    }

    public void RemoveView() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null) parent.removeView(getObject());
    }

    public void Invalidate() { getObject().invalidate(); }

    public Object getParent() { return getObject().getParent(); }

    public boolean RequestFocus() { return getObject().requestFocus(); }

    public void setAlpha(float alpha) { getObject().setAlpha(alpha); }

    public float getAlpha() { return getObject().getAlpha(); }
}
