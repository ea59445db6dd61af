package com.talbeto.times.posAlgo;

/**
 * A point on screen, in pixels, as Horizontal.toScreenPosition gives it.
 */
public class ScreenPosition {
    /**
     * The fields are public and mutable, and a new instance is at (0, 0).
     */
    public int x;
    public int y;
}
