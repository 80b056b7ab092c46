/*
 * Builds remote URLs for issue pages, covers, PDF pages and the custom magazine file. The
 * inherited getUrl and getUrlPdf build each URL, and the whole result is then lowercased. Covers
 * always request page 0.
 */
package com.dorvavo.magclonerreader.utils;

import com.dorvavo.magclonerreader.datamodel.BaseIssueTitle;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

public class ImagePathBuilder extends PathBuilderBase {

	private static final String TAG = "ImagePathBuilder";

	public static String getImageUrl(Issue issue, FOLDER folder, int pageNumber) {
		String url = getUrl(issue.getUrl(), folder, pageNumber).toLowerCase();
		MCLog.v(TAG, url);
		return url;
	}

	public static String getIssueCoverUrl(BaseIssueTitle baseIssue, FOLDER folder) {
		String url = getUrl(baseIssue.getBaseUrl(), folder, 0).toLowerCase();
		MCLog.v(TAG, url);
		return url;
	}

	public static String getIssueCoverUrl(String url, FOLDER folder) {
		url = getUrl(url, folder, 0).toLowerCase();
		MCLog.v(TAG, url);
		return url;
	}

	public static String getCustomBinFileUrl(Issue issue) {
		// Uses the name magazine instead of a page number for the custom file.
		String url = getUrl(issue.getUrl(), FOLDER.CUSTOM, "magazine").toLowerCase();
		MCLog.v(TAG, url);
		return url;
	}

	public static String getImageUrlPdf(Issue issue, FOLDER folder, int pageNumber) {
		String url = getUrlPdf(issue.getUrl(), folder, pageNumber).toLowerCase();
		MCLog.v(TAG, url);
		return url;
	}

}
