/*
 * Counts a title's special issues that were not in the list seen on the previous call. Each call
 * replaces the saved set of special issue ids with the ones in the new list, so the count is
 * always relative to the last call for that title.
 */
package com.dorvavo.magclonerbase.databases;

import android.content.SharedPreferences;

import com.dorvavo.magclonerreader.datamodel.Issue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class SpecialIssues {

    private SharedPreferences mSharedPreferences;

    static final String SPECIAL_ISSUES = "special_issues";

    @Inject
    public SpecialIssues(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    public int getNumberOfNewSpecials(ArrayList<Issue> newList, String title) {

        int specials = 0;
        Set<String> savedSpecials = getSavedSpecialIds(title);
        // The old set is read before this save and the save happens before any return, so even the
        // first call leaves a baseline for the next one.
        setSavedSpecials(newList, title);

        // The first call for a title finds no saved set and returns 0.
        if(savedSpecials == null) {
            //Don't have any saved, can't do any comparison, so assume no new ones
            return 0;
        }

        // Worked example: saved ids {"10","12"} and new specials with ids 10 and 14 give 1,
        // because only 14 is unseen.
        for(Issue issue : newList) {
            if(issue.isSpecial()) {
                boolean newSpecial = true;
                for(String specialId : savedSpecials) {
                    // Ids are compared as their String.valueOf text, matching how setSavedSpecials
                    // stores them.
                    if(specialId.equals(String.valueOf(issue.getId()))) {
                        newSpecial = false;
                        break;
                    }
                }
                if(newSpecial) {
                    specials++;
                }
            }
        }
        return specials;
    }

    private Set<String> getSavedSpecialIds(String title) {
        // The key is the prefix joined to the title, so title "Foo" uses "special_issuesFoo".
        return mSharedPreferences.getStringSet(SPECIAL_ISSUES + title, null);
    }

    private void setSavedSpecials(ArrayList<Issue> list, String title) {
        Set<String> specialIds = new HashSet<>();
        for(Issue issue : list) {
            if(issue.isSpecial()) {
                specialIds.add(String.valueOf(issue.getId()));
            }
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putStringSet(SPECIAL_ISSUES + title, specialIds);
        editor.apply();
    }
}
