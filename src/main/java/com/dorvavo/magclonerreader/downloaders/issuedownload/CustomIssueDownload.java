/*
 * Adapts the base issue download to custom issues. Before pages are queued it creates three image
 * folders for the issue, then turns each custom page of every scroll page into one page download
 * carrying the hyperlinks whose page number matches. It also tells the base class which issue is
 * current, which page to move up the queue and whether a finished page still belongs to the
 * current issue. Notifications go through the shared notification helper.
 */
package com.dorvavo.magclonerreader.downloaders.issuedownload;

import android.support.annotation.Nullable;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomPage;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomScrollPage;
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
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.OkHttpClient;

public class CustomIssueDownload extends BaseIssueDownload<CustomIssue> {

    public CustomIssueDownload(DeviceInfo deviceInfo, ReaderRequests readerRequests, FileTools fileTools, IssueDownloadNotifications issueDownloadNotifications, ReaderPreferences readerPreferences, GalleryImageUtils galleryImageUtils, OkHttpClient okHttpClient, StorageLocation storageLocation, FilePathBuilder mFilePathBuilder) {
        super(deviceInfo, readerRequests, fileTools, issueDownloadNotifications, readerPreferences, galleryImageUtils, okHttpClient, storageLocation, mFilePathBuilder);
    }

    /**
     * Page 0 of each folder type is used only to get a path for createFolder. startDownload calls
     * this before fetching hyperlinks, so it runs before any page thread starts.
     */
    @Override
    protected void createFolderStructure(CustomIssue item) {
        File fileCustom = mFilePathBuilder.getImageFile(item.getIssue(), PathBuilderBase.FOLDER.CUSTOM, 0);
        File fileCustomLow = mFilePathBuilder.getImageFile(item.getIssue(), PathBuilderBase.FOLDER.CUSTOM_LOW, 0);
        File fileCustomRetina = mFilePathBuilder.getImageFile(item.getIssue(), PathBuilderBase.FOLDER.CUSTOM_RETINA, 0);
        createFolder(fileCustom);
        createFolder(fileCustomLow);
        createFolder(fileCustomRetina);
    }

    /**
     * Compares by issue id rather than by the CustomIssue itself, so callers holding only an Issue
     * can ask. Returns false while nothing is downloading or the current item has no issue.
     */
    public boolean checkIsDownloading(Issue issue) {
        return mCurrentDownloadItem != null && mCurrentDownloadItem.getIssue() != null && (mCurrentDownloadItem
                .getIssue().getId() == issue.getId());
    }

    /**
     * startPage is not used, so every page is queued in scroll-page order, then page order. When
     * the hyperlink request failed (null) or success is false, each page gets an empty picker
     * list. For example, a picker with page number 3 goes only into page 3's data. A null item
     * gives an empty queue.
     */
    @Override
    protected ArrayList<PageDownloadData> createDownloadPageQueue(int startPage, CustomIssue data, GetIssueHyperlinks hyperlinks) {
        final ArrayList<PageDownloadData> pageQueue = new ArrayList<>();
        if (data != null) {
            final Iterator<CustomScrollPage> iterator = data.getScrollPages().iterator();
            while (iterator.hasNext()) {
                final CustomScrollPage next = iterator.next();
                for (CustomPage page : next.getCustomPages()) {
                    ArrayList<Picker> validPickers = new ArrayList<>();
                    if (hyperlinks != null && hyperlinks.success) {
                        for (Picker picker : hyperlinks.value) {
                            if (picker.getPageNumber() == page.getPage()) {
                                validPickers.add(picker);
                            }
                        }
                    }
                    final PageDownloadData pageData = new PageDownloadData(page.getPage(), data.getIssue(), data, validPickers, isHighRes());
                    pageQueue.add(pageData);
                }
            }
        }
        return pageQueue;
    }

    @Nullable
    @Override
    protected Issue getCurrentIssue() {
        return mCurrentDownloadItem != null ? mCurrentDownloadItem.getIssue() : null;
    }

    /**
     * Custom pages are queued under their own page numbers, so the tapped number is looked up in
     * the queue unchanged.
     */
    @Override
    protected int getPriorityPage(int pageNumber) {
        return pageNumber;
    }

    @Override
    protected boolean getIsCutom() {
        return true;
    }

    /**
     * By the equals contract a null item gives false, so pages finishing after a stop are not
     * counted.
     */
    @Override
    protected boolean getPageDownloadDataIsCurrent(PageDownloadData data, CustomIssue item) {
        return data.getCustomIssue().equals(item);
    }

    @Override
    protected void updateDownloadingNotification(CustomIssue item) {
        final int percentageDownloaded = mFileTools.getCustomIssueDownloaded(item);
        mIssueDownloadNotifications.updateNotification(item, percentageDownloaded);
    }

    @Override
    protected void showDownloadedNotification(CustomIssue item) {
        mIssueDownloadNotifications.showDownloadedNotification(item);
    }

}
