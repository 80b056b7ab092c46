package com.dorvavo.magclonerreader.downloaders.issuedownload;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssueHyperlinks;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.interfaces.IssueDownloadCallback;
import com.dorvavo.magclonerreader.downloaders.model.PageDownloadData;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.downloaders.utils.DownloadTools;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Includes the logic for creating and managing the downloads of different types of
 * Issue Types (i.e. CustomIssue, PrintIssue)
 * <p/>
 * Each of the generic types should provide a data model and overwrite abstract class methods where
 * behaviour should be custom so they work with this base class.
 */
public abstract class BaseIssueDownload<T> implements IssueDownloadCallback {

    /**
     * Keys and status codes below are the contract for the Bundle sent to the progress handler;
     * the UI reads KEY_STATUS to tell offline (100) from out of space (200).
     */
    private static final String TAG = "BaseIssueDownload";
    protected final FileTools mFileTools;
    final IssueDownloadNotifications mIssueDownloadNotifications;
    public static final String KEY_ISSUE_ID = "issueid";
    public static final String KEY_STATUS = "downloadstatus";
    public static final String KEY_PAGES = "updatepagenumbers";
    public static final int STATUS_OFFLINE = 100;
    public static final int STATUS_OUT_OF_SPACE = 200;
    protected final FilePathBuilder mFilePathBuilder;
    /**
     * Minimum gap in milliseconds between progress pushes, so at most about one UI and
     * notification update per second unless the queue has drained.
     */
    private static final long UPDATE_INTERVAL = 1000;
    private final DeviceInfo mDeviceInfo;
    private final ReaderRequests mReaderRequests;
    private final ReaderPreferences mReaderPreferences;
    private final GalleryImageUtils mGalleryImageUtils;
    private final OkHttpClient mOkHttpClient;
    private final StorageLocation mStorageLocation;
    /**
     * Null whenever no issue is downloading; startDownload, stopCurrentDownload and
     * issueFinishedDownloading are the only places that change it.
     */
    @Nullable
    T mCurrentDownloadItem;
    private IssueDownloadServiceCallback mCallback;
    private ArrayList<T> mDownloadItemList;
    private boolean mAllowMobileData = false;
    private DownloadTools mDownloadTools;
    private ThreadPoolExecutor mThreadPoolExecutor;
    private Handler uiProgressHandler;
    private Handler uiFinishHandler;
    private long mLastUpdateTime;
    /**
     * Pages finished since the last progress push; it is filled under the object lock in
     * pageDownloaded and cleared after each push, so one update can carry several pages.
     */
    private ArrayList<Integer> mUpdatePages = new ArrayList<>();
    private int mHyperlinkRequest;
    private int mPendingPages;

    BaseIssueDownload(
            DeviceInfo mDeviceInfo,
            ReaderRequests mReaderRequests,
            FileTools mFileTools,
            IssueDownloadNotifications mIssueDownloadNotifications,
            ReaderPreferences mReaderPreferences,
            GalleryImageUtils mGalleryImageUtils,
            OkHttpClient mOkHttpClient,
            StorageLocation mStorageLocation,
            FilePathBuilder mFilePathBuilder) {
        this.mDownloadItemList = new ArrayList<>();
        this.mDeviceInfo = mDeviceInfo;
        this.mReaderRequests = mReaderRequests;
        this.mFileTools = mFileTools;
        this.mIssueDownloadNotifications = mIssueDownloadNotifications;
        this.mReaderPreferences = mReaderPreferences;
        this.mGalleryImageUtils = mGalleryImageUtils;
        this.mOkHttpClient = mOkHttpClient;
        this.mStorageLocation = mStorageLocation;
        this.mFilePathBuilder = mFilePathBuilder;
        mDownloadTools = new DownloadTools(mOkHttpClient);
        // The pool is created once and reused for every issue; stopAllDownloads only clears its
        // queue and never shuts it down.
        createThreadPool();
    }

    /**
     * Creates the threadpool executor used for downloading the issue files. Max threads varies based
     * on the users hardware specs
     */
    private void createThreadPool() {
        // Core and max sizes are equal and the queue is unbounded, so the pool stays at a fixed
        // size and extra pages wait in the queue in submission order, which setPagePriority relies
        // on.
        mThreadPoolExecutor = new ThreadPoolExecutor(mDeviceInfo
                .getMaxConcurrentDownloads(),               //CORE POOL SIZE
                mDeviceInfo.getMaxConcurrentDownloads(),    //MAX POOL SIZE
                1,                                  //TIMEOUT
                TimeUnit.SECONDS,                           //TIMEUNIT
                new LinkedBlockingQueue<Runnable>());       //TASK QUEUE
    }

