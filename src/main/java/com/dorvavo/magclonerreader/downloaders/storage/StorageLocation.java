/*
 * Resolves where the app keeps downloaded issues, their galleries, cache files and temporary share
 * files, and moves that data when the location changes. The issue location is read from
 * preferences, falling back to the app's external files directory or, failing that, its internal
 * files directory. setNewStorageLocation stops downloads, saves the new directory to preferences,
 * then hands off to moveData, whose background thread counts, copies and deletes the old tree
 * while reporting to a StorageMoveListener. moveOldData separately renames top-level folders out
 * of the external cache into the issue location.
 */
package com.dorvavo.magclonerreader.downloaders.storage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class StorageLocation {

	public static final String GALLERIES = "galleries";
	public static final String STORE_CACHE = "store_cache";
	protected static final String TAG = "StorageLocation";

	private static final String DEFAULT_FOLDER = "/Android/data/";
	/**
	 * 50 * 1024 * 1024 = 52,428,800 bytes (50 MiB); isOutOfSpace reports true once usable space is
	 * at or below this.
	 */
	private static final long MIN_SPACE_TO_DOWNLOAD = 50 * (1024 * 1024);

	private final MCPreferences mPreferences;
	private final Context mContext;
	private final ExternalStorage mExternalStorage;

	public StorageLocation(Context context,
						   MCPreferences preferences,
						   ExternalStorage externalStorage) {
		mContext = context;
		mPreferences = preferences;
		mExternalStorage = externalStorage;
	}

	/**
	 * getExternalFilesDir returns null when shared storage is not available, so the internal files
	 * directory is the fallback; this path is also the default passed to the preferences lookup.
	 */
	public File getInternalStorageLocation() throws FileNotFoundException {
		File location = mContext.getExternalFilesDir(null);
		if (location == null) {
			location = mContext.getFilesDir();
		}

		if (location == null) {
			throw new FileNotFoundException("Internal storage location null");
		}
		return location;
	}

	@NonNull
	public ArrayList<String> getExternalStorageLocations() {
		ArrayList<String> directoryPaths = new ArrayList<>();

		if (!mExternalStorage.isExternalStorageWritable()) {
			return directoryPaths;
		}

		try {
			File[] fileList = ContextCompat.getExternalFilesDirs(mContext, null);
			if (fileList != null) {
				for (File file : fileList) {
					if (file == null) {
						continue;
					}

					directoryPaths.add(file.getPath());
					Log.v(TAG, file.getPath());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			CrashReporter.log("Error finding external storage locations", e);
		}

		return directoryPaths;
	}

	public void setNewStorageLocation(String newStorageLocation, final StorageMoveListener listener) throws
			FileNotFoundException {

		//Stop any running downloads
		DownloadServiceTool downloadServiceTool = new DownloadServiceTool(null);
		// Downloads are stopped before the preference changes so that no running download keeps
		// writing into the directory about to be copied and deleted.
		downloadServiceTool.stopDownloads(mContext);

		// Read before setStorageLocation below overwrites the preference; the internal location is
		// the default when nothing has been stored yet.
		final File originalDir = new File(mPreferences.getStorageLocation(getInternalStorageLocation().getPath()));

		String insertPath = "";
		// Some getExternalFilesDirs paths need /Android/data/packagename/files and others (i.e. internal storage)
		// don't
		if ((newStorageLocation.equals(getInternalStorageLocation().getPath()))
				|| newStorageLocation.endsWith("/files")) {
			insertPath = "";
		} else {
			insertPath = DEFAULT_FOLDER + mContext.getPackageName() + "/files/";
		}

		final File newDir = new File(newStorageLocation + insertPath);

		newDir.mkdirs();

		// The preference changes at once, before the copy finishes, so getIssueStorageLocation
		// already resolves to newDir while data is still moving.
		mPreferences.setStorageLocation(newDir.getPath());

		// Returns immediately; results arrive only through the listener.
		moveData(originalDir, newDir, listener);
	}

	public File getGalleryStorageLocation() throws FileNotFoundException {
		if (getIssueStorageLocation() == null) {
			return null;
		}
		return new File(getIssueStorageLocation().getPath() + File.separator + GALLERIES);
	}

	/**
	 * Any exception from the preference or internal-location lookup is logged and turned into a
	 * FileNotFoundException.
	 */
	public File getIssueStorageLocation() throws FileNotFoundException {
		File file = null;
		try {
			file = new File(mPreferences.getStorageLocation(getInternalStorageLocation().getPath()));
		} catch (Exception e) {
			e.printStackTrace();
			CrashReporter.log("Error getting issue storage location", e);
		}

		if (file == null) {
			throw new FileNotFoundException("Issue storage location is null");
		}

		return file;
	}

	/**
	 * Uses store_cache under the external cache when writable, otherwise under the internal cache,
	 * creating it if missing; exceptions are swallowed, so the returned directory may not exist.
	 */
	public File getCacheDir() {
		File file = null;
		try {
			if (mExternalStorage.isExternalStorageWritable()) {
				file = new File(mContext.getExternalCacheDir(), STORE_CACHE);
			} else {
				file = new File(mContext.getCacheDir(), STORE_CACHE);
			}

			if (!file.exists()) {
				file.mkdirs();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return file;
	}

	/**
	 * The share subfolder is created on every call if it does not exist yet.
	 */
	public File getShareTempFileLocation() {
		File file = new File(getCacheDir(), "/share/");
		file.mkdirs();
		return file;
	}

	public void moveOldData() {
		new Thread() {
			public void run() {
				try {
					File originalDir = mContext.getExternalCacheDir();

					if (originalDir == null) {
						return;
					}

					String originalPath = originalDir.getPath();

					String newPath = getIssueStorageLocation().getPath();

					File contents[] = originalDir.listFiles();

					if (contents == null) {
						return;
					} else {
						MCLog.v(TAG, "Files found: " + contents.length);
					}

					for (File file : contents) {
						// Only directories move; plain files and the store_cache folder stay in
						// the cache.
						if (file.isDirectory() && !file.getName().equals(STORE_CACHE)) {
							try {
								MCLog.v(TAG, "Moving file: " + file.getPath());
								File fileToMove = file;

								// Swaps the cache path prefix for the issue path, e.g.
								// <externalCache>/123 becomes <issueDir>/123; the renameTo result
								// is not checked, so a failed rename leaves the folder where it
								// was.
								String newFile = fileToMove.getPath().replace(originalPath, newPath);

								fileToMove.renameTo(new File(newFile));
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					CrashReporter.log("Moving data from old folder from a previous version of the app", e);
				}
			}
		}.start();
	}

	/**
	 * Moves an Issue's data from one location to another. Called when the user chooses a different default location
	 * i.e. from Internal Storage to an SD Card
	 *
	 * @param originalDir The current download location
	 * @param newDir      The new download location
	 */
	private void moveData(final File originalDir, final File newDir, final StorageMoveListener listener) {

		new Thread() {
			public void run() {
				try {

					// Folder exists but has no files
					if (originalDir.list() != null && originalDir.list().length == 0) {
						if (listener != null) {
							listener.onMoveComplete();
						}
						return;
					}

					// Counts only regular files, recursively, so the total matches the number of
					// updateFileMoveProgress calls made during the copy.
					int noFiles = getFileCount(originalDir);

					if (listener != null) {
						listener.getNoFilesToMove(noFiles);
					}

					copyDirectoryOneLocationToAnotherLocation(originalDir, newDir, listener);
					// Reached only when the whole copy succeeded; an IOException from the copy
					// skips the delete, leaving the original in place, and goes to onError.
					deleteRecursive(originalDir);
					if (listener != null) {
						listener.onMoveComplete();
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (listener != null) {
						listener.onError(e);
					}
				}
			}
		}.start();
	}

	/**
	 * Copy folder recursively from one location to another
	 */
	private void copyDirectoryOneLocationToAnotherLocation(
			File sourceLocation,
			File targetLocation,
		    StorageMoveListener listener) throws IOException {

		// Directories are recreated one level at a time with mkdir, whose parent the previous
		// level has already made, and children are copied by name; a false result from copyFile
		// becomes an IOException that aborts the whole move.
		if (sourceLocation.isDirectory()) {
			if (!targetLocation.exists()) {
				targetLocation.mkdir();
			}

			String[] children = sourceLocation.list();

			if (sourceLocation.listFiles() != null) {
				for (int i = 0; i < sourceLocation.listFiles().length; i++) {
					copyDirectoryOneLocationToAnotherLocation(
							new File(sourceLocation, children[i]),
							new File(targetLocation, children[i]),
							listener);
				}
			}

		} else {
			try {
				MCLog.v(TAG, "Copying: " + sourceLocation.getPath() + " to " + targetLocation.getPath());
				if (!copyFile(sourceLocation, targetLocation)) {
					throw new IOException("Could not copy " + sourceLocation.getPath());
				}
				listener.updateFileMoveProgress();
			} catch (IOException e) {
				e.printStackTrace();
				throw e;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Copies in 8 KB chunks; any failure while opening or copying returns false rather than
	 * throwing, so only close() can raise an IOException.
	 */
	private boolean copyFile(File source, File target) throws IOException {
		InputStream in = null;
		OutputStream out = null;

		try {
			in = new FileInputStream(source);
			out = new FileOutputStream(target);

			byte[] buf = new byte[8192];
			int length;
			while ((length = in.read(buf)) > 0) {
				out.write(buf, 0, length);
			}

			return true;

		} catch (Exception e) {
			return false;
		} finally {
			if (in != null) {
				in.close();
			}
			if (out != null) {
				out.close();
			}
		}
	}

	private void deleteRecursive(File fileOrDirectory) {
		if (fileOrDirectory.isDirectory() && fileOrDirectory.listFiles() != null) {
			for (File child : fileOrDirectory.listFiles()) {
				// delete() removes files and empty directories; a non-empty child directory fails
				// here, is emptied by the recursive call, and is deleted at that call's end.
				child.delete();
				deleteRecursive(child);
			}
		}

		fileOrDirectory.delete();
	}

	/**
	 * Directories themselves are not counted, and an unlistable directory contributes 0.
	 */
	private int getFileCount(File dir) {
		int noFiles = 0;

		if (dir.listFiles() != null) {
			for (File file : dir.listFiles()) {
				if (file.isDirectory()) {
					noFiles += getFileCount(file);
				} else {
					noFiles++;
				}
			}
		}

		return noFiles;
	}

	/**
	 * Returns true or false as to whether this device has less then the minimum amount of space required
	 * to download files
	 */
	public boolean isOutOfSpace() {
		// If the issue location cannot be resolved, the device is reported as not out of space.
		try {
			if (getIssueStorageLocation().getUsableSpace() <= MIN_SPACE_TO_DOWNLOAD) {
				return true;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Called from the background move thread: getNoFilesToMove once with the file total,
	 * updateFileMoveProgress per copied file, then onMoveComplete or onError; an empty source
	 * folder goes straight to onMoveComplete.
	 */
	public interface StorageMoveListener {

		void getNoFilesToMove(int noOfFiles);

		void updateFileMoveProgress();

		void onMoveComplete();

		void onError(Exception e);
	}
}
