/*
 * Handler that turns each download progress message into a call that passes on the message's issue
 * id.
 */
package com.dorvavo.magclonerreader.downloaders.interfaces;

import android.os.Handler;
import android.os.Message;

import com.dorvavo.magclonerreader.downloaders.issuedownload.BaseIssueDownload;

/**
 * Progress handler given to the download service by the library screens: each progress message
 * is passed on as the id of the issue it is about.
 */
public class UiProgressHandler extends Handler {

    /**
     * Receives every progress update; it must not be null.
     */
    private final LibraryDownloadUpdate mLibraryDownloadUpdate;

    public UiProgressHandler(LibraryDownloadUpdate libraryDownloadUpdate) {
        mLibraryDownloadUpdate = libraryDownloadUpdate;
    }

    @Override
    public void handleMessage(Message msg) {
        // Runs on the looper of the thread that created the handler, so a screen that builds it on
        // the main thread can touch views. getInt returns 0 when the message carries no issue id.
        mLibraryDownloadUpdate.onIssueDownloadStatusUpdate(msg.getData().getInt(BaseIssueDownload.KEY_ISSUE_ID));
    }
}
