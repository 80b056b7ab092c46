/*
 * Reorders and prunes lists of magazines, issues and recommended titles in place for display. The
 * three country sorts hand the list to a TitleSorting built from whichever locale source the
 * chosen constructor stored, with the single Locale taking precedence. With neither set, they
 * leave the list untouched. The removal methods drop entries through the list's own iterator, so
 * the caller's list is shortened in place, and for repeated ids the first occurrence is the one
 * kept. Only removeCustomOnlyIssues reads the DeviceInfo, and sortByActiveSub moves magazines
 * whose first subscription is valid ahead of the rest.
 */
package com.dorvavo.magclonerbase.pm.utils;

import android.os.LocaleList;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.RecommendedTitle;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

public class Filtering {

    /**
     * Each constructor sets only one of mLocale and mlocaleList; the other stays null.
     */
    private Locale mLocale;
    private LocaleList mlocaleList;
    private final DeviceInfo mDeviceInfo;

    public Filtering(DeviceInfo deviceInfo, Locale locale){
        this.mDeviceInfo = deviceInfo;
        this.mLocale = locale;
    }
    public Filtering(DeviceInfo deviceInfo, LocaleList localeList){
        this.mDeviceInfo = deviceInfo;
        this.mlocaleList = localeList;
    }

    public void sortByCountry(ArrayList<Magazine> pocketMagsTitleList) {

        // Stays null when both locale fields are null, and then the list keeps its order.
        TitleSorting sorting = null;
        if(mLocale != null){
            sorting = new TitleSorting(mLocale);
        } else if(mlocaleList != null){
            sorting = new TitleSorting(mlocaleList);
        }

        if(sorting != null){
            sorting.sort(pocketMagsTitleList);
        }

    }

    public void sortIssuesByCountry(ArrayList<Issue> listIssues) {
        TitleSorting sorting = null;
        if(mLocale != null){
            sorting = new TitleSorting(mLocale);
        } else if(mlocaleList != null){
            sorting = new TitleSorting(mlocaleList);
        }
        if(sorting != null){
            sorting.sort(listIssues);
        }
    }

    public void sortRecommendedByCountry(ArrayList<RecommendedTitle> listRecomended) {
        TitleSorting sorting = null;
        if(mLocale != null){
            sorting = new TitleSorting(mLocale);
        } else if(mlocaleList != null){
            sorting = new TitleSorting(mlocaleList);
        }
        if(sorting != null){
            sorting.sort(listRecomended);
        }
    }

    public void removeCustomOnlyIssues(ArrayList<Issue> issues){
        // Custom-only issues are removed only when the device reports no custom build; on any
        // custom build the list is left as is.
        if(mDeviceInfo.getCustomBuildVersion() == DeviceInfo.CUSTOM_BUILD_VERSION.NONE){
            Iterator<Issue> i = issues.iterator();
            while(i.hasNext()){
                if(i.next().isCustomOnly()){
                    i.remove();
                }
            }
        }

    }

    public void removeOwnedIssues(ArrayList<Issue> issues) {
        // A null list is ignored rather than throwing.
        if(issues == null){
            return;
        }
        Iterator<Issue> iter = issues.iterator();
        while(iter.hasNext()){
            if(iter.next().isOwned()){
                iter.remove();
            };
        }
    }

    public void removeDuplicateTitles(ArrayList<Issue> issues){
        // HashSet.add returns false for an id already seen, so the first issue of each title stays
        // and later ones go; e.g. title ids 7, 3, 7 leave only the first two issues.
        Set<Integer> addedTitleIds = new HashSet<>();
        Iterator<Issue> iter = issues.iterator();
        while (iter.hasNext()){
            Issue issue = iter.next();
            if(!addedTitleIds.add(issue.getTitleId())){
                iter.remove();
            }
        }
    }

    public void removeDuplicateIssues(ArrayList<Issue> issues){
        // Same first-wins rule as removeDuplicateTitles, keyed on the issue id instead of the
        // title id.
        Set<Integer> addedIssueIds = new HashSet<>();
        Iterator<Issue> iter = issues.iterator();
        while (iter.hasNext()){
            Issue issue = iter.next();
            if(!addedIssueIds.add(issue.getId())){
                iter.remove();
            }
        }
    }

    public void sortByActiveSub(ArrayList<Magazine> magazines){

        ArrayList<Magazine> activeMagazines = new ArrayList<>();
        ArrayList<Magazine> inactiveMagazines= new ArrayList<>();
        // Only the first subscription entry decides whether a magazine counts as active; magazines
        // whose subscription list is null go into neither list.
        for (Magazine m:magazines){
            if(m.getListActiveSubscriptionInfoAppData() != null){
                if(m.getListActiveSubscriptionInfoAppData().get(0).hasValidSubscription()){
                    activeMagazines.add(m);
                } else {
                    inactiveMagazines.add(m);
                }
            }
        }
        // Active magazines come first, then inactive ones, each group keeping its original
        // relative order.
        activeMagazines.addAll(inactiveMagazines);

        // The merged order is written back over the caller's list from the front, one position per
        // merged magazine.
        ListIterator listIterator = magazines.listIterator();
        for(int i = 0; i < activeMagazines.size(); i++){
            listIterator.next();
            listIterator.set(activeMagazines.get(i));
        }

    }

}
