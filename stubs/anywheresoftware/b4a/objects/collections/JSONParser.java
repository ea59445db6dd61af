// Stand-in for B4A's JSON library, over org.json: objects become insertion-ordered java.util.Maps, arrays
// java.util.Lists (nested values stay raw, as B4A keeps them), JSON null becomes null.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class JSONParser {
    private JSONTokener tokener;

    public void Initialize(String text) {
        tokener = new JSONTokener(text);
    }

    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(toMap(new JSONObject(tokener)));
        return m;
    }

    public List NextArray() throws JSONException {
        List l = new List();
        l.setObject(toList(new JSONArray(tokener)));
        return l;
    }

    static Object convert(Object o) throws JSONException {
        if (o instanceof JSONObject) return toMap((JSONObject) o);
        if (o instanceof JSONArray) return toList((JSONArray) o);
        return o == JSONObject.NULL ? null : o;
    }

    private static java.util.Map<Object, Object> toMap(JSONObject o) throws JSONException {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<Object, Object>();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            m.put(k, convert(o.get(k)));
        }
        return m;
    }

    private static java.util.List<Object> toList(JSONArray a) throws JSONException {
        ArrayList<Object> l = new ArrayList<Object>();
        for (int i = 0; i < a.length(); i++) l.add(convert(a.get(i)));
        return l;
    }

    /** Writes a Map or a List (with nested maps, lists and wrappers of them) as JSON text. */
    public static class JSONGenerator {
        private Object root;

        public void Initialize(Map map) {
            root = map.getObject();
        }

        public String ToString() throws JSONException {
            return String.valueOf(toJson(root));
        }

        @SuppressWarnings("unchecked")
        private static Object toJson(Object o) throws JSONException {
            if (o instanceof anywheresoftware.b4a.ObjectWrapper) o = ((anywheresoftware.b4a.ObjectWrapper<?>) o).getObject();
            if (o instanceof java.util.Map) {
                JSONObject j = new JSONObject();
                for (java.util.Map.Entry<Object, Object> e : ((java.util.Map<Object, Object>) o).entrySet())
                    j.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                return j;
            }
            if (o instanceof java.util.List) {
                JSONArray a = new JSONArray();
                for (Object x : (java.util.List<Object>) o) a.put(toJson(x));
                return a;
            }
            if (o instanceof Object[]) {
                JSONArray a = new JSONArray();
                for (Object x : (Object[]) o) a.put(toJson(x));
                return a;
            }
            return o == null ? JSONObject.NULL : o;
        }
    }
}
