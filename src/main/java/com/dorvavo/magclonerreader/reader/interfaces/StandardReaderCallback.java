/*
 * Gives the print reader's adapter and controllers what they need: page jumps, page views by pager
 * position, page count, the pager, the pickers and the thumbnail adapter.
 */
package com.dorvavo.magclonerreader.reader.interfaces;

import android.support.v4.view.ViewPager;

import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.views.MagazinePage;

import java.util.ArrayList;

/**
 * What the print reader gives its page adapter and its contents and bookmarks controllers.
 */
public interface StandardReaderCallback {
    void showPage(int pageNumber);
    MagazinePage getMagazinePage(int position);
    int getNumberOfPages();
    ViewPager getPager();
    ArrayList<Picker> getPickerArray();
    ThumbnailAdapterRecycler getThumbnailAdapterRecycler();
}
