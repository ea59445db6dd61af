/*
 * Schedules alarms through the static PNAlarmManager methods and checks them in Robolectric's
 * alarm manager. The tests cover exact alarms, plain, repeating and idle-allowed alarms,
 * cancelling by ID, and setting the same ID twice. Firing an alarm and then idling the main looper
 * lets its PendingIntent start the service, whose intent carries alarm, VALUE and ID extras.
 */
package privelio.nikravan.PNAlarmManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class PNAlarmManagerTest {
    /**
     * JUnit makes a new instance for each test, so these fields are set up again every time.
     */
    Application app = RuntimeEnvironment.getApplication();
    BA ba = new BA(app, null, null, "com.dorbenia.go", "x");
    ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    @Test
    public void exactAlarmStartsTheNamedServiceWithItsExtras() throws Exception {
        // Exactly one tarikh_service class must be on the class path, or the component name
        // checked below could come from another copy.
        assertEquals("the test stand-in com.dorbenia.go.tarikh_service must go once the app's compiles", 1,
                Collections.list(ClassLoader.getSystemClassLoader().getResources("com/dorbenia/go/tarikh_service.class")).size());
        PNAlarmManager.setNewExact(2, 5000, "zohr");
        ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // A non-null AlarmClockInfo shows that the exact alarm was scheduled as an alarm clock.
        assertNotNull(alarm.getAlarmClockInfo());
        alarms.fireAlarm(alarm);
        // Idling delivers the started service so that getNextStartedService can see it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("com.dorbenia.go.tarikh_service", started.getComponent().getClassName());
        assertEquals("PNALARM", started.getStringExtra("alarm"));
        assertEquals("zohr", started.getStringExtra("VALUE"));
        assertEquals(2, started.getIntExtra("ID", 0));
    }

    @Test
    public void plainRepeatingAndIdleAlarmsThenCancel() {
        PNAlarmManager.setNewAlarm(1, 1000, "a");
        PNAlarmManager.setNewAlarmRepeating(2, 60000, 2000, "b");
        PNAlarmManager.setExactAndAllowWhileIdle(3, 3000, "c");
        // Alarms are read by position in the order they were set: index 1 is the repeating alarm
        // with its 60000 ms interval, and index 2 is the idle-allowed one.
        assertEquals(3, alarms.getScheduledAlarms().size());
        assertEquals(60000, alarms.getScheduledAlarms().get(1).getIntervalMs());
        assertTrue(alarms.getScheduledAlarms().get(2).isAllowWhileIdle());
        // Cancelling needs only the ID each alarm was set with.
        PNAlarmManager.CancelAlarm(1);
        PNAlarmManager.CancelAlarm(2);
        PNAlarmManager.CancelAlarm(3);
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    /** Setting a plain or a repeating alarm again for its ID delivers the new VALUE. */
    @Test
    public void settingAnIdAgainDeliversTheNewValue() {
        PNAlarmManager.setNewAlarm(4, 1000, "old");
        PNAlarmManager.setNewAlarm(4, 1000, "new");
        PNAlarmManager.setNewAlarmRepeating(5, 60000, 2000, "old");
        PNAlarmManager.setNewAlarmRepeating(5, 60000, 2000, "new");
        // Alarms are fired from a copy of the list, since firing can change the shadow's list
        // while it is being walked.
        for (ScheduledAlarm alarm : new java.util.ArrayList<>(alarms.getScheduledAlarms())) alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        // Two services are started, one for each ID, and both carry the newer VALUE.
        assertEquals("new", shadowOf(app).getNextStartedService().getStringExtra("VALUE"));
        assertEquals("new", shadowOf(app).getNextStartedService().getStringExtra("VALUE"));
    }
}
