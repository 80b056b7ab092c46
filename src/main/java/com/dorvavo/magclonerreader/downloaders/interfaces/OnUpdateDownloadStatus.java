/*
 * Listener that is asked to refresh the download state shown for one issue id.
 */
package com.dorvavo.magclonerreader.downloaders.interfaces;

/**
 * Implemented by home fragments that show the download state of their issues.
 */
public interface OnUpdateDownloadStatus {
    void updateDownloadStatus(int issueId);
}
