/*
 * Draws the compass for Tehran's coordinates into a 400 by 400 bitmap. It then samples pixels on a
 * circle 120 px from the centre to find where the needle colour lies, before and after the bearing
 * is set to 90.
 */
package com.BrimeBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrimeBexTest {
    /**
     * Opaque needle colour that the sampled pixels are compared with; the compass's own colour is
     * set to transparent so it does not cover the needle.
     */
    private static final int NEEDLE = 0xFF2E7D32;

    /** The colour 120 px from the centre of the 400 px dial, at deg clockwise from the top of the screen. */
    private static int at(Bitmap bm, double deg) {
        double a = Math.toRadians(deg);
        // Example: at 90 degrees, sin is 1 and cos is 0, giving pixel (320, 200), straight right
        // of the centre.
        return bm.getPixel((int) Math.round(200 + 120 * Math.sin(a)), (int) Math.round(200 - 120 * Math.cos(a)));
    }

    private static Bitmap draw(BALayout parent) {
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 400);
        Bitmap bm = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(bm));
        return bm;
    }

    @Test
    public void compassPointsToTheQiblaOfTehranAndTurnsWithTheBearing() {
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.dorbenia.go", "x");
        BALayout parent = new BALayout(ba.context);
        BrimeBex compass = new BrimeBex();
        compass.Initialize(ba, "Qiblanama");
        compass.setLongitude(51.3890);
        compass.setLatitude(35.6892);
        compass.setColor(Color.TRANSPARENT);
        // Resolution and size match the 400 px bitmap, so the centre used by at, (200, 200), is
        // the dial's centre.
        compass.setScreenResolution(400, 400);
        compass.AddToParent(parent, 0, 0, 400, 400);
        // great-circle bearing from Tehran to the Kaaba: 218.4 degrees
        Bitmap bm = draw(parent);
        assertEquals(NEEDLE, at(bm, 218.4));
        // A point 13.6 degrees away must not be needle, so the needle cannot simply cover a wide
        // wedge.
        assertNotEquals(NEEDLE, at(bm, 232));
        compass.setBearing(90);
        bm = draw(parent);
        // With bearing 90, the needle turns back by 90 degrees: 218.4 - 90 = 128.4.
        assertEquals(NEEDLE, at(bm, 128.4));
        assertNotEquals(NEEDLE, at(bm, 218.4));
    }
}
