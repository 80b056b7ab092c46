package com.dorvavo.magclonerreader.reader.activities;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavo.AppRun;
import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomPage;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomScrollPage;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;
import com.dorvavo.magclonerreader.reader.picker.PickerButton;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloading;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.dorvavo.magclonerreader.reader.activities.ReaderRun.assertColour;
import static com.dorvavo.magclonerreader.reader.activities.ReaderRun.colourOnPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The custom ("enhanced") edition of an owned issue (Winter 2026), picked in the edition choice:
 * read on a tablet, refused on a phone.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderCustomActivityTest {

    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletTheEnhancedEditionDownloadsAndOpensInTheCustomReader() {
        AppRun.readFromStore(AppRun.launch(ReaderRun.TABLET_OWNER_DEVICE), "Winter 2026", "Enhanced edition");
        // The popup downloads the custom edition and hands over to the reader
        AppRun.open(PopupCustomDownloading.class);
        ReaderCustomActivity reader = AppRun.open(ReaderCustomActivity.class);
        assertColour(0x3d5a80, colourOnPage(reader.findViewById(R.id.viewPager), 0.05f, 0.2f));
        // The links fetched with the download are kept for the edition's pages
        List<Integer> links = new ArrayList<>();
        for (CustomScrollPage scrollPage : reader.mCustomIssue.getScrollPages()) {
            for (CustomPage page : scrollPage.getCustomPages()) {
                for (Picker picker : page.getPicker()) {
                    links.add(picker.getId());
                }
            }
        }
        assertTrue(links.toString(), links.containsAll(Arrays.asList(900451, 900452)));
        // The download's later progress still reaches the finishing popup, which opens no second reader
        IssueDownloadService service = new DownloadServiceTool().getService(RuntimeEnvironment.getApplication(), false);
        assertTrue(AppRun.waitFor(() -> !service.getCustomIssueDownload().checkIsDownloading(reader.mCustomIssue)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // On the first page, once the thumbnails are closed, a hotspot's button shows its link; tapped
        // twice more at once (hide, show) it leaves it shown
        assertTrue(AppRun.waitFor(() -> button(reader.getWindow().getDecorView(), 900453) != null));
        PickerButton activator = button(reader.getWindow().getDecorView(), 900453);
        PickerButton timetable = button(reader.getWindow().getDecorView(), 900454);
        assertEquals(View.INVISIBLE, timetable.getVisibility());
        View thumbnailsBackground = reader.findViewById(R.id.readerThumbnailsBackground);
        assertTrue(thumbnailsBackground.performClick());
        assertTrue(AppRun.waitFor(() -> thumbnailsBackground.getVisibility() == View.GONE));
        activator.performClick();
        assertTrue(AppRun.waitFor(() -> timetable.getVisibility() == View.VISIBLE && timetable.getAlpha() == 1f));
        activator.performClick();
        activator.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, timetable.getVisibility());
    }

    /** The button of the link with the id, in the view or under it. */
    private static PickerButton button(View view, int linkId) {
        if (view instanceof PickerButton && ((PickerButton) view).getPicker().getId() == linkId) {
            return (PickerButton) view;
        }
        for (int child = 0; view instanceof ViewGroup && child < ((ViewGroup) view).getChildCount(); child++) {
            PickerButton found = button(((ViewGroup) view).getChildAt(child), linkId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void onAPhoneTheEnhancedEditionIsRefused() {
        AppRun.readFromStore(AppRun.launch(ReaderRun.TABLET_OWNER_DEVICE), "Winter 2026", "Enhanced edition");
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The enhanced edition can only be read on a tablet.", shadowOf(refusal).getMessage().toString());
    }
}
