package aghajari.retrofit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;

/** starter's remote settings fetch: a GET to the placeholder host goes to retrofit.baseurl. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitTest {
    static final ArrayList<Object> events = new ArrayList<Object>();
    private HttpServer server;

    public static class Subs {
        public static void _get_onnext(Amir_ResponseBody body) { events.add(body.getString()); }

        public static void _get_oncompleted() { events.add("completed"); }

        public static void _get_onerror(String message, int code) { events.add(code); }
    }

    @Before
    public void start() throws Exception {
        events.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/json/a.json", ex -> {
            byte[] body = ("[{\"q\":\"" + ex.getRequestURI().getQuery() + "\"}]").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        System.setProperty(Retrofit.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty(Retrofit.BASE_URL_PROPERTY);
    }

    private void get(String path) throws Exception {
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.dorbenia.go", "x");
        ba.loadHtSubs(Subs.class);
        Retrofit r = new Retrofit();
        r.Initialize2(ba, "https://content-host.example");
        r.Get("get", path, new HashMap<String, Object>());
        for (int i = 0; i < 100 && events.size() < 2 && !(events.size() == 1 && events.get(0) instanceof Integer); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void getRaisesOnNextThenOnCompleted() throws Exception {
        get("/json/a.json?7");
        assertEquals("[[{\"q\":\"7\"}], completed]", events.toString());
    }

    @Test
    public void missingFileRaisesOnErrorWithTheStatus() throws Exception {
        get("/json/b.json");
        assertEquals("[404]", events.toString());
    }
}
