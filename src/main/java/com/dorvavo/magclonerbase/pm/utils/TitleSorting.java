/*
 * Stably partitions titles so that those whose country code matches a configured locale come first
 * and the rest follow, each group in its original order. The public sort collects country codes
 * from either the single Locale or every non-null entry of the LocaleList. The private overload
 * then partitions the titles and writes the result back into the same list.
 */
package com.dorvavo.magclonerbase.pm.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.LocaleList;

import com.dorvavo.magclonerreader.datamodel.BaseIssueTitle;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Locale;

public class TitleSorting<T extends BaseIssueTitle> {

    private Locale mLocale;
    private LocaleList mLocaleList;

    public TitleSorting(Locale locale) {
        this.mLocale = locale;
    }

    public TitleSorting(LocaleList localeList) {
        this.mLocaleList = localeList;
    }

    /**
     * LocaleList needs API level 24. With neither locale set, the code list is empty, every title
     * lands in the rest group, and the order is unchanged.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void sort(ArrayList<T> titles){

        ArrayList<String> countryCodes = new ArrayList<>();
        if(mLocale != null){
            countryCodes.add(mLocale.getCountry());
        } else if(mLocaleList != null) {
            // Locales are read in list order, but the partition does not rank by that order: a
            // title matching the second locale sorts alongside one matching the first.
            for(int j = 0; j < mLocaleList.size(); j++) {
                Locale locale = mLocaleList.get(j);
                if(locale != null) {
                    countryCodes.add(locale.getCountry());
                }
            }
        }

        sort(titles, countryCodes);
    }

    private void sort(ArrayList<T> titles, ArrayList<String> countryCode){

        ArrayList<T> countryList = new ArrayList<>();
        ArrayList<T> otherList = new ArrayList<>();

        for (T baseIssueTitle: titles){
            boolean added = false;
            for(String cc: countryCode){
                // Stop at the first match. If the same code appears twice, as with en-GB and
                // cy-GB, the title is still added only once.
                if (baseIssueTitle.getCountryCode().equalsIgnoreCase(cc)){
                    countryList.add(baseIssueTitle);
                    added = true;
                    break;
                }
            }
            if(!added){
                otherList.add(baseIssueTitle);
            }
        }

        // E.g. code GB and titles coded US, GB, FR, gb give GB, gb, US, FR, because matching
        // ignores case.
        countryList.addAll(otherList);

        ListIterator listIterator = titles.listIterator();
        // Each title is added once, so countryList has the same size as titles.
        for(int i = 0; i < countryList.size(); i++){
            if(listIterator.hasNext()) {
                listIterator.next();
                listIterator.set(countryList.get(i));
            }
        }
    }
}
