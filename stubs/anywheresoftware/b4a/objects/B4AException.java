// Stand-in for the B4A runtime's B4AException: the last exception that a Try block caught.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
    public String getMessage() {
        Exception e = getObjectOrNull();
        return e == null ? "" : String.valueOf(e.getMessage());
    }
}
