/*
 * Drives the print reader's text-mode button through Robolectric for three issues and checks where
 * it leads: a web view with the page's article text, a contents list whose tapped entry opens its
 * article, or the epub article pager. Each test opens an edition with ReaderRun, clicks the
 * button, then picks up the next screen with AppRun and inspects it. The epub test must wait for
 * the button to become visible before clicking it.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.dorvavo.AppRun;
import com.dorvavo.azure.R;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity;
import com.dorvavo.magclonerreader.textReaderUi.TextReaderActivity;
import com.dorvavo.magclonerreader.textReaderUi.TextReaderRoot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The print reader's text button: the text mode for an issue without an epub (the page's articles,
 * or the issue's contents on a page without text), the epub article of the page for an issue with one.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderTextModeTest {

    @Test
    public void anIssueWithoutAnEpubOpensTheTextModeWithItsSettings() {
        ReaderPrintActivity reader = ReaderRun.openPrintEdition("Summer 2026");
        reader.findViewById(R.id.reader_fab_textmode).performClick();

        TextReaderActivity text = AppRun.open(TextReaderActivity.class);
        WebView webView = text.findViewById(R.id.tr_webView);
        // The article reaches the web view through loadDataWithBaseURL, so the shadow's last
        // loaded data holds its text.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("The ferry timetable is the only plan you need."));

        shadowOf(text).clickMenuItem(R.id.tr_menu_settings);
        // The settings dialog is added as a fragment tagged "dialog", not necessarily at once, so
        // the test waits for it before reaching into its view.
        AppRun.waitFor(() -> text.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        ((DialogFragment) text.getSupportFragmentManager().findFragmentByTag("dialog"))
                .getDialog().findViewById(R.id.tr_settings_text_largest).performClick();
        // Choosing the largest text size is expected to set the web view's text zoom to 200
        // percent.
        assertEquals(200, webView.getSettings().getTextZoom());
    }

    @Test
    public void onAPageWithoutTextTheTextModeListsTheArticlesAndOpensTheOneTapped() {
        ReaderPrintActivity reader = ReaderRun.openPrintEdition("Summer 2026");
        ReaderRun.turnTo(reader, 7);
        reader.findViewById(R.id.reader_fab_textmode).performClick();

        TextReaderRoot contents = AppRun.open(TextReaderRoot.class);
        ListView list = contents.findViewById(R.id.tr_contents_listview);
        // Three entries in the adapter are not enough: the second row must also be laid out, or
        // getChildAt(1) below would return null.
        assertTrue(AppRun.waitFor(() -> list.getCount() == 3 && list.getChildCount() > 1));
        list.performItemClick(list.getChildAt(1), 1, 0);
        TextReaderActivity text = AppRun.open(TextReaderActivity.class);
        WebView webView = text.findViewById(R.id.tr_webView);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("A sea kayak should fit you like a shoe."));
    }

    @Test
    public void onAnEpubIssuesPageTheTextButtonOpensThatPagesArticle() {
        ReaderPrintActivity reader = ReaderRun.openPrintEdition("Autumn 2026", "Print edition");
        // The button shows once the issue's epub is read and has text for the page
        assertTrue(AppRun.waitFor(() -> reader.findViewById(R.id.reader_fab_textmode).getVisibility() == View.VISIBLE));
        reader.findViewById(R.id.reader_fab_textmode).performClick();

        Intent article = AppRun.started(ArticlePagerActivity.class);
        // The article travels as a parcelable "article" extra in the intent that starts the pager.
        assertEquals("Storm watching", ((EpubArticle) article.getParcelableExtra("article")).getHeadline());
    }
}
