package com.dorvavo.magclonerreader.reader.picker;

import android.support.v4.view.ViewPager;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A hotspot of the hyperlinks (GetIssueHyperlinks): the gallery on the 3rd page of Summer
 * 2026 shows on the page and a tap opens it full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerActivityTest {

    @Test
    public void aGalleryHotspotShowsOnItsPageAndATapOpensIt() {
        ReaderPrintActivity reader = ReaderRun.openPrintEdition("Summer 2026");
        ReaderRun.turnTo(reader, 2);
        assertTrue(AppRun.waitFor(() -> ReaderRun.drawnOnPage(reader.getMagazinePage(2), PickerGallery.class) != null));

        ReaderRun.tapPage(reader.getMagazinePage(2), 0.5f, 0.45f);
        PickerActivity picker = AppRun.open(PickerActivity.class);
        ViewPager images = AppRun.find(AppRun.find(picker.getWindow().getDecorView(), PickerGallery.class), ViewPager.class);
        assertTrue(AppRun.waitFor(() -> images.getAdapter() != null));
        assertEquals(2, images.getAdapter().getCount());
    }
}
