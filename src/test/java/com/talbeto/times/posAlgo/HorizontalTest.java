/*
 * Checks Horizontal's screen mapping for a point at azimuth and elevation: on a 400 by 600 canvas
 * as orientation turns and inversion flips x, and for a given width and height.
 */
package com.talbeto.times.posAlgo;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HorizontalTest {
    @Test
    public void canvasPositionTurnsWithOrientationAndInverts() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888));
        Horizontal east = new Horizontal(90, 45);
        ScreenPosition p = east.toScreenPosition(canvas, 0, false);
        assertEquals(300, p.x);
        assertEquals(300, p.y);
        // Inverting mirrors x across the 400-pixel width: 400 - 300 = 100.
        assertEquals(100, east.toScreenPosition(canvas, 0, true).x);
        // Turning the orientation by 90 is expected to move the same point to (200, 200).
        p = east.toScreenPosition(canvas, 90, false);
        assertEquals(200, p.x);
        assertEquals(200, p.y);
    }

    @Test
    public void sizePosition() {
        // Azimuth 180 at elevation 0, mapped with 100 and 200, is expected at (100, 300).
        ScreenPosition p = new Horizontal(180, 0).toScreenPosition(100, 200);
        assertEquals(100, p.x);
        assertEquals(300, p.y);
    }
}
