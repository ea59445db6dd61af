// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView holding one panel, raising
// <eventname>_scrollchanged(position).
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public void Initialize(BA ba, String eventName, int height) {
        Initialize(ba, eventName);
        getPanel().setHeight(height);
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            ScrollView sv = new ScrollView(ba.context);
            sv.addView(new BALayout(ba.context), new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, 0));
            setObject(sv);
        }
        super.innerInitialize(ba, eventName, true);
        if (ba.subExists(eventName + "_scrollchanged")) {
            getObject().setOnScrollChangeListener(new android.view.View.OnScrollChangeListener() {
                public void onScrollChange(android.view.View v, int x, int y, int oldX, int oldY) {
                    ba.raiseEvent(getObject(), eventName + "_scrollchanged", y);
                }
            });
        }
    }

    /** The panel inside; its Height is the scrolled height. */
    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }

    public int getScrollPosition() { return getObject().getScrollY(); }

    public void setScrollPosition(int y) { getObject().scrollTo(0, y); }

    public void ScrollToNow(int y) { getObject().scrollTo(0, y); }

    public void FullScroll(boolean bottom) { getObject().fullScroll(bottom ? ScrollView.FOCUS_DOWN : ScrollView.FOCUS_UP); }
}
