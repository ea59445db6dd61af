/*
 * Checks that the home screen opens the right screen for each of its tool panels and buttons.
 * Setup launches the app through StartApp and waits until the splash has given way to new_main.
 * Each check taps a view and reads the activity that the tap started, together with the static
 * that new_main set before starting it. The local content server that StartApp opened is stopped
 * after each test.
 */
package com.dorbenia.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen (new_main) reached from the launcher: its tools and buttons open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    final StartApp app = new StartApp();

    @Before
    public void home() throws Exception {
        // 5.5 s of clock is past the five seconds the splash stays in front, so new_main is in
        // front when the assertion runs.
        app.open(5500);
        assertTrue(app.front() instanceof new_main);
    }

    @After
    public void stop() {
        app.content.stop();
    }

    /** Taps the view and gives the activity it starts (not followed). */
    Intent tap(String view) throws Exception {
        // step only clicks the view and runs no clock, so the started activity is not shown; its
        // intent stays in the host's record for the next line to take.
        app.step(view);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachToolOpensTheToolsScreenWithItsName() throws Exception {
        String[] panels = {"cheragh", "zekr", "rakat", "yadavar", "tarikh", "gheble"};
        String[] tools = {"Cheragh", "Zekr", "Rakat", "Yadavar", "Tabdil", "Qibla"};
        // The two arrays pair by index, so panel "tarikh" must select "Tabdil" and panel "gheble"
        // must select "Qibla".
        for (int i = 0; i < panels.length; i++) {
            assertEquals(ejraabzar2.class.getName(), tap("panel" + panels[i]).getComponent().getClassName());
            assertEquals(tools[i], new_main._selectedtool);
        }
    }

    @Test
    public void buttonsOpenThePrayerTextTheQiblaAndTheAzans() throws Exception {
        assertEquals(doatxt.class.getName(), tap("btndoa").getComponent().getClassName());
        assertEquals("salamati", new_main._dbname);
        // The name stored by the tap must match a database file shipped at the root of the assets.
        assertTrue(Arrays.asList(RuntimeEnvironment.getApplication().getAssets().list("")).contains(new_main._dbname + ".db"));
        assertEquals(qibla.class.getName(), tap("btnqibla").getComponent().getClassName());
        assertEquals(azans.class.getName(), tap("btnazan").getComponent().getClassName());
    }
}
