// Stand-in for the B4A runtime's CSBuilder: builds styled text. Each style call opens a span over the text appended
// after it; Pop closes the last open span, PopAll all of them.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> implements CharSequence {
    private final ArrayList<Object[]> open = new ArrayList<Object[]>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    private CSBuilder push(Object span) {
        open.add(new Object[] {span, getObject().length()});
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    public CSBuilder Color(int color) { return push(new ForegroundColorSpan(color)); }

    public CSBuilder BackgroundColor(int color) { return push(new BackgroundColorSpan(color)); }

    /** Text size in dip. */
    public CSBuilder Size(int size) { return push(new AbsoluteSizeSpan(size, true)); }

    public CSBuilder RelativeSize(float factor) { return push(new RelativeSizeSpan(factor)); }

    public CSBuilder Bold() { return push(new StyleSpan(Typeface.BOLD)); }

    public CSBuilder Underline() { return push(new UnderlineSpan()); }

    public CSBuilder Strikethrough() { return push(new StrikethroughSpan()); }

    public CSBuilder Typeface(Typeface typeface) { return push(new TypefaceSpan(typeface)); }

    public CSBuilder Alignment(Layout.Alignment alignment) { return push(new AlignmentSpan.Standard(alignment)); }

    public CSBuilder Pop() {
        Object[] o = open.remove(open.size() - 1);
        int start = (Integer) o[1], end = getObject().length();
        getObject().setSpan(o[0], start, end, start == end ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty()) Pop();
        return this;
    }

    public String ToString() { return getObject().toString(); }

    public int length() { return getObject().length(); }

    public char charAt(int index) { return getObject().charAt(index); }

    public CharSequence subSequence(int start, int end) { return getObject().subSequence(start, end); }

    @Override
    public String toString() { return getObject().toString(); }
}
