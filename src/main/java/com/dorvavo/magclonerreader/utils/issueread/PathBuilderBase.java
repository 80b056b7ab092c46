/*
 * Builds server URLs and local file paths for issue pages by joining an issue base, a size-folder
 * name and a zero-padded page number. Subclasses reach this through the protected static helpers.
 */
package com.dorvavo.magclonerreader.utils.issueread;

import java.io.File;
import java.util.Locale;

/**
 * Shared layout of issue pages, both on the content server and in local storage: each image size
 * has its own folder under the issue, and page N is the file "%05d.bin" in it, e.g.
 * "&lt;issue url&gt;low/00003.bin". The issue url and the local issue path end with a separator.
 */
public class PathBuilderBase {

	public enum FOLDER {
		LOW, MID, HIGH, EXTRALOW, CUSTOM, CUSTOM_LOW, CUSTOM_RETINA
	}

	private static final String EXTENSION_IMAGE = ".bin";
	private static final String EXTENSION_PDF = ".pdf";

	/**
	 * Folder names are lowercase, since the URLs built on them are lowercased.
	 */
	protected static String folderToString(FOLDER folder) {
		switch (folder) {
			case LOW:
				return "low";
			case MID:
				return "mid";
			case HIGH:
				return "high";
			case EXTRALOW:
				return "extralow";
			case CUSTOM:
				return "custom";
			case CUSTOM_LOW:
				return "customlow";
			case CUSTOM_RETINA:
				return "customretina";
			default:
				// Add a case here for each new FOLDER constant; otherwise its name is empty and
				// the path becomes "<url>/00003.bin".
				return "";
		}
	}

	protected static String getUrl(String url, FOLDER folder, int pageNumber) {
		// Page 3 in LOW gives "<url>low/00003.bin".
		return getUrl(url, folder, getPageName(pageNumber));
	}

	protected static String getUrl(String url, FOLDER folder, String fileName) {
		// Takes a name other than a page number; for example, fileName "thumb" in MID gives
		// "<url>mid/thumb.bin".
		return url + folderToString(folder) + "/" + fileName + EXTENSION_IMAGE;
	}

	protected static String getUrlPdf(String url, FOLDER folder, int pageNumber) {
		// Same folder and page name as the image, with .pdf; page 3 in MID gives
		// "<url>mid/00003.pdf".
		return url + folderToString(folder) + "/" + getPageName(pageNumber) + EXTENSION_PDF;
	}

	protected static String getFilePath(String issuePath, FOLDER folder, int pageNumber) {
		// Uses File.separator where the URLs use "/", so page 12 in HIGH gives
		// "<issuePath>high/00012.bin" on Android.
		return issuePath + folderToString(folder) + File.separator + getPageName(pageNumber) + EXTENSION_IMAGE;
	}

	/**
	 * Page 0 is the cover, and gives "00000".
	 */
	private static String getPageName(int pageNumber) {
		// Locale.US keeps ASCII digits whatever the device locale; numbers above 99999 grow past
		// five digits, so 123456 gives "123456".
		return String.format(Locale.US, "%05d", pageNumber);
	}
}
