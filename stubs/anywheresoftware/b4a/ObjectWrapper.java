// Stand-in for the B4A runtime's ObjectWrapper: the common type of all wrappers.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
    T getObject();

    void setObject(T object);
}
