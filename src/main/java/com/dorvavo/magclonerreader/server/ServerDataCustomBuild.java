package com.dorvavo.magclonerreader.server;

import android.support.annotation.NonNull;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomPage;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomScrollPage;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssueHyperlinks;
import com.dorvavo.magclonerreader.downloaders.utils.DownloadTools;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;

import okhttp3.OkHttpClient;

/**
 * Loads the custom page layout of an issue from a local magazine.bin file, downloading it first
 * when no readable local copy exists.
 */
public class ServerDataCustomBuild {

    private final ReaderRequests mReaderRequests;
    private final FileTools mFileTools;
    private final DownloadTools mDownloadTools;

    public ServerDataCustomBuild(ReaderRequests readerRequests, FileTools fileTools, OkHttpClient okHttpClient) {
        mReaderRequests = readerRequests;
        mFileTools = fileTools;
        mDownloadTools = new DownloadTools(okHttpClient);
    }

    /**
     * Attempts to return custom issue data, from either local storage or makes request to server
     * @param issue - from the selected issue
     * @param shouldAddPicker - set to true will check if an issue is owned, then checks for any local picker data
     *                        and adds it to CustomPage if there is any
     * @return the custom issue info for custom builds
     */
    public CustomIssue getCustomIssue(@NonNull Issue issue, boolean shouldAddPicker) {

        MCLog.v("ServerDataCustomBuild", "Getting mCustomIssue");

        // An empty string means the file is missing, unreadable or empty, and any of these
        // triggers a download.
        String binFileString = openLocalBinFile(issue);
        if(binFileString.equals("")) {
            // local file doesn't exist, need to download it
            binFileString = downloadBinFile(issue);
        }

        // Returns null when parsing throws, and that null is passed on to the caller.
        CustomIssue customIssue = binFileToCustomIssue(binFileString, issue);

        // Get any local picker info if there is any; skipped when shouldAddPicker == false
        if(shouldAddPicker) {
            customIssue = addPickerToIssue(customIssue, issue);
        }

        return customIssue;
    }

    /**
     * Checks for local picker data and adds it to the mCustomIssue object
     *
     * @param customIssue - the foundations for this method
     * @param issue       - info on the issue
     * @return the custom issue with the picker info included
     */
    private CustomIssue addPickerToIssue(CustomIssue customIssue, Issue issue) {

        if (issue == null) return customIssue;

        MCLog.v("ServerDataCustomBuild", "Adding mPicker to custom issue");

        // Picker data is attached only for owned issues; other issues come back without it.
        if (!issue.isOwned()) return customIssue;

        // Get local picker info
        GetIssueHyperlinks getIssueHyperlinks = mReaderRequests.getIssueHyperlinksLocal(issue, true);
        ArrayList<Picker> picker = null;
        if(getIssueHyperlinks != null) {
            picker = getIssueHyperlinks.value;
        }

        // A null or empty picker list leaves every CustomPage unchanged.
        if (picker == null || picker.size() <= 0) {
            return customIssue;
        }

        ArrayList<Picker> tempPicker = new ArrayList<>();

        // Add matching picker info to each CustomPage
        for (CustomScrollPage customScrollPage : customIssue.getScrollPages()) {
            for (CustomPage customPage : customScrollPage.getCustomPages()) {
                for (Picker p : picker) {
                    // Matching is by page number only, so several pickers with the same number all
                    // attach to the same CustomPage.
                    if (p.getPageNumber() == customPage.getPage()) {
                        // add picker to mCustomIssue page
                        customPage.getPicker().add(p);
                        // add to temp array to remove from original picker array
                        tempPicker.add(p);
                    }
                }
                // Matched pickers are removed after each page, so a picker attaches only to the
                // first CustomPage with its number in scroll order, and later scans get shorter.
                // This changes the list returned by getIssueHyperlinksLocal.
                picker.removeAll(tempPicker);
                tempPicker.clear();
            }


        }
        return customIssue;
    }

    /**
     * Opens the magazine.bin localDataFile and reads in string from file
     *
     * @param issue - issue info
     * @return the contents of the magazine.bin issue locally
     */
    private String openLocalBinFile(Issue issue) {

        MCLog.v("ServerDataCustomBuild", "Opening local bin file");

        try {
            // "custom" is appended straight to the issue path with no separator added here.
            File file = new File(mFileTools.getIssuePath(issue) + "custom");

            if (!file.exists()) {
                MCLog.i("ServerDataCustomBuild", "Custom issue path does not exit");
                // The directory is created even on a read, so a later download has a folder to
                // write into.
                file.mkdirs();
            }

            // Try to find the local magazine.bin file
            File binFile = new File(file.toString() + "/magazine.bin");
            return binFileToString(binFile);
        } catch (Exception e) {
            MCLog.e("ServerDataCustomBuild", "Error opening local bin file");
            return "";
        }
    }

