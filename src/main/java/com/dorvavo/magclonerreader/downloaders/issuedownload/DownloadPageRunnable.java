package com.dorvavo.magclonerreader.downloaders.issuedownload;

import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.IssueGalleryImage;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.interfaces.IssueDownloadCallback;
import com.dorvavo.magclonerreader.downloaders.model.PageDownloadData;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;

/**
 * This is used to call the IssueFileDownloader and init the downloading of a single
 * issue page (including pickers etc).
 * A callback is in place to be fed back once the page has downloaded
 * <p/>
 * However, this is not called if the user has gone offline or our space in storage is full.
 *
 */
class DownloadPageRunnable implements Runnable {

    /**
     * Most attempts made for each gallery image before it is skipped.
     */
    private static final int RETRY_ATTEMPTS = 5;
    public static final String TAG = "DownloadPageRunnable";
    private final PageDownloadData mData;
    private final IssueDownloadCallback mCallback;
    private final int mThreadNumber;
    private final ReaderPreferences mReaderPreferences;
    private final GalleryImageUtils mGalleryImageUtils;
    private final DeviceInfo mDeviceInfo;
    private final IssueFileDownloader mIssueFileDownloader;
    private final StorageLocation mStorageLocation;

    DownloadPageRunnable(PageDownloadData data, IssueDownloadCallback callback, int threadNumber,
                         ReaderPreferences readerPreferences, GalleryImageUtils galleryImageUtils, DeviceInfo deviceInfo,
                         IssueFileDownloader issueFileDownloader, StorageLocation storageLocation) {
        mData = data;
        mCallback = callback;
        mThreadNumber = threadNumber;
        mReaderPreferences = readerPreferences;
        mGalleryImageUtils = galleryImageUtils;
        mDeviceInfo = deviceInfo;
        mIssueFileDownloader = issueFileDownloader;
        mStorageLocation = storageLocation;
    }

    public int getPage() {
        return mData.getPage();
    }

    /**
     * Commence downloading the issue page and its pickers.
     * Also, check if the device is offline or out of storage space, if so, report it and return
     * without downloading
     */
    @Override
    public void run() {
        // Lowers the priority of the pool thread so downloads do not compete with the UI thread.
        setThreadPriority();

        // Connectivity and space are checked for every page; the callback stops all downloads, so
        // the remaining queued pages are dropped.
        if (!mDeviceInfo.isOnline()) {
            mCallback.wentOffline();
            return;
        }
        if (mStorageLocation.isOutOfSpace()) {
            mCallback.outOfStorageSpace();
            return;
        }

        //Download the page/section
        final boolean finished = mData.getCustomIssue() == null ? downloadPrintIssuePage() : downloadCustomIssuePage();

        //Download galleries and any of the pickers if present
        if (mData.getPicker() != null && mData.getPicker().size() > 0) {
            // Pickers are fetched even when the page itself failed.
            downloadPicker();
        }

        //Callback so we know when we can start downloading the next page
        if (mCallback != null) {
            MCLog.v("ImagePageDownloader", "Finished thread: " + mThreadNumber);
            mCallback.pageDownloaded(mData, finished, mThreadNumber);
        }
    }

    private void setThreadPriority() {
        try {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    private boolean downloadPrintIssuePage() {
        try {
            mIssueFileDownloader.downloadPrintPage(mData.getPage());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean downloadCustomIssuePage() {
        boolean finished;
        finished = false;
        try {
            mIssueFileDownloader.downloadCustomPage(mData.getPage());
            finished = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finished;
    }

    private void downloadPicker() {
        final ArrayList<IssueGalleryImage> listIssueGalleryImage = getGalleryImages(mData.getPicker());
        if (listIssueGalleryImage != null && listIssueGalleryImage.size() > 0) {
            MCLog.v(TAG, "Downloading " + listIssueGalleryImage.size() + " gallery images");
            for (IssueGalleryImage image : listIssueGalleryImage) {
                int count = 0;
                while (count < RETRY_ATTEMPTS) {
                    if (mGalleryImageUtils.downloadGalleryImage(image)) {
                        // Ends the retry loop after a success.
                        count = RETRY_ATTEMPTS;
                    } else {
                        MCLog.e(TAG, "Failed to download gallery, retrying");
                        count++;
                    }
                }
            }
        }
        boolean downloadVideo = false;
        // Custom issues always fetch video; print issues do so only if the user preference allows
        // it.
        if (mData.getCustomIssue() != null || mReaderPreferences.getDownloadVideos()) {
            downloadVideo = true;
        }
        for (Picker picker : mData.getPicker()) {
            mIssueFileDownloader.downloadPickerItem(picker, downloadVideo);
        }
    }

    private ArrayList<IssueGalleryImage> getGalleryImages(ArrayList<Picker> listIssuePickerData) {
        final ArrayList<IssueGalleryImage> listOfAllIssueGalleryImages = new ArrayList<>();
        for (Picker picker : listIssuePickerData) {
            // Walks nested galleries depth first; each image is added before its children, so a
            // parent downloads before its nested images.
            if (picker.getType().isGallery()) {
                for (IssueGalleryImage image : picker.getListIssueGalleryImageAppData()) {
                    listOfAllIssueGalleryImages.add(image);
                    if (image.getListGalleryPickerItems() != null) {
                        //Get any galleries within nested galleries
                        listOfAllIssueGalleryImages.addAll(getGalleryImages(image.getListGalleryPickerItems()));
                    }
                }
            }
        }
        return listOfAllIssueGalleryImages;
    }
}
