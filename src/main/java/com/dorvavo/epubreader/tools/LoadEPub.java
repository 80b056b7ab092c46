/*
 * Unpacks a zipped ePub file on a background thread into the per-issue folder that FileTools
 * gives, then builds the EPub from that folder with CreateEPub. The result goes to the optional
 * listener on the main thread, and it is null on any failure. The folder is the state shared
 * between runs: unpackZip fills it, deleteRecursive clears it after a failed unpack, and
 * CreateEPub reads it.
 */
package com.dorvavo.epubreader.tools;

import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.util.Log;

import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.FileTools;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.xmlpull.v1.XmlPullParserException;

public class LoadEPub extends AsyncTask<Void, Void, EPub> {

    private final FileTools mFileTools;
    private OnEPubLoadedListener mListener;
    private File mFile;
    private Issue mIssue;

    /**
     * The listener may be null, and then the result is dropped; fileTools maps the issue to its
     * unpack folder.
     */
    public LoadEPub(Issue issue, File file, @Nullable OnEPubLoadedListener onEPubLoadedListener, FileTools fileTools) {
        mListener = onEPubLoadedListener;
        mFile = file;
        mIssue = issue;
        mFileTools = fileTools;
    }

    @Override
    protected EPub doInBackground(Void... params) {

        // An existing non-empty folder is reused as is; a failed unpack removes its folder so it
        // is unpacked again next time.
        File directory = mFileTools.getEpubUnpackedDirectory(mIssue);
        if (!directory.exists() || directory.listFiles() == null || directory.listFiles().length <= 0) {
            InputStream inputStream = null;
            try {
                // The archive is opened only when the folder needs unpacking; if the file is
                // missing, the task ends with null.
                inputStream = new FileInputStream(mFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }

            // If the folder has been deleted by the user OR it is completely empty then start from fresh!
            if (!directory.exists() || directory.listFiles() == null || directory.listFiles().length == 0) {
                directory.mkdirs();
                if (!unpackZip(inputStream, directory.getPath() + "/")) {
                    deleteRecursive(directory);
                    return null;
                }
            }
        }

        EPub ePub = null;
        try {
            // CreateEPub returns null when ops or replicaMap.xml is missing. The stored location
            // is read back by SearchTask as the folder to load article HTML from.
            ePub = CreateEPub.create(directory);
            if (ePub != null) {
                ePub.setFileLocation(directory.getPath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }

        return ePub;
    }

    @Override
    protected void onPostExecute(EPub ePub) {
        super.onPostExecute(ePub);
        if (mListener != null) {
            mListener.onEPubLoaded(ePub);
        }
    }

    /**
     * @param zipfile     the file to be unpacked
     * @param destination where to store unpacked files
     */
    private boolean unpackZip(InputStream zipfile, String destination) {

        // Writes each entry to destination plus its name, copying 1024 bytes at a time. It returns
        // true only when every entry was read without an exception. A failure inside an entry
        // closes the stream and stops at once, leaving any files already written for the caller to
        // delete.
        ZipInputStream zis;
        try {
            String filename;
            zis = new ZipInputStream(new BufferedInputStream(zipfile));
            ZipEntry ze;
            byte[] buffer = new byte[1024];

            while ((ze = zis.getNextEntry()) != null) {
                try {
                    filename = ze.getName();

                    // Need to create directories if not exists, or
                    // it will generate an Exception...
                    File file = new File(destination + filename);

                    // Skip entries that would end up outside the destination folder
                    if (!file.getCanonicalPath().startsWith(new File(destination).getCanonicalPath() + File.separator)) {
                        // A name such as "../x" resolves outside the folder and is skipped without
                        // failing the unpack. The added separator stops a sibling such as
                        // "/data/book2" from passing as inside "/data/book".
                        continue;
                    }

                    if (ze.isDirectory()) {

                        file.mkdirs();
                    } else {
                        // An archive may list a file before its folder entry, or leave the folder
                        // entry out, so the parent folders are created here as well.
                        File parent = file.getParentFile();
                        if (!parent.exists()) {
                            parent.mkdirs();
                        }
                        FileOutputStream fout = new FileOutputStream(destination + filename);

                        // reading and writing
                        int count;
                        while ((count = zis.read(buffer)) != -1) {
                            fout.write(buffer, 0, count);
                        }

                        fout.close();
                        // closeEntry is called only after a file entry; for folder entries the
                        // next getNextEntry call closes the current entry.
                        zis.closeEntry();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    zis.close();
                    return false;
                }
            }

            zis.close();
        } catch (IOException e) {
            Log.e("MainActivity", "Error unzipping html");
            e.printStackTrace();
            // Any failure while unpacking makes this return false.
            return false;
        }
        return true;
    }

    /**
     * Deletes the children first because File.delete fails on a non-empty directory; listFiles
     * returns null for a plain file, which ends the recursion.
     */
    private static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    public interface OnEPubLoadedListener {
        void onEPubLoaded(EPub ePub);
    }

}
