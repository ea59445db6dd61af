// Replacement for the Persian Calendar app's QiblaCompassView, which no registry serves; written anew from the calls of
// com.BrimeBex.BrimeBex. A dial with north marked red, turned by the compass bearing set, and a green needle to the
// Kaaba, at the great-circle bearing from the latitude and longitude set.
package com.byagowi.persiancalendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class QiblaCompassView extends View {
    private static final double KAABA_LATITUDE = 21.4225, KAABA_LONGITUDE = 39.8262;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float bearing;
    private double latitude, longitude;
    private int width, height;

    public QiblaCompassView(Context context) {
        super(context);
    }

    /** The direction the device faces, in degrees clockwise from north. */
    public void setBearing(float bearing) {
        this.bearing = bearing;
        invalidate();
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        invalidate();
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        invalidate();
    }

    /** The size of the area the dial is drawn in; the view's own size until it is set. */
    public void setScreenResolution(int width, int height) {
        this.width = width;
        this.height = height;
        invalidate();
    }

    /** Initial great-circle bearing from the place set to the Kaaba, in degrees clockwise from north. */
    private double qiblaDirection() {
        double from = Math.toRadians(latitude), to = Math.toRadians(KAABA_LATITUDE);
        double dLon = Math.toRadians(KAABA_LONGITUDE - longitude);
        double deg = Math.toDegrees(Math.atan2(Math.sin(dLon) * Math.cos(to),
                Math.cos(from) * Math.sin(to) - Math.sin(from) * Math.cos(to) * Math.cos(dLon)));
        return (deg + 360) % 360;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = width > 0 ? width : getWidth(), h = height > 0 ? height : getHeight();
        float cx = w / 2f, cy = h / 2f, r = Math.min(w, h) * 0.45f;
        canvas.save();
        canvas.rotate(-bearing, cx, cy);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 40);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(cx, cy, r, paint);
        for (int deg = 0; deg < 360; deg += 30) {
            canvas.drawLine(cx, cy - r, cx, cy - r * 0.9f, paint);
            canvas.rotate(30, cx, cy);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        canvas.drawCircle(cx, cy - r * 0.8f, r / 12, paint);
        canvas.rotate((float) qiblaDirection(), cx, cy);
        paint.setColor(0xFF2E7D32);
        canvas.drawRect(cx - r / 20, cy - r * 0.75f, cx + r / 20, cy, paint);
        paint.setColor(Color.BLACK);
        canvas.drawRect(cx - r / 8, cy - r * 0.95f, cx + r / 8, cy - r * 0.75f, paint);
        canvas.restore();
    }
}
