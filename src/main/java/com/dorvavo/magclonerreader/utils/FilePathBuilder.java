/*
 * Builds local storage paths for downloaded issue content: page images, media pickers, unpacked
 * HTML and EPUB folders. Every path is rooted at getIssuePath, which forms
 * storage/titleGuid/issueId/ with a trailing separator. Each call to getIssuePath also renames a
 * folder in the old storage/titleGuid/name layout into the new location. Only getHtmlUnzipPath
 * creates directories.
 */
package com.dorvavo.magclonerreader.utils;

import android.support.annotation.VisibleForTesting;

import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FilePathBuilder extends PathBuilderBase {

	private static final String TAG = "FilePathBuilder";
	/**
	 * Source of the issue storage root; its lookup may throw FileNotFoundException.
	 */
	private final StorageLocation mStorageLocation;

	public FilePathBuilder(StorageLocation storageLocation) {
		mStorageLocation = storageLocation;
	}

	public String getImagePath(Issue issue, FOLDER folder, int pageNumber) {
		// The page file name and folder segment are built by the inherited getFilePath.
		String path = getFilePath(getIssuePath(issue), folder, pageNumber);
		MCLog.v(TAG, path);
		return path;
	}

	public File getImageFile(Issue issue, FOLDER folder, int pageNumber) {
		return new File(getImagePath(issue, folder, pageNumber));
	}

	public String getPickerPath(Issue issue, Picker picker) throws IOException {
		// Gives &lt;issuePath&gt;&lt;audio|video|html&gt;/&lt;name&gt;.bin; the issue path already
		// ends with a separator.
		final String basePath = "%s%s" + File.separator + "%s.bin";
		// Takes the text between the last separator and the last dot of the hyperlink. For
		// example, media/clip.mp4 gives clip, so an audio picker resolves to the issue path
		// followed by audio/clip.bin.
		String pickerName = picker.getHyperlink().substring(picker.getHyperlink().lastIndexOf(File.separator) + 1, picker.getHyperlink().lastIndexOf("."));
		String folderType;
		if (picker.getType().isAudio())
			folderType = "audio";
		else if (picker.getType().isVideo())
			folderType = "video";
		else if (picker.getType().isEmbeddedHtml())
			folderType = "html";
		else
			throw new IOException("Picker path not specified");
		return String.format(basePath, getIssuePath(issue), folderType, pickerName);
	}

	public File getPickerFile(Issue issue, Picker picker) throws IOException {
		return new File(getPickerPath(issue, picker));
	}

	public File getHtmlUnzipPath(Issue issue, Picker picker) {
		File file = new File(getHtmlUnzipPathToString(issue, picker));
		// Creates the folder on first use, so callers can unzip into it directly; mkdirs failure
		// is not checked.
		if (!file.exists())
			file.mkdirs();
		return file;
	}

	@VisibleForTesting
	String getHtmlUnzipPathToString(Issue issue, Picker picker) {
		// Keyed by picker id rather than by hyperlink name, for example issuePath/html/42/ for
		// picker 42.
		return String.format("%shtml" + File.separator + "%s" + File.separator, getIssuePath(issue), String.valueOf(picker.getId()));
	}

	@VisibleForTesting
	String getIssuePath(Issue issue) {
		String newPath = "";

		try {
			// The id segment replaces the old name-based folder, so renaming an issue does not
			// move its files.
			newPath = String.format("%s%s%s%s%s%s",
									mStorageLocation.getIssueStorageLocation().getPath(), File.separator,
									issue.getTitleGuid(), File.separator,
									issue.getId(), File.separator);

			String oldPath = getOldIssuePath(issue);
			File oldStyle = new File(oldPath);
			// Migration runs on every path lookup; renameTo's result is ignored, and the new path
			// is returned whether or not the move succeeded.
			if (oldStyle.exists()) {
				File newStyle = new File(newPath);
				oldStyle.renameTo(newStyle);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
			CrashReporter.log("Error finding issue path", e);
		}

		// Stays empty if building the path threw, so callers then get a File for an empty path.
		return newPath;
	}

	private String getOldIssuePath(Issue issue) {
		try {
			String storageLocationFullPath = mStorageLocation.getIssueStorageLocation().getPath();
			return String.format("%s" + File.separator + "%s" + File.separator + "%s" + File.separator,
								 storageLocationFullPath,
								 issue.getTitleGuid(),
								 reencodeIssueName(issue.getName()));
		}
		catch (Exception e) {
			try {
				CrashReporter.log("Error finding old issue path", e);
			} catch (IllegalStateException ignored) {
			}
		}

		return "";
	}

	private String reencodeIssueName(String issueName) {
		// Colons are dropped from the name to match how old-layout folders were named, for example
		// Issue: 5 becomes Issue 5.
		return issueName.replace(":", "");
	}

	public String getStorageLocation() throws FileNotFoundException {
		return mStorageLocation.getIssueStorageLocation().getPath();
	}

	public File getEpubFileLocation(Issue issue) {
		return new File(getIssuePath(issue) + "epub.epub");
	}

	File getEpubUnpackedDirectory(Issue issue) {
		return new File(getIssuePath(issue) + File.separator + "epubunpacked" + File.separator);
	}

	File getIssueRoot(Issue issue) {
		return new File(getIssuePath(issue));
	}

	File getIssueFolderHigh(Issue issue) {
		// The issue path already ends with a separator, so the folder name is appended directly.
		return new File(getIssuePath(issue) + folderToString(FOLDER.HIGH) + File.separator);
	}

	File getIssueFolderCustom(CustomIssue customIssue) {
		return new File(getIssuePath(customIssue.getIssue()) + folderToString(FOLDER.CUSTOM) + File.separator);
	}

}
