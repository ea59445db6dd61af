// Stand-in for the B4A runtime's KeyCodes constants (android.view.KeyEvent values).
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
    public static final int KEYCODE_HOME = 3, KEYCODE_BACK = 4, KEYCODE_MENU = 82, KEYCODE_VOLUME_UP = 24,
            KEYCODE_VOLUME_DOWN = 25, KEYCODE_SEARCH = 84;
}