    /**
     * Sets a callback so we can return back to the service once an item has been downloaded
     */
    public void setCallback(IssueDownloadServiceCallback callback) {
        this.mCallback = callback;
    }

    protected abstract void createFolderStructure(T item);

    protected abstract boolean getIsCutom();

    /**
     * Used if someone has tried to download an issue (Custom / Print)
     * Checks if the issue is already in the download list, if not starts it
     *
     * @param item to download
     */
    public void startDownload(T item, boolean allowMobileData) {
        startDownload(item, allowMobileData, 0);
    }

    /**
     * Used if someone has tried to download an issue (Custom / Print)
     * Checks if the issue is already in the download list, if not starts it
     *
     * @param item to download
     */
    public void startDownload(T item, boolean allowMobileData, int startPage) {
        // The mobile-data flag is stored before the null check, so even a null item overwrites the
        // setting used for later queued issues.
        this.mAllowMobileData = allowMobileData;
        if (item == null) {
            MCLog.v(TAG, "Item to download is null");
            return;
        }

        createFolderStructure(item);

        // A different issue takes over: the one in progress goes back to the head of the list, so
        // issueFinishedDownloading carries on with it once this one is done.
        if (mCurrentDownloadItem != null && !mCurrentDownloadItem.equals(item)) {
            mDownloadItemList.add(0, mCurrentDownloadItem); //Add the item to have the highest priority for downloading
        }
        if (mCurrentDownloadItem != null && mCurrentDownloadItem.equals(item)) { //Check if it's already downloading
            MCLog.v(TAG, "Issue is already downloading");
            return;
        }

        // Starting a different issue cancels the queued pages of the current one; tasks already
        // running still finish and report back through pageDownloaded.
        stopCurrentDownload(); //This stops and removes all current downloads as we only support 1 download issue at a time
        if (mDownloadItemList.size() > 0 && mDownloadItemList.contains(item)) { //Removes the item from the download list
            mDownloadItemList.remove(item);
        }

        mCurrentDownloadItem = item; //Sets this item to the currently downloading item
        // Page tasks are only queued once the hyperlinks request returns, whether it succeeds or
        // fails.
        getHyperLinks(startPage); //Fetches the Hyperlinks for the download list
    }

    /**
     * Stops all downloads and clears the queue so we do not waste bandwidth downloading issues
     * that do not need to be
     */
    public void stopAllDownloads() {
        stopCurrentDownload();
        if (mCallback != null) { //Let the service know we have finished
            mCallback.onIssueDownloadFinished();
        }
    }

    /**
     * Stops the current issue without telling the service, for when another issue takes over.
     */
    private void stopCurrentDownload() {
        MCLog.v(TAG, "Stopping all downloads");
        mCurrentDownloadItem = null;
        synchronized (this) {
            // Pages recorded for the stopped issue must not go out as the next issue's progress
            mUpdatePages.clear();
        }
        mThreadPoolExecutor.getQueue().clear();
        mIssueDownloadNotifications.cancelAllNotifications();
    }



    /**
     * Used if someone has clicked on the page they're trying to read. This will
     * prioritise this page to be the next one downloaded.
     */
    public synchronized void setPagePriority(int pageNumber) {

        //Get the corrected page or section number (as we use content for custom)
        int priorityPageNumber = getPriorityPage(pageNumber);

        MCLog.v(TAG, "Moving page " + priorityPageNumber + " to next download");

        //Create arrays to store old queue
        ArrayList<Runnable> tasksPassedWithItem = new ArrayList<>();
        // Holds the drained tasks in their original queue order.
        ArrayList<Runnable> queue = new ArrayList<>();

        //drain the threadpools queue to our array list
        mThreadPoolExecutor.getQueue().drainTo(queue);
        // Tasks before the priority page are collected; the loop stops at the first match, so if
        // no task matches, every page is collected and the order ends up unchanged.
        for (Runnable runnable : queue) {

            //Avoid sections as we should only have pages as runnables
            if (!(runnable instanceof DownloadPageRunnable)) {
                continue;
            }

            final DownloadPageRunnable downloadPageRunnable = (DownloadPageRunnable) runnable;

            //check the page matches what we want to set the priority for
            if (downloadPageRunnable.getPage() == priorityPageNumber) {
                break;
            }

            //if not then add it to queue stack
            tasksPassedWithItem.add(runnable);
        }

        // Example: with queue pages 3,4,5,6 and priority 5, the result is 5,6,3,4.
        queue.removeAll(tasksPassedWithItem);   //Remove all pages before our priority item
        queue.addAll(tasksPassedWithItem);      //Add all pages behind our priority item

        //Push the array back onto the threadpool queue
        for (Runnable runnable : queue) {
            // Re-submitting through execute puts each task back on the queue, or straight onto a
            // thread if one is idle.
            mThreadPoolExecutor.execute(runnable);
        }
    }

