/*
 * Launches the app through StartApp and checks what the splash main_2 prepares and when it gives
 * way to new_main. One test covers the plain path with no ad, and the other two cover an app-open
 * ad from each of the two ad libraries. Ad state is reset before each test. A test fills or
 * reports the ad loads, and closing the ad is what opens the home screen.
 */
package com.dorbenia.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import anywheresoftware.b4a.keywords.Common;

import com.adivery.b4a.Adivery;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash (main_2) as the launcher starts it: data, city, images, then the home screen, maybe after an ad. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    final StartApp app = new StartApp();

    @Before
    public void noAds() {
        MobileAds.reset();
        Adivery.Reset();
    }

    @After
    public void stop() {
        app.content.stop();
    }

    @Test
    public void splashCopiesTheDataSeedsTheCityAndOpensHomeAfterFiveSeconds() throws Exception {
        // At 1.5 s the splash is still in front; the 4 s run below takes the clock past five
        // seconds.
        app.open(1500);
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        for (String f : new String[] {"city.db", "dayevent.db", "en_lang"}) assertTrue(f, new File(dir, f).length() > 0);
        // The seeded latitude depends on whether the region check allowed the region.
        assertEquals(starter._regionallowed ? "35.7" : "38.95", new String(Files.readAllBytes(new File(dir, "lat.txt").toPath())));
        int images = 0;
        for (int i = 0; i < main_2.mostCurrent.layout.getChildCount(); i++)
            if (main_2.mostCurrent.layout.getChildAt(i) instanceof ImageView) images++;
        // The splash layout holds exactly three images.
        assertEquals(3, images);
        assertTrue(app.front() instanceof main_2);
        app.run(4000);
        assertTrue(app.front() instanceof new_main);
        // A single screen is left because the splash finished and was removed, not just covered.
        assertEquals(1, app.screens.size());
    }

    @Test
    public void admobAppOpenAdShowsAndItsCloseOpensHome() throws Exception {
        // Common's static Random is reached by reflection so that seeding it fixes the random
        // draws the launch makes.
        Field rnd = Common.class.getDeclaredField("random");
        rnd.setAccessible(true);
        ((Random) rnd.get(null)).setSeed(0); // this launch is one that prepares the app-open ad
        app.open(1000);
        // Exactly one ad load is pending, and it is filled.
        assertEquals(1, MobileAds.fillLoads(null));
        app.run(4500);
        assertTrue(app.front() instanceof main_2);
        // At 5.5 s the splash is still in front because the ad holds it; dismissing the ad lets it
        // open home.
        assertTrue(MobileAds.dismissAd());
        app.run(200);
        assertTrue(app.front() instanceof new_main);
    }

    @Test
    public void adiveryAppOpenAdShowsInTheAllowedRegionAndItsCloseOpensHome() throws Exception {
        app.open(1000);
        assertTrue(starter._regionallowed);
        String placement = starter._appprefs.GetString("Adivery_appopen");
        assertEquals("adivery-app-open", placement);
        // Reporting the placement as loaded lets the splash show it; once shown it no longer
        // counts as loaded.
        Adivery.ReportLoaded(placement, "app_open");
        app.run(4500);
        assertFalse(Adivery.IsLoaded(null, placement));
        assertTrue(app.front() instanceof main_2);
        // Closing the ad, with false as the second argument, is what lets the splash open home.
        Adivery.ReportClosed(placement, false);
        app.run(200);
        assertTrue(app.front() instanceof new_main);
    }
}
