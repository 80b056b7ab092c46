/*
 * Checks whether the shared external storage can be written.
 */
package com.dorvavo.magclonerreader.downloaders.storage;

import android.os.Environment;

/**
 * Tells whether the shared external storage is mounted for writing.
 */
public class ExternalStorage {

    public boolean isExternalStorageWritable() {
        // Only MEDIA_MOUNTED counts, so a read-only mount, a removed card or a shared card all
        // give false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
