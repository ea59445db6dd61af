/*
 * Wraps a zip4j archive as a B4A object that can create, extend, list, comment on and extract zip
 * files, with optional password protection. Initialize must run first: it stores the BA, folder
 * and lower-cased event name, and opens the archive, resolving files in the assets folder to a
 * readable path. Each operation sets the archive's threading mode and then calls waitDone on the
 * archive's progress monitor. waitDone raises the _zipdone event with progress until the work
 * ends. Failures are mostly caught and recorded in LastErrorMessage instead of being thrown to the
 * caller.
 */
package ir.mellalix.zip;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.util.ArrayList;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.progress.ProgressMonitor;
import net.lingala.zip4j.util.Zip4jConstants;

@BA.Version(2.10f)
@BA.ShortName("MellalixZIP")
@BA.Author("Alex Sample")
public class MellalixZip extends AbsObjectWrapper<ZipFile> {

	/**
	 * Monitor from the last ExtractAll call; the other operations use a local monitor.
	 */
	private ProgressMonitor progressMonitor;
	private String EventName, Dir;
	private BA ba;
	/**
	 * Options that only CreateZip reads; zero means unset and keeps its default.
	 */
	private int CompressionMethod1, CompressionLevel1, EncryptionMethod1,
			AesKeyStrength1;
	public String LastErrorMessage;
	/**
	 * Values a caller can pass to the SetCompression, SetEncryption and SetAesKeyStrength
	 * properties.
	 */
	public int AES_STRENGTH_128 = 1, AES_STRENGTH_192 = 2,
			AES_STRENGTH_256 = 3, COMP_AES_ENC = 99, COMP_DEFLATE = 8,
			COMP_STORE = 0, ENC_METHOD_AES = 99, ENC_METHOD_STANDARD = 0,
			ENC_NO_ENCRYPTION = -1, DEFLATE_LEVEL_FASTEST = 1,
			DEFLATE_LEVEL_MAXIMUM = 7, DEFLATE_LEVEL_NORMAL = 5,
			DEFLATE_LEVEL_FAST = 3, DEFLATE_LEVEL_ULTRA = 9;
	private Boolean IsFirsTime = true, RunInThread = true;
	public int RESULT_CANCELLED, RESULT_ERROR, RESULT_SUCCESS, RESULT_WORKING;
	// "null" marks that no password has been set
	private String PassWord = "null";

	public void Initialize(BA ba, String Dir, String ZipFileName,
			String EventName) throws ZipException, IOException {
		this.ba = ba;
		this.Dir = Dir;
		// Lower-cased once here so that every _zipdone event raised later uses the same name.
		this.EventName = EventName.toLowerCase(BA.cul);
		// The ZipFile only records the path, so a missing file is accepted here and CreateZip can
		// later write it.
		setObject(new ZipFile(getRealPath(Dir, ZipFileName)));
	}

	private String getRealPath(String Dir, String FileName) throws IOException {
		// Asset files resolve to the unpacked virtual-assets copy when one exists, and otherwise
		// to a copy in the cache folder.
		if (Dir.equals(File.getDirAssets())) {
			if (File.virtualAssetsFolder != null) {
				return File.Combine(File.virtualAssetsFolder,
						File.getUnpackedVirtualAssetFile(FileName));
			} else {
				File.Copy(Dir, FileName, File.getDirInternalCache(), FileName);
				return File.Combine(File.getDirInternalCache(), FileName);
			}
		} else {
			// Any other folder is joined directly with the file name and is not copied.
			return File.Combine(Dir, FileName);
		}
	}

	public void setRunInThread(Boolean value) {
		RunInThread = value;
	}

	public void setPassWord(String value) {
		PassWord = value;
	}

	public void ExtractAll(String DestinationPath) {
		LastErrorMessage = "";

		try {
			// Applied on every call because the ZipFile itself holds the mode, and another
			// operation may have changed it.
			getObject().setRunInThread(RunInThread);
			if (getObject().isEncrypted()) {
				getObject().setPassword(PassWord);
			}
			getObject().extractAll(DestinationPath);
			progressMonitor = getObject().getProgressMonitor();
			// While the monitor is busy, waitDone raises the _zipdone event with the
			// current file name and percent done. When RunInThread is false, the library call
			// above has already returned by this point, so no progress event is raised.
			waitDone(progressMonitor);

		} catch (ZipException e) {
			// Keeps only the text from the last colon onward, so "ZipException: Wrong Password"
			// becomes ": Wrong Password"; with no colon, index -1 is clamped to 0 and the whole
			// string is kept.
			BA.Log("ExtractAll Error "
					+ e.toString().substring(
							Math.max(0, e.toString().lastIndexOf(":"))));
			LastErrorMessage = "ExtractAll Error "
					+ e.toString().substring(
							Math.max(0, e.toString().lastIndexOf(":")));
		}
	}

