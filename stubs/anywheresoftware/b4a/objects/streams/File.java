// Stand-in for the B4A runtime's File: files in the app's folders, and read-only assets under the name "AssetsDir".
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public class File {
    public static final String DirAssets = "AssetsDir";

    public static String getDirAssets() { return DirAssets; }

    /** B4A's debug-mode folder of unpacked assets; null here, where assets are read through the AssetManager. */
    public static String virtualAssetsFolder;

    public static String getUnpackedVirtualAssetFile(String fileName) { return fileName; }

    public static String getDirInternal() { return BA.applicationContext.getFilesDir().toString(); }

    public static String getDirInternalCache() { return BA.applicationContext.getCacheDir().toString(); }

    /**
     * Gives the app's own external files folder in this stub, unlike B4A, which gives the root of
     * external storage.
     */
    public static String getDirRootExternal() { return BA.applicationContext.getExternalFilesDir(null).toString(); }

    public static String getDirDefaultExternal() { return getDirRootExternal(); }

    /**
     * Always true in this stub, unlike B4A, which checks the external storage state.
     */
    public static boolean getExternalWritable() { return true; }

    /**
     * Always true in this stub, unlike B4A, which checks the external storage state.
     */
    public static boolean getExternalReadable() { return true; }

    public static String Combine(String dir, String fileName) { return new java.io.File(dir, fileName).toString(); }

    public static boolean Exists(String dir, String fileName) {
        if (DirAssets.equals(dir)) {
            try {
                OpenInput(dir, fileName).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return fileName.length() > 0 && new java.io.File(dir, fileName).exists();
    }

    public static boolean Delete(String dir, String fileName) { return new java.io.File(dir, fileName).delete(); }

    public static boolean IsDirectory(String dir, String fileName) { return new java.io.File(dir, fileName).isDirectory(); }

    public static void MakeDir(String parent, String dir) { new java.io.File(parent, dir).mkdirs(); }

    public static long Size(String dir, String fileName) { return new java.io.File(dir, fileName).length(); }

    public static long LastModified(String dir, String fileName) { return new java.io.File(dir, fileName).lastModified(); }

    public static List ListFiles(String dir) {
        // DirAssets is treated here as an ordinary path, so its assets are not listed, unlike B4A,
        // which lists the assets for DirAssets.
        String[] names = new java.io.File(dir).list();
        return List.fromArray(names == null ? new Object[0] : names);
    }

    /** An empty name (a hidden one) reads as a missing file. */
    public static InputStream OpenInput(String dir, String fileName) throws IOException {
        if (fileName.length() == 0) throw new java.io.FileNotFoundException("(no name)");
        if (DirAssets.equals(dir)) return BA.applicationContext.getAssets().open(fileName);
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    /** An empty name (a hidden one) writes nothing. */
    public static OutputStream OpenOutput(String dir, String fileName, boolean append) throws IOException {
        if (fileName.length() == 0) return new ByteArrayOutputStream();
        return new FileOutputStream(new java.io.File(dir, fileName), append);
    }

    public static byte[] ReadBytes(String dir, String fileName) throws IOException {
        InputStream in = OpenInput(dir, fileName);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    public static void WriteBytes(String dir, String fileName, byte[] data) throws IOException {
        OutputStream out = OpenOutput(dir, fileName, false);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        return new String(ReadBytes(dir, fileName), StandardCharsets.UTF_8);
    }

    public static void WriteString(String dir, String fileName, String text) throws IOException {
        WriteBytes(dir, fileName, text.getBytes(StandardCharsets.UTF_8));
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        WriteBytes(dirTarget, fileTarget, ReadBytes(dirSource, fileSource));
    }

    public static List ReadList(String dir, String fileName) throws IOException {
        String text = ReadString(dir, fileName);
        List list = new List();
        list.setObject(new ArrayList<Object>(text.length() == 0 ? new ArrayList<String>() : Arrays.asList(text.split("\r?\n", -1))));
        java.util.List<Object> l = list.getObject();
        if (!l.isEmpty() && "".equals(l.get(l.size() - 1))) l.remove(l.size() - 1);
        return list;
    }

    public static void WriteList(String dir, String fileName, List list) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Object o : list.getObject()) sb.append(BA.ObjectToString(o)).append('\n');
        WriteString(dir, fileName, sb.toString());
    }

    /** Maps are stored as lines of key=value (keys and values with '=', '\\' and line breaks escaped). */
    public static void WriteMap(String dir, String fileName, Map map) throws IOException {
        // Writes a plain key=value format here, unlike B4A, which stores maps as a Java properties
        // file.
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
            sb.append(escape(BA.ObjectToString(e.getKey()))).append('=').append(escape(BA.ObjectToString(e.getValue()))).append('\n');
        WriteString(dir, fileName, sb.toString());
    }

    public static Map ReadMap(String dir, String fileName) throws IOException {
        Map map = new Map();
        map.Initialize();
        return ReadMap2(dir, fileName, map);
    }

    public static Map ReadMap2(String dir, String fileName, Map map) throws IOException {
        for (String line : ReadString(dir, fileName).split("\n")) {
            int eq = unescapedEquals(line);
            if (eq >= 0) map.Put(unescape(line.substring(0, eq)), unescape(line.substring(eq + 1)));
        }
        return map;
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("=", "\\=").replace("\n", "\\n").replace("\r", "\\r");
    }

    private static int unescapedEquals(String line) {
        for (int i = 0; i < line.length(); i++) {
            if (line.charAt(i) == '\\') i++;
            else if (line.charAt(i) == '=') return i;
        }
        return -1;
    }

    private static String unescape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                sb.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
