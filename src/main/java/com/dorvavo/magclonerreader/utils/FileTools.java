/*
 * Reports and manages the files an issue has downloaded, using FilePathBuilder for every location.
 * Download progress is worked out by counting entries in the high-resolution or custom page folder
 * against the expected page count. Deleting an issue resets its last-read page and removes gallery
 * images listed in locally cached hyperlinks before it drops those caches. It then deletes the
 * issue folder recursively but keeps magazine.bin files. canDeleteIssue and canDownloadIssue
 * combine the standard, custom and EPUB checks.
 */
package com.dorvavo.magclonerreader.utils;

import android.support.annotation.Nullable;

import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssueHyperlinks;
import com.dorvavo.magclonerreader.datamodel.v5.IssueGalleryImage;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileTools {

	private final ReaderPreferences mReaderPreferences;
	private final ReaderRequests mReaderRequests;
	private final GalleryImageUtils mGalleryImageUtils;
	private final FilePathBuilder mFilePathBuilder;

	public FileTools(ReaderPreferences readerPreferences,
			ReaderRequests readerRequests,
			GalleryImageUtils galleryImageUtils,
			FilePathBuilder filePathBuilder) {
		mReaderPreferences = readerPreferences;
		mReaderRequests = readerRequests;
		mGalleryImageUtils = galleryImageUtils;
		mFilePathBuilder = filePathBuilder;
	}

	public int getIssueDownloadPercentage(Issue issue) {
		if (issue == null) return 0;

		try {
			int fileCount = getIssueDownloadFileCount(issue);
			int totalItems = issue.getNumberOfPages();
			// Float math turns file count into a percentage, for example 10 files of 40 pages
			// gives 2.5 times 10, which is 25. Zero pages does not throw: infinity casts to -1,
			// and NaN (when no files exist) to 0.
			return (int) (long) (100.0f / totalItems * fileCount);
		}
		catch (Exception e) {
			return 0;
		}
	}

	public int getIssueDownloadFileCount(Issue issue) {
		try {
			File issueRoot = mFilePathBuilder.getIssueRoot(issue);
			if (issueRoot.exists()) {
				File highFolder = mFilePathBuilder.getIssueFolderHigh(issue);
				if (highFolder.exists()) {
					// Every entry in the high folder counts as one downloaded page.
					String[] list = highFolder.list();
					return list.length;
				}
			}
		} catch (Exception e) {
			return 0;
		}

		return 0;
	}

	public boolean videoExists(Issue issue, Picker picker) {
		try {
			return mFilePathBuilder.getPickerFile(issue, picker).exists();
		}
		catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	public String getVideoPath(Issue issue, Picker picker) {
		try {
			return mFilePathBuilder.getPickerPath(issue, picker);
		}
		catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	public boolean deleteIssue(Issue issue) {
		// Last-read position is reset for the standard view, and also for the custom view when the
		// issue is custom.
		mReaderPreferences.setLastReadPage(issue, 0, false);
		if (issue.isCustom())
			mReaderPreferences.setLastReadPage(issue, 0, true);

		// Hyperlinks are read from the local cache and must be loaded before the cache entries are
		// deleted below, or the gallery images they list could not be found.
		GetIssueHyperlinks customHyperlinks = mReaderRequests.getIssueHyperlinksLocal(issue, true);
		GetIssueHyperlinks standardHyperlinks = mReaderRequests.getIssueHyperlinksLocal(issue, false);

		if (customHyperlinks != null)
			deleteGalleryImages(customHyperlinks);
		if (standardHyperlinks != null)
			deleteGalleryImages(standardHyperlinks);

		mReaderRequests.deleteCachedHyperlinks(issue, true);
		mReaderRequests.deleteCachedHyperlinks(issue, false);

		File directory = getIssueDirectory(issue);
		// Passing true keeps magazine.bin files, so folders that hold one survive the delete.
		return removeDirectory(directory, true);
	}

	private boolean removeDirectory(File directory, boolean leaveBinFile) {
		if (directory == null) return false;
		// A missing directory counts as already removed. The result is true even when individual
		// deletes fail.
		if (!directory.exists()) return true;
		if (!directory.isDirectory()) return false;

		if (directory.listFiles() != null) {
			for (File f : directory.listFiles()) {
				if (f.isDirectory()) {
					//recursive delete
					removeDirectory(f, leaveBinFile);
				}
				else {
					// When leaveBinFile is true, any file whose path contains magazine.bin is
					// kept. Its parent directory then stays, because File.delete does not remove a
					// non-empty directory.
					if (!leaveBinFile || !f.toString().contains("magazine.bin")) {
						//delete all other file types
						f.delete();
					}
				}
			}

			directory.delete();
		}

		return true;
	}

	public String getIssuePath(Issue issue) {
		return mFilePathBuilder.getIssuePath(issue);
	}

	public File getIssueDirectory(Issue issue) {
		return new File(getIssuePath(issue));
	}

	public File getEpubUnpackedDirectory(Issue issue) {
		return mFilePathBuilder.getEpubUnpackedDirectory(issue);
	}

	public boolean isEpubDownloaded(Issue issue) {
		File file = mFilePathBuilder.getEpubUnpackedDirectory(issue);
		// The unpacked EPUB folder counts as downloaded only if it exists and has at least one
		// entry.
		if (file.exists() && file.list() != null)
			return file.list().length > 0;
		return false;
	}

	public int getCustomIssueDownloaded(CustomIssue customIssue) {
		if (customIssue == null) return 0;

		int filesCount = getCustomIssueDownloadedTotalPages(customIssue);

		try {
			// Same percentage formula as getIssueDownloadPercentage, using the expected custom
			// download page count.
			long percent = (long) (100.0f / customIssue.getNumDownloadPages() * filesCount);
			MCLog.v("CustomIssueDownload", "Downloaded: " + percent);
			return (int) percent;
		}
		catch (Exception e) {
			e.printStackTrace();
			CrashReporter.log("Error getting custom issue download status", e);
			return 0;
		}
	}

	public int getCustomIssueDownloadedTotalPages(CustomIssue customIssue) {
		if (customIssue == null) return 0;

		try {
			File issueRoot = mFilePathBuilder.getIssueRoot(customIssue.getIssue());
			if (issueRoot.exists()) {
				File customFolder = mFilePathBuilder.getIssueFolderCustom(customIssue);
				if (customFolder.exists()) {
					String[] list = customFolder.list();
					// One folder entry is not counted as a page, so an existing but empty folder
					// yields -1.
					return list.length - 1;
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			CrashReporter.log("Error getting custom issue download status", e);
		}

		return 0;
	}

	private void deleteGalleryImages(GetIssueHyperlinks issueHyperlinks) {
		try {
			// Only gallery pickers own separately stored images. A failure stops the loop for the
			// remaining pickers and is only reported.
			for (Picker picker : issueHyperlinks.value) {
				if (picker.getType().isGallery()) {
					for (IssueGalleryImage galleryImage : picker.getListIssueGalleryImageAppData()) {
						mGalleryImageUtils.deleteGalleryImage(galleryImage);
					}
				}
			}
		}
		catch (Exception e) {
			CrashReporter.log("Error deleting picker galleries", e);
		}
	}

	public boolean canDeleteIssue(Issue issue, @Nullable CustomIssue customIssue) {
		// Any partial standard download allows deletion; the custom and EPUB checks run only while
		// still false.
		boolean candelete = getIssueDownloadPercentage(issue) > 0 ? true : false;

		if (!candelete && issue.isCustom() && customIssue != null) {
			candelete = getCustomIssueDownloaded(customIssue) > 0;
		}

		if (!candelete && issue.getHasEPub())
			candelete = isEpubDownloaded(issue);

		return candelete;
	}

	public boolean canDownloadIssue(Issue issue, @Nullable CustomIssue customIssue) {
		// A standard download below 100 percent is enough. The custom and EPUB checks only matter
		// once standard pages are complete.
		boolean canDownload = getIssueDownloadPercentage(issue) < 100;

		if (!canDownload && issue.isCustom() && customIssue != null) {
			canDownload = getCustomIssueDownloaded(customIssue) < 100;
		}

		if (!canDownload && issue.getHasEPub())
			canDownload = !isEpubDownloaded(issue);

		return canDownload;
	}

	public void deleteAllDownloadedContent() {
		try {
			String storageLocation = mFilePathBuilder.getStorageLocation();
			// With false, magazine.bin files are removed too, so the whole storage root is
			// cleared.
			removeDirectory(new File(storageLocation), false);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			CrashReporter.log("Deleting all downloaded files", e);
		}
	}

}
