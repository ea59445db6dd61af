// Stand-in for the B4A runtime's Regex keyword.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
    public static String[] Split(String pattern, String text) {
        String[] parts = Pattern.compile(pattern).split(text);
        return parts.length == 1 && parts[0].length() == 0 ? new String[0] : parts;
    }

    public static boolean IsMatch(String pattern, String text) { return Pattern.matches(pattern, text); }

    public static String Replace(String pattern, String text, String replacement) {
        return Pattern.compile(pattern).matcher(text).replaceAll(replacement);
    }
}
