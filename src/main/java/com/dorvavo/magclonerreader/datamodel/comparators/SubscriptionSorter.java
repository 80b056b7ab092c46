/*
 * Comparator that orders subscription offers by their length.
 */
package com.dorvavo.magclonerreader.datamodel.comparators;

import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;

import java.util.Comparator;

/**
 * Orders subscriptions from shortest to longest, so the longest ends up last: by months, then by
 * the issue count of credit subscriptions (a frequency of 0 gives a timed subscription no issues,
 * so only credit counts decide).
 */
public class SubscriptionSorter implements Comparator<SubsInfoAppData> {

    @Override
    public int compare(SubsInfoAppData lhs, SubsInfoAppData rhs) {
        // Integer.compare gives the sign without subtracting, so extreme month counts cannot
        // overflow.
        int byMonths = Integer.compare(lhs.getNumberOfMonths(), rhs.getNumberOfMonths());
        if (byMonths != 0) {
            return byMonths;
        }
        // Reached only when the month counts tie. For example, two credit offers of 0 months with
        // 6 and 12 issues give 6 before 12, while two 12 month timed offers both give 0 and
        // compare equal.
        return Integer.compare(lhs.getNumberOfIssues(0), rhs.getNumberOfIssues(0));
    }
}
