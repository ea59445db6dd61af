package ir.torrovik.arcustomnotification;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

/**
 * Draws a line of text into a bitmap, so that text in a custom typeface can be shown in
 * RemoteViews (which cannot set a typeface on a TextView).
 */
@BA.ShortName("ARTextToBitmap")
public class ARTextToBitmap {
    /**
     * The bitmap is as wide as the text and as tall as the font's ascent plus descent, with a
     * transparent background.
     */
    public Bitmap textAsBitmap(String text, float textSize, int textColor, Typeface typeface) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTypeface(typeface);
        // ascent is negative, measured upward from the baseline, so its negation is the baseline's
        // distance from the top. For example, an ascent of -28 gives a baseline of 28.
        float baseline = -paint.ascent();
        // Adding 0.5 rounds to the nearest pixel. The minimum of 1 keeps createBitmap from getting
        // a zero size, for example with empty text.
        int width = Math.max(1, (int) (paint.measureText(text) + 0.5f));
        // For example, a baseline of 28 and a descent of 7.2 give a height of (int) 35.7, which is
        // 35.
        int height = Math.max(1, (int) (baseline + paint.descent() + 0.5f));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, baseline, paint);
        return bitmap;
    }
}
