/*
 * Contract for a view that refreshes subscription and issue data and opens an issue for reading.
 */
package com.dorvavo.magclonerreader.utils;

import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerreader.datamodel.Issue;

public interface OnPurchaseComplete extends BaseView{
    void refreshSubscriptionData();
    void refreshIssueData();
    void startReading(Issue issue);
}
