/*
 * Keeps one disk file per gallery image, named from the hash of its original path, and moves
 * images between network, memory and disk. downloadGalleryImage fetches the bytes, decodes them
 * with BinToBitmap and re-encodes the bitmap into that file as JPEG, or as PNG when it has alpha.
 * loadGalleryImage decodes the stored file on a pool thread and delivers the result through
 * OnGalleryImageLoaded on the main thread. getGalleryFile creates the file and its directories
 * when they are missing, so every other method sees an existing, possibly empty, file.
 */
package com.dorvavo.magclonerreader.downloaders.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.dorvavo.magclonerreader.datamodel.v5.IssueGalleryImage;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.downloaders.utils.DownloadTools;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;

import okhttp3.OkHttpClient;

public class GalleryImageUtils extends DownloadTools {

    /**
     * Shared decoder; its synchronized methods serialize decodes from parallel LoadBitmap tasks.
     */
    private final BinToBitmap mBinToBitmap;
    private final StorageLocation mStorageLocation;
    private static final String TAG = "GalleryImageUtils";

    /**
     * Receives null when the file is empty or decoding fails.
     */
    public interface OnGalleryImageLoaded {
        void galleryImageLoaded(Bitmap bitmap);
    }

    public GalleryImageUtils(StorageLocation storageLocation, BinToBitmap binToBitmap, OkHttpClient okHttpClient) {
        super(okHttpClient);
        this.mStorageLocation = storageLocation;
        this.mBinToBitmap = binToBitmap;
    }

    /**
     * getGalleryFile creates a missing file, so exists is normally true here; for a newly created
     * empty file, decodeOptions returns null.
     */
    public BitmapFactory.Options getGalleryImageOptions(IssueGalleryImage model) {

        File galleryFile = getGalleryFile(model);

        if (galleryFile.exists()) {
            return mBinToBitmap.decodeOptions(galleryFile, 1);
        } else {
            MCLog.e(TAG, "File is null: " + getFilePath(model.getOriginalPath()));
            return null;
        }

    }

    /**
     * Creates parent directories and an empty file when missing; an IOException is only printed,
     * and the File object is returned anyway.
     */
    public synchronized File getGalleryFile(IssueGalleryImage model) {

        File galleryFile = null;

        try {
            String path = model.getOriginalPath();
            galleryFile = new File(getFilePath(path));

            if (!galleryFile.exists()) {
                File parent = galleryFile.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                galleryFile.createNewFile();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return galleryFile;

    }

    private String getFilePath(String path) {

        String filePath;
        try {
            // For example, the path "a" has hashCode 97, giving "<gallery dir>/97.0"; a negative
            // hash gives a name starting with "-", and paths with equal hashes share one file.
            filePath = mStorageLocation.getGalleryStorageLocation() + "/" + path.hashCode() + ".0";
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Falls back to an empty string when the storage location cannot be resolved.
            filePath = "";
        }

        return filePath;
    }

    /**
     * getGalleryFile creates a missing file first, so the method returns true whenever that
     * creation and the delete succeed, whether or not an image had been saved.
     */
    public synchronized boolean deleteGalleryImage(IssueGalleryImage image) {

        File galleryFile = getGalleryFile(image);

        if (galleryFile != null) {
            if (galleryFile.delete()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    public void loadGalleryImage(IssueGalleryImage model, OnGalleryImageLoaded callback) {
        LoadBitmap loadBitmap = new LoadBitmap(model, callback);
        // The thread pool executor runs several loads in parallel instead of queuing them
        // serially.
        loadBitmap.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class LoadBitmap extends AsyncTask<Void, Void, Bitmap> {

        private final OnGalleryImageLoaded mCallback;
        private final IssueGalleryImage mImage;

        public LoadBitmap(IssueGalleryImage image, OnGalleryImageLoaded callback) {
            this.mImage = image;
            this.mCallback = callback;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {

            File galleryFile = getGalleryFile(mImage);
            Bitmap bitmap = null;

            // A newly created empty file passes exists, but decode returns null for zero length.
            if (galleryFile != null && galleryFile.exists()) {
                bitmap = mBinToBitmap.decode(galleryFile, 1);
            }

            return bitmap;

        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (mCallback != null) {
                mCallback.galleryImageLoaded(bitmap);
            }
        }
    }


    /**
     * Writes the re-encoded bitmap to disk rather than the downloaded bytes. Returns false on
     * network or IO errors, on memory exhaustion, or when the bytes do not decode.
     */
    public boolean downloadGalleryImage(IssueGalleryImage model) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        boolean success = false;

        try {

            downloadFileToStream(model.getOriginalPath(), baos);

            baos.flush();

            // decodeBytesToBitmap rewrites this array in place; a sample size of 1 keeps full
            // resolution.
            byte[] d = baos.toByteArray();

            // Get the bitmap from the byte array
            Bitmap bitmap = mBinToBitmap.decodeBytesToBitmap(1, d);

            // A null bitmap leaves success false and writes nothing.
            if (bitmap != null) {

                File file = getGalleryFile(model);

                if (file == null) {
                    MCLog.e(TAG, "Couldn't create gallery file");
                    return false;
                }

                FileOutputStream fos = new FileOutputStream(file);

                // Use the compress method on the BitMap object to write image to the OutputStream

                boolean hasAlpha = bitmap.hasAlpha();
                // Save transparent images as PNG so the background isn't lost
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                if (hasAlpha) {
                    format = Bitmap.CompressFormat.PNG;
                }

                // Quality 100 is the JPEG maximum; PNG is lossless and ignores it.
                success = bitmap.compress(format, 100, fos);

                fos.close();

                if (success) {
                    MCLog.v("GalleryImageDownload", "Gallery image added to disk cache");
                }

            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (OutOfMemoryError er) {
            er.printStackTrace();
            // Requests a collection so the memory from the failed decode can be reclaimed before
            // returning false.
            System.gc();
            return false;
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // True only when compress reported success.
        return success;

    }

}
