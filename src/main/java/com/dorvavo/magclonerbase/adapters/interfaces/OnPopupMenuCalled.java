/*
 * Lets an adapter ask its host for a popup anchored on the pressed view. The item is identified by
 * its Issue, its Magazine or its list position.
 */
package com.dorvavo.magclonerbase.adapters.interfaces;

import android.view.View;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;

/**
 * Implemented by the hosts of cards and lists that open a popup menu for one item.
 */
public interface OnPopupMenuCalled {
    void showPopupMenu(View view, Issue issue);
    void showPopupMenu(View view, Magazine magazine);
    void showPopupMenu(View view, int position);
}
