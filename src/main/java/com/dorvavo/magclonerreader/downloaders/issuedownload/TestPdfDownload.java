/*
 * Renders the first page of a PDF into a JPEG file at a chosen height using Android's PdfRenderer,
 * which the annotation limits to Lollipop. renderPdfToFile opens the file read-only, renders page
 * 0 into a bitmap, and hands the bitmap to createRenderedImage to write. An IOException anywhere
 * in that chain is swallowed, so callers get no signal of failure.
 */
package com.dorvavo.magclonerreader.downloaders.issuedownload;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TestPdfDownload {

    private static final String TAG = "TestPDFRenderer";

    public static void renderPdfToFile(File pdfFile, int targetHeight, File output) {
        try {
            ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
            Bitmap bitmap = getRenderedBitmap(fileDescriptor, targetHeight);
            createRenderedImage(bitmap, output);
        } catch (IOException e) {
        }
    }

    private static Bitmap getRenderedBitmap(ParcelFileDescriptor fileDescriptor, int targetHeight) throws IOException {
        PdfRenderer renderer = new PdfRenderer(fileDescriptor);
        PdfRenderer.Page page = renderer.openPage(0);

        // The width keeps the page's aspect ratio. Example: a 612×792 page at height 1024 gives
        // scale 1024/792 ≈ 1.293 and width (int) 791.27 = 791.
        double scale = (double) targetHeight / (double) page.getHeight();
        int targetWidth = (int) ((double) page.getWidth() * scale);

        Bitmap bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

        // The page is closed before the renderer. PdfRenderer owns the descriptor passed to it, so
        // closing the renderer also closes it.
        page.close();
        renderer.close();
        return bitmap;
    }

    /**
     * Returns null when the stream cannot be opened or the bitmap is null, and throws IOException
     * only if createNewFile throws. The bitmap is recycled in every path, at JPEG quality 80.
     */
    private static File createRenderedImage(Bitmap bitmap, File fileToWriteTo) throws IOException {

        if (!fileToWriteTo.exists()) {
            File parent = fileToWriteTo.getParentFile();
            parent.mkdirs();

            try {
                fileToWriteTo.createNewFile();
            } catch (IOException e) {
                MCLog.e(TAG, "Unable to create new file");
                throw new IOException("Unable to create new file");
            }
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileToWriteTo);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NullPointerException e) {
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
            if (bitmap != null) {
                bitmap.recycle();
            }
        }

        return fileToWriteTo;
    }

}
