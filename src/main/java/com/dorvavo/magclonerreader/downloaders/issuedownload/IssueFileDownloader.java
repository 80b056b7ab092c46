/*
 * Downloads one issue's page images and picker attachments into local files. For a page,
 * ImagePathBuilder gives the URL and FilePathBuilder gives the local file. The page is fetched
 * through DownloadTools only when that file is missing or no larger than MIN_FILE_SIZE. The
 * fetched file is then decoded again through BinToBitmap and written as a JPEG into a separate low
 * folder, and failures are thrown as Exception. For pickers, audio and video are fetched only when
 * media is requested, and a video also gets a .jpg thumbnail beside it. Embedded HTML is fetched
 * and unzipped into its own folder. The issue and helpers are fixed at construction.
 */
package com.dorvavo.magclonerreader.downloaders.issuedownload;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.downloaders.utils.DownloadTools;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.ImagePathBuilder;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

class IssueFileDownloader {

    private static final String TAG = "IssueFileDownloader";

    private BinToBitmap mDecoder;
    private final DownloadTools mDownloadTools;
    private final Issue mIssue;
    private final FilePathBuilder mFilePathBuilder;

    IssueFileDownloader(final Issue issue,
                        BinToBitmap decoder,
                        DownloadTools downloadTools,
                        FilePathBuilder filePathBuilder){
        mDecoder = decoder;
        mDownloadTools = downloadTools;
        mIssue = issue;
        mFilePathBuilder = filePathBuilder;
    }


    /**
     * Print pages use HIGH both to build the URL and to name the local file, and the low copy goes
     * to LOW.
     */
    void downloadPrintPage(int pageNum) throws Exception {
        downloadPage(pageNum, PathBuilderBase.FOLDER.HIGH, PathBuilderBase.FOLDER.LOW);
    }


    /**
     * Only the URL folder depends on the retina flag. Retina and non-retina pages are stored under
     * the same CUSTOM local path, with the low copy in CUSTOM_LOW.
     */
    void downloadCustomPage(int pageNum) throws Exception {
        PathBuilderBase.FOLDER urlFolder;
        if (mIssue.isCustomRetina()) {
            urlFolder = PathBuilderBase.FOLDER.CUSTOM_RETINA;
        } else {
            urlFolder = PathBuilderBase.FOLDER.CUSTOM;
        }

        PathBuilderBase.FOLDER fileFolder = PathBuilderBase.FOLDER.CUSTOM;

        PathBuilderBase.FOLDER lowFolder = PathBuilderBase.FOLDER.CUSTOM_LOW;

        downloadPage(pageNum, urlFolder, fileFolder, lowFolder);
    }