    /**
     * Used for determining if issue is already downloading or not
     */
    public boolean checkIsDownloading(T item) {
        return mCurrentDownloadItem != null && mCurrentDownloadItem.equals(item);
    }

    /**
     * @Returns an arraylist of pages to be downloaded
     */
    protected abstract ArrayList<PageDownloadData> createDownloadPageQueue(int startPage, T data, GetIssueHyperlinks hyperlinks);

    /**
     * @Returns the Issue model of the item (CustomIssue / PrintIssue), Used for item comparison
     * @Returns null if no item is present
     */
    @Nullable
    protected abstract Issue getCurrentIssue();

    /**
     * @Returns the page number that should be given priority in the download queue
     */
    protected abstract int getPriorityPage(int pageNumber);

    /**
     * Used to update the main notification so user can be aware of download progress
     */
    protected abstract void updateDownloadingNotification(T item);

    /**
     * Used to show the user that the issue has finished downloading
     */
    protected abstract void showDownloadedNotification(T item);

    /**
     * Use to make a request to the server to download an array of all the hyper links found on
     * the current issue for our download queue
     */
    private void getHyperLinks(final int startPage) {
        // The anonymous listeners need the outer instance as a callback, since their own 'this' is
        // the listener.
        final IssueDownloadCallback callback = this;
        final int request = ++mHyperlinkRequest;
        mReaderRequests.getIssueHyperlinks(getCurrentIssue(), new Response.Listener<GetIssueHyperlinks>() {
            @Override
            public void onResponse(GetIssueHyperlinks response) {
                if (request == mHyperlinkRequest && mCurrentDownloadItem != null) {
                    generateDownloadList(response, startPage, callback);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a failed request, pages are still queued, with null hyperlinks, so the issue
                // downloads without pickers.
                if (request == mHyperlinkRequest && mCurrentDownloadItem != null) {
                    generateDownloadList(null, startPage, callback);
                }
            }
        }, getIsCutom(), true);
    }

    /**
     * Uses mCurrentDownloadItem as it stands when the response arrives, not when the request was
     * made.
     */
    private void generateDownloadList(GetIssueHyperlinks response, int startPage, IssueDownloadCallback callback) {
        //create the pages to be put into our thread pool queue
        final ArrayList<PageDownloadData> listDownloadPages = createDownloadPageQueue(startPage, mCurrentDownloadItem, response);
        mPendingPages = listDownloadPages.size();
        for (PageDownloadData downloadPageData : listDownloadPages) {
            final IssueFileDownloader issueFileDownloader = new IssueFileDownloader(downloadPageData.getIssue(),
                    new BinToBitmap(), new DownloadTools(mOkHttpClient),
                    new FilePathBuilder(mStorageLocation));
            final DownloadPageRunnable downloadPageRunnable = new DownloadPageRunnable(downloadPageData,
                    callback, 0, mReaderPreferences, mGalleryImageUtils, mDeviceInfo,
                    issueFileDownloader, mStorageLocation);
            mThreadPoolExecutor.execute(downloadPageRunnable);
        }
    }

    /**
     * This is the callback from the threads once the files have downloaded successfully
     * or not. (Success defined in {finished} parameter
     */
    @Override
    public synchronized void pageDownloaded(PageDownloadData data, boolean finished, int threadNumber) {
        MCLog.v(TAG, "pageDownloaded :" + data.getPage());
        // Every finished page of the current issue is recorded even when this call is throttled,
        // so the next push still reports it.
        if (getPageDownloadDataIsCurrent(data, mCurrentDownloadItem)) {
            mUpdatePages.add(data.getPage());
            mPendingPages--;
        }
        long timeNow = System.currentTimeMillis();
        // The empty-queue test makes sure the pages that finish after the queue drains, the last
        // one among them, always get through the throttle.
        if (timeNow - mLastUpdateTime > UPDATE_INTERVAL || mThreadPoolExecutor.getQueue().size() == 0) {
            mLastUpdateTime = timeNow;
            MCLog.v("ImagePageDownloader", "Received finished thread: " + threadNumber);

            // Check that everything is still fine
            if (!getPageDownloadDataIsCurrent(data, mCurrentDownloadItem)) {
                // Something has gone wrong
                MCLog.v(CustomIssueDownload.class.getSimpleName(), "Unable to create a new thread");
                // The page belongs to an issue that has since been stopped or replaced, so no
                // progress or finish is reported for it.
                return;
            }
            if (mPendingPages > 0) {
                // It is still downloading so update the notification if no-activity

                updateProgress(new ArrayList<Integer>(mUpdatePages));
                // While the reader is showing the progress is sent to it and no notification is
                // shown; otherwise the notification shows the percentage.
                if (!isBound()) {
                    updateDownloadingNotification(mCurrentDownloadItem);
                } else {
                    mIssueDownloadNotifications.cancelAllNotifications();
                }
            } else if (mPendingPages <= 0) {
                // There is nothing left to download, so issue is finished (pages still running
                // from an earlier start of the same issue count too, and can take it below zero)
                issueFinishedDownloading();
            }

            // Pages are cleared only after a push; when the stale-page return above is taken, they
            // stay in the list.
            mUpdatePages.clear();
        }
    }

    protected abstract boolean getPageDownloadDataIsCurrent(PageDownloadData data, T item);

    /**
     * Called once the current item finishes downloading. Next item will be downloaded if in list
     * Also, updates activity if user is active and cancels notification OR shows finished
     * downloading notification
     */
    private void issueFinishedDownloading() {
        // The reader is told first, before the notification state and current item change.
        if (uiFinishHandler != null) {
            uiFinishHandler.sendEmptyMessage(0);
        }
        mIssueDownloadNotifications.cancelAllNotifications();
        if (!isBound()) {
            // The user is not on the reader
            // so show finished downloaded notification
            mIssueDownloadNotifications.cancelAllNotifications();
            showDownloadedNotification(mCurrentDownloadItem);
        } else {
            // The user is in the reader so cancel notifications
            // in preparation for the next concurrent issue download
            // so that only the current downloading issue shows the 'please wait' notification
            mIssueDownloadNotifications.cancelAllNotifications();
        }

        // The current item must be cleared before startDownload so the next issue is not taken as
        // already downloading.
        mCurrentDownloadItem = null;
        // The next issue is taken from the head of the list, so the most recently requested issue
        // goes first.
        if (mDownloadItemList != null && mDownloadItemList.size() > 0) { //Begin downloading the next item (if in download list)
            final T item = mDownloadItemList.get(0);
            mDownloadItemList.remove(0);
            startDownload(item, mAllowMobileData, 0);
        } else {
            //Let the service know we're finished as no more items in downloadList
            if (mCallback != null) {
                mCallback.onIssueDownloadFinished();
            }
        }

    }

    /**
     * The pages list sent here is a copy, so clearing mUpdatePages afterwards does not change the
     * message.
     */
    private synchronized void updateProgress(ArrayList<Integer> pages) {

        if (uiProgressHandler == null) {
            return;
        }
        try {
            Message msg = uiProgressHandler.obtainMessage();
            Bundle bundle = new Bundle();
            // getCurrentIssue can return null; the catch below keeps any resulting failure from
            // reaching the download thread.
            bundle.putInt(KEY_ISSUE_ID, getCurrentIssue().getId());
            bundle.putIntegerArrayList(KEY_PAGES, pages);
            MCLog.v(TAG, "test handler message download put: " + pages.toString());
            msg.setData(bundle);
            uiProgressHandler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reader counts as open only while a progress handler is set.
     */
    private boolean isBound() {
        return uiProgressHandler != null;
    }

    public void setProgressHandler(Handler progressHandler) {
        this.uiProgressHandler = progressHandler;
    }

    public void setFinishHandler(Handler finishHandler) {
        this.uiFinishHandler = finishHandler;
    }

    public boolean getAllowMobileData() {
        return mAllowMobileData;
    }

    /**
     * Stops all downloads from continuing if the user loses their connection
     */
    @Override
    public void wentOffline() {
        MCLog.v(TAG, "Device went offline so stopping downloads");

        // Let the UI know the device went offline
        if (uiProgressHandler != null) {
            try {
                Message msg = uiProgressHandler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putInt(KEY_ISSUE_ID, getCurrentIssue().getId());
                bundle.putInt(KEY_STATUS, STATUS_OFFLINE);
                msg.setData(bundle);
                uiProgressHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This runs on a pool thread, so the offline message goes out before the queue is cleared.
        stopAllDownloads();
    }

    @Override
    public void outOfStorageSpace() {
        MCLog.v(TAG, "Device is out of space");

        // Let the UI know the device is out of space
        if (uiProgressHandler != null) {
            try {
                Message msg = uiProgressHandler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putInt(KEY_ISSUE_ID, getCurrentIssue().getId());
                bundle.putInt(KEY_STATUS, STATUS_OUT_OF_SPACE);
                msg.setData(bundle);
                uiProgressHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        stopAllDownloads();
    }

    public interface IssueDownloadServiceCallback {
        void onIssueDownloadFinished();
    }

    void createFolder(File folder) {
        try {
            // Failures are only logged, so a folder that could not be created shows up later as
            // failed page downloads.
            mDownloadTools.createParentFolder(folder, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    boolean isHighRes() {
        return mDeviceInfo.getCustomBuildVersion() == DeviceInfo.CUSTOM_BUILD_VERSION.HIGHRES;
    }

}
