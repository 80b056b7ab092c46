/*
 * Builds an EPub from an already unpacked folder. The folder must hold an ops subfolder containing
 * replicaMap.xml, or the result is null. The map is parsed into the EPub, then each ops file whose
 * name starts with "section_" is parsed and added in numeric order. Parse and I/O errors reach the
 * caller.
 */
package com.dorvavo.epubreader.tools;

import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.Section;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

import org.xmlpull.v1.XmlPullParserException;

public class CreateEPub {

    private static final String TAG = "CreateEPub";

    public static EPub create(File location) throws IOException, XmlPullParserException {

        File opsLocation = new File(location.getPath() + "/ops/");
        if (!opsLocation.exists()) {
            MCLog.e(TAG, "ePub folder does not exist");
            return null;
        }
        File replicaMap = new File(location.getPath() + "/ops/replicaMap.xml");
        if (!replicaMap.exists()) {
            MCLog.e(TAG, "Replica map does not exist");
            return null;
        }
        XmlParser xmlParser = new XmlParser();
        EPub ePub = xmlParser.parseReplicaMap(replicaMap);
        // listFiles returns null on an I/O error and gives no fixed order, so the sections are
        // sorted before they are added.
        File[] files = opsLocation.listFiles();
        if (files != null && files.length > 0) {

            sortByNumber(files);

            for (File file : files) {
                if (file.getName().startsWith("section_")) {
                    Section section = xmlParser.parseSection(file);
                    if (section != null) {
                        ePub.addSection(section);
                    }
                }
            }
        }

        return ePub;

    }

    /**
     * Sorts in place by the integer between the first '_' and the last '.', so "section_2.xml" (2)
     * comes before "section_10.xml" (10), which plain name order would reverse.
     */
    private static void sortByNumber(File[] files) {
        Arrays.sort(files, new Comparator() {
            public int compare(Object o1, Object o2) {

                int n1 = extractNumber(((File) o1).getName());
                int n2 = extractNumber(((File) o2).getName());
                return n1 - n2;
            }

            private int extractNumber(String name) {
                int i = 0;
                try {
                    // For "replicaMap.xml" there is no '_', so s is 0; "replicaMap" fails to parse
                    // and the file ranks as 0. A name with no '.' makes substring throw and also
                    // ranks 0.
                    int s = name.indexOf('_') + 1;
                    int e = name.lastIndexOf('.');
                    String number = name.substring(s, e);
                    i = Integer.parseInt(number);
                } catch (Exception e) {
                    i = 0; // if filename does not match the format
                    // then default to 0
                }
                return i;
            }
        });
    }
}
