package com.talbeto.times.posAlgo;

import android.graphics.Canvas;

public class Horizontal {
    public double h;
    public double Az;

    public Horizontal() {
    }

    public Horizontal(double azimuth, double elevation) {
        this.h = elevation;
        this.Az = azimuth;
    }

    public double getElevation() {
        return h;
    }

    public void setElevation(double elevation) {
        this.h = elevation;
    }

    public double getAzimuth() {
        return Az;
    }

    public void setAzimuth(double azimuth) {
        this.Az = azimuth;
    }


    /**
     * Compute a point on screen for this heading/position
     **/
    public ScreenPosition toScreenPosition(Canvas canvas, int yOrientation,
                                           boolean invert) {
        // Half the canvas size, used both as the centre offset and as the radius bound.
        int width = canvas.getWidth() / 2;
        int height = canvas.getHeight() / 2;

        /* consider smaller axis */
        int size = Math.min(width, height);

        // dist is 0 at elevation 90 (the centre) and equals size at elevation 0; negative
        // elevations land beyond size. With size 200 and h 45, dist is 100.
        ScreenPosition pos = new ScreenPosition();
        /* elevation number of pixel up from center */
        double dist = (90 - h) / 90 * size;

        /* azimuth degrees angle around circle horizontal */
        double angle = Math.toRadians(Az - yOrientation);
        /* calculate pixel right (+) or left (-) from center */

        pos.x = (int) (Math.sin(angle) * dist) * (invert ? -1 : 1) + width;
        /* calculate pixel height up (-) or down (+) from center */
        pos.y = (int) (-1 * (Math.cos(angle) * dist)) + height;

        return pos;
    }

    /**
     * Unlike the Canvas overload, w and h are used whole as both radius and centre offset, and no
     * orientation is subtracted from Az.
     */
    public ScreenPosition toScreenPosition(int w, int h) {
        /* consider smaller axis */
        int size = Math.min(w, h);

        ScreenPosition pos = new ScreenPosition();
        /* elevation number of pixel up from center */
        double dist = (90 - this.h) / 90 * size;

        /* azimuth degrees angle around circle horizontal */
        double angle = Math.toRadians(Az);
        /* calculate pixel right (+) or left (-) from center */
        pos.x = (int) (Math.sin(angle) * dist) + w;
        /* calculate pixel height up (-) or down (+) from center */
        pos.y = (int) (-1 * (Math.cos(angle) * dist)) + h;

        return pos;
    }
}
