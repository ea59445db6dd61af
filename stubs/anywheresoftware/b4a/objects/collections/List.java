// Stand-in for the B4A runtime's List: a java.util.List with B4A's method names.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
    public void Initialize() {
        setObject(new ArrayList<Object>());
    }

    public void Initialize2(List array) {
        setObject(array.getObject());
    }

    public void Add(Object item) { getObject().add(item); }

    public void AddAll(List list) { getObject().addAll(list.getObject()); }

    public void AddAllAt(int index, List list) { getObject().addAll(index, list.getObject()); }

    public void InsertAt(int index, Object item) { getObject().add(index, item); }

    public Object Get(int index) { return getObject().get(index); }

    public void Set(int index, Object item) { getObject().set(index, item); }

    public void RemoveAt(int index) { getObject().remove(index); }

    public int IndexOf(Object item) { return getObject().indexOf(item); }

    public void Clear() { getObject().clear(); }

    public int getSize() { return getObject().size(); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void Sort(boolean ascending) {
        Collections.sort((java.util.List) getObject());
        if (!ascending) Collections.reverse(getObject());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setObject(java.util.List list) { super.setObject(list); }

    public static List fromArray(Object[] items) {
        List l = new List();
        l.setObject(new ArrayList<Object>(Arrays.asList(items)));
        return l;
    }
}
