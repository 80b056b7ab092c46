/*
 * Reads image bytes from a file or stream into memory and decodes them with BitmapFactory after
 * overwriting the first two bytes in place. Both decode entry points pass through
 * decodeInputStream, which buffers the whole stream, closes it and applies the byte rewrite chosen
 * by isJpg. decodeBytesToBitmap then repeats the rewrite and decodes with one of two Options
 * objects that live on the instance. decodeBytesToBitmap and decodeOptions both mutate those
 * shared Options and are synchronized, so concurrent callers run one at a time. A decode failure
 * is logged and comes back as a null result.
 */
package com.dorvavo.magclonerreader.downloaders.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;

import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BinToBitmap {

    /**
     * ARGB_8888 options, used for data that isJpg rejects, so per-pixel alpha is kept; its
     * inSampleSize is overwritten on every decodeBytesToBitmap call.
     */
    private BitmapFactory.Options pngOptions;
    private static final String TAG = "DecodeBitmap";
    /**
     * Shared options, mutated by both decodeBytesToBitmap and decodeOptions; decodeOptions returns
     * this same object, so a later decode changes what that caller holds.
     */
    private BitmapFactory.Options options = new BitmapFactory.Options();
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;
    private static final int EOF = -1;

    public BinToBitmap() {
        // RGB_565 uses 2 bytes per pixel and has no alpha, half the memory of ARGB_8888; it
        // applies only to data that isJpg accepts.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;

        pngOptions = new BitmapFactory.Options();
        pngOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
    }

    /**
     * Returns null for a missing or zero-length file before any stream is opened, so isJpg never
     * indexes bytes 2 and 3 of an empty array on this path.
     */
    @Nullable
    public synchronized Bitmap decode(File file, int sampleSize) {

        MCLog.v(TAG, "Decoding file " + file.getAbsoluteFile());

        Bitmap bitmap = null;
        byte[] data;

        if (!file.exists() || file.length() == 0) {
            return null;
        }

        try {

            // The bytes come back already rewritten, and decodeBytesToBitmap rewrites them again;
            // this leaves the array unchanged, because the rewrite touches only bytes 0 and 1
            // while isJpg reads bytes 2 and 3.
            data = decodeFileToBytes(file);

            if (data != null) {
                bitmap = decodeBytesToBitmap(sampleSize, data);
            }

        } catch (OutOfMemoryError er) {
            // An out-of-memory error is only printed, not sent to CrashReporter, and the method
            // returns null.
            er.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
            CrashReporter.log("Decoding bitmap", e1);
        }

        return bitmap;
    }

    /**
     * There is no empty-input check here; decodeInputStream closes the stream, so the caller
     * cannot read from it again.
     */
    public synchronized Bitmap decode(InputStream is, int sampleSize) {

        Bitmap bitmap = null;
        byte[] data;

        try {

            data = decodeInputStream(is);

            if (data != null) {
                bitmap = decodeBytesToBitmap(sampleSize, data);
            }

        } catch (OutOfMemoryError er) {
            er.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
            CrashReporter.log("Decoding bitmap", e1);
        }

        return bitmap;
    }

    /**
     * If isJpg throws on an array shorter than four bytes, data still holds the unmodified bytes.
     * For example, an empty stream yields a zero-length array that is logged and returned, and
     * decodeBytesToBitmap then returns null for it.
     */
    private synchronized byte[] decodeInputStream(InputStream is) {

        byte[] data = null;
        BufferedOutputStream output = null;
        try {

            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            output = new BufferedOutputStream(baos);
            final byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            int n = 0;
            // read returns at most 4096 bytes per call and -1 at the end; a 10,000-byte stream
            // might arrive as 4096, 4096 and 1808 bytes.
            while (EOF != (n = is.read(buffer))) {
                output.write(buffer, 0, n);
            }
            // The flush has to come before toByteArray, because BufferedOutputStream holds bytes
            // in its own buffer until they are flushed.
            output.flush();
            output.close();

            data = baos.toByteArray();

            if (isJpg(data)) {
                data = binToJpg(data);
            } else {
                data = binToPng(data);
            }

        } catch (IOException e2) {
            e2.printStackTrace();
        } catch (OutOfMemoryError er) {
            // Thrown when something else decoding the bitmap causes an out of memory error
            er.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
            CrashReporter.log("Decoding bitmap", e1);
        } finally {

            // Closing here runs on every path, so the input stream passed in is always consumed
            // and closed.
            try {

                if (is != null) {
                    is.close();
                }

                if (output != null) {
                    output.close();
                }

            } catch (OutOfMemoryError er) {
                er.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        return data;
    }

    /**
     * Returns null only when the file cannot be opened; the stream it opens is closed by
     * decodeInputStream.
     */
    public synchronized byte[] decodeFileToBytes(File file) {

        byte[] data;

        try {

            FileInputStream fis = new FileInputStream(file);
            data = decodeInputStream(fis);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            CrashReporter.log("Decoding file", e);
            return null;
        }

        return data;

    }

    /**
     * The data array is modified in place. inSampleSize shrinks each dimension by that factor; for
     * example, 2 turns a 1200x800 image into 600x400.
     */
    synchronized Bitmap decodeBytesToBitmap(int sampleSize, byte[] data) {

        if (data.length < 1) {
            return null;
        }

        Bitmap bitmap;

        options.inSampleSize = sampleSize;
        pngOptions.inSampleSize = sampleSize;
        // The reset is needed because decodeOptions leaves inJustDecodeBounds true on the shared
        // options; without it, decodeByteArray would return no bitmap.
        options.inJustDecodeBounds = false;

        if (isJpg(data)) {
            data = binToJpg(data);
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } else {
            data = binToPng(data);
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, pngOptions);
        }

        return bitmap;

    }

    /**
     * Reads the whole file, then decodes only its bounds into the shared RGB_565 options and
     * returns that object, even for data that goes through binToPng.
     */
    synchronized BitmapFactory.Options decodeOptions(File file, int sampleSize) {

        /**
         * If no options, we can assume the file is empty
         */
        if ((!file.exists()) || (file.length() == 0)) {
            return null;
        }

        FileInputStream fis = null;
        ByteArrayOutputStream baos;
        BufferedOutputStream fos = null;

        try {

            fis = new FileInputStream(file);
            baos = new ByteArrayOutputStream();
            fos = new BufferedOutputStream(baos);

            final byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            int n = 0;
            while (EOF != (n = fis.read(buffer))) {
                fos.write(buffer, 0, n);
            }
            fos.flush();
            fos.close();

            byte[] data = baos.toByteArray();

            // With inJustDecodeBounds true, decodeByteArray fills outWidth, outHeight and
            // outMimeType and returns null.
            if (data.length < 1) {
                return null;
            }

            if (isJpg(data)) {
                data = binToJpg(data);
            } else {
                data = binToPng(data);
            }

            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(data, 0, data.length, options);


            return options;

        } catch (IOException e2) {
            MCLog.e("Download Failed", "Could not load Bitmap from: " + file.getAbsolutePath());
            CrashReporter.log("Decoding options",e2);
        } catch (OutOfMemoryError er) {
            // Fall through and return the current options
        } finally {

            try {

                if (fis != null) {
                    fis.close();
                }

                if (fos != null) {
                    fos.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Reached after an IOException or OutOfMemoryError, returning the shared options in
        // whatever state they were left, which can include values from an earlier call.
        return options;
    }


    /**
     * Returns false only when byte 2 is 78 and byte 3 is 71, so any other data counts as jpg. For
     * example, {0,0,78,71} gives false and {0,0,78,0} gives true. Needs at least four bytes.
     */
    private boolean isJpg(byte[] data) {

        if (data[2] != 78 || data[3] != 71) {
            return true;
        }

        return false;
    }

    /**
     * Overwrites bytes 0 and 1 in place and returns the same array; each caller here checks isJpg
     * first, so the exception is not thrown on those paths.
     */
    private byte[] binToJpg(byte[] data) throws IllegalArgumentException {

        if (!isJpg(data)) {
            throw new IllegalArgumentException("data is not jpg");
        }

        data[0] = (byte) -1;
        data[1] = (byte) -40;

        return data;

    }

    /**
     * The mirror of binToJpg: it overwrites bytes 0 and 1 with a different pair and rejects data
     * that isJpg accepts.
     */
    private byte[] binToPng(byte[] data) throws IllegalArgumentException {

        if (isJpg(data)) {
            throw new IllegalArgumentException("data is not png");
        }

        data[0] = (byte) -119;
        data[1] = (byte) 80;

        return data;
    }

}
