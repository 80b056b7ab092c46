/*
 * Lets code that only knows its host get the DownloadServiceTool that the host holds.
 */
package com.dorvavo.magclonerbase.interfaces;

import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;

/**
 * Implemented by the home activities, which hold the connection to the download service.
 */
public interface GetDownloadServiceTool {
    DownloadServiceTool getDownloadServiceTool();
}
