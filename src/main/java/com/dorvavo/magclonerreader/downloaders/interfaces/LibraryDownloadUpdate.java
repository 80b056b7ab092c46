/*
 * Listener told the id of an issue whose download progress changed.
 */
package com.dorvavo.magclonerreader.downloaders.interfaces;

/**
 * Told by a UiProgressHandler which issue has new download progress.
 */
public interface LibraryDownloadUpdate {
    void onIssueDownloadStatusUpdate(int issueId);
}
