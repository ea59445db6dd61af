// Stand-in for Google Mobile Ads' AdSize (play-services-ads is not served): banner sizes in dp. An anchored adaptive
// banner keeps the 320x50 shape, at least 50 dp high and at most 90 dp or 15% of the screen height.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize INVALID = new AdSize(0, 0);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);
    public static final AdSize SEARCH = new AdSize(-3, 0);
    public static final AdSize FLUID = new AdSize(-3, -4);
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT);

    private final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A width below 0 is the screen's width. */
    public int getWidthInPixels(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return width < 0 ? dm.widthPixels : Math.round(width * dm.density);
    }

    /** An automatic height is 32, 50 or 90 dp by the screen's height (up to 400 dp, 720 dp, above). */
    public int getHeightInPixels(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float screen = dm.heightPixels / dm.density;
        int dp = height == AUTO_HEIGHT ? (screen <= 400 ? 32 : screen <= 720 ? 50 : 90) : Math.max(height, 0);
        return Math.round(dp * dm.density);
    }

    public boolean isAutoHeight() {
        return height == AUTO_HEIGHT;
    }

    public boolean isFluid() {
        return width == -3 && height == -4;
    }

    public boolean isFullWidth() {
        return width == FULL_WIDTH;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return adaptive(context, width, Configuration.ORIENTATION_UNDEFINED);
    }

    /**
     * Inline sizes use the anchored formula here; the SDK lets an inline banner grow up to the
     * device height.
     */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return adaptive(context, width, Configuration.ORIENTATION_UNDEFINED);
    }

    public static AdSize getLandscapeAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return adaptive(context, width, Configuration.ORIENTATION_LANDSCAPE);
    }

    public static AdSize getLandscapeInlineAdaptiveBannerAdSize(Context context, int width) {
        return adaptive(context, width, Configuration.ORIENTATION_LANDSCAPE);
    }

    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return adaptive(context, width, Configuration.ORIENTATION_PORTRAIT);
    }

    public static AdSize getPortraitInlineAdaptiveBannerAdSize(Context context, int width) {
        return adaptive(context, width, Configuration.ORIENTATION_PORTRAIT);
    }

    /** width in dp; the screen height is the current one, or the long or short side for portrait or landscape. */
    private static AdSize adaptive(Context context, int width, int orientation) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float w = dm.widthPixels / dm.density, h = dm.heightPixels / dm.density;
        float screen = orientation == Configuration.ORIENTATION_PORTRAIT ? Math.max(w, h)
                : orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.min(w, h) : h;
        return new AdSize(width, Math.max(50, Math.min(Math.round(width / 6.4f), Math.min(90, (int) (screen * 0.15f)))));
    }
}