    /**
     * An IOException is printed and swallowed, so the caller cannot see a failed download. Picker
     * types that are neither audio, video nor embedded HTML do nothing. Audio and video are
     * skipped entirely when downloadMedia is false, but embedded HTML is always fetched.
     */
    void downloadPickerItem(Picker picker, boolean downloadMedia) {
        try {
            if (picker.getType().isAudio() || picker.getType().isVideo()) {
                if (downloadMedia) {
                    File file = mFilePathBuilder.getPickerFile(mIssue, picker);
                    file = downloadPickerItem(picker.getHyperlink(), file);
                    // downloadFile may return null, and a thumbnail is made only for video files
                    // that arrived.
                    if (file != null && picker.getType().isVideo()) {
                        createVideoThumbnail(file);
                    }
                }
            } else if (picker.getType().isEmbeddedHtml()) {
                File outputFile = mFilePathBuilder.getPickerFile(mIssue, picker);
                outputFile = downloadPickerItem(picker.getHyperlink(), outputFile);
                // The boolean result of unpackZip is not checked.
                if (outputFile != null) {
                    //Unpack Zip
                    unpackZip(outputFile, mFilePathBuilder.getHtmlUnzipPath(mIssue, picker));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private File getFinalFilePath(int pageNumber, PathBuilderBase.FOLDER myFolder) {
        return mFilePathBuilder.getImageFile(mIssue, myFolder, pageNumber);
    }


    /**
     * Returns null when decoding fails or the output stream cannot be opened. Throws IOException
     * only when createNewFile itself throws. The bitmap comes from mDecoder.decode with the
     * argument 4.
     */
    private File createLowImage(File file, PathBuilderBase.FOLDER myFolder, int pageNumber) throws IOException {

        Bitmap lowBitmap = mDecoder.decode(file, 4);

        if (lowBitmap == null) {
            return null;
        }

        File lowFile = getFinalFilePath(pageNumber, myFolder);
        if (!lowFile.exists()) {
            // mkdirs also returns false when the folders already exist. Execution continues either
            // way after logging.
            if (!lowFile.getParentFile().mkdirs()) {
                CrashReporter.log("Unable to create low file parent directories: " + lowFile.getPath());
            }

            try {
                if (!lowFile.createNewFile()) {
                    CrashReporter.log("Unable to create low file: " + lowFile.getPath());
                }
            } catch (IOException e) {
                CrashReporter.log("Unable to create low file when downloading: " + lowFile.getPath(), e);

                MCLog.e(TAG, "Unable to create new file");
                throw new IOException("Unable to create new file");
            }
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(lowFile);

            // FileOutputStream truncates any existing low file, so an older low image is
            // overwritten. JPEG quality is 80.
            lowBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);

        } catch (FileNotFoundException e) {
            CrashReporter.log("Error creating bitmap from low file", e);
            e.printStackTrace();
            return null;
        } catch (NullPointerException e) {
            CrashReporter.log("Error creating bitmap from low file", e);
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The decoded bitmap is recycled in every path once writing ends, so it must not be
            // used after this method.
            if (lowBitmap != null) {
                lowBitmap.recycle();
            }
        }

        return lowFile;
    }


    /**
     * Convenience overload for callers whose URL folder and local folder are the same.
     */
    private void downloadPage(int pageNumber,
                              PathBuilderBase.FOLDER folder,
                              PathBuilderBase.FOLDER lowFolder)
            throws Exception {
        downloadPage(pageNumber, folder, folder, lowFolder);
    }




    private void downloadPage(int pageNumber,
                              PathBuilderBase.FOLDER urlFolder,
                              PathBuilderBase.FOLDER fileFolder,
                              PathBuilderBase.FOLDER lowFolder)
            throws Exception {
        //Get the url
        String url = ImagePathBuilder.getImageUrl(mIssue, urlFolder, pageNumber);

        //Get the local path
        File finalFile = getFinalFilePath(pageNumber, fileFolder);

        // A page counts as present only when its file exists and is longer than 5 bytes. For
        // example, a 5-byte file is fetched again while a 6-byte file is kept. An existing page
        // also skips low-image creation.
        if (!finalFile.exists() || finalFile.length() <= MIN_FILE_SIZE) {

            //Download the image
            File downloadFile = mDownloadTools.downloadFile(finalFile, url, 0);
            // DownloadTools may return null or a missing file. Both are reported as "File did not
            // download".
            if (downloadFile != null && downloadFile.exists()) {
                //Create the low res image
                File lowFile = createLowImage(downloadFile, lowFolder, pageNumber);
                if (lowFile == null) {
                    throw new Exception("Could not create low file");
                }

            } else {
                throw new Exception("File did not download");
            }
        }

    }


    /**
     * 6 - 1 gives 5. The <= test above therefore treats files of 5 bytes or fewer as incomplete.
     */
    private static final long MIN_FILE_SIZE = 6 - 1;


    /**
     * Downloads straight to the given file; the 0 passed as the third argument is the same value
     * downloadPage uses.
     */
    private File downloadPickerItem(final String url, final File outputFile) throws IOException {
        return mDownloadTools.downloadFile(outputFile, url, 0);
    }


    /**
     * If no thumbnail can be made the method returns silently. Otherwise the JPEG at quality 70
     * goes next to the video with ".jpg" appended, e.g. clip.mp4 becomes clip.mp4.jpg.
     */
    private void createVideoThumbnail(final File file) {

        Bitmap bmThumbnail = ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);

        if (bmThumbnail == null) {
            return;
        }

        File videoThumbFile = new File(file.getPath() + ".jpg");

        try {
            bmThumbnail.compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(videoThumbFile));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns false on any IOException and true otherwise. Entries that are skipped for lying
     * outside the folder do not affect the result.
     */
    private boolean unpackZip(File zippedFile, File output) {
        FileInputStream inputStream = null;
        ZipInputStream zipStream = null;
        try {
            inputStream = new FileInputStream(zippedFile);
            zipStream = new ZipInputStream(new BufferedInputStream(inputStream));
            ZipEntry zEntry;
            byte[] buffer = new byte[1024];

            while ((zEntry = zipStream.getNextEntry()) != null) {
                String entryName = zEntry.getName();
                File newFile = new File(output + "/" + entryName);

                // Skip entries that would end up outside the output folder
                if (!newFile.getCanonicalPath().startsWith(output.getCanonicalPath() + File.separator)) {
                    continue;
                }

                if (zEntry.isDirectory()) {
                    newFile.mkdirs();
                } else {
                    File parent = newFile.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }

                    // ZipInputStream.read returns -1 at the end of the current entry, not the
                    // whole archive, so this copies exactly one file.
                    FileOutputStream fileOutputStream = new FileOutputStream(output + "/" + entryName);
                    int count;
                    while ((count = zipStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, count);
                    }
                    fileOutputStream.close();
                    zipStream.closeEntry();
                }
            }
        } catch (IOException e) {
            CrashReporter.log("Error unzipping html file", e);
            MCLog.e(TAG, "Error unzipping html");
            e.printStackTrace();
            return false;
        } finally {
            // Both streams are closed in every path. Closing the outer zip stream after the inner
            // file stream is harmless because close on a closed stream is ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (zipStream != null) {
                try {
                    zipStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }




}
