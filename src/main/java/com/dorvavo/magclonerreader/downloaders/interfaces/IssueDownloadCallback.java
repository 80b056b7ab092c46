/*
 * Callback through which page download threads report each page, going offline or running out of
 * storage space.
 */
package com.dorvavo.magclonerreader.downloaders.interfaces;

import com.dorvavo.magclonerreader.downloaders.model.PageDownloadData;

/**
 * Called from the page download threads with each page's result, or when the device went offline
 * or ran out of storage.
 */
public interface IssueDownloadCallback {
    /**
     * Runs on a download thread, so an implementation must hand UI work to the main thread itself.
     */
    void pageDownloaded(PageDownloadData data, boolean finished, int threadNumber);
    void wentOffline();
    void outOfStorageSpace();
}
