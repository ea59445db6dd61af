// Stand-in for the B4A runtime's Canvas wrapper: drawing on a view's or a bitmap's canvas.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
    public Canvas canvas;
    private Bitmap bitmap;

    public void Initialize2(Bitmap bitmap) {
        // An immutable bitmap is copied here and drawing goes to the copy, unlike B4A, where the
        // bitmap must be mutable and android.graphics.Canvas rejects an immutable one.
        this.bitmap = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(this.bitmap);
    }

    /** Draws on a bitmap the size of the view, which the view shows (an ImageView as its image, others as background). */
    public void Initialize(android.view.View view) {
        int w = Math.max(1, view.getLayoutParams() != null && view.getLayoutParams().width > 0 ? view.getLayoutParams().width : view.getWidth());
        int h = Math.max(1, view.getLayoutParams() != null && view.getLayoutParams().height > 0 ? view.getLayoutParams().height : view.getHeight());
        // The view's existing background is not drawn onto the new bitmap in this stub, unlike
        // B4A's Canvas, which draws it during initialization.
        Initialize2(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        if (view instanceof android.widget.ImageView) ((android.widget.ImageView) view).setImageBitmap(bitmap);
        else view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
    }

    public void DrawBitmap(Bitmap b, android.graphics.Rect src, android.graphics.Rect dest) {
        canvas.drawBitmap(b, src, dest, new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG));
    }

    private static android.graphics.Paint textPaint(android.graphics.Typeface typeface, float textSize) {
        android.graphics.Paint p = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(typeface);
        p.setTextSize(textSize * anywheresoftware.b4a.BA.applicationContext.getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    /** Width in pixels of the text at textSize (sp). */
    public float MeasureStringWidth(String text, android.graphics.Typeface typeface, float textSize) {
        return textPaint(typeface, textSize).measureText(text);
    }

    /** A rectangle in pixels. */
    public static class RectWrapper extends AbsObjectWrapper<android.graphics.Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new android.graphics.Rect(left, top, right, bottom));
        }

    }

    public BitmapWrapper getBitmap() {
        BitmapWrapper bw = new BitmapWrapper();
        bw.setObject(bitmap);
        return bw;
    }

    /** A bitmap: loaded from a file, or a new mutable one. */
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) throws IOException {
            InputStream in = File.OpenInput(dir, fileName);
            try {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null) throw new IOException("Error loading bitmap: " + fileName);
                setObject(b);
            } finally {
                in.close();
            }
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() { return getObject().getWidth(); }

        public int getHeight() { return getObject().getHeight(); }
    }
}
