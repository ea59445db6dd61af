package anywheresoftware.b4a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.Button;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.sql.SQL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    static final ArrayList<String> calls = new ArrayList<String>();

    /** The subs of a module, as loadHtSubs finds them. */
    static class Subs {
        public static void _button1_click() { calls.add("click"); }

        public static void _t_tick() { calls.add("tick"); }
    }

    public static class Screen extends Activity {
        public LabelWrapper _label1;
        public ButtonWrapper _button1;
    }

    private static BA processBA() {
        calls.clear();
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.dorbenia.go", "x");
        ba.loadHtSubs(Subs.class);
        return ba;
    }

    @Test
    public void layoutSetsTheFieldsAndWiresTheEvents() throws Exception {
        BA pba = processBA();
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        BALayout root = new BALayout(screen);
        screen.setContentView(root);
        BA ba = new BA(screen, root, pba, "com.dorbenia.go", "x");
        LayoutBuilder.build("nolayoutscript", "{\"views\":[{\"name\":\"Panel1\",\"type\":\"Panel\"},"
                + "{\"name\":\"Label1\",\"type\":\"Label\",\"parent\":\"panel1\",\"text\":\"hi\"},"
                + "{\"name\":\"Button1\",\"type\":\"Button\",\"parent\":\"panel1\"}]}", ba, root, 320, 480);
        assertEquals("hi", screen._label1.getText());
        assertSame(root, screen._label1.getObject().getParent().getParent());
        ((Button) screen._button1.getObject()).performClick();
        assertEquals("[click]", calls.toString());
    }

    @Test
    public void timerTicksWhileEnabled() {
        BA ba = processBA();
        Timer t = new Timer();
        t.Initialize(ba, "T", 1000);
        t.setEnabled(true);
        ShadowLooper.idleMainLooper(2500, java.util.concurrent.TimeUnit.MILLISECONDS);
        t.setEnabled(false);
        ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("[tick, tick]", calls.toString());
    }

    @Test
    public void sqlQueryTakesParameters() {
        SQL sql = new SQL();
        sql.Initialize(RuntimeEnvironment.getApplication().getFilesDir().toString(), "t.db", true);
        sql.getObject().execSQL("CREATE TABLE ir (city TEXT, latitude REAL)");
        sql.getObject().execSQL("INSERT INTO ir VALUES ('Qom', 34.6), ('Tabriz', 38.1)");
        SQL.CursorWrapper c = sql.ExecQuery2("SELECT * FROM ir WHERE city = ?", new String[] {"Tabriz"});
        assertEquals(1, c.getRowCount());
        c.setPosition(0);
        assertEquals(38, c.GetInt("latitude"));
        c.getObject().close();
        sql.getObject().close();
    }

    @Test
    public void waitForThenSleepResumes() throws Exception {
        final BA ba = processBA();
        BA.ResumableSub rs = new BA.ResumableSub() {
            public void resume(BA b, Object[] result) {
                switch (state) {
                    case 0: state = 1; Common.WaitFor("msgbox_result", ba, this, null); return;
                    case 1: calls.add("answer " + result[0]); state = 2; Common.Sleep(ba, this, 100); return;
                    case 2: calls.add("slept"); state = -1;
                }
            }
        };
        rs.resume(ba, null);
        ba.raiseEvent(null, "msgbox_result", -1);
        assertEquals("[answer -1]", calls.toString());
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("[answer -1, slept]", calls.toString());
    }
}
