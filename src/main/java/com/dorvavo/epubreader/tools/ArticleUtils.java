/*
 * Reads an article's file from the unpacked EPub into one string, decoding it as UTF-8.
 */
package com.dorvavo.epubreader.tools;

import android.support.annotation.Nullable;

import com.dorvavo.epubreader.model.EpubArticle;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Helpers for an article's file in the unpacked EPub.
 */
public class ArticleUtils {

    /**
     * The whole XHTML of the article at location, or null when it cannot be read.
     */
    @Nullable
    public static String getHtmlText(String location, EpubArticle article) {
        StringBuilder text = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(article.getFile(location)), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line endings, so each is put back as a single newline. Windows
                // line endings become plain newlines, and a final newline is added even when the
                // file had none.
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (reader != null) {
                try {
                    // Closing in finally releases the file whether or not reading succeeded. A
                    // failed close is only logged, and the text already read is still returned.
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return text.toString();
    }
}