    /**
     * Converts the contents of the bin file to a string
     *
     * @param binFile - the file to output
     * @return the string of contents in the bin file
     */
    private String binFileToString(File binFile) {

        MCLog.v("ServerDataCustomBuild", "Converting file to bin string");

        if (binFile.exists()) {

            try {

                //create objects to read from the specified file
                FileInputStream fls = new FileInputStream(binFile);
                try {
                    // The whole file is mapped read-only, and its current size sets the length
                    // read.
                    MappedByteBuffer buffer = fls.getChannel().map(
                            FileChannel.MapMode.READ_ONLY,
                            0,
                            fls.getChannel().size());

                    // Decoded with the platform default charset, not a fixed one.
                    return Charset.defaultCharset().decode(buffer).toString();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    MCLog.e("ServerDataCustomBuild", "OOM opening bin file");
                } finally {
                    fls.close();
                }
            } catch (Exception e) {
                MCLog.e("ServerDataCustomBuild", "Error converting file to bin string");
            }

        }
        return "";
    }

    /**
     * Downloads the magazine.bin file to locally issue path
     *
     * @param issue - the issue info
     * @return the bin file string
     */
    private String downloadBinFile(Issue issue) {

        MCLog.v("ServerDataCustomBuild", "Downloading new bin file");

        try {

            File file = new File(mFileTools.getIssuePath(issue) + "custom");

            if (!file.exists()) {
                file.mkdirs();
            }

            // Try to find the local magazine.bin file
            File binFile = new File(file.toString() + "/magazine.bin");

            // Download magazine.bin
            mDownloadTools.downloadFile(binFile, issue.getCustomBinFileLocation(), 2);

            // The file is read back from disk after the download, so a failed or empty download
            // still yields "".
            return binFileToString(binFile);
        } catch (Exception e) {
            e.printStackTrace();
            MCLog.e("ServerDataCustomBuild", "Error downloading bin file");
        }
        return "";
    }

    /**
     * Converts string from magazine.bin of pages using ";x;" string
     *
     * @param binFileString - the string from the magazine.bin file
     * @param issue - the issue info
     * @return a mCustomIssue object, or null on error
     */
    private CustomIssue binFileToCustomIssue(String binFileString, @NonNull Issue issue) {

        CustomIssue customIssue = null;

        MCLog.v("ServerDataCustomBuild", "Converting binFileString to CustomIssue");

        try {
            // Create new mCustomIssue object
            customIssue = new CustomIssue(issue);

            // Create new array ready for customPages
            customIssue.setScrollPages(new ArrayList<CustomScrollPage>());

            // Split bin file by carriage return and iterate through each line
            String[] array = binFileString.split("\r\n");

            // Check for landscape header
            if (array[0].contains("Landscape Format")) {
                customIssue.setLandscape(true);
            }

            for (String aArray : array) {
                // Split each line at ";x;" or space
                String[] line = aArray.split(";x;| ");

                if (line[0].equals("pages")) {
                    try {
                        // Create new pages object and add to array
                        CustomScrollPage customScrollPage = new CustomScrollPage();
                        // The first value after "pages" is the scroll type; every later value is a
                        // page number.
                        customScrollPage.setScrollType(Integer.parseInt(line[1]));

                        // Create custom pages and add to scroll page array
                        for (int i = 2; i < line.length; i++) {
                            CustomPage p = new CustomPage(Integer.parseInt(line[i]));
                            customScrollPage.getCustomPages().add(p);
                        }
                        customIssue.getScrollPages().add(customScrollPage);
                    } catch (Exception e) {
                        // A malformed line is skipped entirely, including its page numbers that
                        // did parse, and the other lines are still read.
                        MCLog.e("ServerDataCustomBuild", "Error reading bin file string line: " + aArray);
                    }
                }
            }
        } catch (Exception e) {
            customIssue = null;
            MCLog.e("ServerDataCustomBuild", "Error converting binFileString to CustomIssue");
        }
        return customIssue;
    }
}
