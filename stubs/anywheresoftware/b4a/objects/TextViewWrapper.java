// Stand-in for the B4A runtime's TextViewWrapper: the text members shared by labels, buttons and edit texts.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() { return String.valueOf(getObject().getText()); }

    public void setText(CharSequence text) { getObject().setText(text); }

    public int getTextColor() { return getObject().getCurrentTextColor(); }

    public void setTextColor(int color) { getObject().setTextColor(color); }

    /** In scaled points, as B4A sizes text. */
    public float getTextSize() { return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity; }

    public void setTextSize(float size) { getObject().setTextSize(size); }

    public Typeface getTypeface() { return getObject().getTypeface(); }

    public void setTypeface(Typeface typeface) { getObject().setTypeface(typeface); }

    public int getGravity() { return getObject().getGravity(); }

    public void setGravity(int gravity) { getObject().setGravity(gravity); }

    public void setSingleLine(boolean single) { getObject().setSingleLine(single); }

    public void setEllipsize(String where) {
        getObject().setEllipsize(where.length() == 0 || "NONE".equals(where) ? null : TextUtils.TruncateAt.valueOf(where));
    }

    /**
     * The duration is ignored and the colour is set at once, where B4A animates the change.
     */
    public void SetTextColorAnimated(int duration, int color) { setTextColor(color); }

    /**
     * The duration is ignored here too, where B4A animates the size change.
     */
    public void SetTextSizeAnimated(int duration, float size) { setTextSize(size); }
}
