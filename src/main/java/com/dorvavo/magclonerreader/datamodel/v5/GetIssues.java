/*
 * Issue listing response: inherits the success and message fields and carries a value with title
 * data and the issue list. getIssuesArray copies title name, and synopsis and Guid from the given
 * Magazine, onto every Issue before returning them.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import android.net.Uri;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;

/**
 * Class with the actual V5 functions
 */
public class GetIssues extends BaseJsonResponse {
    public GetIssuesValue value;

    /**
     * Returns null when value or its list is null or empty; otherwise updates each Issue in place,
     * logs its name at verbose level, and returns that same list. Synopsis and Guid are copied
     * only when magazine is not null.
     */
    public ArrayList<Issue> getIssuesArray(Magazine magazine) {
        if (value != null && value.ListIssueAppData != null && value.ListIssueAppData.size() > 0) {
            for (Issue i : value.ListIssueAppData) {
                MCLog.v("Test get issues", i.getName());
                i.setTitleName(value.TitleName);
                if (magazine != null){
                    i.setTitleSynopsis(magazine.getTitleSynopsis());
                    i.setTitleGuid(magazine.getTitleGuid());
                }
            }

            return value.ListIssueAppData;
        }
        return null;
    }


    public static class GetIssuesValue {
        public boolean TitleAllowSearch;
        private String FullSlugURL;
        public boolean IsAppleAppPaid;
        public String TitleName;
        private ArrayList<Issue> ListIssueAppData;
        private String TitleSlugURL;

        /**
         * Parses FullSlugURL when present; when it is null a fixed default Uri is returned, so
         * callers never get null.
         */
        public Uri getFullSlugURL() {
            if (FullSlugURL != null) {
                return Uri.parse(FullSlugURL);
            }

            return Uri.parse("https://www.magreader.example");
        }
    }
}
