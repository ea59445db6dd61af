/*
 * Creates, lists, extracts, edits and reopens zip archives in the app's files folder through
 * MellalixZip, and counts the zipdone events it raises. Each call to the zip() helper builds a new
 * BA and a new wrapper on the named archive, so reopening the same name shows what was actually
 * written to disk. names() sorts the entry names so that comparisons do not depend on archive
 * order.
 */
package ir.mellalix.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MellalixZipTest {
    /**
     * Counts _z_zipdone calls across the whole class; it is static because the handler is.
     */
    static int events;

    static class Subs {
        static void _z_zipdone(String fileName, int percent) { events++; }
    }

    final File dir = RuntimeEnvironment.getApplication().getFilesDir();

    /**
     * The "Z" prefix given here is why the handler is named _z_zipdone.
     */
    MellalixZip zip(String name) throws Exception {
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.dorbenia.go", "x");
        ba.loadHtSubs(Subs.class);
        MellalixZip zip = new MellalixZip();
        zip.Initialize(ba, dir.getPath(), name, "Z");
        return zip;
    }

    File write(String path, String text) throws Exception {
        File f = new File(dir, path);
        // Parent folders are made first so that nested paths such as in/d/b.txt can be written.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes());
        return f;
    }

    List list(Object... items) {
        return List.fromArray(items);
    }

    String names(MellalixZip zip) throws Exception {
        java.util.List<Object> names = zip.GetFileHeaders().getObject();
        // The raw cast lets Collections.sort sort the Object list as the String names it holds.
        java.util.Collections.sort((java.util.List) names);
        return names.toString();
    }

    String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(dir, path).toPath()));
    }

    @Test
    public void createsListsExtractsAddsAndRemovesWithPassword() throws Exception {
        write("in/a.txt", "alpha");
        write("in/d/b.txt", "beta");
        write("c.txt", "gamma");
        MellalixZip zip = zip("t.zip");
        zip.setPassWord("secret");
        zip.setSetEncryptionMethod(zip.ENC_METHOD_AES);
        zip.setSetAesKeyStrength(zip.AES_STRENGTH_256);
        // A folder keeps its own name as a prefix, while a lone file goes to the root: in/d gives
        // d/ and d/b.txt, and in/a.txt gives a.txt.
        zip.CreateZip(list(dir + "/in/d", dir + "/in/a.txt"));
        assertEquals("", zip.LastErrorMessage);
        assertEquals(0, zip.getResult());
        assertTrue(zip.getIsEncrypted());
        assertEquals("[a.txt, d/, d/b.txt]", names(zip));
        ShadowLooper.idleMainLooper();
        // After the looper runs, at least one zipdone event and fewer than 100 must have arrived.
        assertTrue(events > 0 && events < 100);

        zip.ExtractAll(dir + "/out");
        // ExtractFiles keeps the entry's folder, so d/b.txt lands at one/d/b.txt.
        zip.ExtractFiles("d/b.txt", dir + "/one");
        assertEquals("alpha", read("out/a.txt"));
        assertEquals("beta", read("one/d/b.txt"));

        zip.RemoveFiles("a.txt");
        zip.setComment("note");
        // A fresh wrapper reads the archive from disk, so the comment and the removal of a.txt
        // must already have been written to the file.
        zip = zip("t.zip");
        zip.AddFiles(list(dir + "/c.txt"));
        zip.AddFolder(dir + "/in");
        assertEquals("", zip.LastErrorMessage);
        assertEquals("note", zip.GetComment(null));
        // c.txt joins at the root, AddFolder nests the whole in folder under in/, and the earlier
        // d/ entries stay.
        assertEquals("[c.txt, d/, d/b.txt, in/, in/a.txt, in/d/, in/d/b.txt]", names(zip));
    }

    @Test
    public void createsFromFoldersAloneAndListsAMissingArchiveAsEmpty() throws Exception {
        write("f/x.txt", "x");
        MellalixZip zip = zip("f.zip");
        zip.CreateZip(list(dir + "/f"));
        assertEquals("", zip.LastErrorMessage);
        assertEquals("[f/, f/x.txt]", names(zip));
        // An archive that does not exist lists as empty instead of setting an error.
        assertEquals(0, zip("none.zip").GetFileHeaders().getSize());
    }
}
