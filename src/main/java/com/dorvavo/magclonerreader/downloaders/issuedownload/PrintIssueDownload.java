/*
 * Print-edition variant of BaseIssueDownload for Issue. It supplies the hooks the base class calls
 * for folders, the page queue, notifications and the priority page. It also starts an EPUB
 * download right after the base download begins. The page queue runs from the start page to the
 * last page and then wraps to the pages before it. Each entry carries the hyperlinks whose page
 * number matches that page.
 */
package com.dorvavo.magclonerreader.downloaders.issuedownload;

import android.util.Log;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssueHyperlinks;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.model.PageDownloadData;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.io.File;
import java.util.ArrayList;

import okhttp3.OkHttpClient;

public class PrintIssueDownload extends BaseIssueDownload<Issue> {

	private static final String TAG = "PrintIssueDownload";

	private EpubDownloader mEpubDownloader;

	public PrintIssueDownload(DeviceInfo deviceInfo,
							  ReaderRequests readerRequests,
							  FileTools fileTools,
							  IssueDownloadNotifications issueDownloadNotifications,
							  ReaderPreferences readerPreferences,
							  GalleryImageUtils galleryImageUtils,
							  OkHttpClient okHttpClient,
							  EpubDownloader epubDownloader,
							  StorageLocation storageLocation,
							  FilePathBuilder filePathBuilder) {
		super(deviceInfo,
				readerRequests,
				fileTools,
				issueDownloadNotifications,
				readerPreferences,
				galleryImageUtils,
				okHttpClient,
				storageLocation,
				filePathBuilder);
		this.mEpubDownloader = epubDownloader;
	}

	/**
	 * Returns false, marking this as the non-custom download.
	 */
	@Override
	protected boolean getIsCutom() {
		return false;
	}

	@Override
	public void startDownload(Issue updatedIssue, boolean background, int startPage) {
		// A null issue is logged with Log.wtf and returns before the base download starts.
		if (updatedIssue == null) {
			Log.wtf("Downloader", "Issue is null!");
			return;
		}
		super.startDownload(updatedIssue, background, startPage);
		MCLog.v(TAG, "Starting Print Download " + updatedIssue.getId());
		// The EPUB starts only after the base class has begun the page download for this issue.
		downloadEpub(updatedIssue);
	}

	@Override
	protected void createFolderStructure(Issue issue) {
		//Low path
		File low = mFilePathBuilder.getImageFile(issue, PathBuilderBase.FOLDER.LOW, 0);
		File high = mFilePathBuilder.getImageFile(issue, PathBuilderBase.FOLDER.HIGH, 0);
		createFolder(low);
		createFolder(high);
	}

	private void downloadEpub(Issue issue) {
		// Nothing happens when the issue has no EPUB or it is already on disk. The listener only
		// logs, and an IllegalStateException from start is printed and swallowed, so EPUB failure
		// never stops the page download.
		if (issue.getHasEPub() && !mFileTools.isEpubDownloaded(issue)) {
			try {
				mEpubDownloader.start(issue, true, new EpubDownloader.EpubDownloaderListener() {
					@Override
					public void onEpubDownloadUpdate(double progress) {
						MCLog.v(TAG, "Downloading epub: " + progress);
					}

					@Override
					public void onEpubDownloadComplete() {
						MCLog.v(TAG, "Downloading epub success");
					}

					@Override
					public void onEpubDownloadFailed() {
						MCLog.v(TAG, "Downloading epub failed");
					}
				});
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected Issue getCurrentIssue() {
		return mCurrentDownloadItem;
	}

	@Override
	protected boolean getPageDownloadDataIsCurrent(PageDownloadData pageDownloadData, Issue issue) {
		// The queued entry counts as current only when its issue equals the given issue.
		return pageDownloadData.getIssue().equals(issue);
	}

	@Override
	protected void updateDownloadingNotification(Issue mCurrentDownloadItem) {
		// The percentage comes from the files already on disk for this issue, as computed by
		// mFileTools.
		final int percentage = mFileTools.getIssueDownloadPercentage(mCurrentDownloadItem);
		mIssueDownloadNotifications.updateNotification(mCurrentDownloadItem, percentage);
	}

	@Override
	protected void showDownloadedNotification(Issue mCurrentDownloadItem) {
		mIssueDownloadNotifications.showDownloadedNotification(mCurrentDownloadItem);
	}

	@Override
	protected ArrayList<PageDownloadData> createDownloadPageQueue(int startPage,
													   Issue mCurrentDownloadItem,
													   GetIssueHyperlinks issueHyperlinks) {

		ArrayList<PageDownloadData> array = new ArrayList<>();

		if (mCurrentDownloadItem == null) {
			return array;
		}

		//Add the other pages
		for (int i = startPage; i < mCurrentDownloadItem.getNumberOfPages(); i++) {

			ArrayList<Picker> pageHotspots = new ArrayList<>();
			// Hyperlinks are ignored when the result is null or not successful. Each page scans
			// the whole list, so the cost grows with pages times links.
			if (issueHyperlinks != null && issueHyperlinks.success) {
				for (Picker h : issueHyperlinks.value) {
					if (h.getPageNumber() == mCurrentDownloadItem.getPageNumber(i)) {
						pageHotspots.add(h);
					}
				}
			}

			array.add(new PageDownloadData(mCurrentDownloadItem.getPageNumber(i),
					mCurrentDownloadItem, pageHotspots));
		}

		//Start of issue
		for (int i = 0; i < startPage; i++) {

			ArrayList<Picker> pageHotspots = new ArrayList<>();
			if (issueHyperlinks != null && issueHyperlinks.success) {
				for (Picker h : issueHyperlinks.value) {
					if (h.getPageNumber() == mCurrentDownloadItem.getPageNumber(i)) {
						pageHotspots.add(h);
					}
				}
			}

			array.add(new PageDownloadData(mCurrentDownloadItem.getPageNumber(i),
					mCurrentDownloadItem, pageHotspots));
		}

		return array;
	}

	private static final int MINIMUM_PRIORITY_PAGE = -1;

	@Override
	protected int getPriorityPage(final int currentPageIndex) {
		if (mCurrentDownloadItem != null) {
			if (mCurrentDownloadItem.getIsRtl()) {
				int newPageIndex = currentPageIndex + 1;
				if (newPageIndex < mCurrentDownloadItem.getNumberOfPages()) {
					return newPageIndex;
				}
			} else if (currentPageIndex - 1 > MINIMUM_PRIORITY_PAGE) {
				return currentPageIndex - 1;
			}
		}
		return currentPageIndex;
	}

}