	public void setComment(String value) {
		try {
			getObject().setComment(value);
		} catch (ZipException e) {
			LastErrorMessage = e.getMessage();
		}
	}

	public String GetComment(String CharSet) {

		try {
			// With a null charset the library's default decoding is used.
			if (CharSet != null) {
				return getObject().getComment(CharSet);
			} else {
				return getObject().getComment();
			}
		} catch (ZipException e) {
			LastErrorMessage = e.getMessage();
			return null;
		}
	}

	public void AddFolder(String Path) {
		if (Dir == File.getDirAssets()) {
			throw new IllegalStateException(
					"Assets folder not supports this type of operation ! \n move or copy your zip file to another location and try again .");
		}
		LastErrorMessage = "";
		getObject().setRunInThread(RunInThread);
		ZipParameters parameters = new ZipParameters();
		parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
		parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);

		try {
			getObject().addFolder(Path, parameters);

		} catch (ZipException e) {
			LastErrorMessage = e.getMessage();
		}
		// Runs even after a caught exception; a monitor that is not busy makes waitDone return at
		// once.
		ProgressMonitor progressMonitor = getObject().getProgressMonitor();
		waitDone(progressMonitor);

	}

	public void AddFiles(anywheresoftware.b4a.objects.collections.List Files) {
		if (Dir == File.getDirAssets()) {
			throw new IllegalStateException(
					"Assets folder not supports this type of operation ! \n move or copy your zip file to another location and try again .");
		}
		LastErrorMessage = "";
		getObject().setRunInThread(RunInThread);
		ZipParameters parameters = new ZipParameters();
		parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
		parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
		ArrayList<java.io.File> files = new ArrayList<java.io.File>();
		String str;
		// Each list element is cast to String, so a non-String entry throws ClassCastException
		// before anything is added.
		for (final Object file : Files.getObject()) {
			str= (String)file;
			files.add(new java.io.File(str));
		    BA.Log(str);
		}
		try {
			getObject().addFiles(files, parameters);

		} catch (ZipException e) {
			LastErrorMessage = e.getMessage();
		}
		ProgressMonitor progressMonitor = getObject().getProgressMonitor();
		waitDone(progressMonitor);
	}

	public int getResult() {

		// Fills in the result codes each time, so the RESULT_ fields read zero until getResult has
		// been called once.
		this.RESULT_ERROR = 2;
		this.RESULT_SUCCESS = 0;
		this.RESULT_WORKING = 1;
		this.RESULT_CANCELLED = 3;

		// The archive's monitor holds the result of whichever operation ran last.
		return getObject().getProgressMonitor().getResult();
	}

	public void RemoveFiles(String FilePathInZip) {
		LastErrorMessage = "";
		try {
			getObject().setRunInThread(RunInThread);

			if (getObject().isEncrypted()) {
				getObject().setPassword(PassWord);
			}
			// Removes a single entry, named by its path inside the archive.
			getObject().removeFile(FilePathInZip);

			ProgressMonitor progressMonitor = getObject().getProgressMonitor();
			waitDone(progressMonitor);

		} catch (ZipException e) {
			e.printStackTrace();
			LastErrorMessage = "ExtractFiles Error "
					+ e.toString().substring(
							Math.max(0, e.toString().lastIndexOf(":")));
		}
	}

	public void ExtractFiles(String FilePathInZip, String DestinationPath) {
		LastErrorMessage = "";
		try {

			getObject().setRunInThread(RunInThread);

			if (getObject().isEncrypted()) {
				getObject().setPassword(PassWord);
			}
			getObject().extractFile(FilePathInZip, DestinationPath);

			ProgressMonitor progressMonitor = getObject().getProgressMonitor();
			waitDone(progressMonitor);

		} catch (ZipException e) {
			e.printStackTrace();
			LastErrorMessage = "ExtractFiles Error "
					+ e.toString().substring(
							Math.max(0, e.toString().lastIndexOf(":")));
		}
	}

	public Boolean getIsEncrypted() {

		try {
			// Reading the headers can fail on a damaged or missing archive; that case is logged
			// and reported as not encrypted.
			return getObject().isEncrypted();
		} catch (ZipException e) {
			BA.LogError(e.getMessage());
			return false;
		}
	}

	public Boolean getIsValidZipFile() {

		return getObject().isValidZipFile();
	}

	public String LongConvertor(long l, boolean si) {

		// With si the steps are 1000 and the prefix is plain; otherwise the steps are 1024 and the
		// prefix gets an "i".
		int unit = si ? 1000 : 1024;
		if (l < unit)
			return l + " B";
		// Picks the largest power of the unit that is not above l: for l=1536 and si false,
		// log(1536)/log(1024)≈1.06 gives exp 1, prefix "Ki", and the result is "1.5 KiB".
		int exp = (int) (Math.log(l) / Math.log(unit));
		String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1)
				+ (si ? "" : "i");
		return String.format("%.1f %sB", l / Math.pow(unit, exp), pre);

	}

	public void setSetCompressionMethod(int value) {
		CompressionMethod1 = value;
	}

	public void setSetCompressionLevel(int value) {
		CompressionLevel1 = value;
	}

	public void setSetEncryptionMethod(int value) {
		EncryptionMethod1 = value;
	}

	public void setSetAesKeyStrength(int value) {
		AesKeyStrength1 = value;
	}

	public anywheresoftware.b4a.objects.collections.List GetFileHeaders()
			throws ZipException {
		anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();

		list.Initialize();

		java.util.List<?> x = null;
		try {
			x = getObject().getFileHeaders();
		} catch (ZipException e) {
			e.printStackTrace();
			// On a read error the empty, initialized list is returned instead of the exception.
			return list;
		}

		// Only the entry names are copied, in the order the archive lists them.
		for (int i = 0; i <= x.size() - 1; i++) {
			list.Add(((FileHeader) x.get(i)).getFileName());
		}
		return list;
	}

	// Blocks while an operation runs (RunInThread), raising _zipdone when the file or percent changes.
	private void waitDone(ProgressMonitor progressMonitor) {
		String last = null;
		while (progressMonitor.getState() == ProgressMonitor.STATE_BUSY) {
			String fileName = progressMonitor.getFileName();
			int percent = progressMonitor.getPercentDone();
			// Fires only when the name or percent changed; for example "a.txt"+40 becomes
			// "a.txt40", and a repeat of that value is skipped.
			if (!(fileName + percent).equals(last)) {
				last = fileName + percent;
				// Raised through the BA from the polling thread, with the file name and percent as
				// the event's two arguments.
				ba.raiseEventFromDifferentThread(getObject(), null, 0, EventName
						+ "_zipdone", false, new Object[] { fileName, percent });
			}
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				// An interrupt ends the wait early, even though the operation may still be
				// running.
				return;
			}
		}
	}

	private Boolean isDirectory(String path) {

		return new java.io.File(path).isDirectory();
	}

	public void CreateZip(anywheresoftware.b4a.objects.collections.List Files) {
		IsFirsTime = true;

		LastErrorMessage = "";
		try {
			getObject().setRunInThread(RunInThread);

			ZipParameters parameters = new ZipParameters();
			parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
			parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
			ArrayList<java.io.File> files = new ArrayList<java.io.File>();
			// Defaults to deflate at normal level; each nonzero option set through the properties
			// overrides its default.
			if (CompressionLevel1 != 0) {
				parameters.setCompressionLevel(CompressionLevel1);
			}
			if (CompressionMethod1 != 0) {
				parameters.setCompressionMethod(CompressionMethod1);
			}
			if (AesKeyStrength1 != 0) {
				parameters.setAesKeyStrength(AesKeyStrength1);
			}

			// A password switches on encryption, using the standard method unless another method
			// was set.
			if (PassWord != "null") {
				parameters.setEncryptFiles(true);
				if (EncryptionMethod1 != 0) {
					parameters.setEncryptionMethod(EncryptionMethod1);
				} else {
					parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
				}
				parameters.setPassword(PassWord);
			}
		
			// The old file is deleted, so the archive is always rebuilt from this list and not
			// appended to.
			if (getObject().getFile().exists()) {
				getObject().getFile().delete();
			}
			
			for (int i = 0; i <= Files.getSize() - 1; i++) {

				// Folders are added one at a time as they appear; plain files are collected and
				// added in a single batch after the loop.
				if (isDirectory(Files.Get(i).toString())) {
					getObject().addFolder(Files.Get(i).toString(),
							parameters);
					// zip4j refuses a new operation while a threaded one runs
					waitDone(getObject().getProgressMonitor());

				} else {
					files.add(new java.io.File((String) Files.Get(i)));

				}
				BA.Log(Files.Get(i).toString());
			}

			// Skipped when every entry was a folder, so the library is not called with an empty
			// list.
			if (!files.isEmpty())
				getObject().addFiles(files, parameters);
			ProgressMonitor progressMonitor = getObject().getProgressMonitor();
			waitDone(progressMonitor);
			System.out.println("Result: " + progressMonitor.getResult());
			// On an error result the cause is printed from the monitor, because a
			// background run does not throw to this method.
			if (progressMonitor.getResult() == ProgressMonitor.RESULT_ERROR) {
				if (progressMonitor.getException() != null) {
					progressMonitor.getException().printStackTrace();
				} else {
					System.err
							.println("An error occurred without any exception");
				}
			}
		} catch (ZipException e) {
			e.printStackTrace();
			// Uses the same trimming after the last colon as ExtractAll.
			LastErrorMessage = "CreateZip Error "
					+ e.toString().substring(
							Math.max(0, e.toString().lastIndexOf(":")));

		}

	}

}
